/*
 * Flattens grouped data into one RecyclerView list in which every group gives a header row, then
 * its child rows, then an optional footer row. Subclasses supply group counts, child counts,
 * footer flags and the holders, and this base class maps each adapter position to a group, an item
 * index and header or footer flags held in four parallel arrays. View type, holder creation and
 * binding are all routed through that mapping. The mapping is rebuilt on attach, on
 * notifyDataSetChanged through the registered observer, and lazily when the arrays are still null.
 */
package per.wsj.commonlib.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The view types are negative constants. A subclass that overrides getHeaderViewType or
	 * getFooterViewType must also override the matching isXViewType, because onCreateViewHolder
	 * routes by view type alone.
	 */
	public static final int TYPE_HEADER = -1;
	public static final int TYPE_FOOTER = -2;
	public static final int TYPE_CHILD = -3;

	/**
	 * These arrays are indexed by adapter position and all have totalCount entries. They stay null
	 * until initMapping first runs.
	 */
	private int groupIndexes[] = null;
	private int itemIndexes[] = null;
	private boolean headerFlags[] = null;
	private boolean footerFlags[] = null;
	/**
	 * getItemCount returns this value, so it reports 0 until the mapping has been built once.
	 */
	private int totalCount = 0;

	private void allocateArrays(int count) {
		groupIndexes = new int[count];
		itemIndexes = new int[count];
		headerFlags = new boolean[count];
		footerFlags = new boolean[count];
	}

	/**
	 * Counts one header per group, plus its children, plus one more if hasFooter. Example: groups
	 * with 3 and 0 children where only the first has a footer give (3+1+1)+(0+1)=6.
	 */
	private int countItems() {
		int result = 0;
		int groups = getGroupCount();
		for (int i = 0; i < groups; i++) {
			result += getChildCount(i);
			result += 1; // For header
			if (hasFooter(i)) {
				result += 1; // For footer
			}
		}
		return result;
	}

	/**
	 * Only onChanged is overridden, so only notifyDataSetChanged rebuilds the mapping. After
	 * changing group or child counts, callers must use that rather than range notifications.
	 */
	public class SectionDataObserver extends RecyclerView.AdapterDataObserver {
		@Override
		public void onChanged() {
			onDataChanged(SectionAdapter.this);
		}
	}

	public SectionAdapter() {
		// Registering in the constructor ties the rebuild to this adapter's own
		// notifyDataSetChanged calls.
		registerAdapterDataObserver(new SectionDataObserver());
	}

	/**
	 * There is no lazy build here, so the mapping must already exist. Header and footer positions
	 * always store item index 0.
	 */
	public int getItemIndex(int position) {
		return itemIndexes[position];
	}

	@Override
	public int getItemCount() {
		return totalCount;
	}

	@Override
	public int getItemViewType(int _position) {
		if (groupIndexes == null) {
			initMapping();
		}

		// Get item information based on position
		final int group = groupIndexes[_position];
		// The arrays are built lazily just above, in case RecyclerView asks for types before
		// onAttachedToRecyclerView.
		final int item = itemIndexes[_position];

		// Support for headers
		if (isHeader(_position)) {
			// Headers are checked before footers, but buildPositionMap never sets both flags on
			// one position.
			return getHeaderViewType(group);
		}

		// Support for footers
		if (isFooter(_position)) {
			return getFooterViewType(group);
		}

		return getChildViewType(group, item);
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView _recyclerView) {
		super.onAttachedToRecyclerView(_recyclerView);
		// Rebuilding on attach makes the position map match the data as it is at attach time.
		initMapping();
	}

	/**
	 * Is view a header?
	 * @param position item position
	 * @return header flag (true if header)
	 */
	public boolean isHeader(int position) {
		if (headerFlags == null) {
			initMapping();
		}

		return headerFlags[position];
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder(RecyclerView.ViewHolder _holder, int _position) {

		// Get item information based on position
		final int group = groupIndexes[_position];
		// Reads the arrays without a null check and relies on the mapping built by getItemViewType
		// or on attach.
		final int item = itemIndexes[_position];

		if (isHeader(_position)) {
			// The unchecked casts hold because onCreateViewHolder produced H for header types, F
			// for footer types and VH for the rest.
			onBindHeaderViewHolder((H) _holder, group);
		} else if (isFooter(_position)) {
			onBindFooterViewHolder((F) _holder, group);
		} else {
			onBindChildViewHolder((VH) _holder, group, item);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
		// Routing uses the view type only, so custom child view types must not equal TYPE_HEADER
		// or TYPE_FOOTER.
		if (isHeaderViewType(_viewType)) {
			return onCreateHeaderViewHolder(_parent, _viewType);
		}
		if (isFooterViewType(_viewType)) {
			return onCreateFooterViewHolder(_parent, _viewType);
		}
		return onCreateChildViewHolder(_parent, _viewType);
	}

	//**********************************************************//
	//                         MAPPING                          //
	//**********************************************************//

	/**
	 * Counts all positions and rebuilds the position mapping
	 */
	private void initMapping() {
		// The total is counted first so the arrays can be sized, then the arrays are filled. The
		// fill must write exactly totalCount positions.
		totalCount = countItems();
		allocateArrays(totalCount);
		buildPositionMap();
	}

	/**
	 * Rebuilds the position mapping of the given adapter
	 * @param sectionAdapter section adapter instance
	 */
	public static void onDataChanged(SectionAdapter<?, ?, ?> sectionAdapter) {
		sectionAdapter.initMapping();
	}

	/**
	 * Example: group 0 with 2 children and a footer, then group 1 with 1 child and no footer, maps
	 * positions 0 header g0, 1 child g0/0, 2 child g0/1, 3 footer g0, 4 header g1, 5 child g1/0.
	 */
	private void buildPositionMap() {
		int position = 0;
		final int groupCount = getGroupCount();
		for (int group = 0; group < groupCount; group++) {
			setPositionInfo(position++, true, false, group, 0);
			// getChildCount and hasFooter are called again here and must return the same values
			// they gave countItems, or the writes run past the arrays.
			for (int item = 0; item < getChildCount(group); item++) {
				setPositionInfo(position++, false, false, group, item);
			}
			if (hasFooter(group)) {
				setPositionInfo(position++, false, true, group, 0);
			}
		}
	}

	/**
	 * Sets information about the position
	 */
	private void setPositionInfo(int position, boolean header, boolean footer, int group, int item) {
		headerFlags[position] = header;
		footerFlags[position] = footer;
		groupIndexes[position] = group;
		itemIndexes[position] = item;
	}

	/**
	 * Default type for headers is TYPE_HEADER
	 * @param _group group number
	 * @return the view type of the header
	 */
	public int getHeaderViewType(int _group) {
		return TYPE_HEADER;
	}

	/**
	 * Returns whether the view type specified is that for a header.
	 * @param _viewType the view type
	 * @return true if the type represents a header, false if not
	 */
	public boolean isHeaderViewType(int _viewType) {
		return _viewType == TYPE_HEADER;
	}

	/**
	 * Default type for footers is TYPE_FOOTER
	 * @param _group group number
	 * @return the view type of the footer
	 */
	public int getFooterViewType(int _group) {
		return TYPE_FOOTER;
	}

	/**
	 * Returns whether the view type specified is that for a footer.
	 * @param _viewType the view type
	 * @return true if the type represents a footer, false if not
	 */
	public boolean isFooterViewType(int _viewType) {
		return _viewType == TYPE_FOOTER;
	}

	/**
	 * Default type for child items is TYPE_CHILD
	 */
	public int getChildViewType(int _group, int _item) {
		return TYPE_CHILD;
	}

	/**
	 * Builds the mapping lazily, like isHeader, so SectionSpanSizeLookup can call it before
	 * attach.
	 */
	public boolean isFooter(int _position) {
		if (footerFlags == null) {
			initMapping();
		}
		return footerFlags[_position];
	}

	//**********************************************************//
	//                         VIEW HOLDER                      //
	//**********************************************************//

	/**
	 * Returns the number of headers/groups
	 * @return the number of all groups
	 */
	public abstract int getGroupCount();

	/**
	 * Returns the number of children
	 * @param _group group or header number
	 * @return the number of children in the given group
	 */
	public abstract int getChildCount(int _group);

	/**
	 * Returns a true if the footer is needed
	 * @param group group number
	 * @return true is group needs footer
	 */
	public abstract boolean hasFooter(int group);

	/**
	 * Called when RecyclerView needs a new RecyclerView.ViewHolder of the given type to represent an item in a header.
	 * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position
	 * @param viewType The view type of the new View
	 * @return A new ViewHolder that holds a View of the given view type
	 */
	public abstract H onCreateHeaderViewHolder(ViewGroup parent, int  viewType);

	/**
	 * Called when RecyclerView needs a new RecyclerView.ViewHolder of the given type to represent an item in a footer.
	 * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position
	 * @param viewType The view type of the new View
	 * @return A new ViewHolder that holds a View of the given view type
	 */
	public abstract F onCreateFooterViewHolder(ViewGroup parent, int  viewType);

	/**
	 * Called when RecyclerView needs a new RecyclerView.ViewHolder of the given type to represent an item in a section.
	 * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position
	 * @param viewType The view type of the new View
	 * @return A new ViewHolder that holds a View of the given view type
	 */
	public abstract VH onCreateChildViewHolder(ViewGroup parent, int  viewType);

	/**
	 * Called by RecyclerView to display the header for a specific group.
	 * This method should update the contents of the ViewHolder to reflect the item at the given position.
	 * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
	 * @param group The group number to display data at
	 */
	public abstract void onBindHeaderViewHolder(H holder, int group);

	/**
	 * Called by RecyclerView to display the footer for a specific group.
	 * This method should update the contents of the ViewHolder to reflect the item at the given position.
	 * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
	 * @param group The group number to display data at
	 */
	public abstract void onBindFooterViewHolder(F holder, int group);

	/**
	 * Called by RecyclerView to display the data in a specific group and child.
	 * This method should update the contents of the ViewHolder to reflect the item at the given position.
	 * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
	 * @param group The group number to display data at
	 * @param item child position in the group
	 */
	public abstract void onBindChildViewHolder(VH holder, int group, int item);

}
