/*
 * Supplies the module's IRtMetadataInfoProvider to the Dagger object graph. Both get() and the
 * static method delegate to GlobalClientEventCommonMdModule.globalClientEventCommonMdInfoProvider,
 * so each request yields a new provider.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return globalClientEventCommonMdInfoProvider();
  }

  public static GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory create(
      ) {
    // The factory holds no state, so all callers share this one instance.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider globalClientEventCommonMdInfoProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(GlobalClientEventCommonMdModule.globalClientEventCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder once, on first access, under its class-initialization lock.
     */
    private static final GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory INSTANCE = new GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory();
  }
}
