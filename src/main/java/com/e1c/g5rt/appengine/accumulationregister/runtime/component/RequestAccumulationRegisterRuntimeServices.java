/*
 * Request-scoped Dagger module that binds the record set manager twice. One binding puts it into
 * the record set managers map under the record type class, and the other exposes it to script
 * processes. It also adds the managers provider to the singletons provider parts set.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime.component;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterManager;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterManagersProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetManager;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня запроса: менеджер наборов записей регистров накопления */
@dagger.Module
public abstract class RequestAccumulationRegisterRuntimeServices
{
    /** The record sets' manager, which the entity code finds by the registers' record type. */
    @RequestScope
    @Binds
    @IntoMap
    @ClassKey(AccumulationRegisterRecordG5ProjectType.class)
    abstract IRecordSetManager<?, ?> recordSetManager(AccumulationRegisterManager manager);

    /** The registers' managers, the singletons of their manager types. */
    @RequestScope
    @Binds
    @IntoSet
    abstract ISingletonsProviderPart<?> managerSingletons(AccumulationRegisterManagersProvider part);

    /** The record sets' manager, which a script's process hands to the registers' run-time types. */
    @RequestScope
    @Provides
    @IntoMap
    @ClassKey(AccumulationRegisterManager.class)
    static IBslProcessServicesProvider bslManagerProvider(AccumulationRegisterManager manager)
    {
        // The lambda captures the request-scoped manager, so every call returns the same instance
        // within the request.
        return () -> manager;
    }
}
