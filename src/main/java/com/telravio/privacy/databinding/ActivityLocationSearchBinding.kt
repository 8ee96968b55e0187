/*
 * Holds a nested title-bar binding under id b, a keyword edit text, a search button and a result
 * recycler view, all found by id at construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.hkfynavigation.palm.R

abstract class ActivityLocationSearchBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * c is the data-binding component, handed down to the nested binding.
     */
    val b: IncludeTitleBarBinding = IncludeTitleBarBindingImpl(c, find(R.id.b))
    val etKeyword: EditText = find(R.id.etKeyword)
    val btnSearch: Button = find(R.id.btnSearch)
    val rvResult: RecyclerView = find(R.id.rvResult)
}

class ActivityLocationSearchBindingImpl(c: DataBindingComponent?, root: View) : ActivityLocationSearchBinding(c, root)
