package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.repository.bean.WeatherBean
import kotlinx.coroutines.launch
import unnamed.LocationPrefs
import unnamed.Repository
import unnamed.handleError
import unnamed.onSuccess

class HomeFragmentViewModel : BaseViewModel<Repository>() {

    /** Asks the weather server for cityName; block runs on the main thread on success, errors go to handleError. */
    fun loadWeather(cityName: String, block: (WeatherBean) -> Unit) {
        viewModelScope.launch {
            repository.getWeather(cityName).onSuccess(block).handleError()
        }
    }

    /** Keeps the city of the latest fix. */
    fun loadCityInfo(cityCode: String, cityName: String) {
        LocationPrefs.saveCity(cityCode, cityName)
    }
}
