/*
 * Dagger factory for the module's static coreProjectResourcesMdFactoryProvider method. get() and
 * the static coreProjectResourcesMdFactoryProvider() both call the module method and reject a null
 * result. create() hands out one shared factory held in a nested holder class.
 */
package com.e1c.g5rt.appengine.core.prjresources;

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
public final class CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreProjectResourcesMdFactoryProvider();
  }

  public static CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory create(
      ) {
    // The holder class is initialised only on first access, so the shared instance is created
    // once, even when the first calls run concurrently.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreProjectResourcesMdFactoryProvider(
      ) {
    // checkNotNullFromProvides throws if the module method returns null, so a broken provides
    // method fails here at injection time.
    return Preconditions.checkNotNullFromProvides(CoreProjectResourcesMdModule.coreProjectResourcesMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory INSTANCE = new CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory();
  }
}
