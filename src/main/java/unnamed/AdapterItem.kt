package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One list row: itemType 0 is an ad row, 1 a content row holding [data]. */
data class AdapterItem(override val itemType: Int, val data: Any?) : MultiItemEntity
