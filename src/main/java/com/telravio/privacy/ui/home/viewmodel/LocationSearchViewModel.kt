package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.ui.home.bean.AddressBean
import kotlinx.coroutines.launch
import unnamed.Repository
import unnamed.handleError
import unnamed.onSuccess

/** Place search for LocationSearchActivity and SearchActivity. */
class LocationSearchViewModel : BaseViewModel<Repository>() {

    private val mutablePlaces = MutableLiveData<List<AddressBean>>()
    val places: LiveData<List<AddressBean>> = mutablePlaces

    /** A blank keyword only asks for one; otherwise the matches replace the list. */
    fun search(keyword: String) {
        if (keyword.isBlank()) {
            ToastUtil.showShort("请输入搜索关键字")
            return
        }
        viewModelScope.launch {
            repository.searchPlaces(keyword.trim())
                .onSuccess { mutablePlaces.value = it }
                .handleError()
        }
    }
}
