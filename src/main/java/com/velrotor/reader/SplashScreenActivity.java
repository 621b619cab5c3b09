/*
 * Splash screen activity; all of its behaviour is inherited from Hilt_SplashScreenActivity.
 */
package com.velrotor.reader;

public class SplashScreenActivity extends Hilt_SplashScreenActivity {
}
