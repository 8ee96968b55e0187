package unnamed

import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil

/** The answer of one Repository call: the data on success, otherwise the error message. */
class ApiResult<T> private constructor(val data: T?, val errorMsg: String?) {
    val isSuccess: Boolean get() = errorMsg == null

    companion object {
        fun <T> success(data: T): ApiResult<T> = ApiResult(data, null)
        fun <T> error(msg: String): ApiResult<T> = ApiResult(null, msg)
    }
}

/** Runs block with the data when the call succeeded. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> {
    if (isSuccess) block(data as T)
    return this
}

/** When the call failed: closes the loading dialog and toasts the error message. */
fun ApiResult<*>.handleError() {
    errorMsg?.let {
        LoadingUtils.closeDialog()
        ToastUtil.showShort(it)
    }
}
