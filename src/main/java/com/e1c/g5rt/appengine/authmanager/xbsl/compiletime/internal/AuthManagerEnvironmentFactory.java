/*
 * Supplies the authentication compile-time part only for the web client environment. Every other
 * environment type gets null, and services is never read.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class AuthManagerEnvironmentFactory implements ICtEnvironmentPartFactory {

  @Inject
  AuthManagerEnvironmentFactory() {
  }

  @Override
  public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
    // The comparison is by reference, so only the WEB_CLIENT constant itself matches.
    if (environmentType != EnvironmentTypes.WEB_CLIENT) {
      return null;
    }
    return ClientCtEnvironmentPart.INSTANCE;
  }
}
