/*
 * Dagger factory for the environments binding. Both get() and the static environments() end in the
 * module's @Provides method, with a not-null check on its result. The ScopeMetadata records the
 * ProcessScope of that binding for the component.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.runtime.any;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * Factory for the run-time environment factories; it is stateless and shared by all callers.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAppliedObjectsXbslRuntimeServices_EnvironmentsFactory implements Factory<Set<IEnvironmentFactory>> {
  /**
   * Delegates to the static environments(), so the null check covers both paths and this factory
   * caches nothing itself.
   */
  @Override
  public Set<IEnvironmentFactory> get() {
    return environments();
  }

  public static ProcessAppliedObjectsXbslRuntimeServices_EnvironmentsFactory create() {
    // The holder class is loaded on the first create() call, so the single instance is built
    // lazily, once.
    return InstanceHolder.INSTANCE;
  }

  public static Set<IEnvironmentFactory> environments() {
    // Throws NullPointerException if environments() returns null. Each call builds a new set of
    // new factory instances.
    return Preconditions.checkNotNullFromProvides(ProcessAppliedObjectsXbslRuntimeServices.environments());
  }

  /**
   * Initialization-on-demand holder: the JVM runs this class's static initializer once under its
   * class-init lock, so concurrent first calls of create() share one instance.
   */
  private static final class InstanceHolder {
    private static final ProcessAppliedObjectsXbslRuntimeServices_EnvironmentsFactory INSTANCE = new ProcessAppliedObjectsXbslRuntimeServices_EnvironmentsFactory();
  }
}
