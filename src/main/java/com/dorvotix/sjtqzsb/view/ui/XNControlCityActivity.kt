/*
 * The city manager, opened from Home's settings icon: lists the saved cities ("cityBean") with
 * CityManagerAdapter. The delete icon removes a city (the last one stays, since Home shows the
 * first saved city) and a long press drags a row to a new place. Each change is saved under
 * "cityBean" and "cityBeanEn" and reported through CallbackDispatcher.notifyIndex, so Home
 * rebuilds its pages. The add icon opens XNLocListActivity; the list is reloaded on each return.
 */
package com.dorvotix.sjtqzsb.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.adapter.CityManagerAdapter
import com.dorvotix.sjtqzsb.adapter.ItemTouchCallback
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper
import com.hjq.toast.Toaster
import com.dorvotix.sjtqzsb.bean.City
import ui.binding.CityManagerBinding
import java.util.IdentityHashMap

class XNControlCityActivity : AppCompatActivity() {
    private lateinit var binding: CityManagerBinding
    private lateinit var adapter: CityManagerAdapter
    private val cities: MutableList<City> = ArrayList()
    /** The saved city behind each row; rows are told apart by identity, as names can repeat. */
    private val beanOf = IdentityHashMap<City, XNCityBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CityManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarCloseTitle.setText(R.string.city_manager_title)
        binding.toolbarCloseIv.setOnClickListener { finish() }
        binding.ivImageAdd.setOnClickListener {
            val intent = Intent(this, XNLocListActivity::class.java)
            intent.putExtra("isCity", true)
            startActivity(intent)
        }

        adapter = CityManagerAdapter(cities) { ordered -> saveCities(ordered) }
        adapter.setOnItemClickListener(object : CityManagerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                deleteCity(position)
            }
        })
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter
        ItemTouchHelper(ItemTouchCallback(adapter)).attachToRecyclerView(binding.recycleView)
    }

    override fun onResume() {
        super.onResume()
        loadCities()
    }

    private fun loadCities() {
        val saved = PreferenceHelper.getObject(this, "cityBean", CityBeanList::class.java)
        cities.clear()
        beanOf.clear()
        saved?.cityBeans?.forEach { bean ->
            val city = City(bean.cityName)
            beanOf[city] = bean
            cities.add(city)
        }
        adapter.notifyDataSetChanged()
    }

    private fun deleteCity(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        if (cities.size <= 1) {
            Toaster.show(getString(R.string.city_manager_keep_one))
            return
        }
        cities.removeAt(position)
        adapter.notifyItemRemoved(position)
        saveCities(cities)
    }

    private fun saveCities(ordered: List<City>) {
        val list = CityBeanList()
        list.cityBeans = ordered.map { beanOf[it]!! }.toMutableList()
        PreferenceHelper.saveObject(this, "cityBean", list)
        PreferenceHelper.saveObject(this, "cityBeanEn", list)
        CallbackDispatcher.notifyIndex(ordered.size)
    }
}
