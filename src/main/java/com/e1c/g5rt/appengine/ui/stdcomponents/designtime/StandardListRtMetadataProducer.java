/*
 * Supplies the runtime metadata for the standard list UI component: its instance type, instance
 * producer, resolved-values container, validation, property and event names, property values and
 * contextual properties. Each method that returns a collection creates an empty ordered one and
 * passes it to a matching public static fill method. That fill method adds the standard-list
 * entries, if any, and then calls the same-named ListRtMetadataProducer method, so the generic
 * list entries come after them. Property values are taken from the resolved-values container when
 * present; otherwise they are produced from the descriptor's own settings for the web client only.
 * Because the fill methods are static and take the target collection, other producers can reuse
 * them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardListConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The class holds no state of its own, so one shared instance serves every caller, and the static
 * methods can be called without any instance.
 */
@StopInDumpHash
public final class StandardListRtMetadataProducer implements IUiComponentRtMetadataProducer {

	public static final StandardListRtMetadataProducer INSTANCE = new StandardListRtMetadataProducer();

	/**
	 * The constructor is protected, and the class is final, so only code in this package can
	 * construct it; other callers use INSTANCE.
	 */
	protected StandardListRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		// This generic base is the same one that fillPropertyMap and fillContextualProps look up
		// on each descriptor's type.
		return StandardListG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		return StandardListInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// fillPropertyMap casts its resolvedValues argument to StandardListResolvedValues, so a
		// container passed there must be of that class, or a ClassCastException follows.
		return new StandardListResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A descriptor that is not a StandardListInstance fails here with a ClassCastException,
		// unlike fillPropertyMap, which checks the type and throws IllegalStateException.
		validateStatic((StandardListInstance) descriptor, services, resolvedValues);
	}

	public static void validateStatic(StandardListInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The standard list adds no checks of its own, so validation is exactly the generic list
		// validation.
		ListRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A LinkedHashMap keeps insertion order: the eight standard-list properties that are set
		// come first, then the entries added by ListRtMetadataProducer.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Type guard for the static entry point, which other producers may call directly; it
		// throws IllegalStateException with no message.
		if (!(componentDescriptor instanceof StandardListInstance)) {
			throw new IllegalStateException();
		}
		StandardListInstance descriptor = (StandardListInstance) componentDescriptor;
		// Detecting Type Sets
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(StandardListG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("SourceType"));
		// Setting Properties
		StandardListResolvedValues iResolvedValues = (StandardListResolvedValues) resolvedValues;
		// Each of the eight properties follows the same rule: a resolved value wins, then the
		// descriptor's own setting is produced, and if both are null the term is left out of the
		// map. For example, if the resolved row description is null and the descriptor has one,
		// the map gets metadata produced with only String allowed, web client only and data
		// bindings allowed.
		if (iResolvedValues.getResolvedRowDescription() != null) {
			properties.put(StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM,
					iResolvedValues.getResolvedRowDescription());
		} else {
			// The model feature is looked up by the term's English name, so the descriptor's
			// EClass must have a feature named exactly that for the produced metadata to be tied
			// to it.
			if (descriptor.getRowDescription() != null) {
				properties.put(StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getRowDescription(), descriptor,
								descriptor.eClass().getEStructuralFeature(
										StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((StringG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// Row value accepts any object or Undefined, a wider type set than the String-only row
		// description.
		if (iResolvedValues.getResolvedRowValue() != null) {
			properties.put(StandardListConstants.ROWVALUE_PROPERTY_TERM, iResolvedValues.getResolvedRowValue());
		} else {
			if (descriptor.getRowValue() != null) {
				properties.put(StandardListConstants.ROWVALUE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getRowValue(), descriptor,
								descriptor.eClass().getEStructuralFeature(
										StandardListConstants.ROWVALUE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((ObjectG5Type.INSTANCE), (UndefinedG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// Uses the same Object-or-Undefined type set as row value.
		if (iResolvedValues.getResolvedRowAdditionalValue() != null) {
			properties.put(StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM,
					iResolvedValues.getResolvedRowAdditionalValue());
		} else {
			if (descriptor.getRowAdditionalValue() != null) {
				properties.put(StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getRowAdditionalValue(), descriptor,
								descriptor.eClass().getEStructuralFeature(
										StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((ObjectG5Type.INSTANCE), (UndefinedG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// Accepts either a badge description value or Auto.
		if (iResolvedValues.getResolvedRowAdditionalValueBadgeDescription() != null) {
			properties.put(StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM,
					iResolvedValues.getResolvedRowAdditionalValueBadgeDescription());
		} else {
			if (descriptor.getRowAdditionalValueBadgeDescription() != null) {
				properties.put(StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getRowAdditionalValueBadgeDescription(),
								descriptor, descriptor.eClass().getEStructuralFeature(
										StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((BadgeDescriptionG5Type.INSTANCE), (AutoG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// Only a picture value is allowed here, with no Undefined or Auto alternative.
		if (iResolvedValues.getResolvedRowPicture() != null) {
			properties.put(StandardListConstants.ROWPICTURE_PROPERTY_TERM, iResolvedValues.getResolvedRowPicture());
		} else {
			if (descriptor.getRowPicture() != null) {
				properties.put(StandardListConstants.ROWPICTURE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getRowPicture(), descriptor,
								descriptor.eClass().getEStructuralFeature(
										StandardListConstants.ROWPICTURE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((PictureG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// Row image accepts a binary object reference or Undefined, unlike row picture, which
		// takes only a picture.
		if (iResolvedValues.getResolvedRowImage() != null) {
			properties.put(StandardListConstants.ROWIMAGE_PROPERTY_TERM, iResolvedValues.getResolvedRowImage());
		} else {
			if (descriptor.getRowImage() != null) {
				properties.put(StandardListConstants.ROWIMAGE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getRowImage(), descriptor,
								descriptor.eClass().getEStructuralFeature(
										StandardListConstants.ROWIMAGE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((BinaryObjectReferenceG5Type.INSTANCE),
										(UndefinedG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// Accepts Boolean or Auto.
		if (iResolvedValues.getResolvedCropValue() != null) {
			properties.put(StandardListConstants.CROPVALUE_PROPERTY_TERM, iResolvedValues.getResolvedCropValue());
		} else {
			if (descriptor.getCropValue() != null) {
				properties.put(StandardListConstants.CROPVALUE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getCropValue(), descriptor,
								descriptor.eClass().getEStructuralFeature(
										StandardListConstants.CROPVALUE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((BooleanG5Type.INSTANCE), (AutoG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// Accepts a number or Auto; no range for the row count is enforced in this method.
		if (iResolvedValues.getResolvedMaxDescriptionHeightInRows() != null) {
			properties.put(StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM,
					iResolvedValues.getResolvedMaxDescriptionHeightInRows());
		} else {
			if (descriptor.getMaxDescriptionHeightInRows() != null) {
				properties.put(StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(descriptor.getMaxDescriptionHeightInRows(),
								descriptor,
								descriptor.eClass()
										.getEStructuralFeature(
												StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM.en()),
								G5TypeSet.typeSet((NumberG5Type.INSTANCE), (AutoG5Type.INSTANCE)),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}
		// The base list properties are added last, and Map.put replaces existing keys, so any term
		// the base also writes overrides the value set above.
		ListRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// Insertion order is kept, and a term added twice is stored only once.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names) {
		names.add(StandardListConstants.ROWDESCRIPTION_PROPERTY_TERM);
		names.add(StandardListConstants.ROWVALUE_PROPERTY_TERM);
		names.add(StandardListConstants.ROWADDITIONALVALUE_PROPERTY_TERM);
		names.add(StandardListConstants.ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM);
		names.add(StandardListConstants.ROWPICTURE_PROPERTY_TERM);
		names.add(StandardListConstants.ROWIMAGE_PROPERTY_TERM);
		names.add(StandardListConstants.CROPVALUE_PROPERTY_TERM);
		names.add(StandardListConstants.MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM);
		// Base names are appended after the eight standard-list terms; a term the base repeats is
		// ignored by the set and keeps its first position.
		ListRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names) {
		// The standard list declares no events of its own, so its event names are exactly the base
		// list's.
		ListRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Insertion-ordered map; its contents come entirely from the base list's event map.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Same type guard as fillPropertyMap, so a descriptor of the wrong type fails before any
		// event is added.
		if (!(componentDescriptor instanceof StandardListInstance)) {
			throw new IllegalStateException();
		}
		StandardListInstance descriptor = (StandardListInstance) componentDescriptor;
		// All event entries come from the base list; nothing specific to the standard list is
		// added here.
		ListRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		// Insertion order is kept, and duplicate contextual properties are stored once.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor) {
		// Detecting Type Sets
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(StandardListG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("SourceType"));
		// Adding Contextual properties
		ListRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
