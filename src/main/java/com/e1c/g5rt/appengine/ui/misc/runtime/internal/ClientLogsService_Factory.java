/*
 * Dagger-generated factory for ClientLogsService. One factory instance is shared by all callers,
 * while each get call builds a new service; keeping one service per process is left to the
 * component, as the scope metadata records.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientLogsService_Factory implements Factory<ClientLogsService> {
  @Override
  public ClientLogsService get() {
    return newInstance();
  }

  // The factory has no fields, so one shared instance serves every caller.
  public static ClientLogsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientLogsService newInstance() {
    return new ClientLogsService();
  }

  // Holder class: the JVM creates INSTANCE the first time create() touches this class, and class
  // initialization makes that creation happen only once.
  private static final class InstanceHolder {
    private static final ClientLogsService_Factory INSTANCE = new ClientLogsService_Factory();
  }
}
