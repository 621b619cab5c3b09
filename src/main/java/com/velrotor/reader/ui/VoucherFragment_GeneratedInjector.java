package com.velrotor.reader.ui;

/**
 * FragmentComponent implements this to inject VoucherFragment instances.
 */
public interface VoucherFragment_GeneratedInjector {
  void injectIntoVoucherFragment(VoucherFragment voucherFragment);
}
