/*
 * Lets the user view and edit four saved places: home, company and two favourite spots. Each place
 * is stored in LocationPrefs as a Gson JSON string and held in a nullable AddressBean field.
 * initView parses the four strings, draws them with refreshAddressViews, wires the clicks and
 * registers launcher. Every later change comes back through the launcher callback, which writes
 * both the field and the preference and then redraws. A click either opens LocationSearchActivity
 * with an int TYPE_SET_TYPE tag that picks the slot the result fills, or, for a home or company
 * already set, opens NavDestinationActivity with that address.
 */
package com.telravio.privacy.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.AdBaseActivity
import com.google.gson.Gson
import com.telravio.privacy.databinding.ActivityLocationSettingBinding
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.LocationSettingActivityViewModel
import com.hkfynavigation.palm.R
import unnamed.LocationPrefs
import unnamed.hide
import unnamed.show

class LocationSettingActivity : AdBaseActivity<LocationSettingActivityViewModel, ActivityLocationSettingBinding>() {

    // 说明：用于接收地址搜索页返回的结果，回传类型与返回的地址对象
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * For all four fields, null means the slot is unset, and refreshAddressViews shows the set-up
     * state for it; a non-null value shows its address or name.
     */
    private var homeAddress: AddressBean? = null
    private var companyAddress: AddressBean? = null
    private var favoriteAddress1: AddressBean? = null
    private var favoriteAddress2: AddressBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.b.g.text = "常去地点"
        mDataBinding.b.b.setOnClickListener { closeActivity() }
        val gson = Gson()

        // 初始化各类型地址
        val homeJson = LocationPrefs.getHomeAddressJson()
        // An empty stored string means nothing was saved, so the field stays null; the same check
        // repeats for each of the four slots.
        if (homeJson.isNotEmpty()) homeAddress = gson.fromJson(homeJson, AddressBean::class.java)

        val companyJson = LocationPrefs.getCompanyAddressJson()
        if (companyJson.isNotEmpty()) companyAddress = gson.fromJson(companyJson, AddressBean::class.java)

        val fav1Json = LocationPrefs.getFavoriteAddress1Json()
        if (fav1Json.isNotEmpty()) favoriteAddress1 = gson.fromJson(fav1Json, AddressBean::class.java)

        val fav2Json = LocationPrefs.getFavoriteAddress2Json()
        if (fav2Json.isNotEmpty()) favoriteAddress2 = gson.fromJson(fav2Json, AddressBean::class.java)

        // Draws once from the loaded fields, before any result can arrive.
        refreshAddressViews()
        adStartFeed(mDataBinding.a)

        initListener()

