/*
 * Drives a map-based destination screen. It shows the user's position on a map view, lets them
 * pick a destination or one of four saved quick addresses, and passes the start and end points to
 * the AMap navigation page. Addresses come back from LocationSearchActivity through one
 * activity-result launcher keyed by an integer code, or arrive as AddressBeanEvent posts. They
 * land in the currentLocation, destination and quickAddress fields that every button refresh
 * reads. Quick addresses are kept as Gson JSON in LocationPrefs and reloaded in initView, while
 * location callbacks move the camera, place a marker once and load weather through the view model.
 */
package com.telravio.privacy.ui.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.telravio.privacy.databinding.FragmentToBinding
import com.telravio.privacy.repository.bean.WeatherBean
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.hkfynavigation.palm.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LocationPrefs
import unnamed.LocationService
import unnamed.MapMarkerHelper
import unnamed.PermissionRequester
import unnamed.addAdIcon
import unnamed.dp
import unnamed.gone
import unnamed.hide
import unnamed.parse
import unnamed.setNormalStyle
import unnamed.setSelectedStyle
import unnamed.show

/**
 * Implements LocationService.LocationListener so the location service can call onLocationUpdate
 * and onLocationError on this fragment once initLocationTracking registers it.
 */
class ToFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentToBinding>(), LocationService.LocationListener {

    /**
     * Set on the first location update so the position marker is added only once, while the camera
     * still follows every later update.
     */
    private var locationInitialized = false

    /**
     * Start point for navigation, filled by each location update or by a picker result with code
     * 2; startNavigation does nothing while it is null.
     */
    private var currentLocation: AddressBean? = null
    /**
     * End point, set only by a picker result with code 3, and checked for null before the start
     * button begins navigation.
     */
    private var destination: AddressBean? = null
    /**
     * Quick-address slots 1 to 4 map to picker codes 0, 1, 4 and 5 and to the home, company and
     * two favourite entries in LocationPrefs; null means the slot is unset and its button shows
     * the set-up style.
     */
    private var quickAddress1: AddressBean? = null
    private var quickAddress2: AddressBean? = null
    private var quickAddress3: AddressBean? = null
    private var quickAddress4: AddressBean? = null

