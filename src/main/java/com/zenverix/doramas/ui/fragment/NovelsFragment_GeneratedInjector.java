/*
 * Declares the method that injects dependencies into a NovelsFragment.
 */
package com.zenverix.doramas.ui.fragment;

public interface NovelsFragment_GeneratedInjector {
  void injectNovelsFragment(NovelsFragment novelsFragment);
}
