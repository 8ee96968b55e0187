/*
 * Drives the home screen: an AMap MapView under a sliding drawer, a locate button kept just above
 * the drawer's top edge, and a panel with home and company addresses. Location fixes arrive
 * through LocationService.LocationListener. Each fix moves the camera, and only the first one
 * places a marker. Addresses come back either as a LocationSearchActivity result, which also saves
 * them as Gson JSON in LocationPrefs, or as an AddressBeanEvent, which only updates the panel. The
 * fragment forwards its lifecycle callbacks to the MapView.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.BaseLazyFragment
import com.google.gson.Gson
import com.telravio.privacy.databinding.FragmentHomeBinding
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.telravio.privacy.ui.home.widget.HomeContentLayout
import com.telravio.privacy.view.SlideLayout2
import com.hkfynavigation.palm.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LocationPrefs
import unnamed.LocationService
import unnamed.MapMarkerHelper
import unnamed.PermissionRequester
import unnamed.ScreenUtils

class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>(),
    LocationService.LocationListener {

    // 是否已添加定位标记
    private var locationInitialized = false

    /**
     * Returns the slide layout's top Y in screen coordinates, which marks where the visible map
     * ends. getLocationOnScreen puts X at index 0 and Y at index 1.
     */
    private fun measureMapViewY(): Int {
        val location = IntArray(2)
        mDataBinding.slideLayout.getLocationOnScreen(location)
        return location[1]  // Y坐标
    }

    private fun initListeners() {
        mDataBinding.btnLocate.setOnClickListener {
            // Location starts only when every requested permission is granted. A partial grant
            // leaves it off, and the granted and denied lists are not used.
            PermissionRequester.request(requireActivity()) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    LocationService.getInstance().startLocation()
                }
            }
        }
        mDataBinding.searchBar.setOnClickListener {
            val intent = Intent(activity, SearchActivity::class.java)
            startActivity(intent)
        }

        // 中间
        mDataBinding.contentContainer.setListener(object : HomeContentLayout.HomeContentListener {
            override fun onHomeClick() {
                // 选择家的位置
                val intent = Intent(context, LocationSearchActivity::class.java)
                // The TYPE_SET_TYPE extra, 0 for home and 1 for company, is read back from the
                // result Intent so searchLauncher knows which slot to fill.
                intent.putExtra("TYPE_SET_TYPE", 0)
                searchLauncher.launch(intent)
            }

            override fun onCompanyClick() {
                // 选择公司位置
                val intent = Intent(context, LocationSearchActivity::class.java)
                intent.putExtra("TYPE_SET_TYPE", 1)
                searchLauncher.launch(intent)
            }

            override fun onSettingClick() {
                // 打开设置
                val intent = Intent(context, LocationSettingActivity::class.java)
                settingLauncher.launch(intent)
            }

            override fun onNavigateClick(item: AddressBean?) {
                // 开始导航
                if (item != null) {
                    val intent = Intent(context, NavDestinationActivity::class.java)
                    // A missing latitude or longitude falls back to 0.0 rather than blocking
                    // navigation.
                    intent.putExtra(NavDestinationActivity.getLatLngKey(), LatLng(item.lat ?: 0.0, item.lng ?: 0.0))
                    intent.putExtra(NavDestinationActivity.getAddressKey(), item.addressDetail)
                    intent.putExtra(NavDestinationActivity.getTitleKey(), item.addressName)
                    intent.putExtra(NavDestinationActivity.getPoiIdKey(), item.poiId)
                    startActivity(intent)
                }
            }
        })

        // 抽屉
        mDataBinding.slideLayout.setListener(object : SlideLayout2.SlideStateListener{
            override fun onExpand() {
                mDataBinding.ivSlideArrow.setImageResource(R.drawable.icon_home_expand)
                updateButtonPosition(measureMapViewY())
            }

            override fun onRetract() {
                mDataBinding.ivSlideArrow.setImageResource(R.drawable.icon_home_retract)
                updateButtonPosition(measureMapViewY())
            }

            override fun onClick() {
                // Tapping the handle toggles the drawer. The arrow icon and the button position
                // are then updated by onExpand or onRetract.
                if (mDataBinding.slideLayout.isExpanded()){
                    mDataBinding.slideLayout.collapse()
                } else {
                    mDataBinding.slideLayout.expand()
                }
            }
        })

        // 监听map y的变化
        mDataBinding.slideLayout.viewTreeObserver.addOnPreDrawListener {
            // Runs before every frame, so the button follows the drawer while it is dragged, not
            // just at its end states. Returning true lets the frame draw.
            updateButtonPosition(measureMapViewY())
            true
        }
    }

    /**
     * 选择公司、家位置的回调（接收位置搜索页面的结果）
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            // 处理结果
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The type defaults to 0 when the extra is absent. If the result carries no Intent
                // at all, type is null and the else (company) branch runs.
                val type = activityResult.data?.getIntExtra("TYPE_SET_TYPE", 0)
                val item = activityResult.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
                val gson = Gson()
                if (type == 0) {
                    mDataBinding.contentContainer.setLocationHomeInfo(item)
                    // Besides updating the panel, the chosen address is serialized with Gson and
                    // handed to LocationPrefs, separately for home and company.
                    val addressJson = gson.toJson(item)
                    LocationPrefs.setHomeAddressJson(addressJson)
                } else {
                    mDataBinding.contentContainer.setLocationCompanyInfo(item)
                    val addressJson = gson.toJson(item)
                    LocationPrefs.setCompanyAddressJson(addressJson)
                }
            }
        }

    /**
     * 设置回调
     */
    private val settingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            // 处理结果
           mDataBinding.contentContainer.initAddress()
        }

    private fun disableZoomControls(mapView: MapView) {
        val aMap = mapView.map
        // Hides the map's built-in zoom buttons. This needs a MapView that has already had
        // onCreate, which initView guarantees by calling it first.
        aMap.uiSettings.isZoomControlsEnabled = false
    }

    private fun updateButtonPosition(mapViewYLocation: Int) {
            val params = mDataBinding.btnLocate.layoutParams as RelativeLayout.LayoutParams
            // Setting the same margin again would request a new layout on every frame.
            if (params.topMargin == mapViewYLocation - mDataBinding.btnLocate.height - ScreenUtils.dp2px(20)) return
            // Places the button's bottom 20 dp above the drawer top. With the drawer at Y 1500 px,
            // a 120 px button and 20 dp = 60 px, topMargin is 1500 - 120 - 60 = 1320. Before
            // layout the button's height is 0, so the first pass leaves only the 20 dp gap.
            params.topMargin = mapViewYLocation - mDataBinding.btnLocate.height - ScreenUtils.dp2px(20)
            mDataBinding.btnLocate.layoutParams = params
    }

    /**
     * 初始化定位服务
     */
    fun initLocationService() {
        // Registers this fragment as the listener before starting, so the first fix reaches
        // onLocationUpdate.
        LocationService.getInstance().requestLocation(requireContext(), this, true)
        LocationService.getInstance().startLocation()
    }

    override fun onLocationUpdate(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {

        // 移动地图到定位位置
        val targetLatLng = LatLng(latitude, longitude)
        // changeLatLng recenters without changing zoom, and it runs on every fix, so a map the
        // user has panned is pulled back on the next update.
        mDataBinding.mapView.map.moveCamera(
            CameraUpdateFactory.changeLatLng(
                targetLatLng
            )
        )

        // The flag is never reset, so each fragment instance adds one marker, titled with the
        // first fix's POI name. This code never moves that marker afterwards.
        if (!locationInitialized) {

            // 只有第一次定位时才添加图标
            locationInitialized = true
            val context = requireContext()

            // 使用 MapMarkerHelper 添加定位标记，传入 POI 名称作为标题
            MapMarkerHelper.addMarker(
                context,
                mDataBinding.mapView,
                targetLatLng,
                poiName,
                R.drawable.icon_location
            )
        }

    }

    /**
     * Errors are ignored, and the map stays where it was.
     */
    override fun onLocationError(errorCode: Int, errorInfo: String) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun regEvent(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must get onCreate before its map is touched, so this runs ahead of
        // disableZoomControls and of the location updates that move the camera.
        mDataBinding.mapView.onCreate(savedInstanceState) // 此方法必须重写
        disableZoomControls(mDataBinding.mapView)

        // 初始化监听器
        initListeners()

        // Location is requested as soon as the view is built. The locate button can start it again
        // after its permission request.
        initLocationService()
    }

    override fun lazyLoadData() {

    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // AMap expects every MapView lifecycle call to be forwarded, so destroy follows the base
        // teardown here in onDestroy.
        mDataBinding.mapView.onDestroy()
    }

    /**
     * Handled on the main thread, so the panel views can be updated directly. Unlike
     * searchLauncher, this path does not write to LocationPrefs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSelect(event: AddressBeanEvent) {
        val type = event.type
        // Type 0 fills the home slot and any other value fills the company slot, the same split
        // searchLauncher uses.
        if (type == 0) {
           mDataBinding.contentContainer.setLocationHomeInfo(AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId))
        } else {
           mDataBinding.contentContainer.setLocationCompanyInfo(AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId))
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume, onPause and onSaveInstanceState are each passed on to the MapView, which AMap
        // needs in order to render, pause and restore its state.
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

}
