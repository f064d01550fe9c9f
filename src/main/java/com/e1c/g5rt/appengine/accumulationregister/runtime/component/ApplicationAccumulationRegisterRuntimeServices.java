/*
 * Application-scoped Dagger module that adds two accumulation register parts to multibound sets:
 * the structural types runtime support part and the virtual view processing resolver.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime.component;

import com.e1c.g5rt.appengine.accumulationregister.runtime.internal.AccumulationRegisterStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.accumulationregister.runtime.internal.AccumulationRegisterVirtualTableProcessingResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня приложения: значения структурных типов регистров накопления */
@dagger.Module
public interface ApplicationAccumulationRegisterRuntimeServices
{
    /**
     * Contributed to the set of parts that the structural types runtime support gathers.
     */
    @ApplicationScope
    @Binds
    @IntoSet
    IStructuralTypesRuntimeSupport.Part structuralTypesRuntimeSupport(AccumulationRegisterStructuralTypesRuntimeSupport part);

    /**
     * Contributed to the set of virtual view processing resolvers.
     */
    @ApplicationScope
    @Binds
    @IntoSet
    IVirtualViewProcessingResolver virtualViewProcessingResolver(AccumulationRegisterVirtualTableProcessingResolver resolver);
}
