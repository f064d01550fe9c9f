/*
 * Dagger factory for the module's metadata info provider, built the same way as the
 * builder-factory one: get delegates to the static method, which calls the module method and fails
 * on a null return.
 */
package com.e1c.g5rt.appengine.core.enumeration.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreEnumerationCommonMdInfoProvider();
  }

  public static CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory create(
      ) {
    // The factory holds no state, so the lazily created holder instance is returned instead of a
    // new factory.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreEnumerationCommonMdInfoProvider() {
    // A @Provides method that is not marked nullable must not return null, so a null result throws
    // here.
    return Preconditions.checkNotNullFromProvides(CoreEnumerationCommonMdModule.coreEnumerationCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory INSTANCE = new CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory();
  }
}