    /**
     * One launcher serves the destination field and all four quick-address buttons; the integer
     * sent as TYPE_SET_TYPE tells the result handler which field to fill.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun lazyLoadData() {
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.fragment_to

    override fun initView(savedInstanceState: Bundle?) {
                // The map view gets onCreate with the saved state before anything reads
                // mapView.map, as the zoom setting and the approval text below both do.
                mDataBinding.mapView.onCreate(savedInstanceState)
                immersionBar {
                    titleBar(R.id.fl_content)
                }

                disableZoomControls(mDataBinding.mapView)

                if (!ProjectConfig.config.isShowAdIcon) {
                    mDataBinding.ivAd.hide()
                }

                launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == RESULT_OK) {
                        // A result without the extra reads as 0 and fills the first slot; if
                        // result.data itself is null, data is null, no branch below matches, and
                        // the buttons are still refreshed.
                        val data = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
                        val newSetAddress = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")

                        val gson = Gson()
                        // 0/1/4/5: 常用地址1-4，3: 目的地，2: 当前位置
                        when (data) {
                            0 -> {
                                quickAddress1 = newSetAddress
                                LocationPrefs.setHomeAddressJson(gson.toJson(newSetAddress))
                            }

                            1 -> {
                                quickAddress2 = newSetAddress
                                LocationPrefs.setCompanyAddressJson(gson.toJson(newSetAddress))
                            }

                            4 -> {
                                quickAddress3 = newSetAddress
                                LocationPrefs.setFavoriteAddress1Json(gson.toJson(newSetAddress))
                            }

                            5 -> {
                                quickAddress4 = newSetAddress
                                LocationPrefs.setFavoriteAddress2Json(gson.toJson(newSetAddress))
                            }

                            3 -> {
                                destination = newSetAddress
                                mDataBinding.tvDestination.text = newSetAddress?.addressDetail
                                // Choosing a destination starts navigation at once, without the
                                // permission or reward-video steps of the start button, and only
                                // if a current location already exists.
                                startNavigation()
                            }

                            2 -> {
                                currentLocation = newSetAddress
                            }
                        }


                        // Runs for every OK result, so the button styles and ad badges follow
                        // whichever slot just changed.
                        refreshAddressButtons()
                    }
                }

                // Code 3 makes the result handler store the pick as the destination and start
                // navigation.
                mDataBinding.tvDestination.setOnClickListener { launcher.launch(Intent(requireContext(), LocationSearchActivity::class.java).putExtra("TYPE_SET_TYPE", 3)) }
                mDataBinding.tvMapApproval.text =
                    "高德软件有限公司-${mDataBinding.mapView.map.terrainApprovalNumber}-甲测资字11111093"

                //选择目的地
                mDataBinding.btnStartNavi.setOnClickListener {
                    if (destination != null) {
                        // Navigation needs every requested permission; if any is refused, nothing
                        // happens and no message is shown.
                        PermissionRequester.request(requireActivity()) { allGranted, _, _ ->
                            if (allGranted) {
                                if (ProjectConfig.config.isShowAdIcon) {
                                    // With ad icons enabled, navigation starts only from the
                                    // reward video's close callback.
                                    startRewardVideoAD(onAdClose = { startNavigation() })
                                } else {
                                    startNavigation()
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShort("请选择目的地")
                    }
                }


                //搜索
                mDataBinding.llSearch.setOnClickListener {
                    startActivity(Intent(requireActivity(), SearchActivity::class.java).apply {
                        putExtra("comeFrom", "1")
                    })
                }

                //权限
                mDataBinding.btnLocate.setOnClickListener {
                    PermissionRequester.request(requireActivity()) { allGranted, _, _ ->
                        if (allGranted) {
                            // A new fix arrives in onLocationUpdate, which recenters the map,
                            // reloads weather and swaps the weather panels.
                            LocationService.getInstance().startLocation()
                        }
                    }
                }
                mDataBinding.llWeather2.setOnClickListener {
                    // The placeholder weather panel, shown while no location is known, reuses the
                    // locate button's permission and location flow.
                    mDataBinding.btnLocate.performClick()
                }
                // 模式
                mDataBinding.llNaviDrive.setOnClickListener {
                    // Travel modes are stored as 0 for drive, 2 for ride and 1 for walk;
                    // setNaviModeStyles takes the chosen mode's icon and text first and the other
                    // two after.
                    LocationPrefs.saveTravelMode(0)
                    setNaviModeStyles(
                        mDataBinding.hookDrive,
                        mDataBinding.hookRide,
                        mDataBinding.hookWalk,
                        mDataBinding.tvNaviDrive,
                        mDataBinding.tvNaviRide,
                        mDataBinding.tvNaviWalk,
                    )
                }
                mDataBinding.llNaviRide.setOnClickListener {
                    LocationPrefs.saveTravelMode(2)
                    setNaviModeStyles(
                        mDataBinding.hookRide,
                        mDataBinding.hookDrive,
                        mDataBinding.hookWalk,
                        mDataBinding.tvNaviRide,
                        mDataBinding.tvNaviDrive,
                        mDataBinding.tvNaviWalk,
                    )
                }

                mDataBinding.llNaviWalk.setOnClickListener {
                    LocationPrefs.saveTravelMode(1)
                    setNaviModeStyles(
                        mDataBinding.hookWalk,
                        mDataBinding.hookRide,
                        mDataBinding.hookDrive,
                        mDataBinding.tvNaviWalk,
                        mDataBinding.tvNaviDrive,
                        mDataBinding.tvNaviRide,
                    )
                }

                // Each button passes its position, 0 to 3, which pickAddress turns into a picker
                // code.
                mDataBinding.tvAddressSet1.setOnClickListener { pickAddress(0) }
                mDataBinding.tvAddressSet2.setOnClickListener { pickAddress(1) }
                mDataBinding.tvAddressSet3.setOnClickListener { pickAddress(2) }
                mDataBinding.tvAddressSet4.setOnClickListener { pickAddress(3) }

                // 初始化时加载已保存的地址数据
                val gson = Gson()
                val address1Json = LocationPrefs.getHomeAddressJson()
                // An empty string means nothing was saved and leaves the slot null.
                if (address1Json.isNotEmpty()) {
                    quickAddress1 = gson.fromJson(address1Json, AddressBean::class.java)
                }

                val address2Json = LocationPrefs.getCompanyAddressJson()
                if (address2Json.isNotEmpty()) {
                    quickAddress2 = gson.fromJson(address2Json, AddressBean::class.java)
                }

                val address3Json = LocationPrefs.getFavoriteAddress1Json()
                if (address3Json.isNotEmpty()) {
                    quickAddress3 = gson.fromJson(address3Json, AddressBean::class.java)
                }

                val address4Json = LocationPrefs.getFavoriteAddress2Json()
                if (address4Json.isNotEmpty()) {
                    quickAddress4 = gson.fromJson(address4Json, AddressBean::class.java)
                }

                // Redraws after loading so saved slots show the filled style from the start.
                refreshAddressButtons()

                //开启定位监听
                initLocationTracking()

                updateAdIcons()

            }


    /**
     * Adds the small ad badge to each filled quick-address button when ad icons are enabled; with
     * ads disabled or a slot unset, nothing is added for it.
     */
    private fun updateAdIcons() {
        if (ProjectConfig.config.isShowAdIcon) {
            if (quickAddress1 != null) {
                addAdIcon(mDataBinding.tvAddressSet1, R.drawable.ic_ad_small)
            }
            if (quickAddress2 != null) {
                addAdIcon(mDataBinding.tvAddressSet2, R.drawable.ic_ad_small)
            }
            if (quickAddress3 != null) {
                addAdIcon(mDataBinding.tvAddressSet3, R.drawable.ic_ad_small)
            }
            if (quickAddress4 != null) {
                addAdIcon(mDataBinding.tvAddressSet4, R.drawable.ic_ad_small)
            }
        }
    }

