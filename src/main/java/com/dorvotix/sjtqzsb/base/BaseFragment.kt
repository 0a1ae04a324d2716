/*
 * Gives fragments a base that inflates the subclass layout in onCreateView and calls initData once
 * the host activity has been created. It also registers an activity-result launcher during
 * onCreate.
 */
package com.dorvotix.sjtqzsb.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.app.utils.AppConfig

abstract class BaseFragment : Fragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initData()

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册ActivityResultLauncher，收到返回结果时更新首次启动标记
        resultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AppConfig.firstLaunch = true
        }
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
