/*
 * Exposes the module's static factory-provider method through Dagger's Factory interface so the
 * injection graph can request it. No scope is named, so each get call creates a new provider,
 * while the factory itself is stateless and shared.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return reportingCommonMdFactoryProvider();
  }

  public static ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory create() {
    // The holder class is loaded on first access, so the single shared factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider reportingCommonMdFactoryProvider() {
    // Throws if the module method returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(ReportingCommonMdModule.reportingCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory INSTANCE = new ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory();
  }
}
