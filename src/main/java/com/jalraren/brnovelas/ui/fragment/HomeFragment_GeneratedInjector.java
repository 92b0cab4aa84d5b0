/*
 * Declares a single method that injects a HomeFragment's dependency fields.
 */
package com.jalraren.brnovelas.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
