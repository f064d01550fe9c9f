/*
 * Lets the injection graph obtain the reporting info provider through Dagger's Factory interface.
 * It holds no state, so create hands out one shared instance. Each get call asks the module again
 * and so returns a new provider.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return reportingCommonMdInfoProvider();
  }

  public static ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider reportingCommonMdInfoProvider() {
    // A null result from the module method is rejected with an exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(ReportingCommonMdModule.reportingCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory INSTANCE = new ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory();
  }
}
