/*
 * Supplies the compile-time environment part for the standard components and reports which
 * built-in types it covers, namely the keys of the part's static meta-object map. It declares no
 * application types and creates parts without regard to the environment type, services or
 * compatibility mode it is given.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class StdComponentsCtEnvironmentPartFactory
            implements ICtEnvironmentPartFactory
{
    @Inject
    public StdComponentsCtEnvironmentPartFactory() {
    }

    @Override
    public Collection<G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode) {
        // Copies the map's key set into a new list on each call; the compatibility mode does not
        // change the result.
        final Collection<G5TypeSpec> res = StreamSupport
                .stream(StdComponentsCtEnvironmentPart.METAOBJECTS.keySet())
                .collect(Collectors.toList());
        return res;
    }

    @Override
    public boolean hasAppTypes() {
        return false;
    }

    @Nullable
    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType envType, IBslCtServices nesServices) {

        // Each call builds a fresh part and never returns null.
        final ICtEnvironmentPart part = new StdComponentsCtEnvironmentPart();
        return part;
    }
}
