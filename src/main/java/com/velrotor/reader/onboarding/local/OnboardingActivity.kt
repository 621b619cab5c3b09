package com.velrotor.reader.onboarding.local

import androidx.appcompat.app.AppCompatActivity

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator

import javax.inject.Inject

class OnboardingActivity : AppCompatActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appResources: AppResources
}
