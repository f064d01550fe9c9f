/*
 * Adds the parser type to the standard types, under the desktop-server environment only. The
 * module binds it into the set of type providers, and Dagger creates it once per process scope.
 * The compatibility mode is ignored, so every mode gets the same single type.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.ElementFileParserG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Module service that provide project types.
 */
@ProcessScope
public final class ElementFileParserTypesProvider implements IStdTypesProviderPart
{

    /**
     * Constructor.
     */
    @Inject
    ElementFileParserTypesProvider()
    {
        // Do nothing
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(
                    @SuppressWarnings("unused") G5CompatibilityMode compatibilityMode)
    {
        // A new container is built on every call; nothing is cached between calls.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
                        .addTypes(DesktopServerEnvironmentType.class, ElementFileParserG5Type.INSTANCE);
    }

}
