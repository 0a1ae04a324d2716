/*
 * List-backed RecyclerView adapter that can place one state row (empty, error or a custom layout)
 * at position 0 ahead of the items. Subclasses give a layout id per view type and bind rows
 * through the holder's helper, while the adapter wires item click and long-click listeners and a
 * retry listener on the state row. The mutators change the shared items list and send matching
 * notifications. On a GridLayoutManager the state row spans every column.
 */
package per.wsj.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import per.wsj.commonlib.R;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2>
{
	/**
	 * Holds the caller's list by reference, not a copy, so every mutator here also changes that
	 * list.
	 */
	public List<T> items;
	/**
	 * The state row uses type 0. Content rows use type 1 while no state view is shown.
	 */
	private int stateViewType = 0;
	private int contentViewType = 1;

	public AdapterView.OnItemClickListener onItemClickListener;
	public AdapterView.OnItemLongClickListener onItemLongClickListener;

	public Context context;
	private View stateView = null;
	private RelativeLayout stateContainer;
	private RecyclerView recyclerView;
	private RetryListener retryListener;

	public ItemCallback<T> itemCallback;

	public BaseListAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Replaces the item by removing and re-adding it at the same index, so the position must be
	 * valid. The new item is passed as the change payload.
	 */
	public void setItem(int position, T item) {
            if (null != item) {
			items.remove(position);
			items.add(position, item);
			notifyItemChanged(position, item);
            }

	}

	/**
	 * Inserts the new items at the front in their given order, then refreshes everything. A null
	 * or empty list does nothing.
	 */
	public void addItemsToHead(List<T> newData) {
            if (newData == null || newData.isEmpty()) {
                
            }else {
                items.addAll(0, newData);
                notifyDataSetChanged();
            }
                
	}

	/**
	 * A non-null argument becomes the new backing list. Null clears the current list in place
	 * instead.
	 */
	public void replaceItems(List<T> items) {
            if (items != null) {
                this.items = items;
            } else {
                this.items.clear();
            }
            this.notifyDataSetChanged();
	}

	public void appendAll(List<T> items) {
		if (items != null && !items.isEmpty()) {
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	public List<T> getItems() {
		return this.items;
	}

	public void appendItems(List<T> newData) {
            if (newData == null || newData.isEmpty()) {
                
            }else {
                items.addAll(newData);
                // Example: 5 items plus 3 appended gives size 8, so the inserted range starts at 5
                // with a count of 3.
                notifyItemRangeInserted(items.size() - newData.size(), newData.size());
            }
                
	}

	public void appendItem(T item) {
            if (item != null) {
                this.items.add(item);
                // The new item sits at the last index, size minus one.
                this.notifyItemInserted(items.size() - 1);
            }
                
	}

	public void clearItems() {
            if (items != null){
                // Notifies before clearing, while items.size() still gives the count that was
                // removed.
                this.notifyItemRangeRemoved(0, items.size());
                this.items.clear();
            }
                
	}

	public void prependItem(T item) {
            if (item != null) {
                this.items.add(0, item);
                this.notifyItemInserted(0);
            }
                

	}

	public void removeItem(T item) {
            if (items != null) {
				items.remove(item);
				this.notifyDataSetChanged();
            }
                
	}

	public void removeItemAt(int position) {
            // Positions out of range are ignored and nothing is notified.
            if (position >= 0 && position < items.size() && items != null) {
                items.remove(position);
                this.notifyItemRemoved(position);
            }
                
	}

	public void setItemAt(T item, int selectedPosition) {
            if (selectedPosition >= 0 && selectedPosition < items.size() && item != null ) {
                items.set(selectedPosition, item);
                this.notifyItemChanged(selectedPosition);
            }
                
	}

	public abstract int getItemLayoutId(int viewType);

	public abstract void bindItemView(ViewHolder viewHolder, int position);

	@Override

	public int getItemCount() {
            // Shows one extra row while a state view is set. Example: 4 items with a state view
            // give 5 rows.
            return stateView == null? items.size(): (items.size()+1);
	}

        @Override
	public int getItemViewType(int position) {
            // With no state view every row gets the content type. With one, position 0 gets the
            // state type.
            if (stateView == null) {
                return contentViewType;
            }else if (position == 0) {
                    return stateViewType;
            }else {
                return contentViewType;
            }
	}

	@Override

	public BaseViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		BaseViewHolder2 viewHolder = null;
		// The state row's holder wraps the shared stateContainer. Every other type inflates
		// getItemLayoutId(viewType) without attaching it to the parent.
		if ((stateView != null) && (viewType == stateViewType)) {
			viewHolder = new BaseViewHolder2(stateContainer);
		} else {
			View itemView = LayoutInflater.from(this.context).inflate(getItemLayoutId(viewType), viewGroup, false);
			viewHolder = new BaseViewHolder2(itemView);
		}

		return viewHolder;
	}

	private void onRetryClick(View v) {
		if (this.retryListener != null) {
			this.retryListener.onRetry();
		}
	}

        @Override
	public void onBindViewHolder(BaseViewHolder2 helper, int position) {
		// The state row only gets the retry click and skips bindItemView. Other rows pass the
		// adapter position to bindItemView unchanged.
		if (getItemViewType(position) == stateViewType) {
			helper.itemView.setOnClickListener(v -> onRetryClick(v));
			return;
		}
		bindItemView(helper.getItemHelper(), position);

		if (this.onItemClickListener != null) {

			// Listeners are attached at bind time, so a listener set later only reaches rows bound
			// after that.
			helper.itemView.setOnClickListener(view -> dispatchClick(helper, view));
		}

		if (this.onItemLongClickListener != null) {
			helper.itemView.setOnLongClickListener(view -> dispatchLongClick(helper, view));
		}
	}

	private void dispatchClick(BaseViewHolder2 helper, View view) {
		// The parent argument is null. The position is read at click time, so it reflects moves
		// since the bind.
		onItemClickListener.onItemClick(null, view, helper.getAdapterPosition(), helper.getItemId());
	}

        @Override
        public void onViewRecycled(BaseViewHolder2 holder) {
            super.onViewRecycled(holder);
        }

        
	private boolean dispatchLongClick(BaseViewHolder2 helper, View view) {
            onItemLongClickListener.onItemLongClick(null, view, helper.getAdapterPosition(), helper.getItemId());
            // Returning false reports the long click as not consumed.
            return false;
	}

	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return this.onItemClickListener;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
		this.onItemLongClickListener = onItemLongClickListener;
	}

	public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
		return this.onItemLongClickListener;
	}

	public void showEmptyView() {
		showStateView(-1);
	}

	public void showErrorView() {
		showStateView(R.layout.layout_list_error);
	}

	/**
	 * -1 selects the default empty layout. recyclerView is set only in onAttachedToRecyclerView,
	 * so before attach the inflation root is null.
	 */
	public void showStateView(int resId) {
		this.stateView = null;
		if (resId == -1) {
			this.stateView = LayoutInflater.from(this.context).inflate(R.layout.layout_list_empty, this.recyclerView,
					false);
		} else {
			this.stateView = LayoutInflater.from(this.context).inflate(resId, this.recyclerView, false);
		}

		// The container is created once and reused for every later state view.
		if (stateContainer == null) {
			this.stateContainer = new RelativeLayout(this.context);
			this.stateContainer.setLayoutParams(
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		}
		// The previous state view is removed first, so the container holds only the current one.
		this.stateContainer.removeAllViews();
		this.stateContainer.addView(this.stateView);
		notifyDataSetChanged();
	}

	/**
	 * Sends no notification, so the caller must notify for the row count to drop back to
	 * items.size().
	 */
	public void hideStateView() {
		this.stateView = null;
		if (this.stateContainer != null) {
			this.stateContainer.removeAllViews();
		}
	}

	/**
	 * Applies only to the current stateView, and the next showStateView call replaces it. The
	 * retry click is set on the container in onBindViewHolder, not here.
	 */
	public void setStateViewClickListener(View.OnClickListener onClickListener) {
		if (this.stateView != null) {
			this.stateView.setOnClickListener(onClickListener);
		}
	}

	@Override

	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		this.recyclerView = recyclerView;
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		if ((manager instanceof GridLayoutManager)) {
			final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
			gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override

				public int getSpanSize(int position) {
					// Rows of the state type fill the full span count; all other rows take one
					// column.
					return getItemViewType(position) == getStateViewType(BaseListAdapter.this)
							? gridLayoutManager.getSpanCount()
							: 1;
				}
			});
		}
	}

	/**
	 * Static accessor the anonymous span lookup uses to read the private state type.
	 */
	public static int getStateViewType(BaseListAdapter adapter) {
		return adapter.stateViewType;
	}

	public void setRetryListener(RetryListener retryListener) {
		this.retryListener = retryListener;
	}

    
	public interface RetryListener {
		void onRetry();
	}

    /**
     * Same as showStateView. -1 shows the default empty layout.
     */
    public void showStateLayout(int layout){
        showStateView(layout);
    }

    public void setItemCallback(ItemCallback<T> itemCallback) {
		this.itemCallback = itemCallback;
	}

	/**
	 * The adapter only stores itemCallback and never invokes it itself.
	 */
	public interface ItemCallback<T> {
		void onItemAction(View view, T item, int position);
	}

}
