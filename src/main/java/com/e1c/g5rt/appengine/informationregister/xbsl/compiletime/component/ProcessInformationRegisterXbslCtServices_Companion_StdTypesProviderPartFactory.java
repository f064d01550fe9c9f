/*
 * Exposes the IStdTypesProviderPart returned by
 * ProcessInformationRegisterXbslCtServices.Companion.stdTypesProviderPart() as a Dagger factory
 * with no dependencies. Because it holds no state, create() hands back one shared instance, and
 * every get() asks the companion method again and rejects a null result.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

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
public final class ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory implements Factory<IStdTypesProviderPart> {
  @Override
  public IStdTypesProviderPart get() {
    return stdTypesProviderPart();
  }

  public static ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IStdTypesProviderPart stdTypesProviderPart() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterXbslCtServices.Companion.stdTypesProviderPart());
  }

  // The JVM initializes this holder, and so builds INSTANCE, only when create() first touches it,
  // and class initialization makes that single construction thread-safe without locking.
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory INSTANCE = new ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory();
  }
}
