/*
 * Interface whose single method injects a NovelsActivity's fields.
 */
package com.zenverix.doramas.ui.activity;

public interface NovelsActivity_GeneratedInjector {
  void injectNovelsActivity(NovelsActivity novelsActivity);
}
