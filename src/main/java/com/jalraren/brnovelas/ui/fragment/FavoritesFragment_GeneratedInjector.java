/*
 * Declares the single method used to inject a FavoritesFragment instance.
 */
package com.jalraren.brnovelas.ui.fragment;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
