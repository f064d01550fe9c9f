/*
 * Supplies the query console's predefined project part. Its sources are loaded by the inherited
 * resource reader from one fixed resource name. Its single namespace term is the well-known
 * subsystem constant. Neither method looks at the compatibility mode.
 */
package com.e1c.g5rt.appengine.queryconsole.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.queryconsole.designtime.QueryConsoleWellknownSubsystem;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

@ProcessScope
public final class QueryConsolePredefinedProjectPartProvider extends PredefinedProjectPartProvider
{
    /**
     * A package-private injectable constructor that takes no dependencies.
     */
    @Inject
    QueryConsolePredefinedProjectPartProvider()
    {
    }

    @Override
    public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode)
    {
        // The mode is ignored, so every mode gets the same sources.
        return readFromResource("QueryConsole"); //$NON-NLS-1$
    }

    @Override
    public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode)
    {
        // A one-element set holding the subsystem's namespace constant.
        return Sets.of(QueryConsoleWellknownSubsystem.QUERY_CONSOLE_NAMESPACE);
    }
}
