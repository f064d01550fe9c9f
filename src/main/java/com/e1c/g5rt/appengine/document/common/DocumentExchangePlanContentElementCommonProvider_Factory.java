/*
 * Dagger factory for DocumentExchangePlanContentElementCommonProvider; get and newInstance build a
 * new provider on each call, and the ProcessScope in ScopeMetadata lets the component keep one
 * instance per scope.
 */
package com.e1c.g5rt.appengine.document.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentExchangePlanContentElementCommonProvider_Factory implements Factory<DocumentExchangePlanContentElementCommonProvider> {
  @Override
  public DocumentExchangePlanContentElementCommonProvider get() {
    return newInstance();
  }

  public static DocumentExchangePlanContentElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentExchangePlanContentElementCommonProvider newInstance() {
    return new DocumentExchangePlanContentElementCommonProvider();
  }

  // Holds the one stateless factory, created when create is first called.
  private static final class InstanceHolder {
    private static final DocumentExchangePlanContentElementCommonProvider_Factory INSTANCE = new DocumentExchangePlanContentElementCommonProvider_Factory();
  }
}
