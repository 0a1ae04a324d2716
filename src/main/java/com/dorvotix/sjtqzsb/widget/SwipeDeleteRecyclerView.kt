/*
 * The city manager's list (activity_city_manager, CityManagerBinding.recycleView): a plain
 * RecyclerView; its rows are dragged through the ItemTouchHelper that XNControlCityActivity attaches.
 */
package com.dorvotix.sjtqzsb.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SwipeDeleteRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
