package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.DateTimeChoiceValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoiceInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Вывод рантайм-метаданных для экземпляра компонента выбор даты и времени.
 *
 */
@StopInDumpHash
public final class DateTimeChoiceInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {
	/**
	 * Shared singleton that DateTimeChoiceRtMetadataProducer.getInstanceMdProducer returns. The
	 * class is final and the constructor is not public, so code outside this package can only use
	 * this instance.
	 */
	public static final DateTimeChoiceInstanceRtMetadataProducer INSTANCE = //
			new DateTimeChoiceInstanceRtMetadataProducer();

	protected DateTimeChoiceInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return DateTimeChoiceG5Type.TYPE_QNAMES;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see DateTimeChoiceResolvedValues
	 */
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// Returns a new container on every call. A container rejects a second value for the same
		// property, so one container must not be shared between component instances.
		return new DateTimeChoiceResolvedValues();
	}

	/**
	 * Находит ошибки в модели компонента выбор даты и времени.
	 * <p>
	 * Валидирует как статические параметры, так и динамические, если указаны
	 * в-методах. При невозможности корректного создания параметров возвращает
	 * ошибку.
	 *
	 * @param descriptor
	 *            моделью компонента.
	 * @param environments
	 *            множеством окружений, для которых происходит преобразование.
	 * @param dataBindingsPolicy
	 *            правила для связывания значений свойств.
	 * @param services
	 *            сервисы для работы с проектом.
	 * @param resolvedInDescriptionValues
	 *            значения, разрешённые в описании.
	 * @param resolvedValues
	 *            готовые значения.
	 */
	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
		// These casts throw ClassCastException unless the descriptor is a DateTimeChoiceInstance
		// and both containers are DateTimeChoiceResolvedValues.
		DateTimeChoiceInstance iDescriptor = (DateTimeChoiceInstance) descriptor;
	    DateTimeChoiceResolvedValues iResolvedValues = (DateTimeChoiceResolvedValues) resolvedValues;
		DateTimeChoiceResolvedValues iResolvedValuesFromDescr = (DateTimeChoiceResolvedValues) resolvedInDescriptionValues;

        // Own properties are checked first, against the method-resolved values only, using the
        // caller's environments and policy. The last argument is false here but true in
        // DateTimeChoiceRtMetadataProducer.validateStatic.
        DateTimeChoiceValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);
        // Base component properties are validated afterwards, with both the description-level
        // container and the method-resolved container.
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
                iResolvedValuesFromDescr, iResolvedValues);
	}

	/**
	 * Добавляет в мапу свойств рантайм-метаданные для компонента выбор даты и
	 * времени. Если значение свойства не разрешено в методах, оно строится по
	 * значению из модели компонента.
	 *
	 * @param properties мапа свойств
	 * @param descriptor моделью компонента.
	 * @param services   сервисы для работы с проектом.
	 * @param resolvedValues   готовые значения.
	 */
	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		DateTimeChoiceInstance iDescriptor = (DateTimeChoiceInstance) descriptor;
	    DateTimeChoiceResolvedValues iResolvedValues = (DateTimeChoiceResolvedValues) resolvedValues;
	    
		IValueRtMetadata resolved;
		Object value;
		//Значения, разрешённые в методах, имеют приоритет
		resolved = iResolvedValues.getResolvedValue();
		value = iDescriptor.getValue();
		// If there is neither a resolved value nor a model value, no entry is added. No default is
		// filled in here for value, withSeconds or editType.
		if (resolved != null) {
			properties.put(DateTimeChoiceConstants.VALUE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// Value accepts Undefined, the four date and time types, and a closed range of each.
			// It is produced for the web client only and, unlike withSeconds and editType, allows
			// bidirectional binding. The same type sets appear in
			// DateTimeChoiceRtMetadataProducer.fillPropertyMap and must be changed together.
			properties.put(DateTimeChoiceConstants.VALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(DateTimeChoiceConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(UndefinedG5Type.INSTANCE, InstantG5Type.INSTANCE, DateTimeG5Type.INSTANCE, TimeG5Type.INSTANCE, DateG5Type.INSTANCE,
									  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
									  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
									  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
									  ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE))),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowedBidirectional()));
		}

		resolved = iResolvedValues.getResolvedWithSeconds();
		value = iDescriptor.getWithSeconds();
		if (resolved != null) {
			properties.put(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// withSeconds is either a Boolean or Auto.
			properties.put(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		
		resolved = iResolvedValues.getResolvedEditType();
		value = iDescriptor.getEditType();
		if (resolved != null) {
			properties.put(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// editType holds a type rather than a date: one of the four date and time types, a
			// closed range of one of them, or Auto. Undefined is not accepted here, unlike for
			// value.
			properties.put(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE, DateTimeG5Type.INSTANCE, TimeG5Type.INSTANCE, DateG5Type.INSTANCE,
							  									ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
							  									ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateTimeG5Type.INSTANCE)),
							  									ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TimeG5Type.INSTANCE)),
							  									ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DateG5Type.INSTANCE)))),
							  AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		
		// Base component properties are added last, so Map.put replaces any entry above that has
		// the same term.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}


	/**
	 * Возвращает значение по-умолчанию для системных свойств. Собственных неявных
	 * значений у DateTimeChoice нет, поэтому вызов делегируется базовому
	 * компоненту.
	 *
	 * @param properties мапа свойств
	 * @param services   сервисы для работы с проектом.
	 */
	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	/**
	 * Добавляет в events-мапу события, для которых в методах были заданы
	 * обработчики.
	 *
	 * @param events     мапа событий.
	 * @param descriptor моделью компонента.
	 */
	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		DateTimeChoiceInstance iDescriptor = (DateTimeChoiceInstance) descriptor;
		// The event is added only when a handler is set. It is keyed by the English name of the
		// term.
		if (iDescriptor.getOnChange() != null) {
			events.put(DateTimeChoiceConstants.ONCHANGE_EVENT_TERM.en(), iDescriptor.getOnChange().getValue());
		}

		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
