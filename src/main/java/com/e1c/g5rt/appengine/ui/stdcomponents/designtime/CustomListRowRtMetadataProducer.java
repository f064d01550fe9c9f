/*
 * Component-level producer for the custom list row G5 type. It names the instance type, hands out
 * the instance-level producer and creates the matching resolved-values container. Each interface
 * method creates a fresh LinkedHashMap or LinkedHashSet and passes it to a public static fill
 * method. That fill method adds the custom row's own entries first and then calls the static
 * method of the same name on ListRowRtMetadataProducer. The resulting order is own entries, then
 * list-row entries. Because the static fill methods are public, callers can append these entries
 * to a collection of their own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class CustomListRowRtMetadataProducer implements IUiComponentRtMetadataProducer {

	public static final CustomListRowRtMetadataProducer INSTANCE = new CustomListRowRtMetadataProducer();

	protected CustomListRowRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return CustomListRowG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Instance-level metadata is produced by the singleton defined alongside this producer,
		// not by this class.
		return CustomListRowInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		return new CustomListRowResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// The cast throws ClassCastException for a descriptor that is not a CustomListRowInstance;
		// all other validation is done by the list-row producer.
		validateStatic((CustomListRowInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(CustomListRowInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		ListRowRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// A LinkedHashMap keeps the row's own properties ahead of the inherited list-row
		// properties in iteration order.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// A wrong descriptor type is reported as IllegalStateException before the cast. A
		// resolved-values container of the wrong type still fails later, at its own cast, with
		// ClassCastException.
		if (!(componentDescriptor instanceof CustomListRowInstance)) {
			throw new IllegalStateException();
		}
		CustomListRowInstance descriptor = (CustomListRowInstance) componentDescriptor;

		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CustomListRowG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		CustomListRowResolvedValues iResolvedValues = (CustomListRowResolvedValues) resolvedValues;

		// A resolved vertical indent wins over the descriptor value; if neither is present, the
		// key is left out of the map.
		if (iResolvedValues.getResolvedVerticalIndent() != null) {
			properties.put(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedVerticalIndent());
		} else if (descriptor.getVerticalIndent() != null) {
			// The raw indent is converted for the web client only, with data bindings allowed, and
			// must be an indent size or Auto.
			properties.put(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalIndent(), descriptor,
							descriptor.eClass().getEStructuralFeature(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedHorizontalIndent() != null) {
			properties.put(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedHorizontalIndent());
		} else if (descriptor.getHorizontalIndent() != null) {
			properties.put(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalIndent(), descriptor,
							descriptor.eClass().getEStructuralFeature(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Content is chosen the same way, but a raw value must convert to a component or
		// Undefined.
		if (iResolvedValues.getResolvedContent() != null) {
			properties.put(CustomListRowConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
		} else if (descriptor.getContent() != null) {
			properties.put(CustomListRowConstants.CONTENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getContent(), descriptor,
							descriptor.eClass().getEStructuralFeature(CustomListRowConstants.CONTENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Inherited list-row properties are appended to the same map after the three row-specific
		// entries.
		ListRowRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * The names are added in the order vertical indent, horizontal indent, content, followed by
	 * the list-row names. Because the target is a set, a name that the list-row producer adds
	 * again is not duplicated.
	 */
	public static void fillPropertiesNames(Set<Term> names) {

		names.add(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM);
		names.add(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM);
		names.add(CustomListRowConstants.CONTENT_PROPERTY_TERM);

		ListRowRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * The custom row declares no extra event names; the set holds only the list-row events.
	 */
	public static void fillEventsNames(Set<Term> names) {
		ListRowRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		// A wrong descriptor type is reported as IllegalStateException; after the check, the
		// events come entirely from the list-row producer.
		if (!(componentDescriptor instanceof CustomListRowInstance)) {
			throw new IllegalStateException();
		}
		CustomListRowInstance descriptor = (CustomListRowInstance) componentDescriptor;

		ListRowRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public  final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}
	
	/**
	 * No contextual properties are added for the custom row itself; the list-row producer supplies
	 * all of them.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {

		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(CustomListRowG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		ListRowRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
	
}
