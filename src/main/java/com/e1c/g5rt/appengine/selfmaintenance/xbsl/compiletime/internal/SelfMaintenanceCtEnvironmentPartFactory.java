/*
 * Registers the self-maintenance environment part with the compile-time infrastructure. It reports
 * which builtin types the part handles and creates a part for each environment.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Фабрика для {@link SelfMaintenanceCtEnvironmentPart}.
 */
@ProcessScope
public final class SelfMaintenanceCtEnvironmentPartFactory implements ICtEnvironmentPartFactory
{
    @Inject
    public SelfMaintenanceCtEnvironmentPartFactory()
    {
    }

    @Override
    public Collection<? extends G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode)
    {
        // The same sixteen-type set is returned for every compatibility mode.
        return SelfMaintenanceCtEnvironmentPart.BUILTIN_TYPES;
    }

    @Nullable
    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // The environment type is not consulted, so every environment gets its own new part built
        // from the given services.
        return new SelfMaintenanceCtEnvironmentPart(services);
    }
}
