/*
 * RecyclerView holder that creates a ViewHolder helper with ViewHolder.from once at construction
 * and hands it out for binding.
 */
package per.wsj.commonlib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder
{

    private ViewHolder itemHelper;
    public BaseViewHolder2(View itemView)
    {
        super(itemView);

        this.itemHelper = ViewHolder.from(itemView);
    }

    public ViewHolder getItemHelper()
    {
        return itemHelper;
    }
}
