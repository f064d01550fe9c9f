/*
 * Adapts a BSL process observer to the process-info provider interface, handing each request for
 * process info, with or without variables, straight to the observer given at construction.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.core.debug.IBslProcessInfo;
import com.e1c.g5rt.core.debug.IBslProcessInfoProvider;
import com.e1c.g5rt.core.debug.IBslProcessObserver;

public class BslProcessInfoProvider implements IBslProcessInfoProvider {

  private final IBslProcessObserver processObserver;

  public BslProcessInfoProvider(IBslProcessObserver processObserver) {
    this.processObserver = processObserver;
  }

  @Override
  public IBslProcessInfo getProcessInfo(boolean includeVariables) {
    return processObserver.getProcessInfo(includeVariables);
  }
}
