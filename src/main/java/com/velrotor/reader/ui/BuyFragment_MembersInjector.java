package com.velrotor.reader.ui;

import com.velrotor.reader.base.network.repository.KioskRepository;

/**
 * Writes each injected field of BuyFragment directly, one field per method.
 */
public final class BuyFragment_MembersInjector {
  public static void injectKioskRepository(BuyFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectExposeExternalBuy(BuyFragment instance, ExposeExternalBuy exposeExternalBuy) {
    instance.exposeExternalBuy = exposeExternalBuy;
  }
}
