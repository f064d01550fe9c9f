/*
 * Dagger factory for the entity-reference blueprint part. Both get() and the static method
 * delegate to the module's @Provides method and reject a null result, while create() hands out one
 * stateless instance.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the scope by name, so the component caches the result rather than this factory. get()
 * itself builds a new part on every call.
 */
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
public final class ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return entityRefBlueprintProvider();
  }

  public static ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBuiltinTypesBlueprintProviderPart entityRefBlueprintProvider() {
    // A null from the module method fails here with NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(ProcessCoreEntityCommonServices.entityRefBlueprintProvider());
  }

  private static final class InstanceHolder {
    private static final ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory INSTANCE = new ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory();
  }
}
