/*
 * Connects an accumulation register's record-set write events to script code. Before and after a
 * write, it passes the event name and arguments to findObjectModuleAndInvokeHandlers in the base
 * class. That method resolves handlers through the lazily obtained module and subscription
 * providers. Both events pass the same argument list: a supplier of the record set, the replace
 * flag and the write parameters.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.internal;

import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecordSet;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecordSetData;
import com.e1c.g5rt.appengine.accumulationregister.runtime.IAccumulationRegisterRecordSetCallbacks;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.ISubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Lazy;

import java.util.function.Supplier;

import javax.inject.Inject;

/**
 * Runs an accumulation register record set's XBSL write handlers (Replace, WriteParameters), then the
 * subscriptions to them, which get the record set first. The old data is not a handler parameter.
 */
@RequestScope
public final class BslAccumulationRegisterRecordSetCallbacks extends BslCallbacksBase
    implements IAccumulationRegisterRecordSetCallbacks
{
    /**
     * Dagger's Lazy wrappers let the two providers be obtained only when the base class first asks
     * for them.
     */
    @Inject
    BslAccumulationRegisterRecordSetCallbacks(Lazy<IBslModuleInstanceProvider> bslModuleProvider,
        Lazy<ISubscriptionHandlersProvider> subscriptionsProvider)
    {
        super(bslModuleProvider, subscriptionsProvider);
    }

    @Override
    public void beforeWrite(AccumulationRegisterRecordSet recordSet,
        Supplier<AccumulationRegisterRecordSetData> oldDataSupplier, boolean replace, WriteParameters writeParameters)
    {
        // oldDataSupplier is never called here, so this event does not fetch the previous records;
        // the lambda only returns the record set already in hand.
        findObjectModuleAndInvokeHandlers(recordSet, CommonEntityNames.EventHandlers.BEFORE_WRITE, () -> recordSet,
            replace, writeParameters);
    }

    @Override
    public void afterWrite(AccumulationRegisterRecordSet recordSet,
        Supplier<AccumulationRegisterRecordSetData> oldDataSupplier, boolean replace, WriteParameters writeParameters)
    {
        // Passes the same arguments as beforeWrite and changes only the event name, so handlers
        // for both events take the same parameters.
        findObjectModuleAndInvokeHandlers(recordSet, CommonEntityNames.EventHandlers.AFTER_WRITE, () -> recordSet,
            replace, writeParameters);
    }
}
