/*
 * Supplies the UI-core environment part to the compiler for each environment.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class UiCoreCtEnvironmentPartFactory implements ICtEnvironmentPartFactory {

    @Inject
    UiCoreCtEnvironmentPartFactory() {
    }

    /**
     * Ignores both arguments and returns the one shared part, so client and server environments
     * get the same object.
     */
    @Override
    public ICtEnvironmentPart createEnvironment(final IEnvironmentType iEnvironmentType, final IBslCtServices bslCtServices) {
        return UiCoreCtEnvironmentPart.INSTANCE;
    }

}
