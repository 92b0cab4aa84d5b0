/*
 * Hilt injects the @Inject fields of AvatarActivity through this interface's single method.
 */
package com.jalraren.brnovelas.ui.activity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public interface AvatarActivity_GeneratedInjector {
  void injectAvatarActivity(AvatarActivity avatarActivity);
}
