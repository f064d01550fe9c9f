/*
 * Supplies event-log types grouped by environment. Three fixed types go under IEnvironmentType and
 * six fixed types under IServerEnvironmentType. Then one EventLogEventPlatformG5Type is added,
 * also under IServerEnvironmentType, for every event metadata entry reported by the injected set
 * of metadata providers. The provider set is injected once, but it is walked again on each
 * getTypes call, so new per-event type objects are created every time.
 */
package com.e1c.g5rt.appengine.eventlog.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.eventlog.common.types.ErrorNatureG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventImportanceG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventKindG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventPlatformG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventPropertyRetrospectiveG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventRetrospectiveG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventSearchResultG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogOperationContextG5Type;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

/**
 * Under ProcessScope, the component owning that scope hands out one instance of this provider.
 */
@ProcessScope
public final class StdEventLogTypesProvider implements IStdTypesProviderPart {

	/**
	 * Every IEventMetadataProvider contributed to the multibound set; the set's iteration order
	 * fixes the order of the per-event types.
	 */
	private final Set<IEventMetadataProvider> metadataProviders;

	@Inject
	StdEventLogTypesProvider(Set<IEventMetadataProvider> metadataProviders) {
		this.metadataProviders = metadataProviders;
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The per-event types are passed as a collection in a separate addTypes call, after the
		// fixed server types.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IEnvironmentType.class,
						EventLogEventKindG5Type.INSTANCE, EventLogEventImportanceG5Type.INSTANCE,
						ErrorNatureG5Type.INSTANCE)
				.addTypes(IServerEnvironmentType.class,
						EventLogEventRetrospectiveG5Type.INSTANCE, EventLogEventPropertyRetrospectiveG5Type.INSTANCE,
						EventLogEventG5Type.INSTANCE, EventLogOperationContextG5Type.INSTANCE,
						EventLogG5Type.INSTANCE, EventLogEventSearchResultG5Type.INSTANCE)
				.addTypes(IServerEnvironmentType.class, getEventsTypes());
	}

	/**
	 * Walks each provider and then each of its metadata entries, creating one type per entry. An
	 * empty set or empty metadata gives an empty list. For example, providers reporting 3 and 2
	 * entries give 5 types, with the first provider's three first.
	 */
	private Collection<G5TypeSpec> getEventsTypes() {
		Collection<G5TypeSpec> result = new ArrayList<>();
		for (IEventMetadataProvider provider : metadataProviders) {
			for (EventMetadata md : provider.metadata()) {
				// Each type receives its own entry together with a namespace built from that
				// entry's names.
				result.add(new EventLogEventPlatformG5Type(getNamespace(md), md));
			}
		}
		return result;
	}

	/**
	 * Builds a two-language namespace term from the entry's en() and ru() strings, passing English
	 * before Russian.
	 */
	private static NamespaceTerm getNamespace(EventMetadata md) {
		Namespace en = Namespace.create(md.getNamespace().en());
		Namespace ru = Namespace.create(md.getNamespace().ru());
		return NamespaceTerm.create(en, ru);
	}
}
