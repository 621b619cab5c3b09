/*
 * Image gallery screen; all of its behaviour is inherited from Hilt_ImageGalleryActivity.
 */
package com.velrotor.reader

class ImageGalleryActivity : Hilt_ImageGalleryActivity()
