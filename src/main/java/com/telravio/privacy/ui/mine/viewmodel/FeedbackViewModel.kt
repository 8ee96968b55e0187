/*
 * Sends the user's feedback text and contact details to the repository inside the view-model
 * scope. A screen observes the read-only Boolean LiveData to learn that the submission succeeded.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.Repository
import unnamed.handleError
import unnamed.onSuccess

/**
 * @description  意见反馈ViewModel
 */
class FeedbackViewModel : BaseViewModel<Repository>() {

    /**
     * Only the onSuccess branch writes here, and it writes true, so this class never posts false
     * to observers.
     */
    private val mutableResult = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = mutableResult

    fun doCommitContent(content: String, contact: String) {
        viewModelScope.launch {
            // The keys "content" and "contact" are the request fields that submitFeedback
            // receives.
            val params = HashMap<String, Any>().apply {
                put("content", content)
                put("contact", contact)
            }

            repository.submitFeedback(params)
                .onSuccess {
                    mutableResult.value = true
                }.handleError()
        }
    }

}
