/*
 * Supplies a predefined project part for reports: its sources are read from the resource named
 * ReportsPredefinedProjectPart and it declares one predefined namespace, the standard internal
 * functionality namespace.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class ReportsPredefinedProjectPartProvider extends PredefinedProjectPartProvider
{
	@Inject
	ReportsPredefinedProjectPartProvider()
	{
	}

	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode)
	{
		// The compatibility mode is ignored here, so every mode gets the same sources.
		return readFromResource("ReportsPredefinedProjectPart"); //$NON-NLS-1$
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode)
	{
		// Also independent of the compatibility mode; the returned set is immutable.
		return Collections.singleton(StdBaseNs.STD_INTERNAL_FUNCTIONALITY);
	}
}
