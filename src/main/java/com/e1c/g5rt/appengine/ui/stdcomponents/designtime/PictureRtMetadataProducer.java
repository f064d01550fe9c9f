/*
 * Builds the design-time runtime metadata for a picture UI component: its property and event name
 * sets, a map from property term to value metadata, and a map of event handlers. The five
 * collecting methods (properties map, property names, event names, events map, contextual props)
 * each create an ordered LinkedHashMap or LinkedHashSet and pass it to a matching static fill
 * method. That fill method adds the picture's own entries and then calls the same-named method on
 * ComponentRtMetadataProducer, which appends the common component entries. Property values come
 * from the resolved-values container when it holds one, otherwise from the descriptor through the
 * produce-time services. The casts require a PictureInstance descriptor and a
 * PictureResolvedValues container, which is the kind createResolvedValuesContainer returns.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TooltipVisibilityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageScalingG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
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
 * Картинка.
 */
@StopInDumpHash
public final class PictureRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Shared instance used by callers; because the class is final, the protected constructor can
	 * only be reached from this class or its package.
	 */
	public static final PictureRtMetadataProducer INSTANCE = new PictureRtMetadataProducer();

	protected PictureRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		// Reports the picture type spec as the type of component instances this producer
		// describes.
		return PictureG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Instance-level metadata is delegated to a separate singleton producer rather than built
		// here.
		return PictureInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// A new container on each call; fillPropertyMap casts whatever container it receives to
		// PictureResolvedValues, so callers must pass back a container created here or the cast
		// throws ClassCastException.
		return new PictureResolvedValues();
	}

	@Override
	public final void validate(
			UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// The cast throws ClassCastException for a non-picture descriptor, whereas fillPropertyMap
		// and fillEventMap check the type first and throw IllegalStateException.
		validateStatic((PictureInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(
			PictureInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// The picture adds no checks of its own, so validation is exactly the common component
		// validation.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);


	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// Insertion order is kept, so the picture's properties come first and the common component
		// properties follow in the order the base producer adds them.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	/**
	 * Заполнить собранными свойствами.
	 *
	 * @param properties свойства
	 */
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
	    // Rejects any descriptor of another component kind before the picture-specific getters are
	    // used.
	    if (!(componentDescriptor instanceof PictureInstance)) {
	        throw new IllegalStateException();
	    }
		PictureInstance descriptor =
	        (PictureInstance) componentDescriptor;

		// Unchecked cast; the container must be a PictureResolvedValues, and a null container
		// would make the first getter call below throw NullPointerException.
		PictureResolvedValues pictureValues = (PictureResolvedValues)resolvedValues;

		// Each of the thirteen blocks follows the same rule: a value already in the resolved
		// container wins; only when it is null is the raw descriptor value converted; when both
		// are null no key is added, so the property is absent rather than mapped to null.
		if (pictureValues.getResolvedLink()!= null) {

			properties.put(
					PictureConstants.LINK_PROPERTY_TERM,
					pictureValues.getResolvedLink());

		} else {

			if (descriptor.getLink() !=  null) {

				// Conversion call: the raw value, its owner, the model feature looked up by the
				// term's English name, the allowed value types (here string, entity key or
				// undefined), the web client as the only environment, and data bindings permitted.
				properties.put(
						PictureConstants.LINK_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getLink(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.LINK_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										StringG5Type.INSTANCE,
										EntityKeyG5Type.INSTANCE,
										UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Click handling accepts a boolean or Auto, the same pair used for adaptation to container
		// color and opening in a new window.
		if (pictureValues.getResolvedHandleClick()!= null) {

			properties.put(
					PictureConstants.HANDLECLICK_PROPERTY_TERM,
					pictureValues.getResolvedHandleClick());

		} else {

			if (descriptor.getHandleClick() !=  null) {

				properties.put(
						PictureConstants.HANDLECLICK_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getHandleClick(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.HANDLECLICK_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										BooleanG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// The image accepts a binary object reference or undefined; unlike most properties here it
		// has no Auto option.
		if (pictureValues.getResolvedImage()!= null) {

			properties.put(
					PictureConstants.IMAGE_PROPERTY_TERM,
					pictureValues.getResolvedImage());

		} else {

			if (descriptor.getImage() !=  null) {

				properties.put(
						PictureConstants.IMAGE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getImage(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.IMAGE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										BinaryObjectReferenceG5Type.INSTANCE,
										UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Information connotation takes its own enumeration-like type or Auto.
		if (pictureValues.getResolvedInformationConnotation()!= null) {

			properties.put(
					PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
					pictureValues.getResolvedInformationConnotation());

		} else {

			if (descriptor.getInformationConnotation() !=  null) {

				properties.put(
						PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getInformationConnotation(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										InformationConnotationG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Adaptation to container color is converted with the boolean-or-Auto type set.
		if (pictureValues.getResolvedAdaptationToContainerColor()!= null) {

			properties.put(
					PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM,
					pictureValues.getResolvedAdaptationToContainerColor());

		} else {

			if (descriptor.getAdaptationToContainerColor() !=  null) {

				properties.put(
						PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getAdaptationToContainerColor(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										BooleanG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Tooltip visibility takes its own type or Auto, separate from the tooltip text handled
		// next.
		if (pictureValues.getResolvedTooltipVisibility()!= null) {

			properties.put(
					PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM,
					pictureValues.getResolvedTooltipVisibility());

		} else {

			if (descriptor.getTooltipVisibility() !=  null) {

				properties.put(
						PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getTooltipVisibility(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										TooltipVisibilityG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// The tooltip text accepts a string or Auto.
		if (pictureValues.getResolvedTooltip()!= null) {

			properties.put(
					PictureConstants.TOOLTIP_PROPERTY_TERM,
					pictureValues.getResolvedTooltip());

		} else {

			if (descriptor.getTooltip() !=  null) {

				properties.put(
						PictureConstants.TOOLTIP_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getTooltip(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.TOOLTIP_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										StringG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Color accepts a color value or Auto.
		if (pictureValues.getResolvedColor()!= null) {

			properties.put(
					PictureConstants.COLOR_PROPERTY_TERM,
					pictureValues.getResolvedColor());

		} else {

			if (descriptor.getColor() !=  null) {

				properties.put(
						PictureConstants.COLOR_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getColor(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.COLOR_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										ColorG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Shape accepts a shape value or Auto.
		if (pictureValues.getResolvedShape()!= null) {

			properties.put(
					PictureConstants.SHAPE_PROPERTY_TERM,
					pictureValues.getResolvedShape());

		} else {

			if (descriptor.getShape() !=  null) {

				properties.put(
						PictureConstants.SHAPE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getShape(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.SHAPE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										ShapeG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Scaling uses the image scaling type from the image processing types, or Auto.
		if (pictureValues.getResolvedScaling()!= null) {

			properties.put(
					PictureConstants.SCALING_PROPERTY_TERM,
					pictureValues.getResolvedScaling());

		} else {

			if (descriptor.getScaling() !=  null) {

				properties.put(
						PictureConstants.SCALING_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getScaling(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.SCALING_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										ImageScalingG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Opening in a new window is converted with the boolean-or-Auto type set.
		if (pictureValues.getResolvedOpenInNewWindow()!= null) {

			properties.put(
					PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM,
					pictureValues.getResolvedOpenInNewWindow());

		} else {

			if (descriptor.getOpenInNewWindow() !=  null) {

				properties.put(
						PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getOpenInNewWindow(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										BooleanG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// The additional value has the widest type set, any object or undefined, with no Auto.
		if (pictureValues.getResolvedAdditionalValue()!= null) {

			properties.put(
					PictureConstants.ADDITIONALVALUE_PROPERTY_TERM,
					pictureValues.getResolvedAdditionalValue());

		} else {

			if (descriptor.getAdditionalValue() !=  null) {

				properties.put(
						PictureConstants.ADDITIONALVALUE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getAdditionalValue(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.ADDITIONALVALUE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										ObjectG5Type.INSTANCE,
										UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// The badge description for the additional value accepts a badge description or Auto.
		if (pictureValues.getResolvedAdditionalValueBadgeDescription()!= null) {

			properties.put(
					PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM,
					pictureValues.getResolvedAdditionalValueBadgeDescription());

		} else {

			if (descriptor.getAdditionalValueBadgeDescription() !=  null) {

				properties.put(
						PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								descriptor.getAdditionalValueBadgeDescription(),
								descriptor,
								descriptor.eClass().getEStructuralFeature(
										PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										BadgeDescriptionG5Type.INSTANCE,
										AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
							)
					);

			}
		}

		// Common component properties are added last; since Map.put replaces existing keys, if the
		// base producer writes a term already put here, its value replaces the picture's.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// Ordered set so callers see the picture's names first, then the common ones.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Заполнить собранными названиями свойств.
	 */
	public static void fillPropertiesNames(Set<Term> properties) {

		// Names are added in the same order that fillPropertyMap processes them; set semantics
		// drop any base-producer term that repeats one of these.
		properties.add(PictureConstants.LINK_PROPERTY_TERM);
		properties.add(PictureConstants.HANDLECLICK_PROPERTY_TERM);
		properties.add(PictureConstants.IMAGE_PROPERTY_TERM);
		properties.add(PictureConstants.INFORMATIONCONNOTATION_PROPERTY_TERM);
		properties.add(PictureConstants.ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM);
		properties.add(PictureConstants.TOOLTIPVISIBILITY_PROPERTY_TERM);
		properties.add(PictureConstants.TOOLTIP_PROPERTY_TERM);
		properties.add(PictureConstants.COLOR_PROPERTY_TERM);
		properties.add(PictureConstants.SHAPE_PROPERTY_TERM);
		properties.add(PictureConstants.SCALING_PROPERTY_TERM);
		properties.add(PictureConstants.OPENINNEWWINDOW_PROPERTY_TERM);
		properties.add(PictureConstants.ADDITIONALVALUE_PROPERTY_TERM);
		properties.add(PictureConstants.ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM);

		// Appends the common component property names after the picture's own.
		ComponentRtMetadataProducer.fillPropertiesNames(properties);
	}

	@Override
	public final Set<Term> getEventsNames() {
		// Ordered set, picture events first and common component events after.
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * Заполнить собранными событиями.
	 */
	public static void fillEventsNames(Set<Term> events) {

		// The click event is the only picture-specific event; the rest come from the base
		// producer.
		events.add(PictureConstants.ONCLICK_EVENT_TERM);

		ComponentRtMetadataProducer.fillEventsNames(events);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Keys are the events' English names and values are the handler strings taken from the
		// descriptor.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);

		return events;
	}

	/**
	 * Заполнить карту событий.
	 */
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
	    // Same type guard as fillPropertyMap, throwing IllegalStateException for any other
	    // component kind.
	    if (!(componentDescriptor instanceof PictureInstance)) {
          throw new IllegalStateException();
      }
		PictureInstance descriptor =
		    (PictureInstance) componentDescriptor;

	    // Only an assigned handler is recorded, keyed by the English name of the event term with
	    // the handler's string value; without a handler no key is written.
	    if (descriptor.getOnClick() != null) {
			events.put(PictureConstants.ONCLICK_EVENT_TERM.en(), descriptor.getOnClick().getValue());
		}

		// Common component handlers are added after the click handler and, through put, would
		// replace it if they used the same key.
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		// Ordered set filled only with what the base producer contributes.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Заполнить собранными контекстными свойствами.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {

		// The picture defines no contextual properties of its own, so the result is exactly the
		// common component set.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
