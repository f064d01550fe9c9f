/*
 * Dagger factory for the module's static coreProjectResourcesMdInfoProvider method. get()
 * delegates to the static method, which calls the module and rejects a null result. create()
 * returns one shared instance kept in a nested holder class.
 */
package com.e1c.g5rt.appengine.core.prjresources;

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
public final class CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreProjectResourcesMdInfoProvider();
  }

  public static CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory create() {
    // Class initialisation of InstanceHolder creates the single instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreProjectResourcesMdInfoProvider() {
    // A null from the module method causes an exception here.
    return Preconditions.checkNotNullFromProvides(CoreProjectResourcesMdModule.coreProjectResourcesMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory INSTANCE = new CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory();
  }
}
