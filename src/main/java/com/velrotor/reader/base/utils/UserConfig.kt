package com.velrotor.reader.base.utils

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.R

/** The titles ("customer/folder") the app shows, and those opened when none is named. */
object UserConfig {

    @JvmStatic
    fun getTitles(): Array<String> = ContextHolder.instance.appResources.getStringArray(R.array.titles)

    @JvmStatic
    fun getDefaultTitles(): Array<String> = ContextHolder.instance.appResources.getStringArray(R.array.default_titles)
}
