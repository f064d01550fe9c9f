/*
 * Dagger Factory for StdFormTypeProvider. The empty scope metadata means no scope, so each get
 * call returns a new provider, while the stateless factory itself is shared through the holder.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StdFormTypeProvider_Factory implements Factory<StdFormTypeProvider> {
  @Override
  public StdFormTypeProvider get() {
    return newInstance();
  }

  public static StdFormTypeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Can reach the package-private constructor because it sits in the same package.
  public static StdFormTypeProvider newInstance() {
    return new StdFormTypeProvider();
  }

  private static final class InstanceHolder {
    private static final StdFormTypeProvider_Factory INSTANCE = new StdFormTypeProvider_Factory();
  }
}
