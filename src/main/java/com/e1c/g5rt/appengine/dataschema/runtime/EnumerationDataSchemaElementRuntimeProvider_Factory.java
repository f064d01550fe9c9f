/*
 * Dagger factory for EnumerationDataSchemaElementRuntimeProvider, tagged with request scope
 * metadata. get() and newInstance() call the no-argument constructor, so each call yields a new
 * provider. The factory is one shared instance, created lazily through the nested holder class
 * when create() is first called.
 */
package com.e1c.g5rt.appengine.dataschema.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnumerationDataSchemaElementRuntimeProvider_Factory implements Factory<EnumerationDataSchemaElementRuntimeProvider> {
  @Override
  public EnumerationDataSchemaElementRuntimeProvider get() {
    return newInstance();
  }

  public static EnumerationDataSchemaElementRuntimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumerationDataSchemaElementRuntimeProvider newInstance() {
    return new EnumerationDataSchemaElementRuntimeProvider();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final EnumerationDataSchemaElementRuntimeProvider_Factory INSTANCE = new EnumerationDataSchemaElementRuntimeProvider_Factory();
  }
}
