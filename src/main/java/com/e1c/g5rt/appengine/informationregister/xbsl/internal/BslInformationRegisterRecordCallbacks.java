/*
 * Passes a record's fill and copy events to the handlers in its script module. Each method names
 * its event by a CommonEntityNames.EventHandlers constant and leaves finding the record's module
 * and invoking its handlers to BslCallbacksBase. The module provider is a Dagger Lazy, so it is
 * resolved only when first used.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordData;
import com.e1c.g5rt.appengine.informationregister.runtime.spi.IInformationRegisterRecordCallbacks;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Runs a register record's XBSL fill and copy handlers; they are not offered to subscriptions.
 */
@RequestScope
public final class BslInformationRegisterRecordCallbacks extends BslCallbacksBase
    implements IInformationRegisterRecordCallbacks
{
    @Inject
    BslInformationRegisterRecordCallbacks(Lazy<IBslModuleInstanceProvider> bslModuleProvider)
    {
        super(bslModuleProvider);
    }

    @Override
    public void onFill(InformationRegisterRecord record)
    {
        // Fill handlers get no argument beyond the record itself.
        findObjectModuleAndInvokeHandlers(record, CommonEntityNames.EventHandlers.ON_FILL);
    }

    @Override
    public void onCreateCopy(InformationRegisterRecord record, InformationRegisterRecordData recordData)
    {
        // The handler gets the data of the record that is copied.
        findObjectModuleAndInvokeHandlers(record, CommonEntityNames.EventHandlers.ON_CREATE_COPY, recordData);
    }
}
