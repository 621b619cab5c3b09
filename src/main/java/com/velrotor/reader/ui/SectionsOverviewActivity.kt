package com.velrotor.reader.ui

import com.velrotor.reader.BaseActivity

/**
 * Declares no members of its own; all behaviour comes from BaseActivity.
 */
class SectionsOverviewActivity : BaseActivity()
