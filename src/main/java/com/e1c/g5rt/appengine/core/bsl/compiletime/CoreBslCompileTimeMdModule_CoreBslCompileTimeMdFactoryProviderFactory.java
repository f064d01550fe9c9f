/*
 * Dagger-generated factory for the factory-provider binding. create returns one shared instance
 * held in InstanceHolder. get delegates to the static method, which calls the module's provides
 * method and rejects a null result. Each get therefore yields a new provider object.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return coreBslCompileTimeMdFactoryProvider();
  }

  public static CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider coreBslCompileTimeMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(CoreBslCompileTimeMdModule.coreBslCompileTimeMdFactoryProvider());
  }

  /**
   * The holder class is initialized on first use of INSTANCE, which creates the factory once under
   * JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory INSTANCE = new CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory();
  }
}
