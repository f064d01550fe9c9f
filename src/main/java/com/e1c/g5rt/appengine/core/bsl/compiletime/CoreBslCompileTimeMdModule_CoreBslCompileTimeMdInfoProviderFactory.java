/*
 * Dagger-generated factory for the info-provider binding. create returns one shared instance held
 * in InstanceHolder. get goes through the static method, which calls the module's provides method
 * and rejects null, so every get yields a new provider.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreBslCompileTimeMdInfoProvider();
  }

  public static CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreBslCompileTimeMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(CoreBslCompileTimeMdModule.coreBslCompileTimeMdInfoProvider());
  }

  /**
   * Initialized once by JVM class initialization, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory INSTANCE = new CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory();
  }
}
