/*
 * Dagger module for process scope. The IMasterNumberingService comes from outside through the
 * constructor and is returned by the numberingService method. The nested Bindings module declares
 * the set of ISystemNumeratorDescriptionProvider, which may be empty.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.numbering.common.system.spi.ISystemNumeratorDescriptionProvider;
import com.e1c.g5rt.appengine.core.numbering.espi.IMasterNumberingService;

import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

@dagger.Module(includes = ProcessNumberingServices.Bindings.class)
public class ProcessNumberingServices {

  private final IMasterNumberingService numberingService;

  public ProcessNumberingServices(IMasterNumberingService numberingService) {
    this.numberingService = numberingService;
  }

  @dagger.Module
  abstract static class Bindings {
    /**
     * Declares the set so that injecting it works even when no provider contributes; in that case
     * it is empty.
     */
    @Multibinds
    abstract Set<ISystemNumeratorDescriptionProvider> systemNumeratorDescriptionProviders();
  }

  @ProcessScope
  @Provides
  IMasterNumberingService numberingService() {
    return numberingService;
  }
}
