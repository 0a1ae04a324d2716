/*
 * City search, opened from XNLocListActivity's search row. Typing searches the city table by name
 * (CityRepository.findDistricts) and lists the matches with CitySearchAdapter, the typed text
 * highlighted; with nothing typed the hot cities show (TopCityAdapter), and tapping one searches
 * its name. Choosing a match hands its area id and district name back to XNLocListActivity as the
 * result ("cityId", "cityName"), which saves it as its grid does.
 */
package com.dorvotix.sjtqzsb.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.adapter.CitySearchAdapter
import com.dorvotix.sjtqzsb.adapter.TopCityAdapter
import com.dorvotix.sjtqzsb.bean.CityBean
import com.hjq.toast.Toaster
import com.valneno.AreaLocation
import com.valneno.CityDetail
import com.valneno.CityRepository

class XNSearchActivity : AppCompatActivity() {
    private lateinit var searchEdit: EditText
    private lateinit var topTitle: TextView
    private lateinit var topList: RecyclerView
    private lateinit var resultList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        findViewById<ImageView>(R.id.iv_search_back).setOnClickListener { finish() }
        searchEdit = findViewById(R.id.et_search)
        topTitle = findViewById(R.id.tv_top_city)
        topList = findViewById(R.id.rv_top_city)
        resultList = findViewById(R.id.rv_search_result)

        topList.layoutManager = GridLayoutManager(this, 3)
        topList.adapter = TopCityAdapter(resources.getStringArray(R.array.top_cities).toMutableList()) { name ->
            searchEdit.setText(name)
            searchEdit.setSelection(name.length)
        }
        resultList.layoutManager = LinearLayoutManager(this)
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                search(s.toString().trim())
            }
        })
    }

    private fun search(keyword: String) {
        val searching = keyword.isNotEmpty()
        topTitle.visibility = if (searching) View.GONE else View.VISIBLE
        topList.visibility = if (searching) View.GONE else View.VISIBLE
        resultList.visibility = if (searching) View.VISIBLE else View.GONE
        if (!searching) {
            resultList.adapter = null
            return
        }
        CityRepository.findDistricts(keyword, object : CityRepository.DistrictMatchCallback {
            override fun onSuccess(results: List<CityDetail.DistrictMatchResult>) {
                // The first search waits for the table; an answer for text changed since is dropped.
                if (isFinishing || keyword != searchEdit.text.toString().trim()) return
                // One row a match: "city-district", its province and country.
                val rows = results.map { CityBean("${it.city}-${it.district}", it.province, "中国") }.toMutableList()
                resultList.adapter = CitySearchAdapter(this@XNSearchActivity, rows, keyword) { row ->
                    choose(results[rows.indexOf(row)])
                }
            }

            override fun onError(e: Exception) {
                Toaster.show("城市数据加载失败，请稍后重试")
            }
        })
    }

    private fun choose(match: CityDetail.DistrictMatchResult) {
        val area = AreaLocation(match.districtData?.getAREAID() ?: "", match.province, match.city, match.district)
        setResult(RESULT_OK, Intent().putExtra("cityId", area.fullAreaId).putExtra("cityName", area.districtName))
        finish()
    }
}
