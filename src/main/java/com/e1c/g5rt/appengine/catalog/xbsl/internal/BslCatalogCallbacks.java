/*
 * Each ICatalogCallbacks method forwards to findObjectModuleAndInvokeHandlers of BslCallbacksBase.
 * It passes the item, the event name from CommonEntityNames.EventHandlers, a supplier returning
 * that same item, and the event's own extra arguments. The module and subscription providers are
 * handed to the base class still wrapped in Lazy, so nothing here resolves them. The data
 * suppliers of the write and delete events are never forwarded, so the handlers receive only the
 * live item and the listed arguments.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.internal;

import com.e1c.g5rt.appengine.catalog.runtime.CatalogItem;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogItemData;
import com.e1c.g5rt.appengine.catalog.runtime.ICatalogCallbacks;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.ISubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.G5Structure;

import dagger.Lazy;

import java.util.function.Supplier;

import javax.inject.Inject;

/**
 * Runs a catalog item's handlers of its object module (OnFill, OnCreateCopy, OnCreateOnBasis, BeforeWrite,
 * AfterWrite, BeforeDelete, AfterDelete), then the subscriptions to them, which get the item first. A write
 * handler gets the previous state of the item and the write parameters.
 */
@RequestScope
public final class BslCatalogCallbacks extends BslCallbacksBase implements ICatalogCallbacks
{
    @Inject
    BslCatalogCallbacks(Lazy<IBslModuleInstanceProvider> bslModuleProvider,
        Lazy<ISubscriptionHandlersProvider> subscriptionsProvider)
    {
        super(bslModuleProvider, subscriptionsProvider);
    }

    @Override
    public void onFill(CatalogItem item)
    {
        // OnFill has no extra arguments, only the item and its supplier.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.ON_FILL, () -> item);
    }

    @Override
    public void onCopy(CatalogItem item, CatalogItemData source)
    {
        // source, the data being copied from, follows the item supplier.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.ON_CREATE_COPY, () -> item, source);
    }

    @Override
    public void onCreateOnBasis(CatalogItem item, G5Structure basis)
    {
        // The basis structure is passed on as given.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.ON_CREATE_ON_BASIS, () -> item, basis);
    }

    @Override
    public void beforeWrite(CatalogItem item, Supplier<CatalogItemData> data, CatalogItemData previousState,
        WriteParameters writeParameters)
    {
        // The data supplier is dropped: the handlers get previousState and writeParameters, in
        // that order.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.BEFORE_WRITE, () -> item, previousState,
            writeParameters);
    }

    @Override
    public void afterWrite(CatalogItem item, Supplier<CatalogItemData> data, CatalogItemData previousState,
        WriteParameters writeParameters)
    {
        // Same arguments as BeforeWrite, only the event name differs.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.AFTER_WRITE, () -> item, previousState,
            writeParameters);
    }

    @Override
    public void beforeDelete(CatalogItem item, Supplier<CatalogItemData> data, DeleteParameters deleteParameters)
    {
        // Delete events carry only the delete parameters, with no previous state.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.BEFORE_DELETE, () -> item,
            deleteParameters);
    }

    @Override
    public void afterDelete(CatalogItem item, Supplier<CatalogItemData> data, DeleteParameters deleteParameters)
    {
        // Same arguments as BeforeDelete, only the event name differs.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.AFTER_DELETE, () -> item,
            deleteParameters);
    }
}
