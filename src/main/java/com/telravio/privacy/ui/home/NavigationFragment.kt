/*
 * Runs a screen that stores a home and a company destination, lets the user pick one of them plus
 * a travel mode, and opens NavDestinationActivity for the chosen one from a rewarded-ad callback.
 * Addresses live both in the homeAddress/companyAddress fields and as Gson JSON in LocationPrefs.
 * loadSavedAddresses copies prefs into the fields. The activity-result callback and the clear
 * actions write field changes back to prefs. refreshAddressViews redraws from the fields.
 * selectedType ties together the type toggles, the enabled state of p and the address the reward
 * callback uses. Click handlers live in the companion and get the binding and fragment as
 * arguments, and two EventBus subscribers show or hide the feed ad in a.
 */
package com.telravio.privacy.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentNavigationBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChoiceDialog
import unnamed.ColorUtil
import unnamed.LocationPrefs
import unnamed.LocationService
import unnamed.PermissionRequester
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class NavigationFragment : BaseLazyFragment<MineFragmentViewModel, FragmentNavigationBinding>() {


    /**
     * Null means no home address is known. loadSavedAddresses fills it from prefs and the clear
     * action in chooseHomeAddress resets it. refreshAddressViews, selectHomeType and the reward
     * callback all branch on it.
     */
    private var homeAddress: AddressBean? = null
    /**
     * Company counterpart of homeAddress, filled and cleared the same way and read when
     * selectedType is 2.
     */
    private var companyAddress: AddressBean? = null
    private var selectedType: Int = 1 // 1=家, 2=公司


    /**
     * Registered in initView. chooseHomeAddress and chooseCompanyAddress launch
     * LocationSearchActivity through it, so they must not run before initView or the lateinit
     * access throws.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun getLayoutId(): Int {
        return com.hkfynavigation.palm.R.layout.fragment_navigation
    }

    override fun initDataObserver() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // status bar setup
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.q)
            .init()
        // Runs before the launcher exists, which works because refreshAddressViews touches only
        // views and the address fields, never launcher.
        loadSavedAddresses()
        // registerForActivityResult has to be called while the fragment is being set up, before it
        // is started, which is why it sits here rather than inside a click handler.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If result.data is null, type is null rather than 0, so the home test below fails
                // and the company branch runs.
                val type = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
                val bean =
                    result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
                val gson = Gson()
                // type 0 is the home address, anything else the company address
                if (type == 0) {
                    // The field and the prefs are updated together so that the reload in onResume,
                    // which reads prefs, yields the same address.
                    homeAddress = bean
                    val json = gson.toJson(bean)
                    LocationPrefs.setHomeAddressJson(json)
                } else {
                    companyAddress = bean
                    val json = gson.toJson(bean)
                    LocationPrefs.setCompanyAddressJson(json)

                }
                // Redraws both address rows and re-evaluates p for the current selectedType, since
                // a newly set address can enable it.
                refreshAddressViews()
            }
        }
        // Each listener hands the binding and, where address state is needed, this fragment to a
        // companion function.
        mDataBinding.apply {
            l.setOnClickListener {
                selectRideMode(this, it)
            }
            m.setOnClickListener {
                selectWalkMode(this, it)
            }
            k.setOnClickListener {
                selectDriveMode(this, it)
            }
            o.setOnClickListener {
                selectHomeType(this, this@NavigationFragment, it)
            }
            r.setOnClickListener {
                onCompanyAddressClick(this@NavigationFragment, it)
            }
            s.setOnClickListener {
                onHomeAddressClick(this@NavigationFragment, it)
            }
            n.setOnClickListener {
                selectCompanyType(this, this@NavigationFragment, it)
            }
            p.setOnClickListener {
                onRewardAdClick(this@NavigationFragment, it)
            }
        }

    }

    /**
     * Requires the host to be an AdBaseActivity; any other host makes the cast throw
     * ClassCastException. The feed ad is placed into a.
     */
    override fun lazyLoadData() {
        adStartFeed(
            mDataBinding.a
        )
    }


    /**
     * EventBus picks the subscriber by parameter type, so this and the AddAdStartFeed handler
     * below can share a name. MAIN mode runs it on the UI thread, which the view change needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // ProjectConfig.removeAdFeed is global, so the removed state outlives this fragment's
        // views.
        ProjectConfig.removeAdFeed = true
        mDataBinding.a.gone()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from prefs on every resume so an address saved elsewhere shows here. An empty
        // stored string leaves the current field untouched.
        loadSavedAddresses()
        // Runs after loadSavedAddresses, so visible() keeps the 0.4 or 1 alpha that
        // refreshAddressViews just gave j and only its visibility follows the config.
        if (!ProjectConfig.config.isShowAdIcon) {
            mDataBinding.j.gone()
        } else {
            mDataBinding.j.visible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        // Reverses the RemoveAdStartFeed handler: clears the flag, shows a again and reloads the
        // feed into it.
        ProjectConfig.removeAdFeed = false
        mDataBinding.a.visible()
        adStartFeed(mDataBinding.a)
    }

    /**
     * Rebuilds the address rows and the state of p, y and j purely from homeAddress,
     * companyAddress and selectedType, so it can be called after any change to them.
     */
    private fun refreshAddressViews() {
        mDataBinding.apply {
            // Each row depends only on its own address. A null address shows the add labels,
            // otherwise the edit label and addressDetail. Only p, y and j below depend on
            // selectedType.
            if (homeAddress == null) {
                s.text = "添加"
                u.text = "添加家庭地址"
            } else {
                s.text = "编辑"
                u.text = homeAddress?.addressDetail
            }
            if (companyAddress == null) {
                r.text = "添加"
                t.text = "添加公司地址"
            } else {
                r.text = "编辑"
                t.text = companyAddress?.addressDetail
            }
            // Example: selectedType 2 with companyAddress null gives j alpha 0.4, the #80-prefixed
            // ARGB colours (translucent forms of the same colours) and p disabled, so the reward
            // flow cannot start without an address. Values other than 1 and 2 leave these views as
            // they were.
            when (selectedType) {
                1 -> {
                    if (homeAddress == null) {
                        j.alpha = 0.4f
                        p.shapeBuilder?.fill(ColorUtil.parseColor("#80FF7A00"))?.into(p)
                        y.setTextColor(ColorUtil.parseColor("#80ffffff"))
                        p.isEnabled = false
                    } else {
                        j.alpha = 1f
                        p.shapeBuilder?.fill(ColorUtil.parseColor("#FF7A00"))?.into(p)
                        y.setTextColor(ColorUtil.parseColor("#ffffff"))
                        p.isEnabled = true
                    }
                }

                2 -> {
                    if (companyAddress == null) {
                        j.alpha = 0.4f
                        p.shapeBuilder?.fill(ColorUtil.parseColor("#80FF7A00"))?.into(p)
                        y.setTextColor(ColorUtil.parseColor("#80ffffff"))
                        p.isEnabled = false
                    } else {
                        j.alpha = 1f
                        p.shapeBuilder?.fill(ColorUtil.parseColor("#FF7A00"))?.into(p)
                        y.setTextColor(ColorUtil.parseColor("#ffffff"))
                        p.isEnabled = true
                    }
                }
            }
            // Applied last so the icon stays hidden when the config says so, whatever alpha the
            // branch above set.
            if (!ProjectConfig.config.isShowAdIcon) {
                j.gone()
            }
        }
    }

    // 家庭地址编辑
    private fun chooseHomeAddress() {
        // With no home address the search opens directly. Otherwise ChoiceDialog gets two
        // callbacks: the first reopens the search and the second deletes the address.
        if (homeAddress == null) {
            Intent(requireContext(), LocationSearchActivity::class.java).apply {
                // 0 marks the result as home, because the launcher callback treats 0 as home and
                // any other value as company.
                putExtra("TYPE_SET_TYPE", 0)
                launcher.launch(this)
            }
        } else {
            ChoiceDialog.show(requireActivity(), {
                Intent(requireContext(), LocationSearchActivity::class.java).apply {
                    putExtra("TYPE_SET_TYPE", 0)
                    launcher.launch(this)
                }
            }, {
                // Clearing stores an empty string, which loadSavedAddresses skips, so the field
                // stays null across resumes.
                homeAddress = null
                LocationPrefs.setHomeAddressJson("")
                refreshAddressViews()
            })
        }
    }

    // 公司地址编辑
    private fun chooseCompanyAddress() {
        if (companyAddress == null) {
            Intent(requireContext(), LocationSearchActivity::class.java).apply {
                // Any non-zero value counts as company in the launcher callback, so 1 routes the
                // result to companyAddress.
                putExtra("TYPE_SET_TYPE", 1)
                launcher.launch(this)
            }
        } else {
            ChoiceDialog.show(requireActivity(), {
                Intent(requireContext(), LocationSearchActivity::class.java).apply {
                    putExtra("TYPE_SET_TYPE", 1)
                    launcher.launch(this)
                }
            }, {
                companyAddress = null
                LocationPrefs.setCompanyAddressJson("")
                refreshAddressViews()
            })
        }
    }

    /**
     * Only non-empty JSON replaces a field, so an empty string keeps the current value instead of
     * nulling it. gson.fromJson throws JsonSyntaxException on malformed JSON.
     */
    private fun loadSavedAddresses() {
        mDataBinding.apply {
            val gson = Gson()
            val homeJson = LocationPrefs.getHomeAddressJson()
            if (homeJson.isNotEmpty()) {
                homeAddress = gson.fromJson(homeJson, AddressBean::class.java)
            }
            val companyJson = LocationPrefs.getCompanyAddressJson()
            if (companyJson.isNotEmpty()) {
                companyAddress = gson.fromJson(companyJson, AddressBean::class.java)
            }
            // Always redraws, even when neither pref was set, so labels and p match the fields on
            // first display.
            refreshAddressViews()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores travel mode 2, highlights l and shows e, then resets m and k to the plain fill
         * and hides f and c. The three mode functions mirror each other, each highlighting one of
         * l, m, k and showing the matching one of e, f, c.
         */
        private fun selectRideMode(binding: FragmentNavigationBinding, it: View) {
            LocationPrefs.saveTravelMode(2)
            binding.l.shapeBuilder?.solid(ColorUtil.parseColor("#FF7A00"))
                ?.into(binding.l)
            binding.e.visible()
            binding.m.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.m)
            binding.f.gone()
            binding.k.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.k)
            binding.c.gone()
        }

        private fun selectWalkMode(binding: FragmentNavigationBinding, it: View) {
            // Travel mode 1, the same pattern with m highlighted and f shown.
            LocationPrefs.saveTravelMode(1)
            binding.m.shapeBuilder?.solid(ColorUtil.parseColor("#FF7A00"))
                ?.into(binding.m)
            binding.f.visible()
            binding.l.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.l)
            binding.e.gone()
            binding.k.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.k)
            binding.c.gone()
        }

        private fun selectDriveMode(binding: FragmentNavigationBinding, it: View) {
            // Travel mode 0, with k highlighted and c shown.
            LocationPrefs.saveTravelMode(0)
            binding.k.shapeBuilder?.solid(ColorUtil.parseColor("#FF7A00"))
                ?.into(binding.k)
            binding.c.visible()
            binding.l.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.l)
            binding.e.gone()
            binding.m.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.m)
            binding.f.gone()
        }

        /**
         * Switches to the home type: shows d, hides b while keeping its layout space, and swaps
         * the o/n fills. It repeats the p/y/j logic of refreshAddressViews instead of calling it,
         * so a change to one copy must be made in the other.
         */
        private fun selectHomeType(
            binding: FragmentNavigationBinding,
            navigationFragment: NavigationFragment,
            it: View
        ) {
            binding.d.visible()
            binding.b.invisible()
            binding.o.shapeBuilder?.solid(ColorUtil.parseColor("#FF7A00"))
                ?.into(binding.o)
            binding.n.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.n)
            // Set before the check so that later redraws and the reward callback use the home
            // address.
            navigationFragment.selectedType = 1
            if (navigationFragment.homeAddress == null) {
                // 如果没有家庭地址，禁用按钮和图标
                binding.j.alpha = 0.4f
                binding.p.shapeBuilder?.fill(ColorUtil.parseColor("#80FF7A00"))?.into(binding.p)
                binding.y.setTextColor(ColorUtil.parseColor("#80ffffff"))
                binding.p.isEnabled = false
            } else {
                // 如果有家庭地址，启用按钮和图标
                binding.j.alpha = 1.0f
                binding.p.shapeBuilder?.fill(ColorUtil.parseColor("#FF7A00"))?.into(binding.p)
                binding.y.setTextColor(ColorUtil.parseColor("#ffffff"))
                binding.p.isEnabled = true
            }
            // As in refreshAddressViews, the config check comes last so it wins over the alpha
            // just set.
            if (!ProjectConfig.config.isShowAdIcon) {
                binding.j.gone()
            }
        }

        /**
         * Mirror of selectHomeType for the company type: b shown, d invisible, n highlighted and
         * selectedType set to 2.
         */
        private fun selectCompanyType(
            binding: FragmentNavigationBinding,
            navigationFragment: NavigationFragment,
            it: View
        ) {
            binding.d.invisible()
            binding.b.visible()
            binding.n.shapeBuilder?.solid(ColorUtil.parseColor("#FF7A00"))
                ?.into(binding.n)
            binding.o.shapeBuilder?.solid(ColorUtil.parseColor("#ffffff"))
                ?.into(binding.o)
            navigationFragment.selectedType = 2
            if (navigationFragment.companyAddress == null) {
                // 如果没有公司地址，禁用按钮和图标
                binding.j.alpha = 0.4f
                binding.p.shapeBuilder?.fill(ColorUtil.parseColor("#80FF7A00"))?.into(binding.p)
                binding.y.setTextColor(ColorUtil.parseColor("#80ffffff"))
                binding.p.isEnabled = false
            } else {
                // 如果有公司地址，启用按钮和图标
                binding.j.alpha = 1.0f
                binding.p.shapeBuilder?.fill(ColorUtil.parseColor("#FF7A00"))?.into(binding.p)
                binding.y.setTextColor(ColorUtil.parseColor("#ffffff"))
                binding.p.isEnabled = true
            }
            if (!ProjectConfig.config.isShowAdIcon) {
                binding.j.gone()
            }
        }

        /**
         * Opens the company chooser at once if PermissionRequester already reports the permission.
         * Otherwise it requests it and, only when granted, starts LocationService before opening
         * the chooser. A denial does nothing, so the user has to tap again.
         */
        private fun onCompanyAddressClick(
            navigationFragment: NavigationFragment,
            it: View
        ) {
            if (PermissionRequester.hasPermission()) {
                navigationFragment.chooseCompanyAddress()
            } else {
                PermissionRequester.request(navigationFragment.requireActivity()) { granted, _, _ ->
                    if (granted) {
                        LocationService.getInstance().startLocation()
                        navigationFragment.chooseCompanyAddress()
                    }
                }
            }
        }

        /**
         * Same permission flow, ending in chooseHomeAddress.
         */
        private fun onHomeAddressClick(
            navigationFragment: NavigationFragment,
            it: View
        ) {
            if (PermissionRequester.hasPermission()) {
                navigationFragment.chooseHomeAddress()
            } else {
                PermissionRequester.request(navigationFragment.requireActivity()) { granted, _, _ ->
                    if (granted) {
                        LocationService.getInstance().startLocation()
                        navigationFragment.chooseHomeAddress()
                    }
                }
            }
        }

        /**
         * The host activity must be an AdBaseActivity. The navigation screen opens only from
         * onReward, using whichever address selectedType points to when the callback runs,
         * not when p was tapped.
         */
        private fun onRewardAdClick(
            navigationFragment: NavigationFragment,
            it: View
        ) {
            navigationFragment.startRewardVideoAD(
                onReward = {
                    when (navigationFragment.selectedType) {
                        1 -> {
                            navigationFragment.startActivity(
                                Intent(
                                    navigationFragment.requireContext(),
                                    NavDestinationActivity::class.java
                                ).apply {
                                    // A null homeAddress falls back to LatLng(0.0, 0.0). A saved
                                    // address with lat 39.9 and lng 116.4 gives LatLng(39.9,
                                    // 116.4). p is disabled while the selected address is null, so
                                    // a null here needs the state to change between tap and
                                    // callback.
                                    putExtra(
                                        NavDestinationActivity.getLatLngKey(),
                                        LatLng(
                                            navigationFragment.homeAddress?.lat ?: 0.0,
                                            navigationFragment.homeAddress?.lng ?: 0.0
                                        )
                                    )
                                    putExtra(
                                        NavDestinationActivity.getAddressKey(),
                                        navigationFragment.homeAddress?.addressDetail
                                    )
                                    putExtra(
                                        NavDestinationActivity.getTitleKey(),
                                        navigationFragment.homeAddress?.addressName
                                    )
                                    // The poi id is passed as it is, possibly null, next to the
                                    // detail and name extras.
                                    putExtra(NavDestinationActivity.getPoiIdKey(), navigationFragment.homeAddress?.poiId)
                                })
                        }

                        2 -> {
                            navigationFragment.startActivity(
                                Intent(
                                    navigationFragment.requireContext(),
                                    NavDestinationActivity::class.java
                                ).apply {
                                    // Same extras as the home branch, built from companyAddress
                                    // with the same 0.0 fallback.
                                    putExtra(
                                        NavDestinationActivity.getLatLngKey(),
                                        LatLng(
                                            navigationFragment.companyAddress?.lat ?: 0.0,
                                            navigationFragment.companyAddress?.lng ?: 0.0
                                        )
                                    )
                                    putExtra(
                                        NavDestinationActivity.getAddressKey(),
                                        navigationFragment.companyAddress?.addressDetail
                                    )
                                    putExtra(
                                        NavDestinationActivity.getTitleKey(),
                                        navigationFragment.companyAddress?.addressName
                                    )
                                    putExtra(NavDestinationActivity.getPoiIdKey(), navigationFragment.companyAddress?.poiId)
                                })
                        }
                    }
                }
            )
        }
    }
}
