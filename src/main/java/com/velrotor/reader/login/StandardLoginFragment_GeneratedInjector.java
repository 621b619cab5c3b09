package com.velrotor.reader.login;

public interface StandardLoginFragment_GeneratedInjector {
  void injectIntoStandardLoginFragment(StandardLoginFragment standardLoginFragment);
}
