/*
 * Contract through which the component fills a SplashScreenActivity's injected members.
 */
package com.velrotor.reader;

public interface SplashScreenActivity_GeneratedInjector {
  void injectIntoSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
