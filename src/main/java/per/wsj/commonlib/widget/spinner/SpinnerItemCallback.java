/*
 * What PopupMenuHelper asks of its caller for each menu row: the label to show and what to do when
 * the row is chosen.
 */
package per.wsj.commonlib.widget.spinner;

/**
 * Description： 弹出菜单条目的回调接口，提供条目的显示文字并接收条目的点击
 */
public interface SpinnerItemCallback<T> {

    /**
     * 返回显示在条目上的信息
     * @param item 条目
     * @return 显示的信息
     */
    String getLabel(T item);

    /**
     * 条目被点击后，该方法被调用
     * @param item 被点击的条目
     * @param pos 被点击的条目的位置
     */
    void onItemSelected(T item, int pos);
}
