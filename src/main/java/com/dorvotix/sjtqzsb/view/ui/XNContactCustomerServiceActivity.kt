/*
 * The feedback screen: lists the problem labels that the backend gives (ApiClient.requestProblemLabel)
 * in a grid, where tapping one marks it as the chosen label, and sends the typed text with the
 * chosen label through ApiClient.submitFeedback; once the backend has taken it, the screen closes.
 */
package com.dorvotix.sjtqzsb.view.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.utils.AdManager
import com.app.utils.ApiClient
import com.app.utils.AppSettings
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.adapter.HelpQuestionAdapter
import com.dorvotix.sjtqzsb.base.BaseActivity
import com.dorvotix.sjtqzsb.bean.HelpQuestionBean
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.dorvotix.sjtqzsb.adapter.OnItemClickListener

@SuppressLint("NotifyDataSetChanged")
class XNContactCustomerServiceActivity : BaseActivity() {

    /**
     * The label rows the grid shows. The adapter holds this same list, so it is cleared and
     * refilled in place and then notified, not replaced.
     */
    private val labels = mutableListOf<HelpQuestionBean.DataBean>()
    private lateinit var adapter: HelpQuestionAdapter
    private lateinit var contentView: EditText

    override fun getLayoutId(): Int = R.layout.activity_contact_customer_service

    override fun initView() {
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener { finish() }
        contentView = findViewById(R.id.contact_et_content)
        val recyclerView = findViewById<RecyclerView>(R.id.contact_recycler_view)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = HelpQuestionAdapter(this, R.layout.item_help_question, labels)
        adapter.setOnItemClickListener(object : OnItemClickListener<HelpQuestionBean.DataBean> {
            override fun onItemClick(position: Int, data: HelpQuestionBean.DataBean) {
                // Selection is decided by identity, so only one row stays marked. With labels A, B
                // and C and B tapped, B is set and A and C are cleared, and submit finds at most
                // one selected.
                labels.forEach { it.isSelected = it === data }
                adapter.notifyDataSetChanged()
            }
        })
        recyclerView.adapter = adapter
        findViewById<TextView>(R.id.contact_tv_submit).setOnClickListener { submit() }
        // Labels are requested after the adapter is built, so the reply always has an adapter to
        // notify.
        requestLabels()
    }

    private fun requestLabels() {
        val json = JsonObject()
        // The request body is a JSON string that holds only the device id.
        json.addProperty("deviceId", AppSettings.getDeviceId())
        try {
            ApiClient().requestProblemLabel(json.toString(), object : AdManager.ResultCallback {
                override fun onSuccess(t: Any) {
                    // The list is changed on the UI thread, where the adapter reads it.
                    runOnUiThread {
                        labels.clear()
                        // Items of the reply that are not DataBean are dropped. A reply that is
                        // not a List throws a ClassCastException inside the runnable.
                        labels.addAll((t as List<*>).filterIsInstance<HelpQuestionBean.DataBean>())
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure() {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submit() {
        val content = contentView.text.toString().trim()
        // The text is trimmed first, so input of only spaces counts as empty and nothing is sent.
        if (content.isEmpty()) {
            Toaster.show(getString(R.string.feedback_content_empty))
            return
        }
        val json = JsonObject()
        json.addProperty("deviceId", AppSettings.getDeviceId())
        // The first selected label is sent. With no label chosen, labelName goes out as an empty
        // string.
        json.addProperty("labelName", labels.firstOrNull { it.isSelected }?.labelName ?: "")
        json.addProperty("content", content)
        try {
            ApiClient().submitFeedback(json.toString(), object : AdManager.ResultCallback {
                override fun onSuccess(t: Any) {
                    // The screen closes only after a success, so after a failure the typed text
                    // stays for another try.
                    runOnUiThread {
                        Toaster.show(getString(R.string.feedback_submit_success))
                        finish()
                    }
                }

                override fun onFailure() {
                    Toaster.show(getString(R.string.feedback_submit_failure))
                }
            })
        } catch (e: Exception) {
            // A request that throws before any callback is reported with the same failure toast as
            // onFailure.
            e.printStackTrace()
            Toaster.show(getString(R.string.feedback_submit_failure))
        }
    }

    companion object {
        /**
         * Opens the screen from any Context and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, XNContactCustomerServiceActivity::class.java))
        }
    }
}
