/*
 * Dagger factory for the localizable string provider part. It has no dependencies, so one shared,
 * stateless factory instance serves all callers, and each get defers to the static accRegStrings.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class ProcessAccumulationRegisterCommonServices_AccRegStringsFactory implements Factory<ISystemLocalizableStringProviderPart> {
  @Override
  public ISystemLocalizableStringProviderPart get() {
    return accRegStrings();
  }

  public static ProcessAccumulationRegisterCommonServices_AccRegStringsFactory create() {
    // Returns the same holder instance every time instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static ISystemLocalizableStringProviderPart accRegStrings() {
    return Preconditions.checkNotNullFromProvides(ProcessAccumulationRegisterCommonServices.accRegStrings());
  }

  /**
   * The nested holder class is initialized only on first access, so class loading creates INSTANCE
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ProcessAccumulationRegisterCommonServices_AccRegStringsFactory INSTANCE = new ProcessAccumulationRegisterCommonServices_AccRegStringsFactory();
  }
}
