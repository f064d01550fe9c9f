/*
 * Predefined project part for the demo edition, which loads its sources from a bundled resource
 * and declares the ESB namespaces they belong to. Neither method reads the compatibility mode, so
 * every mode gets the same result.
 */
package com.e1c.g5rt.appengine.esb.designtime.demo;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.designtime.EsbWellknownSubsystem;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

public final class EsbDemoPredefinedProjectPartProvider
    extends PredefinedProjectPartProvider
{
    @Override
    public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode)
    {
        // Reads the predefined sources from the resource named here through the base class.
        return readFromResource("EsbDemoUI"); //$NON-NLS-1$
    }

    @Override
    public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode)
    {
        return Sets.<NamespaceTerm>of(EsbWellknownSubsystem.ESB_NAMESPACE, EsbWellknownSubsystem.ESB_IFACE_NAMESPACE);
    }
}
