/*
 * Grid span lookup for a SectionAdapter: header and footer rows span the grid's full column count
 * and child rows take one cell. Each call reads the adapter's flags, which build the position
 * mapping lazily if needed.
 */
package per.wsj.commonlib.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	public SectionAdapter<?, ?, ?> adapter = null;
	public GridLayoutManager gridLayoutManager = null;

	public SectionSpanSizeLookup(SectionAdapter<?, ?, ?> _adapter, GridLayoutManager _gridLayoutManager) {
		this.adapter = _adapter;
		this.gridLayoutManager = _gridLayoutManager;
	}

	@Override
	public int getSpanSize(int _position) {
		final boolean isHeader = adapter.isHeader(_position);
		final boolean isFooter = adapter.isFooter(_position);
		return ((isHeader || isFooter) ?  gridLayoutManager.getSpanCount() :  1);
	}
}
