/*
 * Dagger factory that supplies the module's builder-factory provider: get and the static method
 * both call the module method and reject a null result. The class has no state, so one shared
 * instance held in a nested class serves every caller.
 */
package com.e1c.g5rt.appengine.core.enumeration.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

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
public final class CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreEnumerationCommonMdFactoryProvider();
  }

  public static CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory create(
      ) {
    // The holder class is initialized on first access, which creates the single instance lazily
    // and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreEnumerationCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CoreEnumerationCommonMdModule.coreEnumerationCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory INSTANCE = new CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory();
  }
}
