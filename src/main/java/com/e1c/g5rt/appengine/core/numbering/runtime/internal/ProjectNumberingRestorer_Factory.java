/*
 * Dagger factory that builds ProjectNumberingRestorer from providers of the TreeSQL executor and
 * the access control service. Each get() call reads both providers and makes a new restorer
 * through newInstance. The factory holds no instance, and the request scope is carried only as
 * annotation metadata.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ProjectNumberingRestorer_Factory implements Factory<ProjectNumberingRestorer> {
  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IAccessControlService> accessControlServiceProvider;

  public ProjectNumberingRestorer_Factory(Provider<ITreeSqlExecutor> executorProvider,
      Provider<IAccessControlService> accessControlServiceProvider) {
    this.executorProvider = executorProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
  }

  // Provider values are fetched here on every call rather than stored by the constructor.
  @Override
  public ProjectNumberingRestorer get() {
    return newInstance(executorProvider.get(), accessControlServiceProvider.get());
  }

  public static ProjectNumberingRestorer_Factory create(Provider<ITreeSqlExecutor> executorProvider,
      Provider<IAccessControlService> accessControlServiceProvider) {
    return new ProjectNumberingRestorer_Factory(executorProvider, accessControlServiceProvider);
  }

  // Public route to the package-private constructor for callers outside this package.
  public static ProjectNumberingRestorer newInstance(ITreeSqlExecutor executor,
      IAccessControlService accessControlService) {
    return new ProjectNumberingRestorer(executor, accessControlService);
  }
}
