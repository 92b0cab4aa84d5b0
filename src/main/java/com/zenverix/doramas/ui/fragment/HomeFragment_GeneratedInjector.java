/*
 * Declares the method that injects dependencies into a HomeFragment.
 */
package com.zenverix.doramas.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
