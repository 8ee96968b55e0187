package com.telravio.privacy.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.Repository

/**
 * @description  关于我们ViewModel
 */
class ABoutViewModel : BaseViewModel<Repository>() {


}
