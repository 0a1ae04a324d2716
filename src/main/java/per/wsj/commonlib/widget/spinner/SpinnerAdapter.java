/*
 * A generic RecyclerView adapter that inflates layoutId for every row and hands each row's item to
 * the abstract onBindItem. It keeps the RecyclerView only while attached. The optional click and
 * long-click listeners read that reference at event time to report the row's current adapter
 * position.
 */
package per.wsj.commonlib.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Description： 给RecyclerView用的adapter类
 */
public abstract class SpinnerAdapter<T> extends RecyclerView.Adapter<SpinnerViewHolder>{

    /**
     * The caller's list is stored as given and is not copied.
     */
    private List<T> datas;
    private int layoutId;
    private LayoutInflater inflater;
    private Context context;
    private RecyclerView recyclerView;
    private SpinnerAdapter.OnItemClickListener clickListener;
    private SpinnerAdapter.OnItemLongClickListener longClickListener;

    public SpinnerAdapter( Context context,int layoutId, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * These static accessors let the anonymous listeners in onBindViewHolder read the enclosing
     * adapter's private fields.
     */
    public static OnItemLongClickListener getLongClickListener(SpinnerAdapter adapter) {
        return adapter.longClickListener;
    }

    public static OnItemClickListener getClickListener(SpinnerAdapter adapter) {
        return adapter.clickListener;
    }

    public static RecyclerView getRecyclerView(SpinnerAdapter adapter) {
        return adapter.recyclerView;
    }

    public void setClickListener(SpinnerAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(SpinnerViewHolder holder, int position) {
        // Rows get a white background only while a click listener is set; otherwise the layout's
        // own background stays.
        if(this.clickListener != null) {
        	 holder.itemView.setBackgroundColor(Color.WHITE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SpinnerAdapter.getClickListener(SpinnerAdapter.this) != null && v != null && getRecyclerView(SpinnerAdapter.this) != null) {
                    // The position is looked up at click time rather than captured at bind time,
                    // so it follows later inserts and removals. It is RecyclerView.NO_POSITION
                    // when the view no longer belongs to the adapter.
                    int clickedPosition = getRecyclerView(SpinnerAdapter.this).getChildAdapterPosition(v);
                    getClickListener(SpinnerAdapter.this).onItemClick(getRecyclerView(SpinnerAdapter.this),v,clickedPosition);
                }

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(getLongClickListener(SpinnerAdapter.this) != null && v != null && getRecyclerView(SpinnerAdapter.this) != null) {
                    int position = getRecyclerView(SpinnerAdapter.this).getChildAdapterPosition(v);
                    getLongClickListener(SpinnerAdapter.this).onItemLongClick(getRecyclerView(SpinnerAdapter.this), v, position);
                    // Returning true consumes the long press. Returning false, when there is no
                    // listener or no RecyclerView, leaves it unconsumed.
                    return true;
                } else {
                    return false;
                }
            }
        });
        // onBindItem runs last, so any listener it sets on the item root replaces the ones set
        // above.
        this.onBindItem(holder, this.datas.get(position), position);
    }

    public void setLongClickListener(SpinnerAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return this.datas == null?0:this.datas.size();
    }

    public abstract void onBindItem(SpinnerViewHolder holder, T item, int position);

    @Override
    public SpinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = this.inflater.inflate(this.layoutId, parent, false);
        return SpinnerViewHolder.create(context,view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the reference makes the row listeners do nothing after detach.
        this.recyclerView = null;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
