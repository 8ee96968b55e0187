package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.AdBaseActivity
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.ActivitySearchBinding
import com.telravio.privacy.ui.home.adapter.SearchResultAdapter
import com.telravio.privacy.ui.home.viewmodel.LocationSearchViewModel

/** Searches places; a tapped row opens NavDestinationActivity, passing on the "comeFrom" it was started with. */
class SearchActivity : AdBaseActivity<LocationSearchViewModel, ActivitySearchBinding>() {

    private val adapter = SearchResultAdapter()

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun statusBarView(): View = mDataBinding.b.h

    override fun initView(savedInstanceState: Bundle?) {
        val comeFrom = intent.getStringExtra("comeFrom")
        mDataBinding.b.g.text = "搜索"
        mDataBinding.b.b.setOnClickListener { finish() }
        mDataBinding.rvResult.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvResult.adapter = adapter
        mDataBinding.btnSearch.setOnClickListener { mViewModel.search(mDataBinding.etKeyword.text.toString()) }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startActivity(Intent(this, NavDestinationActivity::class.java).apply {
                putExtra(NavDestinationActivity.getLatLngKey(), LatLng(item.lat ?: 0.0, item.lng ?: 0.0))
                putExtra(NavDestinationActivity.getAddressKey(), item.addressDetail)
                putExtra(NavDestinationActivity.getTitleKey(), item.addressName)
                putExtra(NavDestinationActivity.getPoiIdKey(), item.poiId)
                putExtra(NavDestinationActivity.getComeFromKey(), comeFrom)
            })
        }
    }

    override fun initDataObserver() {
        mViewModel.places.observe(this) { adapter.setList(it) }
    }
}
