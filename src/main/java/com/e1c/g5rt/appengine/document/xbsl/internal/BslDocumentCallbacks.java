/*
 * Routes each lifecycle event of a document item to the matching handler name through
 * findObjectModuleAndInvokeHandlers of BslCallbacksBase. Every call passes the item as a supplier,
 * followed by the event's extra arguments: the copy source data, the basis structure, the previous
 * state with the write parameters, or the delete parameters. The module instance and subscription
 * providers stay Lazy and go to the base unresolved.
 */
package com.e1c.g5rt.appengine.document.xbsl.internal;

import com.e1c.g5rt.appengine.document.runtime.DocumentItem;
import com.e1c.g5rt.appengine.document.runtime.DocumentItemData;
import com.e1c.g5rt.appengine.document.runtime.IDocumentCallbacks;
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
 * Runs a document item's handlers of its object module (OnFill, OnCreateCopy, OnCreateOnBasis, BeforeWrite,
 * AfterWrite, BeforeDelete, AfterDelete), then the subscriptions to them, which get the item first. A write
 * handler gets the previous state of the item and the write parameters.
 */
@RequestScope
public final class BslDocumentCallbacks extends BslCallbacksBase implements IDocumentCallbacks
{
    @Inject
    BslDocumentCallbacks(Lazy<IBslModuleInstanceProvider> bslModuleProvider,
        Lazy<ISubscriptionHandlersProvider> subscriptionsProvider)
    {
        super(bslModuleProvider, subscriptionsProvider);
    }

    @Override
    public void onFill(DocumentItem item)
    {
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.ON_FILL, () -> item);
    }

    @Override
    public void onCopy(DocumentItem item, DocumentItemData source)
    {
        // The source arrives as DocumentItemData, so handlers get the copied values rather than a
        // live item.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.ON_CREATE_COPY, () -> item, source);
    }

    @Override
    public void onCreateOnBasis(DocumentItem item, G5Structure basis)
    {
        // The basis can be any G5Structure and is passed through untouched.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.ON_CREATE_ON_BASIS, () -> item, basis);
    }

    @Override
    public void beforeWrite(DocumentItem item, Supplier<DocumentItemData> data, DocumentItemData previousState,
        WriteParameters writeParameters)
    {
        // afterWrite passes the same previous state and write parameters, in the same order.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.BEFORE_WRITE, () -> item, previousState,
            writeParameters);
    }

    @Override
    public void afterWrite(DocumentItem item, Supplier<DocumentItemData> data, DocumentItemData previousState,
        WriteParameters writeParameters)
    {
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.AFTER_WRITE, () -> item, previousState,
            writeParameters);
    }

    @Override
    public void beforeDelete(DocumentItem item, Supplier<DocumentItemData> data, DeleteParameters deleteParameters)
    {
        // Delete handlers get the delete parameters as their only extra argument; no previous
        // state is passed.
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.BEFORE_DELETE, () -> item,
            deleteParameters);
    }

    @Override
    public void afterDelete(DocumentItem item, Supplier<DocumentItemData> data, DeleteParameters deleteParameters)
    {
        findObjectModuleAndInvokeHandlers(item, CommonEntityNames.EventHandlers.AFTER_DELETE, () -> item,
            deleteParameters);
    }
}
