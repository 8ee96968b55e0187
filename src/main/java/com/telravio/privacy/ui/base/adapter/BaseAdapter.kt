/*
 * A multi-type list adapter that mixes ad rows (type 0) with content rows (type 1). Subclasses
 * supply the content layout through getContentLayoutId and fill each row in bindItemData. Ad rows
 * are filled by the hosting AdBaseActivity's feed ad, or cleared when the black-ad config is on.
 */
package com.telravio.privacy.ui.base.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.hkfynavigation.palm.R
import unnamed.AdapterItem

open class BaseAdapter<B> : BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder>(null) {

    init {
        // getContentLayoutId is called from the base constructor, so an override runs before
        // subclass properties are initialized and must return a constant.
        initItemTypes()
    }

    /**
     * 初始化itemType
     */
    protected fun initItemTypes(){
        addItemType(0, R.layout.item_ad)
        addItemType(1, getContentLayoutId())
    }

    /**
     * 获得内容条目布局
     */
    @LayoutRes
    open fun getContentLayoutId(): Int = R.layout.item_ad


    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        when (item.itemType) {
            0 -> {
                if (ProjectConfig.config.isBlackAd) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                        .removeAllViews()
                } else {
                    (context as? AdBaseActivity<*, *>)?.run {
                        val container =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                        // The feed ad loads only when the container is empty or hidden, so a
                        // recycled holder that already shows an ad keeps it and does not reload.
                        if (container.childCount <= 0 || container.visibility == View.GONE) {
                            adStartFeed(container)
                            container.visibility = View.VISIBLE
                        }
                    }
                }
            }
            1 -> {
                // The unchecked cast is not verified at runtime, so a data object of the wrong
                // type only fails once bindItemData uses it. Item types other than 0 and 1 are
                // bound to nothing.
                bindItemData(holder, item.data as B)
            }
        }
    }

    /**
     * 绑定条目的数据
     */
    open fun bindItemData(holder: BaseViewHolder, itemData: B){

    }

}
