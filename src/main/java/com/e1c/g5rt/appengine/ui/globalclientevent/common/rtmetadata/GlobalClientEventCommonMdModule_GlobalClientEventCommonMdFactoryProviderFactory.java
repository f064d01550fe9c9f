/*
 * Supplies the module's IRtMetadataBuilderFactoryProvider to the Dagger object graph. get() and
 * the static method both call
 * GlobalClientEventCommonMdModule.globalClientEventCommonMdFactoryProvider, so every request
 * yields a new provider object.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return globalClientEventCommonMdFactoryProvider();
  }

  public static GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory create(
      ) {
    // The factory keeps no state of its own, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider globalClientEventCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(GlobalClientEventCommonMdModule.globalClientEventCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first access to INSTANCE, which the JVM performs once
     * and under its class-initialization lock.
     */
    private static final GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory INSTANCE = new GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory();
  }
}
