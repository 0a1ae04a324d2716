/*
 * Shows dialogs so that only one per FragmentManager is on screen at a time, while later requests
 * wait in a per-manager queue. showDialogFragment keys shared companion maps by the manager's
 * hashCode and either adds the fragment or enqueues it. onDismiss polls the next queued fragment
 * and shows it without queuing again. Window size, gravity, dim and animation come from
 * overridable getters and are applied in onStart, once the dialog window exists.
 */
package com.dorvotix.sjtqzsb.base

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.HashMap
import java.util.LinkedList

/**
 * 对话框基类，同一 FragmentManager 下的对话框依次排队显示
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * The tag is the runtime subclass's simple name, so a second instance of the same subclass is
     * not added while the first is still attached; the attached one is returned instead.
     */
    private val tagLazy = lazy { javaClass.simpleName }
    private fun getDialogTag() = tagLazy.value
    private var managerHash: Int = 0

    companion object {
        /**
         * Both maps are keyed by FragmentManager hashCode and live in the companion, so every
         * subclass instance reads and writes the same queue and active entry.
         */
        val pendingFragments: HashMap<Int, LinkedList<BaseDialogFragment>> = HashMap()
        val activeFragments = HashMap<Int, BaseDialogFragment>()

    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun onContentReady() {}

    open fun initViews(root: View) {}

    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    open fun getDialogWidth(): Int {
        return FrameLayout.LayoutParams.WRAP_CONTENT
    }

    open fun getDialogHeight(): Int {
        return FrameLayout.LayoutParams.WRAP_CONTENT
    }

    open fun getAnimationStyle(): Int {
        return 0
    }

    open fun isBackKeyEnabled(): Boolean = false

    open fun getDimAmount(): Float {
        return 0.6f
    }

    @SuppressLint("ResourceType")
    private fun applyWindowParams() {
        // 应用dialog 窗口属性
        getDialog()?.run {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes?.also {
                    it.width = getDialogWidth()
                    it.height = getDialogHeight()
                    it.dimAmount = getDimAmount()
                    it.gravity = getGravity()
                }
                // Reassigning attributes pushes the edited LayoutParams back to the window so the
                // new size, dim and gravity take effect.
                attributes = attributes
                if (getAnimationStyle() > 0) {
                    setWindowAnimations(getAnimationStyle())
                }
            }
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = layoutInflater.inflate(getLayoutId(), container, false)
        initViews(root)
        onContentReady()
        if (isBackKeyEnabled()) {
            getDialog()?.setOnKeyListener(BackKeyListener())
        }
        return root
    }

    private var dialogId: Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activeFragments.remove(managerHash)
        // 显示同一 FragmentManager 下排队等待的下一个对话框
        val pending = pendingFragments[managerHash]
        if (!pending.isNullOrEmpty()) {
            val fm = getFragmentManager()
            val frag = pending.poll()
            if (fm != null && frag != null) {
                // Passing queue = false skips the active-dialog check, so the polled fragment is
                // added straight away and becomes the active entry for this manager.
                frag.showDialogFragment(fm, queue = false)
            }
        }
    }

    fun showDialogFragment(fragmentManager: FragmentManager, queue: Boolean = true): BaseDialogFragment {
        managerHash = fragmentManager.hashCode()
        // Flushing pending transactions first lets findFragmentByTag see a dialog whose add was
        // committed but had not yet run.
        fragmentManager.executePendingTransactions()
        val existingFragment = fragmentManager.findFragmentByTag(getDialogTag())

        if (existingFragment != null && existingFragment.isAdded) {
            return existingFragment as BaseDialogFragment
        }

        var shouldShow = true
        if (queue) {
            // 已有对话框正在显示时加入等待队列
            val activeFragment = activeFragments[managerHash]
            // Example: while dialog A is showing, showing B finds A added under the same hash, so
            // B goes into the queue and returns without a transaction; dismissing A then shows B.
            if (activeFragment?.isAdded == true) {
                shouldShow = false
                val pending = pendingFragments.getOrPut(managerHash) { LinkedList() }
                pending.add(this)
            }
        }

        if (shouldShow) {
            fragmentManager.beginTransaction().apply {
                add(this@BaseDialogFragment, getDialogTag())
                // commitAllowingStateLoss lets the dialog be added even after the host has saved
                // its state, at the cost of the add being lost on restore.
                commitAllowingStateLoss()
            }
            activeFragments[managerHash] = this
        }

        return this
    }

    override fun onStart() {
        super.onStart()
        applyWindowParams()
    }

    /**
     * 拦截返回键按下事件
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the back-key down event, so the dialog does not handle it
            // itself.
            return keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
        }

    }

}
