/*
 * Dagger factory that yields the app manager held by a ProcessUsersServices module. get delegates
 * to the static appManager method, which calls the module's provider method and rejects a null
 * result through Dagger's provides-null check. The scope metadata records process scope; create
 * only wraps the module and keeps no other state.
 */
package com.e1c.g5rt.appengine.users.runtime.component;

import com.e1c.g5rt.appengine.core.appmanager.espi.IAppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProcessUsersServices_AppManagerFactory implements Factory<IAppManager> {
  private final ProcessUsersServices module;

  public ProcessUsersServices_AppManagerFactory(ProcessUsersServices module) {
    this.module = module;
  }

  @Override
  public IAppManager get() {
    return appManager(module);
  }

  public static ProcessUsersServices_AppManagerFactory create(ProcessUsersServices module) {
    return new ProcessUsersServices_AppManagerFactory(module);
  }

  // Throws NullPointerException if the module returns null.
  public static IAppManager appManager(ProcessUsersServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.appManager());
  }
}
