/*
 * Dagger-generated factory for the module's types method. Get and types delegate to that method
 * and fail fast if it returns null. Create hands out one shared factory held in a holder class.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.any;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * The metadata records ProcessScope, but get calls the module every time, so any caching per
 * process happens in the component.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAppliedObjectsCommonServices_TypesFactory implements Factory<Set<IStdTypesProviderPart>> {
  @Override
  public Set<IStdTypesProviderPart> get() {
    return types();
  }

  public static ProcessAppliedObjectsCommonServices_TypesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IStdTypesProviderPart> types() {
    return Preconditions.checkNotNullFromProvides(ProcessAppliedObjectsCommonServices.types());
  }

  private static final class InstanceHolder {
    private static final ProcessAppliedObjectsCommonServices_TypesFactory INSTANCE = new ProcessAppliedObjectsCommonServices_TypesFactory();
  }
}
