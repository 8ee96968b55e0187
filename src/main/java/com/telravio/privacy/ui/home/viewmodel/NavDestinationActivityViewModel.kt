package com.telravio.privacy.ui.home.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.Repository

class NavDestinationActivityViewModel : BaseViewModel<Repository>()
