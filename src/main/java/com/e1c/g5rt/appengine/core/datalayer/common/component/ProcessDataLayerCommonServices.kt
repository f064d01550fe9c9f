/*
 * Builds process-scoped data layer services from contributed parts: builtin-type structural value
 * factories, the builtin types blueprint provider, and client-server serialization support. Dagger
 * multibindings assemble the part sets. The nested Bindings module declares the interceptor set so
 * that it may stay empty.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component

import com.e1c.g5.datalayer.typemirrors.SimpleStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart
import com.e1c.g5rt.appengine.core.datalayer.common.internal.serialization.DatalayerClientServerSerializationSupport
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IViewDeserializationInterceptor
import com.e1c.g5rt.types.IG5Type

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

@Module(includes = [
    ProcessDataLayerCommonServices.Bindings::class,
])
class ProcessDataLayerCommonServices {

    @ProcessScope
    @Provides
    fun additionalStructuralValueFactoryProvider(parts: Set<@JvmSuppressWildcards IBuiltinTypesStructuralValueFactoryProviderPart>): IStructuralValueFactoryProvider<IG5Type> {
        // Maps each builtin type to the structural value factory contributed for it
        val providers = parts.associateTo(HashMap(parts.size)) { it.type to it.factory }

        return SimpleStructuralValueFactoryProvider(providers)
    }

    @ProcessScope
    @Provides
    fun builtinTypesBlueprintProvider(parts: Set<@JvmSuppressWildcards IBuiltinTypesBlueprintProviderPart>): BuiltinTypesBlueprintProvider {
        return BuiltinTypesBlueprintProvider(parts)
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun datalayerClientServerSupportPart(): IProcessClientServerSupportPart {
        return DatalayerClientServerSerializationSupport
    }

    @Module
    interface Bindings {
        /**
         * Declaring the set lets Set<IViewDeserializationInterceptor> be injected even when no
         * module contributes an interceptor.
         */
        @Multibinds
        fun viewDeserializationInterceptors(): Set<IViewDeserializationInterceptor>
    }
}
