/*
 * Dagger factory exposing the document date attribute metadata generator as an
 * IEntityAttributeMetadataGeneratorPart. It needs no dependencies: get() forwards to a static
 * method that calls the companion's documentDateAttributeMetadataGenerator. That result passes
 * through a not-null check, and create hands out a single lazily built factory instance.
 */
package com.e1c.g5rt.appengine.document.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return documentDateAttributeMetadataGenerator();
  }

  public static ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> documentDateAttributeMetadataGenerator() {
    // checkNotNullFromProvides throws if the companion method returns null, so a null generator is
    // reported at injection time rather than where the part is later used.
    return Preconditions.checkNotNullFromProvides(ProcessDocumentDesigntimeServices.Companion.documentDateAttributeMetadataGenerator());
  }

  private static final class InstanceHolder {
    private static final ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory INSTANCE = new ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory();
  }
}
