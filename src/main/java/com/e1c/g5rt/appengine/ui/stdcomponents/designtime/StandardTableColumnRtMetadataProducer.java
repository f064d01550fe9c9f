/*
 * Supplies the design-time metadata for a standard table column component: its type, the names of
 * its properties and events, validation, and the property and event values it inherits. Each
 * instance method creates an ordered collection and passes it to a public static fill method, so
 * other producers can reuse the same logic. Each fill method adds this column's own entries first
 * and then calls the matching TableColumnRtMetadataProducer method for the base column entries.
 * For each property, a value already in the resolved-values container is used first; otherwise a
 * value set on the descriptor is turned into metadata by the services; a property set in neither
 * place is left out.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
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
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableColumnKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.StandardTableColumnValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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
 * Provides metadata implementation for StandardTableColumn UI component instance.
 */
@StopInDumpHash
public final class StandardTableColumnRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Shared instance; the class has no fields, so one object can serve every caller.
	 */
	public static final StandardTableColumnRtMetadataProducer INSTANCE = new StandardTableColumnRtMetadataProducer();

	/**
	 * Code outside this package should use INSTANCE rather than create a new object.
	 */
	protected StandardTableColumnRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		// fillPropertyMap and fillContextualProps look up this same type as the generic base of a
		// component's concrete type in order to read its type arguments.
		return StandardTableColumnG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Metadata for the instance itself comes from a separate producer singleton.
		return StandardTableColumnInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// validate and fillPropertyMap cast the container they receive to
		// StandardTableColumnResolvedValues, so they need a container created here (or one of that
		// class), or the cast throws ClassCastException.
		return new StandardTableColumnResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A descriptor that is not a StandardTableColumnInstance fails here with
		// ClassCastException, while fillPropertyMap throws IllegalStateException for the same
		// case.
		validateStatic((StandardTableColumnInstance) descriptor,
				services,
				resolvedValues);
	}

	/**
	 * Runs the base table column checks first and then the checks for the standard column, both on
	 * the same services and resolved-values container.
	 */
	public static void validateStatic(StandardTableColumnInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		TableColumnRtMetadataProducer.validateStatic(descriptor,
				services,
				resolvedValues);
		// The environment set holds only WEB_CLIENT and data bindings are allowed, which matches
		// the arguments fillPropertyMap uses when it produces each property value.
		StandardTableColumnValidator.validate(descriptor,
				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
				DataBindingsPolicy.allowed(),
				services,
				(StandardTableColumnResolvedValues) resolvedValues,
				true);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The LinkedHashMap keeps insertion order, so the result lists link, kind, handleClick,
		// maxHeightInRows, image, pictureShape, informationConnotation, presentation, color and
		// value in that order, followed by whatever the base fill adds.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
		fillPropertyMap(properties,
				componentDescriptor,
				services,
				resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// The type check comes before the casts below, so a wrong descriptor fails with
		// IllegalStateException before anything is written to the map.
		if (!(componentDescriptor instanceof StandardTableColumnInstance))
			throw new IllegalStateException();
		StandardTableColumnInstance descriptor = (StandardTableColumnInstance) componentDescriptor;
		// Finds the StandardTableColumnG5Type generic base of the descriptor's concrete type; its
		// ValueType argument becomes the allowed type set for the value property further down.
		G5GenType componentType = componentDescriptor.getG5Type()
				.getGenericBase(StandardTableColumnG5Type.INSTANCE);
		G5TypeSet genParamValueType = G5TypeSet.typeSet(componentType.typeArg("ValueType"));
		G5TypeSet.typeSet(componentType.typeArg("DataType"));
		// This cast needs the container from createResolvedValuesContainer; a container of another
		// class throws ClassCastException.
		StandardTableColumnResolvedValues iResolvedValues = (StandardTableColumnResolvedValues) resolvedValues;
		// link
		if (iResolvedValues.getResolvedLink() != null) {
			// A resolved value always wins. The descriptor's raw value is read only when the
			// container has none for this property, and if both are null the key is not put at
			// all, so callers must treat a missing key as unset.
			properties.put(StandardTableColumnConstants.LINK_PROPERTY_TERM,
					iResolvedValues.getResolvedLink());
		} else if (descriptor.getLink() != null) {
			// The services receive the raw value, the owning descriptor, the EMF feature found by
			// the term's English name (so the model feature must carry that exact name), the
			// allowed types (string, entity key or undefined), the web client environment and the
			// bindings policy.
			properties.put(StandardTableColumnConstants.LINK_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getLink(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.LINK_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE,
									EntityKeyG5Type.INSTANCE,
									UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// kind
		if (iResolvedValues.getResolvedKind() != null) {
			properties.put(StandardTableColumnConstants.KIND_PROPERTY_TERM,
					iResolvedValues.getResolvedKind());
		} else if (descriptor.getKind() != null) {
			// Allowed types are the table column kind or auto. For example, with no resolved kind
			// and a kind set on the descriptor, the map gets the metadata produced for it; with
			// neither, there is no KIND entry.
			properties.put(StandardTableColumnConstants.KIND_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getKind(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.KIND_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(TableColumnKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// handleClick
		if (iResolvedValues.getResolvedHandleClick() != null) {
			properties.put(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM,
					iResolvedValues.getResolvedHandleClick());
		} else if (descriptor.getHandleClick() != null) {
			// Allowed types are boolean or auto.
			properties.put(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getHandleClick(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// maxHeightInRows
		if (iResolvedValues.getResolvedMaxHeightInRows() != null) {
			properties.put(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM,
					iResolvedValues.getResolvedMaxHeightInRows());
		} else if (descriptor.getMaxHeightInRows() != null) {
			// Allowed types are number or auto, so a row limit may be a number or left to auto.
			properties.put(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getMaxHeightInRows(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// image
		if (iResolvedValues.getResolvedImage() != null) {
			properties.put(StandardTableColumnConstants.IMAGE_PROPERTY_TERM,
					iResolvedValues.getResolvedImage());
		} else if (descriptor.getImage() != null) {
			// Unlike most properties here, the image does not accept auto; the allowed types are a
			// binary object reference or undefined.
			properties.put(StandardTableColumnConstants.IMAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getImage(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.IMAGE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE,
									UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// pictureShape
		if (iResolvedValues.getResolvedPictureShape() != null) {
			properties.put(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM,
					iResolvedValues.getResolvedPictureShape());
		} else if (descriptor.getPictureShape() != null) {
			// Allowed types are the shape type or auto.
			properties.put(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getPictureShape(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ShapeG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// informationConnotation
		if (iResolvedValues.getResolvedInformationConnotation() != null) {
			properties.put(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
					iResolvedValues.getResolvedInformationConnotation());
		} else if (descriptor.getInformationConnotation() != null) {
			// Allowed types are the information connotation type or auto.
			properties.put(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getInformationConnotation(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// presentation
		if (iResolvedValues.getResolvedPresentation() != null) {
			properties.put(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM,
					iResolvedValues.getResolvedPresentation());
		} else if (descriptor.getPresentation() != null) {
			// Allowed types are string or auto.
			properties.put(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getPresentation(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// color
		if (iResolvedValues.getResolvedColor() != null) {
			properties.put(StandardTableColumnConstants.COLOR_PROPERTY_TERM,
					iResolvedValues.getResolvedColor());
		} else if (descriptor.getColor() != null) {
			// Allowed types are the color type or auto.
			properties.put(StandardTableColumnConstants.COLOR_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getColor(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.COLOR_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// value
		if (iResolvedValues.getResolvedValue() != null) {
			properties.put(StandardTableColumnConstants.VALUE_PROPERTY_TERM,
					iResolvedValues.getResolvedValue());
		} else if (descriptor.getValue() != null) {
			// Unlike the fixed lists above, the allowed types come from the column's ValueType
			// type argument, so they follow however the component type is parameterised.
			properties.put(StandardTableColumnConstants.VALUE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(descriptor.getValue(),
							descriptor,
							descriptor.eClass()
									.getEStructuralFeature(StandardTableColumnConstants.VALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(genParamValueType),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}
		// The base entries are added after this column's own entries; because Map.put replaces
		// existing keys, any key the base fill writes again takes the base value.
		TableColumnRtMetadataProducer.fillPropertyMap(properties,
				componentDescriptor,
				services,
				resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// A LinkedHashSet keeps the order in which names are added and ignores duplicates, so a
		// name added again by the base fill appears only once.
		Set<Term> properties = new LinkedHashSet<Term>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names) {
		// The order here matches the order in which fillPropertyMap writes values, although this
		// method lists every name whether or not a value exists.
		names.add(StandardTableColumnConstants.LINK_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.KIND_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.IMAGE_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.COLOR_PROPERTY_TERM);
		names.add(StandardTableColumnConstants.VALUE_PROPERTY_TERM);
		// Base column property names follow the standard column names.
		TableColumnRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		// Same ordered-set pattern as getPropertiesNames: the click event comes first, then the
		// base column events.
		Set<Term> events = new LinkedHashSet<Term>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names) {
		names.add(StandardTableColumnConstants.ONCLICK_EVENT_TERM);
		TableColumnRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Keys are English event names as strings rather than Terms, and values are the strings
		// stored as handlers on the descriptor.
		Map<String, String> events = new LinkedHashMap<String, String>();
		fillEventMap(events,
				componentDescriptor,
				services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The check is the same as in fillPropertyMap; a wrong descriptor type fails before any
		// entry is written.
		if (!(componentDescriptor instanceof StandardTableColumnInstance))
			throw new IllegalStateException();
		StandardTableColumnInstance descriptor = (StandardTableColumnInstance) componentDescriptor;
		// The onClick entry is written only when a handler is set; with no handler the key is
		// missing, not present with a null value.
		if (descriptor.getOnClick() != null) {
			events.put(StandardTableColumnConstants.ONCLICK_EVENT_TERM.en(),
					descriptor.getOnClick().getValue());
		}
		// Base column events are added afterwards, and a base entry under the same key replaces
		// the onClick value.
		TableColumnRtMetadataProducer.fillEventMap(events,
				componentDescriptor,
				services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
			UiComponentInstance componentDescriptor) {
		// Insertion-ordered set, filled by fillContextualProps.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor) {
		G5GenType componentType = componentDescriptor.getG5Type()
				.getGenericBase(StandardTableColumnG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("ValueType"));
		G5TypeSet.typeSet(componentType.typeArg("DataType"));
		// This class adds no contextual property of its own; every entry in the set comes from the
		// base table column producer.
		TableColumnRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}
