/*
 * Registers JSON serialization support for write parameters and delete parameters with a type
 * serialization builder. registerPart adds two entries. Each entry is matched both by a predicate
 * on the G5 type spec and by a Java class check that also accepts subclasses. Each entry is backed
 * by a new support object created on that call. The three services taken in the constructor are
 * passed unchanged to both support objects.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.spi.IPerRequestClientServerSupportPart;
import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;

import javax.inject.Inject;

/**
 *  Serialization support for WriteParameters and DeleteParameters
 */
@RequestScope
public final class CoreEntityRequestClientServerSupportPart implements IPerRequestClientServerSupportPart
{
    /**
     * Held only to hand on to the support objects created in registerPart.
     */
    private final ISystemContextsService contextsService;
    private final IExchangePlanRuntimeService exchangePlanRuntimeService;
    private final IRtMetadataProvider rtMetadataProvider;

    /**
     * Reached through the factory's newInstance, which passes the three services in this order.
     */
    @Inject
    CoreEntityRequestClientServerSupportPart(
        ISystemContextsService contextsService,
        IExchangePlanRuntimeService exchangePlanRuntimeService,
        IRtMetadataProvider rtMetadataProvider)
    {
        this.contextsService = contextsService;
        this.exchangePlanRuntimeService = exchangePlanRuntimeService;
        this.rtMetadataProvider = rtMetadataProvider;
    }

    /**
     * Register WriteParameters and DeleteParameters serialization support
     *
     * @param builder Builder to configure
     */
    @Override
    public void registerPart(G5TypesSerializationSupportProvider.Builder builder)
    {

        // Register WriteParameters serialization support
        builder.registerSupportForTypesByPredicate(
                typeSpec -> typeSpec instanceof WriteParametersType,
                WriteParameters.class::isAssignableFrom,
                new WriteParametersSerializationSupport(
                        contextsService,
                        exchangePlanRuntimeService,
                        rtMetadataProvider))
                .registerSupportForTypesByPredicate(
                        typeSpec -> typeSpec instanceof G5EntityDeleteParametersProjectType,
                        DeleteParameters.class::isAssignableFrom,
                        new DeleteParametersSerializationSupport(
                                contextsService,
                                exchangePlanRuntimeService,
                                rtMetadataProvider));
    }
}
