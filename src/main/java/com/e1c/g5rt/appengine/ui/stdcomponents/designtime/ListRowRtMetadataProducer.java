/*
 * Supplies design-time runtime metadata for the list-row UI component and is shared through the
 * INSTANCE singleton. Each interface method creates a fresh insertion-ordered collection and
 * passes it to a public static fill method of the same name. That fill method adds any list-row
 * entries and then delegates to the matching static method of ComponentRtMetadataProducer. The
 * only list-row-specific output is the row-data property name; properties, events, contextual
 * properties and validation all come from the base component producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListRowConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class ListRowRtMetadataProducer implements IUiComponentRtMetadataProducer
{

	/**
	 * The one shared producer; every call site reaches the list-row producer through this field,
	 * and the class holds no per-call state.
	 */
	public static final ListRowRtMetadataProducer INSTANCE = new ListRowRtMetadataProducer();

	protected ListRowRtMetadataProducer()
	{
		super();
	}

	/**
	 * The generic type that list-row descriptors are resolved against: fillPropertyMap and
	 * fillContextualProps look up this type's generic base on the descriptor's type.
	 */
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return ListRowG5Type.INSTANCE;
	}

	/**
	 * Per-instance metadata work for list rows is handed to the paired instance producer, which is
	 * also a singleton.
	 */
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return ListRowInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * A new container per call keeps the resolved values of different components apart;
	 * fillPropertyMap casts its resolvedValues argument to this class, so the container passed
	 * there must come from this factory.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new ListRowResolvedValues();
	}

	@Override
	public final void validate( //
			UiComponentInstance descriptor //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
			, IResolvedPropertyValues resolvedValues //
	)
	{
		// The cast throws ClassCastException for any descriptor that is not a ListRowInstance,
		// whereas fillPropertyMap and fillEventMap throw IllegalStateException for the same case.
		validateStatic((ListRowInstance)descriptor, services, resolvedValues);
	}

	/**
	 * Adds no checks of its own: list rows get exactly the base component validation.
	 */
	@SuppressWarnings("unused")
	public static void validateStatic( //
			ListRowInstance descriptor //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
			, IResolvedPropertyValues resolvedValues //
	)
	{
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties( //
			UiComponentInstance componentDescriptor //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
			, IResolvedPropertyValues resolvedValues //
	)
	{
		// A LinkedHashMap keeps properties in the order the fill methods put them.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	@SuppressWarnings("unused")
	public static void fillPropertyMap( //
			Map<Term, IValueRtMetadata> properties //
			, UiComponentInstance componentDescriptor //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
			, IResolvedPropertyValues resolvedValues //
	)
	{
		// instanceof is also false for null, so a null descriptor fails here with
		// IllegalStateException rather than with a later NullPointerException.
		if (!(componentDescriptor instanceof ListRowInstance))
			throw new IllegalStateException();
		ListRowInstance descriptor = (ListRowInstance)componentDescriptor;
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ListRowG5Type.INSTANCE);
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// This cast throws ClassCastException if the container did not come from
		// createResolvedValuesContainer.
		ListRowResolvedValues iResolvedValues = (ListRowResolvedValues)resolvedValues;

		// Every property entry comes from the base component producer; nothing list-row-specific
		// is put into the map.
		ComponentRtMetadataProducer.fillPropertyMap( //
				properties //
				, componentDescriptor //
				, services //
				, resolvedValues //
		);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * The row-data term is added before the base names, so in the LinkedHashSet it comes first; if
	 * the base adds the same term again, the set keeps one copy in its first position.
	 */
	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(ListRowConstants.ROWDATA_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * List rows declare no events of their own, so the name set equals the base component's.
	 */
	public static void fillEventsNames(Set<Term> names)
	{
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents( //
			UiComponentInstance componentDescriptor //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
	)
	{
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	@SuppressWarnings("unused")
	public static void fillEventMap( //
			Map<String, String> events //
			, UiComponentInstance componentDescriptor //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
	)
	{
		// Rejects null and non-list-row descriptors in the same way as fillPropertyMap.
		if (!(componentDescriptor instanceof ListRowInstance))
			throw new IllegalStateException();
		ListRowInstance descriptor = (ListRowInstance)componentDescriptor;
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps( //
			UiComponentInstance componentDescriptor //
	)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * The contextual properties are exactly the base component's; the descriptor is passed through
	 * unchanged.
	 */
	@SuppressWarnings("unused")
	public static void fillContextualProps( //
			Set<UiComponentContextualProperty> props //
			, UiComponentInstance componentDescriptor //
	)
	{
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(ListRowG5Type.INSTANCE);
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		ComponentRtMetadataProducer.fillContextualProps( //
				props //
				, componentDescriptor //
		);
	}
}
