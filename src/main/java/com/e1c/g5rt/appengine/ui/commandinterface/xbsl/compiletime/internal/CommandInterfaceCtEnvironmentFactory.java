/*
 * Builds a new CommandInterfaceCtEnvironment on each call. The environment receives the metadata
 * provider taken from the compile services passed in.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

public final class CommandInterfaceCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    @Inject
    CommandInterfaceCtEnvironmentFactory() {
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
        return new CommandInterfaceCtEnvironment(services.mdProvider());
    }

}
