/*
 * Interface whose single method injects a PremiumActivity's fields.
 */
package com.zenverix.doramas.ui.activity;

public interface PremiumActivity_GeneratedInjector {
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
