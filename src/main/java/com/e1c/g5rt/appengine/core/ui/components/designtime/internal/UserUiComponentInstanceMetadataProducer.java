/*
 * Turns a user-described UI component instance into runtime value metadata: component type, name,
 * track-data-modification flag, property values and event handler names. convertProperties loads
 * the component's model metadata and hands validation and base property filling to the producer of
 * its system base type. It then walks every structural feature of the instance's EMF class to add
 * the remaining values. convertEvents walks the same features but keeps only BslHandler values,
 * and createImplicitValueInstance builds an instance with type only.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentPropertyModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.UiComponentInstanceValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class UserUiComponentInstanceMetadataProducer {

	/**
	 * This is the EAnnotation source that marks design-time-only features. convertProperties skips
	 * such features, so they never reach runtime metadata.
	 */
	private static final String DT_ONLY_COMPONENT_PROPERTY_ANNOTATION = "http://www.1c.ru/g5/designer/project/DtOnlyComponentProperty";

	@Inject
	UserUiComponentInstanceMetadataProducer() {
	}

	IUiComponentInstanceValueRtMetadata createInstance(UiComponentInstance eInstance,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IUiComponentInstanceRtMetadataProducerProvider componentProducerProvider) {
		UiComponentInstanceValueRtMetadataBuilder builder = UiComponentInstanceValueRtMetadataBuilder.create();
		builder.setComponentType(eInstance.getG5Type());
		builder.setTrackDataModification(eInstance.isTrackDataModification());
		// Validation and setName run only when a name is present, so an unnamed instance is built
		// without a name and without name diagnostics.
		if (eInstance.getName() != null) {
			NameValidator.validateName(eInstance, services.diagnosticsReporter());
			builder.setName(eInstance.getName());
		}
		// Properties are converted before events; both read the same feature list independently.
		builder.setPropertiesMap(convertProperties(eInstance, services, environments, dataBindingsPolicy, componentProducerProvider));
		builder.setEventsMap(convertEvents(eInstance, services));

		return builder.build();
	}

	/** Конвертирует атрибуты экземпляра в {@link MdMap} {@link Term}:{@link IValueRtMetadata} */
	private MdMap<Term, IValueRtMetadata> convertProperties(UiComponentInstance eInstance,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IUiComponentInstanceRtMetadataProducerProvider componentProducerProvider) {
		QNames typePres = eInstance.getG5Type().getSpec().getQNames();
		// Model metadata is looked up by the path for the type's default-language name. typePres
		// is reused in the error text below.
		IUiComponentModelRtMetadata md = services.dataProvider().getRtMetadata(IUiComponentModelRtMetadata.pathForComponent(typePres.inDefault()), IUiComponentModelRtMetadata.class);

		// The base producer is chosen by the base type's English name. getSystemComponentProducer
		// throws if that base type has no registered producer.
		IUiComponentInstanceRtMetadataProducer baseProducer = componentProducerProvider.getSystemComponentProducer(md.baseType().getSpec().getQNames().en());

		// Two containers come from the same base producer. The first gets the values fixed in the
		// component description, keyed by English name. The second is passed to validate and
		// fillPropertyMap and read in the feature loop.
		IResolvedPropertyValues resolvedInDescriptionValues = baseProducer.createResolvedValuesContainer();
		IResolvedPropertyValues resolvedValues = baseProducer.createResolvedValuesContainer();

		for (Pair<Term, IValueRtMetadata> propEntry : md.propertiesMap()) {
			resolvedInDescriptionValues.setResolvedValue(propEntry.getFirst().en(), propEntry.getSecond());
		}

		// LinkedHashMap keeps insertion order, so entries from fillPropertyMap come first,
		// followed by features in getEAllStructuralFeatures order.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();

		// validate must run before fillPropertyMap and the loop, because both read resolvedValues
		// afterwards.
		baseProducer.validate(eInstance, environments, dataBindingsPolicy, services, resolvedInDescriptionValues, resolvedValues);
		baseProducer.fillPropertyMap(properties, eInstance, services, resolvedValues);

		for (EStructuralFeature feature : eInstance.eClass().getEAllStructuralFeatures()) {
			if (feature == ProjectPackage.Literals.INAMED_ELEMENT__NAME
					|| feature == UIComponentPackage.Literals.UI_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION
					|| feature == XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE
					|| isDesignTimeOnlyProperty(feature)) {
				// Пропускаем служебные свойства и свойства, используемые только в ДТ
				continue;
			}
			// A feature that is unset (null) is left out entirely; no entry is produced for it
			// here.
			Object value = eInstance.eGet(feature);
			if (value == null) {
				continue;
			}
			if (value instanceof BslHandler) {
				// Обработчики событий собираются в convertEvents
				continue;
			}

			// Entries are keyed by the full Term, but resolved values are matched on the English
			// form only.
			Term propName = UserUiComponentInstanceMetadataProducerFacade.getPropertyNames(feature, services.yamlModel());
			// пытаемся получить разрешенное свойство
			IValueRtMetadata resolvedValue = resolvedValues.getResolvedValue(propName.en());
			// A resolved value takes priority over the instance's own value and replaces any entry
			// already stored under this name.
			if (resolvedValue != null) {
				properties.put(propName, resolvedValue);
				continue;
			}

			// If fillPropertyMap already stored this name, the instance value is not converted
			// again.
			if (!properties.containsKey(propName)) {
				IUiComponentPropertyModelRtMetadata property = md.properties().stream8()
						.filter(p -> p.name().equals(propName))
						.findFirst()
						.orElse(null);

				// A feature with no matching model property is fatal only when no errors have been
				// reported yet. Otherwise it is skipped so conversion can finish alongside the
				// reported diagnostics.
				if (property == null) {
					if (!services.diagnosticsReporter().hasErrors()) {
						throw new IllegalStateException("Property " + propName + " not found for " + typePres);
					}
					continue;
				}
				// The value is converted against the model property's declared types, the target
				// environments and the data binding policy.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, eInstance, feature, property.types(), environments, dataBindingsPolicy);
				properties.put(propName, valueMd);
			}
		}
		return MdCollectionsBuilder.copyMap(properties);
	}

	/** Свойство помечено как используемое только в ДТ */
	public static boolean isDesignTimeOnlyProperty(EStructuralFeature feature) {
		// Returns true when the feature carries the design-time-only annotation.
		return feature.getEAnnotation(DT_ONLY_COMPONENT_PROPERTY_ANNOTATION) != null;
	}

	/** Конвертирует события экземпляра в {@link MdMap} имя события:обработчик */
	private static MdMap<String, String> convertEvents(UiComponentInstance instanceDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		Map<String, String> events = new LinkedHashMap<>();
		final EClass eClass = instanceDescriptor.eClass();
		// All features are scanned, including inherited ones, and non-handler values are ignored.
		// Events are keyed by a single String name, unlike the Term keys used for properties. A
		// later feature with the same name overwrites an earlier one.
		for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
			Object value = instanceDescriptor.eGet(feature);
			if (value instanceof BslHandler) {
				BslHandler eventHandler = (BslHandler) value;
				String eventName = UserUiComponentInstanceMetadataProducerFacade.getPropertyName(feature, services.yamlModel());
				events.put(eventName, eventHandler.getValue());
			}
		}
		return MdCollectionsBuilder.copyMap(events);
	}

	/**
	 * The result carries only the type, with tracking switched on and empty property and event
	 * maps. It has no name and no validation runs.
	 */
	IUiComponentInstanceValueRtMetadata createImplicitValueInstance(IG5Type type) {
		UiComponentInstanceValueRtMetadataBuilder builder = UiComponentInstanceValueRtMetadataBuilder.create();
		builder.setComponentType(type);
		builder.setTrackDataModification(true);
		builder.setPropertiesMap(MdMap.empty());
		builder.setEventsMap(MdMap.empty());
		return builder.build();
	}

}
