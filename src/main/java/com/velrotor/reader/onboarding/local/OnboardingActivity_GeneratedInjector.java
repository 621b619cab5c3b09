package com.velrotor.reader.onboarding.local;

public interface OnboardingActivity_GeneratedInjector {
  void injectIntoOnboardingActivity(OnboardingActivity onboardingActivity);
}
