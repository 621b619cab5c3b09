package dk.velrotor.demo;

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class DemoFragment_MembersInjector {
  /**
   * Sets field: DemoFragment.kioskRepository
   */
  public static void setKioskRepository(DemoFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  /**
   * Sets field: DemoFragment.openCatalogHelper
   */
  public static void setOpenCatalogHelper(DemoFragment instance, OpenCatalogHelper openCatalogHelper) {
    instance.openCatalogHelper = openCatalogHelper;
  }
}
