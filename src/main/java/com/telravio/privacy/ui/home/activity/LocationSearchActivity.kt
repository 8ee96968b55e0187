package com.telravio.privacy.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.ActivityLocationSearchBinding
import com.telravio.privacy.ui.home.adapter.SearchResultAdapter
import com.telravio.privacy.ui.home.viewmodel.LocationSearchViewModel

/**
 * Picks a place for a caller: the tapped row goes back as RESULT_OK with "TYPE_RESULT_DATA" (the
 * AddressBean) and "TYPE_SET_TYPE" unchanged from the starting intent.
 */
class LocationSearchActivity : AdBaseActivity<LocationSearchViewModel, ActivityLocationSearchBinding>() {

    private val adapter = SearchResultAdapter()

    override fun getLayoutId(): Int = R.layout.activity_location_search

    override fun statusBarView(): View = mDataBinding.b.h

    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getIntExtra("TYPE_SET_TYPE", 0)
        mDataBinding.b.g.text = "选择地点"
        mDataBinding.b.b.setOnClickListener { finish() }
        mDataBinding.rvResult.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvResult.adapter = adapter
        mDataBinding.btnSearch.setOnClickListener { mViewModel.search(mDataBinding.etKeyword.text.toString()) }
        adapter.setOnItemClickListener { _, _, position ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("TYPE_SET_TYPE", type)
                putExtra("TYPE_RESULT_DATA", adapter.getItem(position))
            })
            finish()
        }
    }

    override fun initDataObserver() {
        mViewModel.places.observe(this) { adapter.setList(it) }
    }
}
