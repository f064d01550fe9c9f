/*
 * Provides a named Boolean flag at application scope by reading the module's useNumberTypeId
 * value.
 */
package com._1c.g5.application.idesupport.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationServices_UseNumberTypeIdFactory implements Factory<Boolean> {
  private final ApplicationServices module;
  public ApplicationServices_UseNumberTypeIdFactory(ApplicationServices module) {
    this.module = module;
  }
  @Override
  public Boolean get() {
    // The result is boxed to fit the Factory contract, and the module is asked again on every
    // call.
    return useNumberTypeId(module);
  }
  public static ApplicationServices_UseNumberTypeIdFactory create(ApplicationServices module) {
    return new ApplicationServices_UseNumberTypeIdFactory(module);
  }
  // No null check is needed because this returns a primitive boolean.
  public static boolean useNumberTypeId(ApplicationServices instance) {
    return instance.useNumberTypeId();
  }
}
