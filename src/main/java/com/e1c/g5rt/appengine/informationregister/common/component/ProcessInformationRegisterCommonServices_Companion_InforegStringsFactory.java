/*
 * Dagger factory for the process-scoped ISystemLocalizableStringProviderPart that serves
 * information register strings. It needs no inputs: get() calls the static inforegStrings method,
 * which asks ProcessInformationRegisterCommonServices.Companion for the part and rejects null.
 */
package com.e1c.g5rt.appengine.informationregister.common.component;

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
        "rawtypes"
})
public final class ProcessInformationRegisterCommonServices_Companion_InforegStringsFactory implements Factory<ISystemLocalizableStringProviderPart> {
  @Override
  public ISystemLocalizableStringProviderPart get() {
    return inforegStrings();
  }

  public static ProcessInformationRegisterCommonServices_Companion_InforegStringsFactory create() {
    // With nothing to inject, one lazily created instance is shared by all callers of create().
    return InstanceHolder.INSTANCE;
  }

  public static ISystemLocalizableStringProviderPart inforegStrings() {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterCommonServices.Companion.inforegStrings());
  }

  private static final class InstanceHolder {
    private static final ProcessInformationRegisterCommonServices_Companion_InforegStringsFactory INSTANCE = new ProcessInformationRegisterCommonServices_Companion_InforegStringsFactory();
  }
}
