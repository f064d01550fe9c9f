/*
 * Supplies a tree schema component's runtime metadata: its instance type and instance producer, a
 * resolved-values container, validation, and its property, event and contextual-property sets.
 * Each instance method makes a fresh insertion-ordered collection and passes it to a public static
 * fill method. That method adds any tree-specific entries and then delegates to
 * GraphicalSchemaRtMetadataProducer, so other producers can reuse the same fill steps. Layout kind
 * is the only tree-specific property; events and contextual properties come entirely from the
 * graphical schema level.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TreeSchemaLayoutKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class TreeSchemaRtMetadataProducer implements IUiComponentRtMetadataProducer
{

	/**
	 * Shared instance; the constructor is not public, so callers outside the package and
	 * subclasses use this field.
	 */
	public static final TreeSchemaRtMetadataProducer INSTANCE = new TreeSchemaRtMetadataProducer();

	protected TreeSchemaRtMetadataProducer()
	{
	}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return TreeSchemaG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return TreeSchemaInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Must stay a TreeSchemaResolvedValues, because fillPropertyMap casts whatever container
		// it receives to that class.
		return new TreeSchemaResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException for any descriptor that is not a TreeSchemaInstance;
		// beyond that, validation is entirely the graphical schema check.
		validateStatic((TreeSchemaInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(TreeSchemaInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		GraphicalSchemaRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	//
	// props stuff
	//

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// Rejects descriptors of other component kinds before the unchecked cast below.
		if (!(componentDescriptor instanceof TreeSchemaInstance))
		{
			throw new IllegalStateException();
		}
		TreeSchemaInstance descriptor = (TreeSchemaInstance) componentDescriptor;

		// Assumes the container came from createResolvedValuesContainer; any other
		// IResolvedPropertyValues class fails here with ClassCastException.
		TreeSchemaResolvedValues treeResolvedValues = (TreeSchemaResolvedValues) resolvedValues;
		//	TreeSchema layoutKind
		if (treeResolvedValues.getResolvedLayoutKind() != null)
		{
			properties.put(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM, treeResolvedValues.getResolvedLayoutKind());
		}
		else
		{
			if (descriptor.getLayoutKind() != null)
			{
				// Without a resolved value, the descriptor's own value is turned into metadata.
				// Its allowed types are layout kind or auto, it targets the web client environment
				// only, and data bindings are allowed.
				properties.put(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getLayoutKind(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(TreeSchemaLayoutKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
			}
		}

		// Runs after the layout kind entry, so with the LinkedHashMap from
		// getInheritedSystemProperties that entry comes first in iteration order.
		GraphicalSchemaRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names)
	{
		// Must list the same terms that fillPropertyMap can put as keys; a new tree property needs
		// its term added here too.
		names.add(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM);

		GraphicalSchemaRtMetadataProducer.fillPropertiesNames(names);
	}

	//
	// events stuff
	//

	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names)
	{
		// There are no tree-specific events, so the set holds only the names the graphical schema
		// adds.
		GraphicalSchemaRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Same type guard as fillPropertyMap; the cast result is not used further, and only the
		// graphical schema events are filled.
		if (!(componentDescriptor instanceof TreeSchemaInstance))
		{
			throw new IllegalStateException();
		}
		@SuppressWarnings("unused")
		TreeSchemaInstance descriptor = (TreeSchemaInstance) componentDescriptor;

		GraphicalSchemaRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	//
	// contextual props stuff
	//

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor)
	{
		// There are no tree-specific contextual properties, so the result is only what the
		// graphical schema level contributes.
		GraphicalSchemaRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
