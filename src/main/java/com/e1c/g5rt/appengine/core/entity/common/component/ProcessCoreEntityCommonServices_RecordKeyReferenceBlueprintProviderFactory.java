/*
 * Dagger factory for the record-key reference blueprint part. It follows the same delegation as
 * the entity-reference factory, except that the wrapped module method passes
 * RecordKeyReferenceG5Type.INSTANCE. Caching under ProcessScope is left to the component.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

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
public final class ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return recordKeyReferenceBlueprintProvider();
  }

  public static ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBuiltinTypesBlueprintProviderPart recordKeyReferenceBlueprintProvider() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProcessCoreEntityCommonServices.recordKeyReferenceBlueprintProvider());
  }

  // The nested holder class defers creating the singleton until create() is first called, relying
  // on class initialization for thread safety.
  private static final class InstanceHolder {
    private static final ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory INSTANCE = new ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory();
  }
}
