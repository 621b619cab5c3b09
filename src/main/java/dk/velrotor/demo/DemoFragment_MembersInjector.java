/*
 * Static setters that each write one dependency directly into a DemoFragment's package-visible
 * field. They make no null check and do not depend on each other, so the two fields can be set in
 * either order.
 */
package dk.velrotor.demo;

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class DemoFragment_MembersInjector {
  /**
   * Sets field: DemoFragment.kioskRepository
   */
  public static void injectKioskRepository(DemoFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  /**
   * Sets field: DemoFragment.openCatalogHelper
   */
  public static void injectOpenCatalogHelper(DemoFragment instance, OpenCatalogHelper openCatalogHelper) {
    instance.openCatalogHelper = openCatalogHelper;
  }
}
