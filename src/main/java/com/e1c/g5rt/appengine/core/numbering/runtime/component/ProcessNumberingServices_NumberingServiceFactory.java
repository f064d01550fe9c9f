/*
 * Dagger factory for the IMasterNumberingService provided by ProcessNumberingServices. Both get
 * and the static numberingService call the module's provider method, which returns the instance
 * the module was built with. A null result is rejected. The ScopeMetadata annotation records that
 * the binding belongs to process scope.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.component;

import com.e1c.g5rt.appengine.core.numbering.espi.IMasterNumberingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessNumberingServices_NumberingServiceFactory implements Factory<IMasterNumberingService> {
  private final ProcessNumberingServices module;

  public ProcessNumberingServices_NumberingServiceFactory(ProcessNumberingServices module) {
    this.module = module;
  }

  @Override
  public IMasterNumberingService get() {
    return numberingService(module);
  }

  public static ProcessNumberingServices_NumberingServiceFactory create(
      ProcessNumberingServices module) {
    return new ProcessNumberingServices_NumberingServiceFactory(module);
  }

  public static IMasterNumberingService numberingService(ProcessNumberingServices instance) {
    // The provider method is not marked @Nullable, so checkNotNullFromProvides throws if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.numberingService());
  }
}
