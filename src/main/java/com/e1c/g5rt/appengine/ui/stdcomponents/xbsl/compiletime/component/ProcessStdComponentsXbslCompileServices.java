/*
 * Registers three process-scoped compile-time services for the standard UI components by adding
 * each implementation to a set-valued binding. Each abstract method only maps an implementation
 * type to its interface; instances come from the implementations' injectable constructors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi.IUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.UiComponentsHandlersProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Модуль Dagger для сервисов компиляции XBSL стандартных компонентов, действующих в рамках
 *  обработки на этапе компайл таймы. */
@dagger.Module
public abstract class ProcessStdComponentsXbslCompileServices {

    /**
     * Adds the environment part factory to the set of environment part factories.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory stdComponentsCtEnvironmentPartFactory(
            StdComponentsCtEnvironmentPartFactory fact);

    /**
     * Adds the form and popup meta-object extender to the set of UI component extenders.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IUserUiComponentCtMetaObjectExtender stdComponentsUiComponentCtMetaObjectExtender(
            StdComponentsUserUiComponentCtMetaObjectExtender ext);

    /**
     * Adds the UI components handler provider to the set of type handler provider parts.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract ITypeHandlersProviderPart uiComponentsHandlersProvider(UiComponentsHandlersProvider p);
}
