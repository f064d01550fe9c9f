/*
 * Provides the IFieldMetadataGeneratorPart from
 * ProcessExchangePlanDesigntimeServices.Companion.sentNumberFieldGenerator(). The stateless
 * factory is a lazily created singleton reached through create(), and its get() forwards straight
 * to sentNumberFieldGenerator().
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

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
public final class ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  // Nothing is cached at this level: each get() reaches the companion method, which alone
  // determines whether the part is fresh or reused.
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return sentNumberFieldGenerator();
  }

  public static ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> sentNumberFieldGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanDesigntimeServices.Companion.sentNumberFieldGenerator());
  }

  private static final class InstanceHolder {
    private static final ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory INSTANCE = new ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory();
  }
}
