package com.telravio.privacy.ui.light

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfynavigation.palm.R
import com.telravio.privacy.repository.bean.LightBean
import com.telravio.privacy.ui.base.adapter.BaseAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** item_light rows: name (a), address (b), time lit (c). */
class LightAdapter : BaseAdapter<LightBean>() {

    override fun getContentLayoutId() = R.layout.item_light

    override fun bindItemData(holder: BaseViewHolder, itemData: LightBean) {
        holder.setText(R.id.a, itemData.name)
        holder.setText(R.id.b, itemData.address)
        holder.setText(R.id.c, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(itemData.time)))
    }
}
