/*
 * Adds the query literals' environment factory to the set of environment factories, bound once for
 * each process.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.treesql.xbsl.runtime.internal.TreeSqlRtEnvironment;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Dagger module of the process: the run-time environment of the query literals. */
@dagger.Module
public abstract class ProcessTreeSqlXbslRtServices
{
    @Binds
    @IntoSet
    @ProcessScope
    abstract IEnvironmentFactory rtEnvironment(TreeSqlRtEnvironment.Factory factory);
}
