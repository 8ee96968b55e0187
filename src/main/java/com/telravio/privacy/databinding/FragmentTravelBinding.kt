/*
 * Exposes five text views, tvCarCare through tvNavTips, each looked up by id in declaration order
 * while the binding is built. The Impl subclass adds nothing.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.hkfynavigation.palm.R

abstract class FragmentTravelBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    val tvCarCare: TextView = find(R.id.tvCarCare)
    val tvTrafficRules: TextView = find(R.id.tvTrafficRules)
    val tvFirstAidPhone: TextView = find(R.id.tvFirstAidPhone)
    val tvFirstAidKnowledge: TextView = find(R.id.tvFirstAidKnowledge)
    val tvNavTips: TextView = find(R.id.tvNavTips)
}

class FragmentTravelBindingImpl(c: DataBindingComponent?, root: View) : FragmentTravelBinding(c, root)
