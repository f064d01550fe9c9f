/*
 * Registers ReflectionCtEnvironmentFactory with Dagger as one entry in the multibound set of
 * ICtEnvironmentPartFactory. @Binds maps the interface straight to the factory's injectable
 * constructor, and the binding is scoped with @ProcessScope.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal.ReflectionCtEnvironmentFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class ProcessReflectionXbslCtServices {

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun ctEnvironment(factory: ReflectionCtEnvironmentFactory): ICtEnvironmentPartFactory

}
