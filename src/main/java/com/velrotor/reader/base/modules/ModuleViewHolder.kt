/*
 * Base holder for module rows; moduleView is the holder's root view.
 */
package com.velrotor.reader.base.modules

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ModuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open val moduleView = view
}
