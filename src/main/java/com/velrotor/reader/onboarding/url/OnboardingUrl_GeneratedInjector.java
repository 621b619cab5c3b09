package com.velrotor.reader.onboarding.url;

public interface OnboardingUrl_GeneratedInjector {
  void injectIntoOnboardingUrl(OnboardingUrl onboardingUrl);
}
