/*
 * Wraps ProcessExchangePlanDesigntimeServices.Companion.sentNumberAttributeMetadataGenerator() in
 * a Dagger Factory for IEntityAttributeMetadataGeneratorPart. It has no fields, so create()
 * returns one lazily built, shared factory, and get() delegates to the static method.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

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
public final class ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return sentNumberAttributeMetadataGenerator();
  }

  public static ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point usable without a factory object; Preconditions.checkNotNullFromProvides
  // throws NullPointerException if the companion returns null, so a null is never injected as a
  // part.
  public static IEntityAttributeMetadataGeneratorPart<?> sentNumberAttributeMetadataGenerator(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanDesigntimeServices.Companion.sentNumberAttributeMetadataGenerator());
  }

  private static final class InstanceHolder {
    private static final ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory INSTANCE = new ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory();
  }
}
