/*
 * Factory for the document reference blueprint part. It has no dependencies, so a single shared
 * factory instance serves every caller. Each get() still asks the module to construct a new part,
 * and process-scope caching happens in the component.
 */
package com.e1c.g5rt.appengine.document.common.component;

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
    "KotlinInternalInJava"
})
public final class ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  // Builds a new AbstractObjectReferenceBlueprintProviderPart on each call.
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return documentRefBlueprintProvider();
  }

  // Returns the holder's shared instance; the factory has no fields, so one instance suffices.
  public static ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBuiltinTypesBlueprintProviderPart documentRefBlueprintProvider() {
    return Preconditions.checkNotNullFromProvides(ProcessDocumentCommonServices.documentRefBlueprintProvider());
  }

  // The holder class is initialised on first use of create(), giving lazy, thread-safe creation of
  // the single instance.
  private static final class InstanceHolder {
    private static final ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory INSTANCE = new ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory();
  }
}
