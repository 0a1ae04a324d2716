/*
 * Hosts the app's main screen: a four-page ViewPager kept in step with a bottom navigation bar,
 * plus a one-time guide overlay, a first-run VIP dialog and interstitial ads. Ads are shown when a
 * page is selected, on resume when AppConfig.isNativeAdLoaded is set, and on the first back press
 * when AppConfig.isAdEnabled is set. AppSettings holds persisted flags that make the guide and
 * the VIP dialog appear once, and AppConfig holds shared in-memory flags. initView binds every
 * lateinit view before initViews wires the pager and the bar, because both setup steps read the
 * bound views.
 */
package com.dorvotix.sjtqzsb.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.adapter.FragmentListPagerAdapter
import com.dorvotix.sjtqzsb.base.BaseActivity
import com.app.utils.AppConfig
import com.app.utils.AppSettings
import com.dorvotix.sjtqzsb.view.dialog.LoadingDialog
import com.dorvotix.sjtqzsb.view.dialog.VipDialog
import com.dorvotix.sjtqzsb.view.dialog.VipDialogListener
import com.dorvotix.sjtqzsb.view.fragment.CalendarFragment
import com.dorvotix.sjtqzsb.view.fragment.CompassFragment
import com.dorvotix.sjtqzsb.view.fragment.HomeFragment
import com.dorvotix.sjtqzsb.view.fragment.MyFragment
import com.sysatia.kuring.gminit.AdSdk
import org.greenrobot.eventbus.EventBus
import event.MessageEvent

class MainActivity : BaseActivity() {

    private lateinit var guideLayout: RelativeLayout
    private lateinit var viewPager: ViewPager
    private val fragments = mutableListOf<Fragment>()
    /** The guide's endless animations, cancelled when the guide is dismissed or the screen goes. */
    private val guideAnimators = mutableListOf<AnimatorSet>()

    private lateinit var handView: ImageView

    private lateinit var bottomNav: BottomNavigationView
    private lateinit var tvId: TextView
    /**
     * Raised by the double-interstitial close callback in onResume, once for each closed ad, so it
     * reaches 2 after one pair is closed; it is never reset here.
     */
    var adShowCount = 0 //记录插屏广告被用户关闭的次数

    /**
     * Counts back presses only while AppConfig.isAdEnabled is true; it decides between showing
     * the exit prompt and finishing.
     */
    private var backPressCount = 0 //记录用户按下返回键的次数