    /**
     * Restyles all four quick-address buttons from their slots: unset gives a grey button with a
     * 1dp outline, set gives an orange gradient with no stroke. Slots 3 and 4 also show the stored
     * addressName or a fixed placeholder label, while the name labels of slots 1 and 2 are left as
     * they are. The calls are chained with ?., so a view whose shapeBuilder is null keeps only its
     * text and colour changes.
     */
    private fun refreshAddressButtons() {
        if (quickAddress1 == null) {
            mDataBinding.tvAddressSet1.text = "去设置"
            mDataBinding.tvAddressSet1.setTextColor(parse("#666666"))
            mDataBinding.tvAddressSet1.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(1.dp)
                ?.setSolidColor(parse("#F8F8F8"))?.setGradientColor(parse("#F8F8F8"))?.into(mDataBinding.tvAddressSet1)
        } else {
            mDataBinding.tvAddressSet1.text = "去这里"
            mDataBinding.tvAddressSet1.setTextColor(parse("#FFFFFF"))
            mDataBinding.tvAddressSet1.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(0.dp)
                ?.setSolidColor(parse("#FF6E40"))?.setGradientColor(parse("#FFA774"))?.into(mDataBinding.tvAddressSet1)
        }

        if (quickAddress2 == null) {
            mDataBinding.tvAddressSet2.text = "去设置"
            mDataBinding.tvAddressSet2.setTextColor(parse("#666666"))
            mDataBinding.tvAddressSet2.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(1.dp)
                ?.setSolidColor(parse("#F8F8F8"))?.setGradientColor(parse("#F8F8F8"))?.into(mDataBinding.tvAddressSet2)
        } else {
            mDataBinding.tvAddressSet2.text = "去这里"
            mDataBinding.tvAddressSet2.setTextColor(parse("#FFFFFF"))
            mDataBinding.tvAddressSet2.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(0.dp)
                ?.setSolidColor(parse("#FF6E40"))?.setGradientColor(parse("#FFA774"))?.into(mDataBinding.tvAddressSet2)
        }

        if (quickAddress3 == null) {
            mDataBinding.tvAddressSet3.text = "去设置"
            mDataBinding.tvAddressName3.text = "常去地点"
            mDataBinding.tvAddressSet3.setTextColor(parse("#666666"))
            mDataBinding.tvAddressSet3.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(1.dp)
                ?.setSolidColor(parse("#F8F8F8"))?.setGradientColor(parse("#F8F8F8"))?.into(mDataBinding.tvAddressSet3)
        } else {
            mDataBinding.tvAddressSet3.text = "去这里"
            mDataBinding.tvAddressName3.text = quickAddress3?.addressName
            mDataBinding.tvAddressSet3.setTextColor(parse("#FFFFFF"))
            mDataBinding.tvAddressSet3.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(0.dp)
                ?.setSolidColor(parse("#FF6E40"))?.setGradientColor(parse("#FFA774"))?.into(mDataBinding.tvAddressSet3)
        }

        if (quickAddress4 == null) {
            mDataBinding.tvAddressSet4.text = "去设置"
            mDataBinding.tvAddressName4.text = "常去地点"
            mDataBinding.tvAddressSet4.setTextColor(parse("#666666"))
            mDataBinding.tvAddressSet4.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(1.dp)
                ?.setSolidColor(parse("#F8F8F8"))?.setGradientColor(parse("#F8F8F8"))?.into(mDataBinding.tvAddressSet4)
        } else {
            mDataBinding.tvAddressSet4.text = "去这里"
            mDataBinding.tvAddressName4.text = quickAddress4?.addressName
            mDataBinding.tvAddressSet4.setTextColor(parse("#FFFFFF"))
            mDataBinding.tvAddressSet4.shapeBuilder?.setStrokeColor(parse("#999999"))?.setStrokeWidth(0.dp)
                ?.setSolidColor(parse("#FF6E40"))?.setGradientColor(parse("#FFA774"))?.into(mDataBinding.tvAddressSet4)
        }

        // Keeps the ad badges in step with the fill state after every redraw.
        updateAdIcons()
    }

