/*
 * Dagger factory for the IDebuggerClient bound by ProcessRuntimeServices. The module is captured
 * at construction, and each get() calls its debuggerClient() accessor through the static helper.
 * The helper returns the value unchanged unless it is null, in which case checkNotNullFromProvides
 * throws.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.debug.espi.IDebuggerClient;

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
    "rawtypes"
})
public final class ProcessRuntimeServices_DebuggerClientFactory implements Factory<IDebuggerClient> {
  private final ProcessRuntimeServices module;

  public ProcessRuntimeServices_DebuggerClientFactory(ProcessRuntimeServices module) {
    this.module = module;
  }

  @Override
  public IDebuggerClient get() {
    return debuggerClient(module);
  }

  public static ProcessRuntimeServices_DebuggerClientFactory create(ProcessRuntimeServices module) {
    return new ProcessRuntimeServices_DebuggerClientFactory(module);
  }

  // The static form lets component code skip the factory object when it already holds the module.
  public static IDebuggerClient debuggerClient(ProcessRuntimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.debuggerClient());
  }
}
