/*
 * Dagger factory for the entity-fields localizable string provider. Each get() call reaches the
 * module's static method, which constructs a new provider, and a null result is rejected.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;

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
public final class ProcessCoreEntityCommonServices_EntityStringsFactory implements Factory<ISystemLocalizableStringProviderPart> {
  @Override
  public ISystemLocalizableStringProviderPart get() {
    return entityStrings();
  }

  public static ProcessCoreEntityCommonServices_EntityStringsFactory create() {
    // The factory holds no state, so one lazily created instance from the holder class serves all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static ISystemLocalizableStringProviderPart entityStrings() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ProcessCoreEntityCommonServices.entityStrings());
  }

  private static final class InstanceHolder {
    private static final ProcessCoreEntityCommonServices_EntityStringsFactory INSTANCE = new ProcessCoreEntityCommonServices_EntityStringsFactory();
  }
}
