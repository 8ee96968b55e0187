/*
 * Loads rows on the IO dispatcher and wraps each as an adapter content item for a caller's
 * callback.
 */
package com.telravio.privacy.ui.base

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AdapterItem
import unnamed.DatabaseRepository
import unnamed.DatabaseType
import unnamed.DispatcherProvider
import unnamed.LightRepository

/**
 * 数据库ViewModel基类
 */
open class BaseDatabaseViewModel : BaseViewModel<DatabaseRepository>() {

    /**
     * 获取适配器数据
     */
    fun getAdapterData(type: DatabaseType, block: (data: MutableList<AdapterItem>) -> Unit) {
        viewModelScope.launch(DispatcherProvider.io()) {
            val list = when (type) {
                // Every type, LIGHT or not, reads from LightRepository.queryAllLights.
                DatabaseType.LIGHT -> LightRepository.queryAllLights()
                else -> LightRepository.queryAllLights()
            }

            val listData = mutableListOf<AdapterItem>()

            list?.forEach {
                // Item type 1 is the content row type that BaseAdapter binds through bindItemData.
                listData.add(AdapterItem(1, it))
            }
            // The block runs inside the IO coroutine, so a callback that touches views must switch
            // threads itself. A null query result gives an empty list.
            block(listData)
        }
    }
}
