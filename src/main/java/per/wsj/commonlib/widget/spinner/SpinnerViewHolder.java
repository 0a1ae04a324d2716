/*
 * Wraps a RecyclerView item view and caches its children by id, so a recycled holder searches its
 * view tree only once per id. The setters find their target through getView and return the holder,
 * so calls can be chained.
 */
package per.wsj.commonlib.widget.spinner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SpinnerViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private SparseArray<View> views;

    private SpinnerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context=context;
        this.views = new SparseArray<View>();
    }

    public static SpinnerViewHolder create(Context context,View view){
        return new SpinnerViewHolder(context,view);
    }

    public SparseArray<View> getViews(){
        return this.views;
    }


    public SpinnerViewHolder setImageBitmap(int viewId, Bitmap b) {
        ImageView image = this.getView(viewId);
        image.setImageBitmap(b);
        return this;
    }

    public SpinnerViewHolder setText(int viewId, String text) {
        TextView tx = this.getView(viewId);
        tx.setText(text);
        return this;
    }

    /**
     * The first lookup runs findViewById on the item root and stores the result. A stored null
     * reads back as a miss, so that search is simply repeated. The cast is unchecked, so a wrong
     * view type fails with ClassCastException where the caller uses the result.
     */
    public <T extends View> T getView(int viewId) {
        View v = this.views.get(viewId);
        if(v == null) {
            v =  this.itemView.findViewById(viewId);
            views.put(viewId, v);
        }

        return (T) v;
    }

    public SpinnerViewHolder setImageResource(int viewId, int resId) {
        ImageView image = getView(viewId);
        image.setImageResource(resId);
        return this;
    }
}
