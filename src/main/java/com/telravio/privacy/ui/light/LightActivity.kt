package com.telravio.privacy.ui.light

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.ActivityLightBinding
import com.telravio.privacy.event.LightCountEvent
import com.telravio.privacy.ui.base.BaseDatabaseViewModel
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import org.greenrobot.eventbus.EventBus
import unnamed.AdapterItem
import unnamed.DatabaseType
import unnamed.LightRepository

/** Lists the lit places under one ad row; 点亮 (d) picks a place to light. */
class LightActivity : AdBaseActivity<BaseDatabaseViewModel, ActivityLightBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LightActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val adapter = LightAdapter()
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun getLayoutId() = R.layout.activity_light

    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.a.h

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.a.g.text = "点亮足迹"
        mDataBinding.a.b.setOnClickListener { finish() }
        mDataBinding.c.layoutManager = LinearLayoutManager(this)
        mDataBinding.c.adapter = adapter

        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val address = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            if (result.resultCode == Activity.RESULT_OK && address != null) {
                LightRepository.insertLight(
                    address.addressName.orEmpty(), address.addressDetail.orEmpty(),
                    address.lat ?: 0.0, address.lng ?: 0.0
                )
                loadData()
                // 我的 recounts on this event.
                EventBus.getDefault().post(LightCountEvent())
            }
        }
        mDataBinding.d.setOnClickListener {
            launcher.launch(Intent(this, LocationSearchActivity::class.java))
        }
        loadData()
    }

    private fun loadData() {
        mViewModel.getAdapterData(DatabaseType.LIGHT) { list ->
            // The block runs on the IO dispatcher.
            runOnUiThread {
                adapter.setList(listOf(AdapterItem(0, null)) + list)
            }
        }
    }
}
