/*
 * Activity with an empty body; all of its behaviour comes from Hilt_DynamicActivity.
 */
package com.velrotor.reader;

public class DynamicActivity extends Hilt_DynamicActivity {
}
