/*
 * Shows one destination passed in by intent extras, with its straight-line distance from the last
 * known position and a map centred on that position, and starts AMap route navigation on request.
 * initView reads the extras under the companion's keys, which senders such as
 * LocationSettingActivity must use. The lifecycle overrides forward each step to d. The navigate
 * click first asks for location permission. When comeFrom is "1", a rewarded video must pay out
 * before startNavigation runs, and the same flag also decides whether b is shown.
 */
package com.telravio.privacy.ui.home.activity

import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.databinding.ActivityNavDestinationBinding
import com.telravio.privacy.ui.home.viewmodel.NavDestinationActivityViewModel
import com.hkfynavigation.palm.R
import unnamed.DistanceFormatter
import unnamed.LocationPrefs
import unnamed.LocationService
import unnamed.MapMarkerHelper
import unnamed.PermissionRequester
import unnamed.hide
import unnamed.show

class NavDestinationActivity : AdBaseActivity<NavDestinationActivityViewModel, ActivityNavDestinationBinding>() {

    /**
     * The keys are private and reached only through the getters, so senders and this screen read
     * the same strings.
     */
    companion object {
        private val EXTRA_LATLNG = "DESTINATION_LATLNG"
        private val EXTRA_ADDRESS = "DESTINATION_ADDRESS"
        private val EXTRA_TITLE = "DESTINATION_TITLE"
        private val EXTRA_POIID = "DESTINATION_POIID"
        private val EXTRA_COME_FROM = "DESTINATION_COMEFORM"

        fun getLatLngKey(): String = EXTRA_LATLNG
        fun getAddressKey(): String = EXTRA_ADDRESS
        fun getTitleKey(): String = EXTRA_TITLE
        fun getPoiIdKey(): String = EXTRA_POIID
        fun getComeFromKey(): String = EXTRA_COME_FROM
    }
    private var latLng: LatLng? = null
    private var address: String? = null
    private var title: String? = null
    private var poiId: String? = null
    /**
     * getStringExtra replaces this "0" with null when the extra is absent. Any value other than
     * "1" hides b and skips the rewarded video.
     */
    private var comeFrom: String? = "0"

    override fun initView(savedInstanceState: Bundle?) {
        latLng = intent.getParcelableExtra(getLatLngKey())
        address = intent.getStringExtra(getAddressKey())
        title = intent.getStringExtra(getTitleKey())
        poiId= intent.getStringExtra(getPoiIdKey())
        try {
            comeFrom = intent.getStringExtra(getComeFromKey())
        }catch (e: Exception){

        }
        // d receives onCreate with the saved state before initMapLocation uses its map. The
        // overrides at the end of the class forward the remaining lifecycle steps.
        mDataBinding.d.onCreate(savedInstanceState)
        mDataBinding.f.text = title
        mDataBinding.e.text = address
        // Straight-line metres from the last known fix to the destination. Exactly 0 hides g; any
        // other value is passed through DistanceFormatter and shown after the 据您 prefix.
        val distanceMeters = AMapUtils.calculateLineDistance(LocationService.getInstance().getLastLatLng(), latLng)
        if (distanceMeters==0f){
            mDataBinding.g.visibility = View.GONE
        }else{
            mDataBinding.g.visibility = View.VISIBLE
            val distanceText = DistanceFormatter.format(distanceMeters, distanceMeters)
            mDataBinding.g.text = "据您${distanceText}"
        }
        // Both the project switch and comeFrom == "1" must hold; if either is false, b is hidden.
        val showAd = ProjectConfig.config.isShowAdIcon && comeFrom == "1"
        if (showAd){
            mDataBinding.b.show()
        }else{
            mDataBinding.b.hide()
        }
        initListener()
        initMapLocation()
    }
    private fun initListener(){
        mDataBinding.c.setOnClickListener {
            closeActivity()
        }
        mDataBinding.a.setOnClickListener {
            // Navigation starts only when every requested permission is granted; a partial grant
            // does nothing.
            PermissionRequester.request(requireActivity()) { allGranted, granted, denied ->
                if (allGranted) {
                    if (comeFrom == "1"){
                        startRewardVideoAD(onReward = {
                            startNavigation()
                        })
                    }else{
                        startNavigation()
                    }
                }
            }
        }
    }
    private fun initMapLocation() {
        // 通过单例获取位置信息
        val loc = LocationService.getInstance().getLastLatLng()
        // With no fix, the camera stays where it is and no marker is added.
        if (loc != null) {
            mDataBinding.d.map.moveCamera(CameraUpdateFactory.changeLatLng(loc))
            MapMarkerHelper.addMarker(
                requireContext(),
                mDataBinding.d,
                loc,
                "",
                R.drawable.icon_nav_location_marker
            )
        }
    }
    private fun closeActivity() {
        finish()
    }
    private fun startNavigation(){
        // The Poi carries the title, destination and poiId as the route end. The start and
        // waypoint arguments of AmapNaviParams are null.
        val poi = Poi(title, latLng, poiId)
        // 按保存的导航类型选择驾车、步行或骑行
        val naviType = when (LocationPrefs.getNavigationType()) {
            0 -> AmapNaviType.DRIVER
            1 -> AmapNaviType.WALK
            2 -> AmapNaviType.RIDE
            else -> AmapNaviType.DRIVER
        }
        val amapNaviParams = AmapNaviParams(
            null,
            null,
            poi,
            naviType,
            AmapPageType.NAVI
        )
        //启动导航页面
        AmapNaviPage.getInstance().showRouteActivity(
            this,
            amapNaviParams,
            null
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_nav_destination

    override fun initDataObserver() {
        
    }
    /**
     * Each lifecycle override calls super and then forwards the same step to d, keeping its map in
     * step with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.d.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.d.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.d.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.d.onSaveInstanceState(outState)
    }

}
