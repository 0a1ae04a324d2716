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

    private Context c;
    private SparseArray<View> s;

    private SpinnerViewHolder(Context c, View itview) {
        super(itview);
        this.c=c;
        this.s = new SparseArray<View>();
    }

    public static SpinnerViewHolder create(Context c,View view){
        return new SpinnerViewHolder(c,view);
    }

    public SparseArray<View> getViews(){
        return this.s;
    }


    public SpinnerViewHolder setImageBitmap3(int viewId, Bitmap b) {
        ImageView image = (ImageView)this.getView(viewId);
        image.setImageBitmap(b);
        return this;
    }

    public SpinnerViewHolder setText3(int viewId, String text) {
        TextView tx = (TextView)this.getView(viewId);
        tx.setText(text);
        return this;
    }

    /**
     * The first lookup runs findViewById on the item root and stores the result. A stored null
     * reads back as a miss, so that search is simply repeated. The cast is unchecked, so a wrong
     * view type fails with ClassCastException where the caller uses the result.
     */
    public <T extends View> T getView(int viewId) {
        View v = (View)this.s.get(viewId);
        if(v == null) {
            v =  this.itemView.findViewById(viewId);
            s.put(viewId, v);
        }

        return (T) v;
    }

    public SpinnerViewHolder setImageResource3(int viewId, int resId) {
        ImageView image = (ImageView)getView(viewId);
        image.setImageResource(resId);
        return this;
    }
}
