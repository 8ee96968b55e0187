package com.telravio.privacy.ui.travel

import android.content.Intent
import android.os.Bundle
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.FragmentTravelBinding
import com.telravio.privacy.ui.mine.activity.NavigationTipsActivity
import com.hkfynavigation.palm.R

/** 出行 tab: the way in to TravelDetailsActivity (four topics) and NavigationTipsActivity. */
class TravelFragment : BaseLazyFragment<BaseViewModel<*>, FragmentTravelBinding>() {

    override fun getLayoutId() = R.layout.fragment_travel

    override fun initView(savedInstanceState: Bundle?) {
        // The row's position is its "travelType": 汽车养护 0, 交通规则 1, 急救电话 2, 急救知识 3.
        listOf(
            mDataBinding.tvCarCare, mDataBinding.tvTrafficRules,
            mDataBinding.tvFirstAidPhone, mDataBinding.tvFirstAidKnowledge
        ).forEachIndexed { travelType, row ->
            row.setOnClickListener {
                startActivity(
                    Intent(requireContext(), TravelDetailsActivity::class.java).putExtra("travelType", travelType)
                )
            }
        }
        mDataBinding.tvNavTips.setOnClickListener {
            startActivity(Intent(requireContext(), NavigationTipsActivity::class.java))
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
