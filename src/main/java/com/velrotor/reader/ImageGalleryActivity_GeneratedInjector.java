/*
 * Contract through which the component fills an ImageGalleryActivity's injected members.
 */
package com.velrotor.reader;

public interface ImageGalleryActivity_GeneratedInjector {
  void injectIntoImageGalleryActivity(ImageGalleryActivity imageGalleryActivity);
}
