/*
 * Declares the single method used to inject a CommunityFragment instance.
 */
package com.jalraren.brnovelas.ui.fragment;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
