/*
 * Stacks children vertically and pushes everything after the first child down by a gap, so the
 * leading group fills the height ScreenUtils reports. onMeasure sums the leading group's heights
 * and stores the leftover height in extraSpace. onLayout reads that value, so it depends on
 * measurement having run first, and inserts the gap below child 0. The size of the leading group
 * is chosen once, at construction.
 */
package com.dorvotix.sjtqzsb.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.utils.ScreenUtils
import kotlin.math.max

class BindBottomLayout@JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    //固定显示的子View个数
    private var fixedChildCount = 3

    //所有子view的总高度
    private var totalHeight = 0
    //屏幕高度减去固定显示的子View高度后的剩余空间
    private var extraSpace = 0

    init {

        // For example, a reported height of 2400 gives 4 and a height of 1920 gives 3.
        fixedChildCount = if (ScreenUtils.getScreenHeight(this.context) >=2300) 4 else 3
    }
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        var currentTop = 0
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            val param: LayoutParams = childView.layoutParams as LayoutParams
            currentTop += param.topMargin
            childView.layout(param.leftMargin, currentTop, param.leftMargin + childView.measuredWidth, currentTop + childView.measuredHeight)

            // 将View的 现在已摆放的top 变量累加到 自己的高度上,形成下一个 view的 top 值
            currentTop += (childView.measuredHeight + param.bottomMargin)

            // With a reported height of 2400 and leading heights summing to 1800, extraSpace is
            // 600, so child 1 starts 600 pixels below child 0's bottom margin.
            if (index == 0 && extraSpace > 0) {
                currentTop += extraSpace
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        totalHeight = 0
        val childCount = childCount
        var maxLineWidth = 0
        //固定显示的子View高度
        var fixedHeight = 0
        for (index in 0 until childCount) {
            val childView = getChildAt(index)

            // Passing totalHeight as the height already used shrinks the space offered to each
            // later child.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, totalHeight)

            val childHeight = childView.measuredHeight
            val layoutParam = childView.layoutParams as LayoutParams
            totalHeight += (childHeight + layoutParam.topMargin + layoutParam.bottomMargin)

            //子View参数  marginLeft +  marginRight
            val childWidthSpace = layoutParam.leftMargin + layoutParam.rightMargin
            maxLineWidth = max(maxLineWidth, childView.measuredWidth + childWidthSpace)

            // This covers indices 0 through fixedChildCount - 1, the fixedChildCount children.
            if (index < fixedChildCount) {
                fixedHeight += childHeight + layoutParam.topMargin + layoutParam.bottomMargin
            }
        }

        totalHeight += paddingTop + paddingBottom

        // A zero or negative result adds no height, and onLayout applies the same check.
        extraSpace = ScreenUtils.getScreenHeight(context) - fixedHeight
        if(extraSpace > 0){
            totalHeight += extraSpace
        }

        val measuredWidth: Int = resolveSize(maxLineWidth + paddingLeft + paddingRight, widthMeasureSpec)

        val measureHeight: Int = resolveSize(totalHeight, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measureHeight)
    }
}
