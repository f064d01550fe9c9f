/*
 * Dagger module that contributes ReflectionTypesProvider to the multibound set of
 * IStdTypesProviderPart, so whoever injects that set receives it along with the other parts.
 */
package com.e1c.g5rt.appengine.reflection.common.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.reflection.common.internal.ReflectionTypesProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class ProcessCommonReflectionServices {

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun reflectionTypesProvider(provider: ReflectionTypesProvider): IStdTypesProviderPart
}
