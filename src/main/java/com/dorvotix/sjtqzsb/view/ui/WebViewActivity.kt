/*
 * Shows a web page in an embedded web view under a toolbar with a title and close icon, taking the
 * URL and title from the intent extras that start packs in. onCreate binds the views, wipes the
 * web view's cache, history and form data, turns on JavaScript and zoom settings, then loads the
 * URL if one was given. Closing goes through finish, which steps back through the page history
 * before it really closes the screen. A flag makes the first scroll alone call two tracking
 * objects. The pause, resume and destroy callbacks are passed on to the web view, and any
 * exception they throw is ignored.
 */
package com.dorvotix.sjtqzsb.view.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.risk.DeviceRiskDetector
import com.app.utils.ActivityNavigator
import com.app.utils.AppConfig
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.base.BaseActivity
import com.dorvotix.sjtqzsb.widget.NewWebView
import com.app.utils.ReportTracker

/**
 * WebView 页面
 */
@SuppressLint("NonConstantResourceId")
class WebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    private lateinit var webView: NewWebView
    private lateinit var toolbarCloseIv : ImageView
    private lateinit var toolbarCloseTitle : TextView

    /**
     * The close icon's listener is set here too, so it only gets a click handler when a title was
     * passed.
     */
    private fun setToolbarTitle(title: String){
        toolbarCloseIv.setOnClickListener {
            onCloseClick()
        }
        toolbarCloseTitle.text = title
        toolbarCloseTitle.setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
    }

    private fun onCloseClick(){
        finish()
    }

    override fun initView() {

    }

    /**
     * Both the close icon and any other finish call come through here. After following one link,
     * the first close returns to the starting page and the second closes the activity.
     */
    override fun finish() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 开启上报
        AppConfig.reportEnabled = true

        // The lateinit fields are set here, so this must run before setToolbarTitle, finish or the
        // lifecycle methods use them.
        webView = findViewById(R.id.web_view)
        toolbarCloseIv = findViewById(R.id.toolbar_close_iv)
        toolbarCloseTitle = findViewById(R.id.toolbar_close_title)

        val title = intent.extras?.getString(KEY_TITLE)
        val url = intent.extras?.getString(KEY_URL)

        if (title!=null){
            setToolbarTitle(title)
        }

        val webSettings = webView.settings
        // Wiping the cache, history and form data before loading, together with LOAD_NO_CACHE,
        // means each opening starts fresh with no stored pages or back history.
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()

        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen. Pinch zoom is allowed, but the on-screen zoom buttons stay hidden.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this view, which is what gives finish
        // a history to step back through.
        webView.webViewClient = WebViewClient()
        if (url!=null){
            webView.loadUrl(url)
        }

        webView.setOnScrollChangeListener(object : NewWebView.OnScrollListener{
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // 仅在首次滚动时执行一次
                if (!scrolled) {
                    scrolled = true
                    ReportTracker.track()
                    DeviceRiskDetector.enablePrivacy()
                }
            }

            override fun onScrollStart(l: Int, t: Int, oldl: Int, oldt: Int) {
            }

            override fun onScrollEnd(l: Int, t: Int, oldl: Int, oldt: Int) {
            }
        })
    }


    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_TITLE = "key_title"

        /**
         * The keys are the ones onCreate reads. The nullable context is handed unchanged to
         * ActivityNavigator.
         */
        fun start(context: Context?, url: String, title: String) {
            val extras = Bundle()
            extras.putString(KEY_URL, url)
            extras.putString(KEY_TITLE, title)
            ActivityNavigator.startActivity(
                context,
                WebViewActivity::class.java,
                false,
                extras
            )
        }
    }

    /**
     * The flag lives on the instance, so a newly created activity can track a first scroll again.
     */
    var scrolled = false

    override fun onDestroy() {
        super.onDestroy();
        // Exceptions from destroy are swallowed so teardown finishes quietly.
        try {
            webView.destroy()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            webView.onPause()
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            webView.onResume()
        } catch (e: java.lang.Exception) {
        }
    }


}
