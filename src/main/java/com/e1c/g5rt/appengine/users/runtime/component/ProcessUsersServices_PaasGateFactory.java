/*
 * Dagger factory that yields the PaaS gate held by a ProcessUsersServices module. get delegates to
 * the static paasGate method, which calls the module's provider method and rejects a null result
 * through Dagger's provides-null check. The scope metadata records process scope; create only
 * wraps the module and keeps no other state.
 */
package com.e1c.g5rt.appengine.users.runtime.component;

import com.e1c.g5rt.appengine.core.paas.espi.IPaaSGate;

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
public final class ProcessUsersServices_PaasGateFactory implements Factory<IPaaSGate> {
  private final ProcessUsersServices module;

  public ProcessUsersServices_PaasGateFactory(ProcessUsersServices module) {
    this.module = module;
  }

  @Override
  public IPaaSGate get() {
    return paasGate(module);
  }

  public static ProcessUsersServices_PaasGateFactory create(ProcessUsersServices module) {
    return new ProcessUsersServices_PaasGateFactory(module);
  }

  // Throws NullPointerException if the module returns null.
  public static IPaaSGate paasGate(ProcessUsersServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.paasGate());
  }
}
