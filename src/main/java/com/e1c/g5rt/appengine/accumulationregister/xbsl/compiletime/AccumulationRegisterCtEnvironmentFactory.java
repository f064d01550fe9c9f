/*
 * A process-scoped factory that makes one accumulation register compile-time environment part per
 * request. The form type provider and exchange plan service are injected once and shared by every
 * environment it creates. The metadata and layout providers come from the per-call services, and
 * the environment type is passed through, so each environment reflects the compilation that asked
 * for it.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import javax.inject.Inject;

/**
 * A factory to create {@link AccumulationRegisterCtEnvironment}.
 *
 */
@ProcessScope
public class AccumulationRegisterCtEnvironmentFactory implements ICtEnvironmentPartFactory
{

    // fields

    private final IStdFormTypeProvider stdFormTypeProvider;
    private final IExchangePlanCommonService exchangePlanCommonService;

    // constructor

    @Inject
    AccumulationRegisterCtEnvironmentFactory(IStdFormTypeProvider stdFormTypeProvider,
                                             IExchangePlanCommonService exchangePlanCommonService)
    {
        this.stdFormTypeProvider = stdFormTypeProvider;
        this.exchangePlanCommonService = exchangePlanCommonService;
    }

    // public methods

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // Each call builds a new environment. The metadata and layout providers are read from the
        // services argument at this point and never stored in the factory.
        return new AccumulationRegisterCtEnvironment(services.mdProvider(),
                                                     services.structureLayoutProvider(),
                                                     environmentType,
                                                     stdFormTypeProvider,
                                                     exchangePlanCommonService);
    }

}
