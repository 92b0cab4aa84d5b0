/*
 * Declares the hook through which a NovelsFragment receives its injected members.
 */
package com.jalraren.brnovelas.ui.fragment;

public interface NovelsFragment_GeneratedInjector {
  void injectNovelsFragment(NovelsFragment novelsFragment);
}
