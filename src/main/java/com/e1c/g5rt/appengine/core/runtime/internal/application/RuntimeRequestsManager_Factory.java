/*
 * Dagger factory that builds a RuntimeRequestsManager from three dependency providers: the
 * application manager, the project info resolver and the debugger client. create stores the
 * providers. get then resolves each one and passes the results to newInstance, which is the only
 * place here that calls the manager's constructor.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.application;

import com.e1c.g5rt.appengine.core.debug.espi.IDebuggerClient;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The application scope is only recorded as metadata here; nothing in this class caches the
 * manager it creates.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RuntimeRequestsManager_Factory implements Factory<RuntimeRequestsManager> {
  private final Provider<IApplicationManager> applicationManagerProvider;

  private final Provider<IProjectInfoResolver> projectInfoResolverProvider;

  private final Provider<IDebuggerClient> debuggerClientProvider;

  public RuntimeRequestsManager_Factory(Provider<IApplicationManager> applicationManagerProvider,
      Provider<IProjectInfoResolver> projectInfoResolverProvider,
      Provider<IDebuggerClient> debuggerClientProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.projectInfoResolverProvider = projectInfoResolverProvider;
    this.debuggerClientProvider = debuggerClientProvider;
  }

  /**
   * Each call resolves all three providers again, in constructor order, and returns a new manager.
   */
  @Override
  public RuntimeRequestsManager get() {
    return newInstance(applicationManagerProvider.get(), projectInfoResolverProvider.get(), debuggerClientProvider.get());
  }

  public static RuntimeRequestsManager_Factory create(
      Provider<IApplicationManager> applicationManagerProvider,
      Provider<IProjectInfoResolver> projectInfoResolverProvider,
      Provider<IDebuggerClient> debuggerClientProvider) {
    return new RuntimeRequestsManager_Factory(applicationManagerProvider, projectInfoResolverProvider, debuggerClientProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a manager without going through
   * providers.
   */
  public static RuntimeRequestsManager newInstance(IApplicationManager applicationManager,
      IProjectInfoResolver projectInfoResolver, IDebuggerClient debuggerClient) {
    return new RuntimeRequestsManager(applicationManager, projectInfoResolver, debuggerClient);
  }
}
