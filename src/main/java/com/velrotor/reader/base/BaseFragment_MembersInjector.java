/*
 * Writes the injected AppResources straight into the fragment's public field.
 */
package com.velrotor.reader.base;


public final class BaseFragment_MembersInjector {
  public static void injectAppResources(BaseFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
