/*
 * Supplies the catalog part of the compile-time environment. The form-type provider and
 * exchange-plan service are injected once for the process. Each createEnvironment call combines
 * them with the metadata and layout providers taken from the services object and returns a new
 * CatalogsCtEnvironment.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import javax.inject.Inject;

@ProcessScope
public final class CatalogCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    private final IStdFormTypeProvider stdFormTypeProvider;
    private final IExchangePlanCommonService exchangePlanCommonService;

    @Inject
    CatalogCtEnvironmentFactory(IStdFormTypeProvider stdFormTypeProvider,
        IExchangePlanCommonService exchangePlanCommonService) {
        super();
        this.stdFormTypeProvider = stdFormTypeProvider;
        this.exchangePlanCommonService = exchangePlanCommonService;
    }

    /**
     * Each call builds a new environment, so the server flag derived from environmentType belongs
     * to that environment alone.
     */
    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
        return new CatalogsCtEnvironment(services.mdProvider(), services.structureLayoutProvider(), environmentType,
            stdFormTypeProvider, exchangePlanCommonService);
    }
}
