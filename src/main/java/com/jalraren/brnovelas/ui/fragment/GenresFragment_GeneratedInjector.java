/*
 * Declares the one method through which a GenresFragment receives its injected fields.
 */
package com.jalraren.brnovelas.ui.fragment;

public interface GenresFragment_GeneratedInjector {
  void injectGenresFragment(GenresFragment genresFragment);
}
