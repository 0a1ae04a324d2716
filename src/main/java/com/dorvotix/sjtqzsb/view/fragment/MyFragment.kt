/*
 * Shows a fixed five-entry personal-centre menu in a vertical RecyclerView, routes taps to web
 * pages or the customer-service screen, and shows a feed ad when asked. initData subscribes to
 * EventBus, binds the views, and registers this fragment as the adapter's click listener.
 * onDestroy ends the subscription. A MessageEvent of type "3" schedules loadFeedAd one second
 * later. That method checks the shared AppSettings and AppConfig flags before asking AdSdk to fill
 * the container.
 */
package com.dorvotix.sjtqzsb.view.fragment

import event.MessageEvent
import com.dorvotix.sjtqzsb.adapter.OnItemClickListener

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.adapter.PersonalCenterAdapter
import com.dorvotix.sjtqzsb.base.BaseFragment
import com.dorvotix.sjtqzsb.bean.XNPersonalCenterBean
import com.app.utils.AppConfig
import com.app.utils.AppSettings
import com.dorvotix.sjtqzsb.view.ui.WebViewActivity
import com.dorvotix.sjtqzsb.view.ui.XNContactCustomerServiceActivity
import com.sysatia.kuring.gminit.AdSdk

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NonConstantResourceId")
class MyFragment : BaseFragment(), OnItemClickListener<XNPersonalCenterBean>{

    override fun getLayoutId() = R.layout.fragemnt_my

    var position = 0

    private var recyclerView: RecyclerView? = null
    private var feedContainer: FrameLayout? = null
    private var adShown = false
    /** Runs the delayed feed-ad load; what it still holds goes when the fragment is destroyed. */
    private val feedHandler = Handler(Looper.getMainLooper())

    /**
     * This fragment never reads flag. onItemClick dispatches on the name resource ID instead, so
     * each name must stay unique within the list.
     */
    private val menuItems = listOf(
        XNPersonalCenterBean(
            iconResId = R.drawable.ic_setting_agreement_qlj,
            name = R.string.user_agreement,
            flag = 1
        ),
        XNPersonalCenterBean(
            iconResId = R.drawable.ic_setting_privacy_qlj,
            name = R.string.privacy_policy,
            flag = 1
        ),
        XNPersonalCenterBean(
            iconResId = R.drawable.icon_problem_feedback,
            name = R.string.problem_feedback,
            flag = 1
        ),
        XNPersonalCenterBean(
            iconResId = R.drawable.icon_version_information,
            name = R.string.version_information,
            flag = 2
        ),
        XNPersonalCenterBean(
            iconResId = R.drawable.icon_app_id,
            name = R.string.app_id,
            flag = 3
        )
    )

    override fun initData() {
        EventBus.getDefault().register(this)

        val v = requireView()
        recyclerView = v.findViewById(R.id.recycler_view)
        feedContainer = v.findViewById(R.id.feed_container_one)

        // With no orientation given, LinearLayoutManager lays the items out vertically.
        recyclerView?.layoutManager =
            LinearLayoutManager(activity)

        val adapter =
            PersonalCenterAdapter(
                requireActivity(),
                R.layout.item_personal_center,
                menuItems.toMutableList()
            )
        recyclerView?.adapter = adapter
        // Taps on the adapter's rows call back into onItemClick with the item bound to that row.
        adapter.setOnItemClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        feedHandler.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isAdded) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(t: MessageEvent) {
        if (t.message == "3") {
            // The handler is bound to the main looper, so loadFeedAd runs on the main thread
            // about 1000 ms later, unless the fragment is destroyed first.
            feedHandler.postDelayed({ loadFeedAd() }, 1000L)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadFeedAd() {
        feedContainer?.let {
            val isCheckFlag = AppSettings.getIsCheckFlag()

            // check is true when the review flag is off, or when it is on and a banner has already
            // loaded. For example, isCheckFlag = true with isAdEnabled = false skips the ad.
            val check = !isCheckFlag || AppConfig.isAdEnabled// 获取审核状态

            if (check) {
                AdSdk.showFeedAd(
                    requireActivity(),
                    it,
                    "首页我的信息流",
                    false
                )
            }
        }
    }

    override fun onItemClick(position: Int, data: XNPersonalCenterBean) {
        // Only three string IDs have branches. Tapping the version-information or app-ID entries
        // matches none of them and does nothing here.
        when (data.name) {
            R.string.user_agreement -> {
                // The nullable activity property is passed straight through. The page title comes
                // from the same string resource that labels the menu row.
                WebViewActivity.start(
                    activity,
                    AppConfig.userAgreementUrl,
                    getString(R.string.user_agreement)
                )
            }

            R.string.privacy_policy -> {
                WebViewActivity.start(
                    activity,
                    AppConfig.privacyPolicyUrl,
                    getString(R.string.privacy_policy)
                )
            }

            R.string.problem_feedback -> {
                // requireContext throws if the fragment is detached, but taps only reach this
                // method while its list is on screen.
                XNContactCustomerServiceActivity.start(requireContext())
            }
        }
    }
}
