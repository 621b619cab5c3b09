package com.velrotor.reader.onboarding.url

import com.velrotor.reader.base.BaseKtActivity

class OnboardingUrl : BaseKtActivity()
