/*
 * Dependency-free Dagger factory for the document date field generator, typed as an
 * IFieldMetadataGeneratorPart. get() delegates to documentDateFieldGenerator, which calls the
 * companion method on ProcessDocumentDesigntimeServices and rejects a null result.
 */
package com.e1c.g5rt.appengine.document.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return documentDateFieldGenerator();
  }

  public static ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory create(
      ) {
    // Returns the shared holder instance; the factory has no fields, so one object serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> documentDateFieldGenerator() {
    // Calls the companion on each request; this class caches nothing, so any reuse of the
    // generator comes from the component scope.
    return Preconditions.checkNotNullFromProvides(ProcessDocumentDesigntimeServices.Companion.documentDateFieldGenerator());
  }

  private static final class InstanceHolder {
    private static final ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory INSTANCE = new ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory();
  }
}
