/*
 * Dagger module that adds the command interface's standard types provider, compile-time
 * environment factory and type handlers provider to the sets of their interfaces. Each binding is
 * process scoped. Each is @IntoSet, so it joins the contributions bound elsewhere rather than
 * replacing them.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceHandlersProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceStdTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessUiCommandInterfaceXbslCompileServices {

    @ProcessScope
    @Binds
    @IntoSet
    IStdTypesProviderPart commandInterfaceStdTypesProvider(CommandInterfaceStdTypesProvider provider);

    @ProcessScope
    @Binds
    @IntoSet
    ICtEnvironmentPartFactory commandInterfaceEnvironmentFactory(CommandInterfaceCtEnvironmentFactory factory);

    @ProcessScope
    @Binds
    @IntoSet
    ITypeHandlersProviderPart commandInterfaceHandlersProvider(CommandInterfaceHandlersProvider provider);

}
