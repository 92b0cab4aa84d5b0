/*
 * Declares the one method through which a ProfileNovelsActivity receives its injected members.
 */
package com.jalraren.brnovelas.ui.activity;

public interface ProfileNovelsActivity_GeneratedInjector {
  void injectProfileNovelsActivity(ProfileNovelsActivity profileNovelsActivity);
}
