/*
 * Supplies the event log's predefined project content: the source files read from the Events
 * resource and a fixed set of event log namespaces. Both methods ignore the compatibility mode
 * they receive, so every mode gets the same sources and the same namespaces.
 */
package com.e1c.g5rt.appengine.eventlog.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogWellknownSystem;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

public final class EventlogPredefinedProjectPartProvider extends PredefinedProjectPartProvider
{
	
	/**
	 * Package-private injectable constructor, which lets Dagger create the provider for the
	 * module's set binding.
	 */
	@Inject
	EventlogPredefinedProjectPartProvider()
	{}

	/* (non-JavaDoc)
	 * @see com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider#getPredefinedSources(com.e1c.g5rt.utils.common.G5CompatibilityMode)
	 */
	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode)
	{
		// The argument names the resource that the inherited readFromResource reads the sources
		// from.
		return readFromResource("Events");
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {
		// Seven namespace constants covering the event log root namespace and its interface,
		// internal, DTO, filter, properties and component namespaces.
		return Sets.of(
				EventLogWellknownSystem.EVENTLOG_NAMESPACE,
				EventLogWellknownSystem.EVENTLOG_IFACE_NAMESPACE,
				EventLogWellknownSystem.EVENTLOG_IFACE_INTERNAL_NAMESPACE,
				EventLogWellknownSystem.EVENTLOG_IFACE_INTERNAL_DTO__NAMESPACE,
				EventLogWellknownSystem.EVENTLOG_IFACE_INTERNAL_FILTER_NAMESPACE, 
				EventLogWellknownSystem.EVENTLOG_IFACE_INTERNAL_PROPERTIES_NAMESPACE, 
				EventLogWellknownSystem.EVENTLOG_IFACE_INTERNAL_COMPONENT_NAMESPACE 
		);
	}
}
