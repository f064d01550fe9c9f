/*
 * Exposes the converter service's provides method through Dagger's Factory interface. The scope
 * metadata names ProcessScope, so the component caches the result. This factory does not, and each
 * get call builds a new service. One stateless factory instance is returned from create.
 */
package com.e1c.g5rt.appengine.reporting.designtime.component;

import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessReportDesigntimeServices_GetReportConverterServiceFactory implements Factory<IAnsEntityConverterService> {
  @Override
  public IAnsEntityConverterService get() {
    return getReportConverterService();
  }

  public static ProcessReportDesigntimeServices_GetReportConverterServiceFactory create() {
    // The holder class defers creating the shared instance until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static IAnsEntityConverterService getReportConverterService() {
    // Rejects a null return from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(ProcessReportDesigntimeServices.getReportConverterService());
  }

  private static final class InstanceHolder {
    private static final ProcessReportDesigntimeServices_GetReportConverterServiceFactory INSTANCE = new ProcessReportDesigntimeServices_GetReportConverterServiceFactory();
  }
}
