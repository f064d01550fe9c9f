/*
 * Contributes predefined icon sources to projects by passing the resource name "Icons" to the
 * inherited readFromResource, and places them in the standard base namespace. Both methods ignore
 * the compatibility mode, so every mode gets the same result.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

@ProcessScope
public class IconsPredefinedProjectPartProvider extends PredefinedProjectPartProvider
{
	/**
	 * Package-private, so outside this package instances come only through injection.
	 */
	@Inject
	IconsPredefinedProjectPartProvider()
	{
	}

	@SuppressWarnings("nls")
	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode)
	{
		return readFromResource("Icons");
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode)
	{
		return Sets.of(StdBaseNs.STD);
	}
}
