/*
 * Dagger factory that exposes ProcessEcsCommonServices.types as a provider of the type provider
 * part set. create hands out one shared factory instance, and get delegates to the static types
 * method.
 */
package com.e1c.g5rt.appengine.ecs.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessEcsCommonServices_TypesFactory implements Factory<Set<IStdTypesProviderPart>> {
  @Override
  public Set<IStdTypesProviderPart> get() {
    return types();
  }

  public static ProcessEcsCommonServices_TypesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IStdTypesProviderPart> types() {
    // Throws if the module method returns null, because a Provides method must not yield null.
    return Preconditions.checkNotNullFromProvides(ProcessEcsCommonServices.types());
  }

  private static final class InstanceHolder {
    private static final ProcessEcsCommonServices_TypesFactory INSTANCE = new ProcessEcsCommonServices_TypesFactory();
  }
}
