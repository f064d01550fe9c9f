/*
 * Supplies the parser's compile-time environment part, but only for server environments. Dagger
 * builds one instance per process scope through the generated factory, and the module binds it
 * into the set of environment factories. For every other environment type it returns null, so no
 * compile-time part is offered there.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Factory that provide {@link ICtEnvironmentPart} on request
 */
@ProcessScope
public final class ElementFileParserCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
    /** Constructor. */
    @Inject
    ElementFileParserCtEnvironmentFactory()
    {
        // Do nothing
    }

    /**
     * The services argument is ignored; the result depends only on the environment type.
     */
    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType,
                                                @SuppressWarnings("unused") IBslCtServices services)
    {
        // Null is the answer for non-server environments, so callers must handle a missing part.
        if (!EnvironmentTypes.isAnyServer(environmentType))
        {
            return null;
        }
        return ElementFileParserCtEnvironmentPart.INSTANCE;
    }
}
