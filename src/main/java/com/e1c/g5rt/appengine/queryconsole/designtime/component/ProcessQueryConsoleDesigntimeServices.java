/*
 * Adds the query-console provider of predefined project parts to the process-wide set of such
 * providers.
 */
package com.e1c.g5rt.appengine.queryconsole.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.queryconsole.designtime.internal.QueryConsolePredefinedProjectPartProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessQueryConsoleDesigntimeServices
{
    /**
     * Binds the implementation into the provider set, with one instance per process scope.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract PredefinedProjectPartProvider predefinedCfgPart(QueryConsolePredefinedProjectPartProvider impl);
}
