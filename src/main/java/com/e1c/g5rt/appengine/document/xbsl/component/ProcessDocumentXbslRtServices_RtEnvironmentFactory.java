/*
 * Supplies the documents' environment factory from ProcessDocumentXbslRtServices.rtEnvironment and
 * rejects a null result. This factory holds no state, so create returns one shared instance that
 * InstanceHolder initializes lazily.
 */
package com.e1c.g5rt.appengine.document.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory of the documents' run-time environment factory, as Dagger generates it for
 * {@link ProcessDocumentXbslRtServices#rtEnvironment()}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessDocumentXbslRtServices_RtEnvironmentFactory implements Factory<IEnvironmentFactory> {
  @Override
  public IEnvironmentFactory get() {
    // Every get calls the module method again, so each call yields a new
    // DocumentsEnvironment.Factory.
    return rtEnvironment();
  }

  public static ProcessDocumentXbslRtServices_RtEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IEnvironmentFactory rtEnvironment() {
    return Preconditions.checkNotNullFromProvides(ProcessDocumentXbslRtServices.rtEnvironment());
  }

  private static final class InstanceHolder {
    private static final ProcessDocumentXbslRtServices_RtEnvironmentFactory INSTANCE = new ProcessDocumentXbslRtServices_RtEnvironmentFactory();
  }
}
