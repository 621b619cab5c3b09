/*
 * Fragment whose KioskRepository and OpenCatalogHelper fields are filled by injection when its
 * Hilt_DemoFragment base attaches.
 */
package dk.velrotor.demo;

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

import javax.inject.Inject;

public class DemoFragment extends Hilt_DemoFragment {
  @Inject
  KioskRepository kioskRepository;

  @Inject
  OpenCatalogHelper openCatalogHelper;
}
