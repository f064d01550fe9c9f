/*
 * Builds the settings storage compile-time environment part for a given environment type. It joins
 * two injected services with the metadata and structure layout providers taken from the
 * compile-time services passed in. Dagger supplies the two services once per process scope.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import javax.inject.Inject;

/**
 * Compile time environment factory for the metadata provided by app engine settings storage module.
 */
@ProcessScope
public final class SettingsStorageCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
    /**
     * Held for the lifetime of the factory and handed unchanged to every environment it creates.
     */
    private final IStdFormTypeProvider stdFormTypeProvider;
    private final IExchangePlanCommonService exchangePlanCommonService;

    @Inject
    SettingsStorageCtEnvironmentFactory(
        IStdFormTypeProvider stdFormTypeProvider,
        IExchangePlanCommonService exchangePlanCommonService)
    {
        this.stdFormTypeProvider = stdFormTypeProvider;
        this.exchangePlanCommonService = exchangePlanCommonService;
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType,
        IBslCtServices services)
    {
        // A new environment is built on each call, so the server flag derived from the environment
        // type is fixed for that instance only.
        return new SettingsStoragesCtEnvironment(
            services.mdProvider(),
            services.structureLayoutProvider(),
            environmentType, stdFormTypeProvider, exchangePlanCommonService);
    }

}
