/*
 * Shows a drop-down list under an anchor view. showMenu inflates the menu layout into a
 * PopupWindow as wide as the anchor, fills its RecyclerView through an anonymous SpinnerAdapter
 * and opens it with showPopup. Row labels and clicks go through the SpinnerItemCallback. A click
 * on a row or on the outer llParent layout closes the window.
 */
package per.wsj.commonlib.widget.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import per.wsj.commonlib.R;

/**
 * Description： 弹出菜单辅助类，在锚点视图下方显示并控制菜单。
 */
public class PopupMenuHelper {

    public static <T> void showMenu(Context context, View anchor, List<T> data, SpinnerItemCallback<T> callback) {

        View menuView = LayoutInflater.from(context).inflate(R.layout.popupwindow_menu, null);

        // The anchor must already be laid out, because before layout getWidth returns 0 and the
        // window would get zero width.
        int w = anchor.getWidth();

        // The final true makes the window focusable, so it takes key events such as Back while it
        // is shown.
        final PopupWindow popupWindow = new PopupWindow(menuView, w,
                WindowManager.LayoutParams.WRAP_CONTENT, true);


        //父布局的事件监听器设置为弹出窗口的解除手段。如点击其它布局组件，弹出窗口关闭；
        ViewGroup llParent = menuView.findViewById(R.id.llParent);
        llParent.setOnClickListener(v-> dismissPopup(popupWindow,v));

        RecyclerView rvMenu = menuView.findViewById(R.id.rvMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter<T>(context, R.layout.popupwindow_menu_item, data) {
            @Override
            public void onBindItem(SpinnerViewHolder holder, T item, int position) {

                //显示label
                if(callback!=null){
                    // With a null callback, rows show an empty label and a click only closes the
                    // window.
                    holder.setText(R.id.tvItem, callback.getLabel(item));
                }else{
                    holder.setText(R.id.tvItem, "");
                }

                //显示监听item被点击后的事件
                View llItem = holder.getView(R.id.llItem);
                llItem.setOnClickListener(v-> {

                    if (callback!=null){
                        // position is the value captured when the row was bound. Dismissal follows
                        // the callback, whether or not a callback exists.
                        callback.onItemSelected(item,position);
                    }

                    popupWindow.dismiss();
                });
            }
        };
        rvMenu.setAdapter(spinnerAdapter);

        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        popupWindow.setTouchable(true);
        // passTouchEvent always returns false, so the interceptor never consumes a touch and the
        // window handles every touch in the usual way.
        popupWindow.setTouchInterceptor((v, event) -> PopupMenuHelper.passTouchEvent(v,event));

        showPopup(anchor, popupWindow, 0);
    }

    /**
     * 触摸事件拦截器，不拦截弹出窗口的任何事件
     * @param v 事件发生的视图
     * @param event 事件
     * @return false-不拦截
     */
    private static boolean passTouchEvent(View v, MotionEvent event) {
        return false;
    }


    public static void showPopup(View anchor, PopupWindow popupWindow, int x) {

        //在锚点视图下方显示
        popupWindow.showAsDropDown(anchor);


    }


    private static void dismissPopup(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
    }
}
