/*
 * Adds information register implementations to application-scoped Dagger multibinding sets. One
 * resolver joins the set of virtual view processing resolvers, and one structural types class
 * joins the set of structural types parts. Code that injects those sets receives them alongside
 * other modules' contributions.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterSliceLastProcessingResolver
import com.e1c.g5rt.appengine.informationregister.runtime.internal.InformationRegisterStructuralTypesRuntimeSupport

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class ApplicationInformationRegisterRuntimeServices {

    @ApplicationScope
    @Binds
    @IntoSet
    abstract fun virtualViewProcessingResolver(resolver: InformationRegisterSliceLastProcessingResolver): IVirtualViewProcessingResolver

    @ApplicationScope
    @Binds
    @IntoSet
    abstract fun informationRegisterStructureRuntimeSupport(it: InformationRegisterStructuralTypesRuntimeSupport): IStructuralTypesRuntimeSupport.Part

}
