/*
 * Loads the stored light records from LightRepository in the view-model scope and wraps each one
 * in an AdapterItem of type 1. The resulting list goes to a callback the caller supplies rather
 * than to LiveData.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.MemberInfo
import kotlinx.coroutines.launch
import unnamed.AdapterItem
import unnamed.DatabaseType
import unnamed.LightRepository
import unnamed.Repository

class MineFragmentViewModel : BaseViewModel<Repository>() {

    private var memberInfoLiveData = MutableLiveData<MemberInfo>()
    private val mutableCenterInfo = MutableLiveData<CenterInfoBean>()
    private val centerInfo: LiveData<CenterInfoBean> = mutableCenterInfo


    fun getLightData(block: (List<AdapterItem>) -> Unit) {
        viewModelScope.launch {
            val type = DatabaseType.LIGHT
            // orEmpty turns a null query result into an empty list, so block always receives a
            // list and never null.
            val beans = when (type) {
                DatabaseType.LIGHT -> LightRepository.queryAllLights()
                else -> LightRepository.queryAllLights()
            }.orEmpty()

            // 转成 LightItem
            val list = beans.map { bean ->
                AdapterItem(1, bean)
            }

            // block runs inside the coroutine after the query finishes; if three lights are
            // stored, it receives three AdapterItems, each built with 1 as its first argument.
            block(list)
        }
    }
}