    /**
     * Shows the selected mode's hook icon and enlarges its label to 16sp; the other two hooks are
     * hidden and their labels set back to 14sp.
     */
    private fun setNaviModeStyles(
        selectedIcon: ImageView,
        normalIcon1: ImageView,
        normalIcon2: ImageView,
        selectedText: TextView,
        normalText1: TextView,
        normalText2: TextView,
    ) {
        selectedIcon.show()
        normalIcon1.hide()
        normalIcon2.hide()
        selectedText.setSelectedStyle()
        selectedText.textSize = 16f
        normalText1.setNormalStyle()
        normalText1.textSize = 14f
        normalText2.setNormalStyle()
        normalText2.textSize = 14f
    }

    /**
     * type is the button index 0..3, while setType is the code sent to LocationSearchActivity and
     * returned as TYPE_SET_TYPE; for example index 2 maps to code 4, which the result handler
     * stores in quickAddress3.
     */
    private fun pickAddress(type: Int) {
        val selectedAddress: AddressBean?
        var setType = 1
        // Every branch assigns setType, so the initial 1 is never used; an index outside 0..3
        // falls to the else branch and opens the picker with code 0.
        when (type) {
            0 -> {
                selectedAddress = quickAddress1
                setType = 0
            }

            1 -> {
                selectedAddress = quickAddress2
                setType = 1
            }

            2 -> {
                selectedAddress = quickAddress3
                setType = 4
            }

            3 -> {
                selectedAddress = quickAddress4
                setType = 5
            }

            else -> {
                selectedAddress = null
                setType = 0
            }
        }

        if (selectedAddress != null) {
            // A filled slot always goes through the reward video, whatever isShowAdIcon says, and
            // opens NavDestinationActivity from its close callback; missing coordinates are sent
            // as 0.0.
            startRewardVideoAD(onAdClose = {
                startActivity(Intent(context, NavDestinationActivity::class.java).apply {
                    putExtra(
                        NavDestinationActivity.getLatLngKey(),
                        LatLng(selectedAddress.lat ?: 0.0, selectedAddress.lng ?: 0.0),
                    )
                    putExtra(NavDestinationActivity.getAddressKey(), selectedAddress.addressDetail)
                    putExtra(NavDestinationActivity.getTitleKey(), selectedAddress.addressName)
                    putExtra(NavDestinationActivity.getPoiIdKey(), selectedAddress.poiId)
                })
            })
        } else {
            // An empty slot opens the picker instead, so the first tap sets the address and later
            // taps navigate to it.
            launcher.launch(Intent(requireContext(), LocationSearchActivity::class.java).apply {
                putExtra("TYPE_SET_TYPE", setType)
            })
        }
    }

    private fun initLocationTracking() {
        // Passes this fragment as the listener, then starts location; results arrive in
        // onLocationUpdate or onLocationError.
        LocationService.getInstance().requestLocation(requireContext(), this, true)
        LocationService.getInstance().startLocation()
    }

    private fun disableZoomControls(mapView: MapView) {
        // Hides the map's built-in zoom buttons.
        mapView.map.uiSettings.setZoomControlsEnabled(false)
    }