        // 注册启动结果回调
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 供地址搜索页回传的类型，用于区分保存的是哪个地址
                val type = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
                // 地址搜索页返回的具体地址对象
                val address = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
                // Reached only for RESULT_OK, so a cancelled search leaves fields and preferences
                // unchanged; the bean is serialised again so the stored JSON is what initView
                // parses on the next visit.
                val addressJson = Gson().toJson(address)
                // 根据类型分别更新内存及持久化存储
                when (type) {
                    // The tag picks the slot: 0 is home, 1 is company and 4 is the first
                    // favourite. Any other value, including the 5 sent by searchFavoriteLocation2,
                    // falls to the else branch and fills the second favourite. For example, a
                    // result tagged 1 updates only companyAddress and its preference.
                    0 -> { homeAddress = address; LocationPrefs.setHomeAddressJson(addressJson) }
                    1 -> { companyAddress = address; LocationPrefs.setCompanyAddressJson(addressJson) }
                    4 -> { favoriteAddress1 = address; LocationPrefs.setFavoriteAddress1Json(addressJson) }
                    else -> { favoriteAddress2 = address; LocationPrefs.setFavoriteAddress2Json(addressJson) }
                }
                // Redraws so the new value replaces the label and button text at once.
                refreshAddressViews()
            }
        }
    }

    /** 刷新地址展示区域 */
    private fun refreshAddressViews() {
        // 家
        if (homeAddress == null) {
            // With no home, l is cleared and j reads 设置; once home is set, j reads 修改 and l shows
            // the detail. The company block below does the same with k and i.
            mDataBinding.l.text = ""
            mDataBinding.j.text = "设置"
        } else {
            mDataBinding.j.text = "修改"
            // 显示详细地址
            mDataBinding.l.text = homeAddress?.addressDetail
            mDataBinding.l.show()
        }

        // 公司
        if (companyAddress == null) {
            mDataBinding.k.text = ""
            mDataBinding.i.text = "设置"
        } else {
            mDataBinding.i.text = "修改"
            // 显示详细地址
            mDataBinding.k.text = companyAddress?.addressDetail
            mDataBinding.k.show()
        }

        // 第一个常用地址
        if (favoriteAddress1 == null) {
            // An unset first favourite keeps the add label on c. A set one hides c, puts the name
            // in e and shows g.
            mDataBinding.c.text = "＋ 新增常去地点"
        } else {
            mDataBinding.c.hide()
            // 常去地点显示名称
            mDataBinding.e.text = favoriteAddress1?.addressName
            mDataBinding.g.show()
        }

        // 第二个常去地址
        if (favoriteAddress2 == null) {
            // Same pattern for the second favourite, using d, f and h.
            mDataBinding.d.text = "＋ 新增常去地点"
        } else {
            mDataBinding.d.hide()
            // 常去地点显示名称
            mDataBinding.f.text = favoriteAddress2?.addressName
            mDataBinding.h.show()
        }
    }

    /** 初始化所有点击事件监听 */
    private fun initListener() {
        // 公司
        mDataBinding.k.setOnClickListener {
            // Tapping k navigates when companyAddress is set and searches otherwise, while i
            // always searches.
            openCompanyLocation()
        }

        mDataBinding.i.setOnClickListener {
            searchCompanyLocation()
        }

        // j always starts a new home search, while l navigates when home is set.
        mDataBinding.j.setOnClickListener {
            searchHomeLocation()
        }

        mDataBinding.l.setOnClickListener {
            openHomeLocation()
        }

        mDataBinding.c.setOnClickListener {
            searchFavoriteLocation1()
        }
        mDataBinding.d.setOnClickListener {
            searchFavoriteLocation2()
        }
        // g and h have no action of their own. They forward to c and d, so tapping a shown
        // favourite opens its search again.
        mDataBinding.g.setOnClickListener {
            clickFavoriteAdd1()
        }
        mDataBinding.h.setOnClickListener {
            clickFavoriteAdd2()
        }

    }

    /** 搜索并选择第一个常去地点 */
    private fun searchFavoriteLocation1() {
        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
        // Tag 4 routes the result into favoriteAddress1 in the launcher callback.
        intent.putExtra("TYPE_SET_TYPE", 4)
        launcher.launch(intent)
    }

    /** 搜索并选择第二个常去地点 */
    private fun searchFavoriteLocation2() {
        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
        // Tag 5 has no branch of its own and reaches the else branch, which stores
        // favoriteAddress2.
        intent.putExtra("TYPE_SET_TYPE", 5)
        launcher.launch(intent)
    }

    /** 转发点击到第一个常去地点的新增按钮 */
    private fun clickFavoriteAdd1() {
        mDataBinding.c.performClick()
    }

    /** 转发点击到第二个常去地点的新增按钮 */
    private fun clickFavoriteAdd2() {
        mDataBinding.d.performClick()
    }


    /** 已设置则打开导航页，否则去搜索家的位置 */
    private fun openHomeLocation() {
        //验证homeAddress有没有值
        val h = homeAddress
        // With no home yet, this behaves like searchHomeLocation, with tag 0.
        if (h == null) {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra("TYPE_SET_TYPE", 0)
            launcher.launch(intent)
        } else {
            val intent = Intent(this, NavDestinationActivity::class.java).apply {
                // A missing lat or lng becomes 0.0 so the LatLng can be built. The extras use
                // NavDestinationActivity's key getters, so both screens share the same strings.
                putExtra(NavDestinationActivity.getLatLngKey(), LatLng(h.lat ?: 0.0, h.lng ?: 0.0))
                putExtra(NavDestinationActivity.getAddressKey(), h.addressDetail)
                putExtra(NavDestinationActivity.getTitleKey(), h.addressName)
                putExtra(NavDestinationActivity.getPoiIdKey(), h.poiId)
            }
            startActivity(intent)
        }
    }

    /** 搜索并设置家的位置 */
    private fun searchHomeLocation() {
        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
        intent.putExtra("TYPE_SET_TYPE", 0)
        launcher.launch(intent)
    }

    /** 已设置则打开导航页，否则去搜索公司的位置 */
    private fun openCompanyLocation() {
        val c = companyAddress
        // Mirrors openHomeLocation with the branches in reverse order; a missing company searches
        // with tag 1.
        if (c != null) {
            val intent = Intent(this, NavDestinationActivity::class.java).apply {
                putExtra(NavDestinationActivity.getLatLngKey(), LatLng(c.lat ?: 0.0, c.lng ?: 0.0))
                putExtra(NavDestinationActivity.getAddressKey(), c.addressDetail)
                putExtra(NavDestinationActivity.getTitleKey(), c.addressName)
                putExtra(NavDestinationActivity.getPoiIdKey(), c.poiId)
            }
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra("TYPE_SET_TYPE", 1)
            launcher.launch(intent)
        }
    }

    /** 搜索并设置公司的位置 */
    private fun searchCompanyLocation() {
        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
        intent.putExtra("TYPE_SET_TYPE", 1)
        launcher.launch(intent)
    }

    /** 关闭当前页面 */
    private fun closeActivity() {
        finish()
    }

    override fun statusBarView(): View {
        return mDataBinding.b.h
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_location_setting
    }

    /**
     * Nothing is observed, because this screen reads and writes LocationPrefs directly.
     */
    override fun initDataObserver() {
        
    }
}
