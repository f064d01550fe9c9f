/*
 * Supplies the predefined sources and namespaces that the self-maintenance part adds to a project,
 * through the base provider it extends. Sources come from three named resource sets merged into
 * one list. The namespaces are the two interface namespace constants.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.SelfmaintenanceWellknownSystem;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

public final class SelfmaintenancePredefinedProjectPartProvider extends PredefinedProjectPartProvider
{
	@Inject
	SelfmaintenancePredefinedProjectPartProvider()
	{
		super();
	}

	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode)
	{
		// Builds a new list on each call. Resources are appended in the order SelfCommon,
		// SelfService, SelfRegistration, so the returned list keeps that order.
		Collection<SourceFile> result = new ArrayList<>();
		result.addAll(readFromResource("SelfCommon"));
		result.addAll(readFromResource("SelfService"));
		result.addAll(readFromResource("SelfRegistration"));
		return result;
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode)
	{
		// Returns an unmodifiable set holding the two interface namespace constants.
		return Sets.of(
			SelfmaintenanceWellknownSystem.SELFMAINTENANCE_IFACE_NAMESPACE,
			SelfmaintenanceWellknownSystem.SELFMAINTENANCE_IFACE_NAMESPACE_INNER);
	}
}