    /**
     * Events are delivered on the main thread because regEvent returns true. Types 0/1/4/5 fill
     * the same slots as the picker result, but nothing is written to LocationPrefs here, so these
     * slots are lost on restart. Other types change nothing, though the buttons are still redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSelect(event: AddressBeanEvent) {
        when (event.type) {
            0 -> quickAddress1 = AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId)
            1 -> quickAddress2 = AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId)
            4 -> quickAddress3 = AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId)
            5 -> quickAddress4 = AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId)
        }
        refreshAddressButtons()
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle calls are forwarded by hand, because the map view does not follow the
        // fragment's lifecycle on its own.
        mDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onLocationUpdate(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        // The address string fills both name and detail, and poiName goes in the fifth argument,
        // where onLocationSelect puts poiId; startNavigation reads that value as the start Poi id.
        currentLocation = AddressBean(address, address, latitude, longitude, poiName)

        val latLng = LatLng(latitude, longitude)
        // Moves the camera centre to each new fix, so the map keeps following the user.
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latLng))

        // Only the first fix adds a marker; later fixes move the camera but leave the marker where
        // it was placed.
        if (!locationInitialized) {
            locationInitialized = true
            MapMarkerHelper.addMarker(requireContext(), mDataBinding.mapView, latLng, poiName, R.drawable.icon_location)
        }

        // Weather is requested for cityName on every update; the callback fills the realtime
        // fields and the first forecast entry's temperature range and wind direction.
        mViewModel.loadWeather(cityName) { weatherBean: WeatherBean ->
            mDataBinding.tvWeatherInfo.text = weatherBean.result?.realtime?.info
            mDataBinding.tvTemperature.text = weatherBean.result?.realtime?.temperature
            mDataBinding.tvTemperatureRange.text = weatherBean.result?.future?.get(0)?.temperature
            mDataBinding.tvWindDirect.text = weatherBean.result?.future?.get(0)?.direct

            LogUtil.i("天气信息${weatherBean.result?.city}${weatherBean.result?.realtime?.temperature}")
        }

        mViewModel.loadCityInfo(cityCode, cityName)

        // currentLocation was just set, so this call always shows the detailed weather panel.
        updateWeatherVisibility()
    }

    /**
     * With a known location the detailed panel is shown and the placeholder hidden; otherwise the
     * placeholder is shown and the detailed panel removed.
     */
    fun updateWeatherVisibility() {
        if (currentLocation != null) {
            mDataBinding.llWeather1.show()
            mDataBinding.llWeather2.hide()
        } else {
            mDataBinding.llWeather2.show()
            mDataBinding.llWeather1.gone()
        }
    }

    /**
     * Errors change nothing, so currentLocation keeps its last value or stays null.
     */
    override fun onLocationError(code: Int, errorInfo: String) {
    }

    private fun startNavigation() {
        // Without a start point there is nothing to route from, so the call returns without any
        // message.
        if (currentLocation == null) return

        val start = Poi(
            currentLocation?.addressName,
            LatLng(currentLocation?.lat ?: 0.0, currentLocation?.lng ?: 0.0),
            currentLocation?.poiId,
        )

        // A null destination would give coordinates 0.0, 0.0; both callers here set or check
        // destination first.
        val end = Poi(
            destination?.addressName,
            LatLng(destination?.lat ?: 0.0, destination?.lng ?: 0.0),
            destination?.poiId,
        )

        // Stored navigation type 0 maps to DRIVER, 1 to WALK and 2 to RIDE, and any other value,
        // such as 3, falls back to DRIVER.
        val type =
            if (LocationPrefs.getNavigationType() == 0) {
                AmapNaviType.DRIVER
            } else if (LocationPrefs.getNavigationType() == 1) {
                AmapNaviType.WALK
            } else if (LocationPrefs.getNavigationType() == 2) {
                AmapNaviType.RIDE
            } else {
                AmapNaviType.DRIVER
            }
        val amapNaviParams = AmapNaviParams(
            start,
            null,
            end,
            type,
            AmapPageType.NAVI,
        )
        // Opens the AMap route page from start to end in NAVI page mode.
        AmapNaviPage.getInstance().showRouteActivity(
            requireContext(),
            amapNaviParams,
            null,
        )
    }
}
