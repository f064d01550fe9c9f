/*
 * Answers exchange plan questions for one request from three injected parts. The common service is
 * handed out unchanged. The runtime metadata provider tells whether any plan holds an entity. A
 * lazily resolved map picks a content element provider by the entity's type class. No call order
 * is required between the methods, and the only state shared between calls is what the constructor
 * stores.
 */
package com.e1c.g5rt.appengine.exchangeplan.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataChangeRecorder;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IDataExchangeParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanContentElementRuntimeProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.exchangeplan.common.DataChangeView;
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentElementRtMetadata;
import com.e1c.g5rt.types.utils.QNames;

import dagger.Lazy;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Data exchange at run time: which elements the application's exchange plans hold, their change
 * views and their providers. The nodes of exchange plans and their messages have no run time in
 * this program, so a write names no sender and no recipients, and no change is recorded for it.
 */
@RequestScope
public final class ExchangePlanRuntimeService implements IExchangePlanRuntimeService
{
    private final IExchangePlanCommonService commonService;
    private final IRtMetadataProvider mdProvider;
    /**
     * Lazy means the provider map is obtained only when getRuntimeProvider first needs it.
     * Dagger's Lazy hands back the same map on every later call.
     */
    private final Lazy<Map<Class<?>, IExchangePlanContentElementRuntimeProvider>> runtimeProviders;

    @Inject
    ExchangePlanRuntimeService(IExchangePlanCommonService commonService, IRtMetadataProvider mdProvider,
        Lazy<Map<Class<?>, IExchangePlanContentElementRuntimeProvider>> runtimeProviders)
    {
        this.commonService = commonService;
        this.mdProvider = mdProvider;
        this.runtimeProviders = runtimeProviders;
    }

    @Override
    public IExchangePlanCommonService getCommonService()
    {
        return commonService;
    }

    @Override
    public IDataExchangeParameters createDataExchangeParametersIfRequired(IG5ProjectType projectType)
    {
        // The project type is ignored and a new object is returned on every call, never null, so
        // callers always get parameters even when no exchange applies.
        return new IDataExchangeParameters()
        {
            @Override
            public G5UUIDObjectReference getSender()
            {
                return null;
            }

            @Override
            public Set<G5UUIDObjectReference> getRecipients()
            {
                return Collections.emptySet();
            }

            @Override
            public void fillRecipients()
            {
                // No exchange plan node exists to receive the change.
            }
        };
    }

    @Override
    public boolean isDataExchangeEnabled(IEntityTypePackBase elementTypePack)
    {
        // An element takes part in data exchange when some exchange plan's content holds it.
        IExchangePlanContentElementRtMetadata md = mdProvider.findRtMetadata(
            IExchangePlanContentElementRtMetadata.createElementPath(elementTypePack.getEntityName().en()),
            IExchangePlanContentElementRtMetadata.class);
        // The metadata path is built from the entity's English name. No metadata at that path, or
        // metadata that lists no plans, means the entity is not exchanged.
        return md != null && !md.plans().isEmpty();
    }

    @Override
    public IDataChangeRecorder createDataChangeRecorderIfRequired(IEntityTypePackBase elementTypePack,
        IDataExchangeParameters dataExchangeParameters)
    {
        // Changes are recorded for the recipient nodes only, and without the nodes' run time a write
        // has none.
        return null;
    }

    @Override
    public QNames changesViewName(IEntityTypePackBase elementTypePack)
    {
        // The view name is derived from the entity name alone, so it is the same whether or not
        // any exchange plan holds the entity.
        return DataChangeView.INSTANCE.createChangeViewName(elementTypePack.getEntityName());
    }

    @Override
    public IExchangePlanContentElementRuntimeProvider getRuntimeProvider(IEntityTypePackBase elementTypePack)
    {
        // Providers are keyed by the implementation class of the entity's type class, not by the
        // entity itself, so every entity type sharing that class gets the same provider.
        IExchangePlanContentElementRuntimeProvider provider =
            runtimeProviders.get().get(elementTypePack.getEntityType().getTypeClass().getTypeClassImpl());
        if (provider == null)
        {
            // A missing provider is never answered with null. The exception carries only the
            // entity name, so an unbound type class fails at the first lookup.
            throw new IllegalStateException(elementTypePack.getEntityName().toString());
        }
        return provider;
    }
}
