package com.telravio.privacy.ui.main

import android.os.Bundle
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.cssq.base.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivityMainBinding
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.home.NavigationFragment
import com.telravio.privacy.ui.home.ToFragment
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.travel.TravelFragment

/**
 * The start page: five tabs (首页, 出发, 导航, 出行, 我的). Each fragment is added once and then
 * shown or hidden; only the shown one is resumed.
 */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    lateinit var fragments: List<Fragment>
        private set

    override fun getLayoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        val makers = listOf(::HomeFragment, ::ToFragment, ::NavigationFragment, ::TravelFragment, ::MineFragment)
        fragments = makers.mapIndexed { i, make -> supportFragmentManager.findFragmentByTag("tab$i") ?: make() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                fragments.forEachIndexed { i, f -> add(R.id.fl_container, f, "tab$i") }
            }.commitNow()
        }
        mDataBinding.llTabs.children.forEachIndexed { i, tab -> tab.setOnClickListener { selectTab(i) } }
        selectTab(savedInstanceState?.getInt("tab") ?: 0)
    }

    fun selectTab(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { i, f ->
                if (i == index) show(f) else hide(f)
                setMaxLifecycle(f, if (i == index) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
            }
        }.commitNow()
        mDataBinding.llTabs.children.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", mDataBinding.llTabs.children.indexOfFirst { it.isSelected })
    }

    override fun initDataObserver() {
    }
}
