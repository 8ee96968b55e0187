package com.telravio.privacy.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.ItemSearchBinding
import com.telravio.privacy.ui.home.bean.AddressBean

/** Rows of item_search: the place name and its address. */
class SearchResultAdapter : BaseQuickAdapter<AddressBean, BaseDataBindingHolder<ItemSearchBinding>>(R.layout.item_search) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchBinding>, item: AddressBean) {
        holder.dataBinding?.apply {
            tvName.text = item.addressName
            tvAddress.text = item.addressDetail
        }
    }
}
