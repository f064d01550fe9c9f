/*
 * Dagger factory for EnumerationModelProvider. The create method returns one shared factory built
 * lazily in InstanceHolder, and each get or newInstance call constructs a new provider; the
 * process scope named in ScopeMetadata is not applied by this class.
 */
package com.e1c.g5rt.appengine.enumeration.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EnumerationModelProvider_Factory implements Factory<EnumerationModelProvider> {
  @Override
  public EnumerationModelProvider get() {
    return newInstance();
  }

  public static EnumerationModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumerationModelProvider newInstance() {
    return new EnumerationModelProvider();
  }

  private static final class InstanceHolder {
    private static final EnumerationModelProvider_Factory INSTANCE = new EnumerationModelProvider_Factory();
  }
}
