/*
 * Gives Dagger the IFieldMetadataGeneratorPart made by
 * ProcessExchangePlanDesigntimeServices.Companion.thisNodeFieldGenerator(). get() and the static
 * thisNodeFieldGenerator() do the same work; the static method serves callers that need no factory
 * object.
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
public final class ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return thisNodeFieldGenerator();
  }

  public static ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> thisNodeFieldGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessExchangePlanDesigntimeServices.Companion.thisNodeFieldGenerator());
  }

  // JVM class initialization builds INSTANCE once, on first access and without explicit locking,
  // so every create() call returns this same object.
  private static final class InstanceHolder {
    private static final ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory INSTANCE = new ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory();
  }
}
