/*
 * Factory that creates a new CoreUiSharedStdTypesProvider on each get(), while the factory itself
 * is one shared instance. Process scoping comes from the binding in
 * ProcessCoreUiSharedCommonServices, not from here.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.internal;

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
public final class CoreUiSharedStdTypesProvider_Factory implements Factory<CoreUiSharedStdTypesProvider> {
  @Override
  public CoreUiSharedStdTypesProvider get() {
    return newInstance();
  }

  public static CoreUiSharedStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreUiSharedStdTypesProvider newInstance() {
    // Calls the package-private @Inject constructor, which this factory can reach because it lives
    // in the same package.
    return new CoreUiSharedStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final CoreUiSharedStdTypesProvider_Factory INSTANCE = new CoreUiSharedStdTypesProvider_Factory();
  }
}
