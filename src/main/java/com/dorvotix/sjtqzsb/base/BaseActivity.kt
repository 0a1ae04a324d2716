/*
 * Provides a base activity that inflates the subclass layout, registers itself with
 * ActivityStackManager for its whole lifetime and then calls initView. It also offers helpers that
 * set system UI visibility flags and bar colours on the window.
 */
package com.dorvotix.sjtqzsb.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.app.utils.ActivityStackManager

abstract class BaseActivity : AppCompatActivity() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()


    /**
     * 隐藏虚拟按键
     */
    open fun hideNavigationBar(context: Context) {
        // The cast requires the context to be an Activity; passing any other Context throws
        // ClassCastException.
        val decorView: View = (context as Activity).window.decorView
        val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = flags
    }

    /**
     * 设置状态栏和虚拟按键的颜色
     */
    open fun setBarColor(colorInt: Int) {
        // 允许窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = colorInt
        window.statusBarColor = colorInt
    }

    /**
     * 设置全屏
     *
     * @param isFullScreen 为 false 时同时隐藏状态栏
     * @param isHideBar    为 false 时隐藏底部导航栏
     */
    open fun applyFullscreen(isFullScreen: Boolean, isHideBar: Boolean) {
        // Both branches lay content out behind the system bars; only the false branch adds
        // SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar.
        var systemUiVisibility = if (isFullScreen) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // 隐藏底部导航栏
        if (!isHideBar) {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        window.decorView.systemUiVisibility = systemUiVisibility
        supportActionBar?.hide()
        // This colour has an alpha of zero, so it is fully transparent and content laid out behind
        // the bars shows through.
        setBarColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Registration happens after setContentView but before initView, so initView runs with the
        // layout inflated and the activity already on the stack; onDestroy removes the entry
        // before calling super.
        ActivityStackManager.getInstance().addActivity(this)
        initView()
    }

    override fun onDestroy() {
        ActivityStackManager.getInstance().removeActivity(this)
        super.onDestroy()
    }
}
