/*
 * Builds the runtime metadata for the date-and-time choice component type: its G5 type, the
 * producer for its instances, its property and event names, and the maps of property values and
 * event handlers. Each public getter creates a new insertion-ordered collection and passes it to a
 * public static fill method. That method adds this component's own entries (value, withSeconds,
 * editType, onChange) and then delegates to ComponentRtMetadataProducer for the base component's
 * entries. A property value resolved in methods, held in a DateTimeChoiceResolvedValues container,
 * takes priority over the value from the component model. Validation and value production use the
 * web client environment only.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.DateTimeChoiceValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Producer выбора даты и времени.
 *
 */
@StopInDumpHash
public final class DateTimeChoiceRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Shared singleton, since the constructor is not public outside the package and subclasses.
	 */
	public final static DateTimeChoiceRtMetadataProducer INSTANCE = //
			new DateTimeChoiceRtMetadataProducer();

	protected DateTimeChoiceRtMetadataProducer() {
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return DateTimeChoiceG5Type.INSTANCE;
	}

	/**
	 * Returns the producer for individual component instances, which builds the same three
	 * properties and the onChange event but delegates to ComponentInstanceRtMetadataProducer
	 * instead.
	 */
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		return DateTimeChoiceInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see DateTimeChoiceResolvedValues
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// The other methods cast resolvedValues to DateTimeChoiceResolvedValues, so callers must
		// pass a container created here or of that type.
		return new DateTimeChoiceResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
                               IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                               IResolvedPropertyValues resolvedValues) {
		// A descriptor of another type fails here with ClassCastException, whereas fillPropertyMap
		// and fillEventMap throw IllegalStateException.
		validateStatic((DateTimeChoiceInstance) descriptor, services, resolvedValues);
	}

	/**
	 * Находит ошибки в модели компонента выбор даты и времени.
	 * <p>
	 *
	 * Валидирует как статические параметры, так и динамические, если указаны
	 * в-методах. При невозможности корректного создания параметров возвращает
	 * ошибку.
	 *
	 * @param descriptor
	 *            модель DatePickerДатыВремени.
	 * @param services
	 *            сервисы для работы с проектом.
	 * @param resolvedValues
	 *            готовые значения.
	 */
	public static void validateStatic(DateTimeChoiceInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Base component checks run first, then the date-and-time specific checks.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
		// Validates against the web client only, with one-way bindings allowed; the instance
		// producer passes false as the last argument where this passes true.
		DateTimeChoiceValidator.validate(descriptor, Collections.singleton(EnvironmentTypes.WEB_CLIENT),
				DataBindingsPolicy.allowed(), services, (DateTimeChoiceResolvedValues) resolvedValues, true);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// LinkedHashMap keeps insertion order, so this component's properties come before the base
		// component's.
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();

		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);

		return properties;
	}

	/**
	 * Добавляет в мапу свойств рантайм-метаданные для компонента выбор даты и
	 * времени. Если значение свойства не разрешено в методах, оно строится по
	 * значению из модели компонента.
	 *
	 * @param properties       мапа свойств
	 * @param componentDescriptor моделью компонента.
	 * @param services         сервисы для работы с проектом.
	 * @param resolvedValues         готовые значения.
	 */
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Guards the cast below; any other component model is rejected with IllegalStateException.
		if (!(componentDescriptor instanceof DateTimeChoiceInstance)) {
			throw new IllegalStateException();
		}
		final DateTimeChoiceInstance descriptor = (DateTimeChoiceInstance) componentDescriptor;
		// Unchecked cast: a container of another type fails with ClassCastException.
		final DateTimeChoiceResolvedValues iResolvedValues = (DateTimeChoiceResolvedValues)resolvedValues;
		
		/*Значения, разрешённые в методах,
		 * имеют приоритет*/
		if (iResolvedValues.getResolvedValue() != null) {
			// A value resolved in methods is used as is and the model value is ignored, even when
			// both are set.
			properties.put(DateTimeChoiceConstants.VALUE_PROPERTY_TERM, iResolvedValues.getResolvedValue());
		} else if (descriptor.getValue() != null) {
			// Without a resolved value, metadata is produced from the model value, using the model
			// feature found by the property's English name. The allowed types are Undefined,
			// Instant, DateTime, Time and Date, plus a closed range of each of the last four.
			// Bidirectional binding is allowed. If both values are null, the property is left out
			// of the map.
			properties.put(DateTimeChoiceConstants.VALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getValue(), descriptor, descriptor.eClass().getEStructuralFeature(DateTimeChoiceConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(UndefinedG5Type.INSTANCE, InstantG5Type.INSTANCE, DateTimeG5Type.INSTANCE, TimeG5Type.INSTANCE, DateG5Type.INSTANCE,
									  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
			  						  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
			  						  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
			  						  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE))),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowedBidirectional()));
		}
		
		if (iResolvedValues.getResolvedWithSeconds() != null) {
			properties.put(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM, iResolvedValues.getResolvedWithSeconds());
		} else if (descriptor.getWithSeconds() != null) {
			// withSeconds accepts a Boolean or Auto, with the same resolved-first rule; unlike
			// value, bidirectional binding is not requested.
			properties.put(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getWithSeconds(), descriptor, descriptor.eClass().getEStructuralFeature(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		
		
		if (iResolvedValues.getResolvedEditType() != null) {
			properties.put(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM, iResolvedValues.getResolvedEditType());
		} else if (descriptor.getEditType() != null) {
			// editType accepts a type whose allowed values are the same eight temporal kinds as
			// value, excluding Undefined, or Auto. The resolved value still wins.
			properties.put(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getEditType(), descriptor, descriptor.eClass().getEStructuralFeature(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE, DateTimeG5Type.INSTANCE, TimeG5Type.INSTANCE, DateG5Type.INSTANCE,
																						ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
														  								ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
														  								ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
														  								ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE)))),
							  AutoG5Type.INSTANCE),
							  
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// The base component's properties are added last, into the same map.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		final Set<Term> properties = new LinkedHashSet<>();

		// Delegating to the static method keeps this set and the one built for derived callers the
		// same.
		fillPropertiesNames(properties);

		return properties;
	}

	/**
	 * Добавляет имена свойств DateTimeChoice.
	 *
	 * @param names - множество с именами свойств.
	 */
	public static void fillPropertiesNames(Set<Term> names) {
		// Order of insertion fixes iteration order: the three own properties, then the base
		// component's names.
		names.add(DateTimeChoiceConstants.VALUE_PROPERTY_TERM);
		names.add(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM);
		names.add(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM);
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		final Set<Term> events = new LinkedHashSet<>();

		fillEventsNames(events);

		return events;
	}

	/**
	 * Добавляет имена событий DateTimeChoice.
	 *
	 * @param names - множество с именами событий.
	 */
	public static void fillEventsNames(Set<Term> names) {
		// onChange is the only event of this component; the rest come from the base component.
		names.add(DateTimeChoiceConstants.ONCHANGE_EVENT_TERM);
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		final Map<String, String> events = new LinkedHashMap<>();

		// The instance-level fillEventMap adds the same onChange entry but takes no services
		// argument.
		fillEventMap(events, componentDescriptor, services);

		return events;
	}

	/**
	 * Добавляет в events-мапу события, для которых в методах были заданы
	 * обработчики.
	 *
	 * @param events     мапа событий.
	 * @param componentDescriptor моделью DatePickerДатыВремени.
	 * @param services   сервисы для работы с проектом.
	 */
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Same type guard as fillPropertyMap.
		if (!(componentDescriptor instanceof DateTimeChoiceInstance)) {
			throw new IllegalStateException();
		}
		final DateTimeChoiceInstance descriptor = (DateTimeChoiceInstance) componentDescriptor;

		// The event is added only when a handler is set in the model, keyed by the English event
		// name, with the handler's string value.
		if (descriptor.getOnChange() != null) {
			events.put(DateTimeChoiceConstants.ONCHANGE_EVENT_TERM.en(), descriptor.getOnChange().getValue());
		}

		// Base events are added after onChange into the same map.
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();

		fillContextualProps(props, componentDescriptor);

		return props;
	}

	/**
	 * Добавляет контекстные свойства компонента.
	 *
	 * @param props контекстные свойства компонента.
	 * @param componentDescriptor моделью DatePickerДатыВремени.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {
		// No contextual properties of its own; the set holds only those the base component adds.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);

	}

}
