package com.velrotor.reader.ui

import com.velrotor.reader.BaseActivity

class SectionsOverviewActivity : Hilt_SectionsOverviewActivity()