    companion object {
        /**
         * Puts the position extra that onCreate reads back into the position field.
         */
        fun startActivity(context: Context, position: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }

    private lateinit var arrView: ImageView

    private val logTag = "MainActivity_TAG"

    /**
     * Holds -1 until onCreate finds no "position" extra, in which case it stays -1.
     */
    var position = -1



    /**
     * The fragment order here must match the bottom menu order, because both listeners convert
     * between the two using only the index.
     */
    private fun initViewPager() {
        fragments.add(HomeFragment())
        fragments.add(CalendarFragment())
        fragments.add(CompassFragment())
        fragments.add(MyFragment())

        viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        viewPager.currentItem = 0 // 默认第一 Tab

        // 设置 ViewPager 预加载所有页面
        viewPager.offscreenPageLimit = bottomNav.menu.size()

        // 滑动监听联动底部 Tab
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Selecting a page sets the bar's item, and the bar's listener then calls
            // setCurrentItem with the same index. It also posts the index as text on the default
            // EventBus and shows ads. For example, page 2 with an interstitial count of 1 shows
            // one ad tagged "首页tab2-插屏". Any other count shows two ads tagged "首页tab2-2个插屏".
            override fun onPageSelected(position: Int) {
                bottomNav.selectedItemId =
                    bottomNav.menu.getItem(position).itemId
                EventBus.getDefault().post(MessageEvent(position.toString()))

                if(AppSettings.getInterstitialAdNum() != 1){
                    AdSdk.showDoubleInterstitial(
                        this@MainActivity,
                        scene = "首页tab${position}-2个插屏"
                    )
                }else{
                    AdSdk.showInterstitial(this@MainActivity, "首页tab${position}-插屏")
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    private fun setupBottomNav() {
        // Finds the tapped item's position in the menu and moves the pager there. It returns false
        // for an item that is not found, so the bar does not mark it selected.
        bottomNav.setOnNavigationItemSelectedListener { item ->
            val index = bottomNav.menu.children.indexOf(item)
            return@setOnNavigationItemSelectedListener if (index >= 0) {
                viewPager.setCurrentItem(index, true) // 切换页面，带平滑动画
                true
            } else false
        }
    }

    /**
     * 开始箭头动画
     */
    fun startArrowAnimation() {
        // 创建透明度变化动画
        val alphaAnimator = ObjectAnimator.ofFloat(arrView, "alpha", 1f, 0f)
        alphaAnimator.duration = 1000 // 1秒完成透明度变化
        alphaAnimator.repeatCount = ObjectAnimator.INFINITE // 无限次重复
        alphaAnimator.repeatMode = ObjectAnimator.RESTART // 重新开始

        // 创建平移动画
        val translationAnimator = ObjectAnimator.ofFloat(arrView, "translationY", 0f, -500f)
        translationAnimator.duration = 1000
        translationAnimator.repeatCount = ObjectAnimator.INFINITE
        translationAnimator.repeatMode = ObjectAnimator.RESTART
        translationAnimator.interpolator = LinearInterpolator() // 平滑移动（不加速/减速）

        // 同时播放两个动画
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimator, translationAnimator)
        animatorSet.start()
        guideAnimators.add(animatorSet)
    }

    /**
     * 开始手动画
     */
    fun startHandAnimation() {
        // 创建透明度变化动画
        val alphaAnimator = ObjectAnimator.ofFloat(handView, "alpha", 1f, 0f)
        alphaAnimator.duration = 1000 // 1秒完成透明度变化
        alphaAnimator.repeatCount = ObjectAnimator.INFINITE // 无限次重复
        alphaAnimator.repeatMode = ObjectAnimator.RESTART // 重新开始

        // 创建平移动画
        val translationAnimator = ObjectAnimator.ofFloat(handView, "translationY", 0f, -500f)
        translationAnimator.duration = 1000
        translationAnimator.repeatCount = ObjectAnimator.INFINITE
        translationAnimator.repeatMode = ObjectAnimator.RESTART
        translationAnimator.interpolator = LinearInterpolator() // 平滑移动（不加速/减速）

        // 同时播放两个动画
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimator, translationAnimator)
        animatorSet.start()
        guideAnimators.add(animatorSet)
    }


    private fun showVipDialog() {
        // The flag is cleared before the dialog shows, so the dialog is not offered again even if
        // it is dismissed without a choice.
        AppSettings.setIsFirstVip(false)

        VipDialog.show(this, object : VipDialogListener {
            override fun onReward() {
                // The loading dialog is handed to AdSdk.showRewardAd. The completion lambda is
                // empty, so finishing the reward has no effect in this class.
                val loadingDialog = LoadingDialog(this@MainActivity,"加载中...")
                loadingDialog.show()
                AdSdk.showRewardAd(loadingDialog, this@MainActivity, "vip激励视频") {
                }
            }
            override fun onInterstitial() {
                // 直接弹出插屏
                AdSdk.showInterstitial(this@MainActivity, "vip插屏")
            }
        })
    }

    private fun initViews() {
        initViewPager()
        setupBottomNav()
    }

    /**
     * The light status bar flag requires API 23, which is why this override is annotated.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        val view = this.window.decorView
        // 设置“浅色状态栏”标志，使状态栏显示深色图标和文字
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        arrView = findViewById(R.id.arr_view)
        bottomNav = findViewById(R.id.bottomNav)
        handView = findViewById(R.id.hand_view)
        guideLayout = findViewById(R.id.rl_gulid)
        tvId = findViewById(R.id.tv_id)
        viewPager = findViewById(R.id.viewPager)

        window.navigationBarColor = getColor(R.color.colorF8F8FF)



        // This must run after every findViewById above, because initViewPager reads bottomNav's
        // menu and sets viewPager's adapter.
        initViews()
        showGuideIfNeeded()
        checkFirstVip()

        // TextUtils.isEmpty treats both null and "" as empty, so tvId is hidden in either case and
        // otherwise shows the stored id.
        if (TextUtils.isEmpty(AppSettings.getIncId())) {
            tvId.visibility = View.GONE
        } else {
            tvId.visibility = View.VISIBLE
            tvId.text = AppSettings.getIncId()
         }

    }

    fun showGuideIfNeeded() {
        // The guide flag is saved as shown before the overlay appears, so the guide shows only
        // once. Tapping the overlay hides it.
        if (!AppSettings.getGuide()) {
            AppSettings.setGuide(true)
            guideLayout.visibility = View.VISIBLE
            startArrowAnimation()
            startHandAnimation()
            guideLayout.setOnClickListener {
                guideLayout.visibility = View.GONE
                guideAnimators.forEach { it.cancel() }
            }
            }
    }




    override fun getLayoutId(): Int {
        return R.layout.activity_main_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets a shared flag that other code reads; nothing in this class reads it.
        AppConfig.rewardLoaded = true

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        position = intent.getIntExtra("position",-1)

        Log.i(logTag," 1111position$position")


    }


    override fun onDestroy() {
        super.onDestroy()
        guideAnimators.forEach { it.cancel() }
    }

    /**
     * Back presses are intercepted only while AppConfig.isAdEnabled is true. The first press
     * shows the "再按一次退出程序" prompt through Toaster.show, shows an exit interstitial and
     * consumes the key. Every later press calls finish(). Otherwise the key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if(AppConfig.isAdEnabled){
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                backPressCount++
                if (backPressCount == 1) {
                    // 第一次按返回键，显示提示
                    Toaster.show("再按一次退出程序")

                    // 显示退出插屏广告
                    AdSdk.showInterstitial(this, "退出插屏")

                    return true // 拦截返回键，不执行默认操作
                } else if (backPressCount >= 2) {
                    // 第二次按返回键，真正退出应用
                    finish() // 关闭当前Activity


                    return true // 已处理
                } }
        }


        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // The flag is consumed here: it is reset to false before showing, so one set of the flag
        // leads to one ad display on resume.
        if (AppConfig.isNativeAdLoaded) {
            AppConfig.isNativeAdLoaded = false

            // As in onPageSelected, a stored interstitial count of 1 shows a single ad, and any
            // other value shows two ads in a row.
            if(AppSettings.getInterstitialAdNum() != 1){
                AdSdk.showDoubleInterstitial(
                    this,
                    scene = "进入首页2个插屏"
                ) { adType ->
                    when (adType) {
                        "full" -> {
                            // 第一个插屏被关闭
                            Log.d("Test", "第一个插屏被用户关啦！")
                        }
                        "full2" -> {
                            // 第二个插屏也被关闭了
                            Log.d("Test", "第二个插屏也被用户关啦！")
                        }
                    }

                    // 统计关闭次数
                    adShowCount++
                    when (adShowCount) {
                        1 -> {
                            // 第一个插屏广告被用户关闭了

                        }
                        2 -> {
                            // 两次广告都已彻底关闭

                        }
                    }
                }
            }else{
                AdSdk.showInterstitial(this, "进入首页1个插屏")
            }


        }

        Log.d("qingkong","清空倒计时了5！")


    }

    /**
     * The dialog is scheduled only when the first-VIP flag is still set and
     * AppConfig.isAdEnabled is true. It is posted 1000 ms later on a Handler created on the
     * calling thread.
     */
    fun checkFirstVip(){
        if(AppSettings.getIsFirstVip()){
            if(AppConfig.isAdEnabled)
                // 延迟1秒后弹出VIP弹窗
                Handler().postDelayed({
                    showVipDialog()
                }, 1000)
            }
    }
    }
