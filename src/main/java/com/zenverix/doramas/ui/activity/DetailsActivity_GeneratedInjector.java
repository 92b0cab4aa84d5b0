/*
 * Declares the hook through which a Hilt component injects a DetailsActivity's fields.
 */
package com.zenverix.doramas.ui.activity;

public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
