/*
 * Builds the design-time runtime metadata for an XY chart UI component: the property and event
 * names it declares, the property and event values read from a component instance, its contextual
 * properties and its validation. Each public instance method creates an empty ordered collection
 * and hands it to a matching public static fill method. That method adds the X/Y-axis entries, or
 * the axis-item click event, and then delegates to SerialChartRtMetadataProducer, so the
 * serial-chart entries follow. Because the fill methods are static, other chart producers can
 * chain them the same way. Resolved values must come from the XYChartResolvedValues container
 * built by createResolvedValuesContainer.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Техническая часть дескриптора компонента управляемого интерфейса
 */
@StopInDumpHash
public final class XYChartRtMetadataProducer implements IUiComponentRtMetadataProducer {
	/**
	 * Shared instance; the class keeps no fields, so a single object serves every caller.
	 */
	public static final XYChartRtMetadataProducer INSTANCE = new XYChartRtMetadataProducer();

	protected XYChartRtMetadataProducer() {
		// empty
	}

	/**
	 * fillPropertyMap and fillContextualProps look up the generic base of an instance's type
	 * against this same type.
	 */
	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return XYChartG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		return XYChartInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * fillPropertyMap casts the resolvedValues argument back to XYChartResolvedValues, so the
	 * container passed there must be the one made here; any other container class throws
	 * ClassCastException.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		return new XYChartResolvedValues();
	}

	@Override
	public final void validate(
			UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// A descriptor that is not an XYChartInstance fails here with ClassCastException before
		// any validation runs.
		validateStatic((XYChartInstance)descriptor, services, resolvedValues);
	}

	/**
	 * Статическая валидация дескриптора. Позволяет использовать эту валидацию как основу для других компонентов.
	 *
	 * @param descriptor дескриптор
	 * @param services сервис
	 */
	public static void validateStatic(
			XYChartInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Пройдемся по базовому дескриптору
		SerialChartRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// LinkedHashMap keeps insertion order, so the result lists X axes, then Y axes, then the
		// serial-chart properties.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	/**
	 * Заполнение свойств компонента управляемого интерфейса {@link com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type}.
	 *
	 * @param properties замещаемое множество свойств
	 * @param componentDescriptor компонент
	 * @param services сервис
	 */
	public static void fillPropertyMap(
			Map<Term, IValueRtMetadata> properties,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Precondition: only XYChartInstance descriptors are accepted; any other, including null,
		// throws IllegalStateException before the map is touched.
		if (!(componentDescriptor instanceof XYChartInstance)) {
			throw new IllegalStateException();
		}
		XYChartInstance descriptor = (XYChartInstance) componentDescriptor;
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(XYChartG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("SeriesType"));
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// This cast requires the container from createResolvedValuesContainer.
		XYChartResolvedValues iResolvedValues = (XYChartResolvedValues)resolvedValues;
		// An already resolved value takes priority over the descriptor's own value; if both are
		// null, no XAxes key is added at all. Example: resolved null, descriptor axes set, so the
		// services produce metadata typed as an array of ChartAxis, limited to the web client,
		// with data bindings allowed.
		if (iResolvedValues.getResolvedXAxes() != null) {
			properties.put(
					XYChartConstants.XAXES_PROPERTY_TERM,
					iResolvedValues.getResolvedXAxes());

		} else if (descriptor.getXAxes() != null) {
			// The model feature is looked up by the English name of the property term, so the
			// feature name in the model must match that term.
			properties.put(
					XYChartConstants.XAXES_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							descriptor.getXAxes(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(XYChartConstants.XAXES_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE))),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Same rule as for X axes: resolved value first, then the descriptor value, otherwise no
		// entry.
		if (iResolvedValues.getResolvedYAxes() != null) {
			properties.put(
					XYChartConstants.YAXES_PROPERTY_TERM,
					iResolvedValues.getResolvedYAxes());
		} else if (descriptor.getYAxes() != null) {
			properties.put(
					XYChartConstants.YAXES_PROPERTY_TERM,
					services
							.produceValueMetadataOrImplicitDefault(
									descriptor.getYAxes(),
									descriptor,
									descriptor.eClass().getEStructuralFeature(XYChartConstants.YAXES_PROPERTY_TERM.en()),
									G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE))),
									Collections.singleton(EnvironmentTypes.WEB_CLIENT),
									DataBindingsPolicy.allowed()));
		}

		// Runs after the axis entries, so if the serial-chart fill puts a value under the same
		// term, that value replaces the one set here.
		SerialChartRtMetadataProducer.fillPropertyMap(
				properties,
				componentDescriptor,
				services,
				resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// Insertion order is kept and duplicates are ignored, so a name also added by the
		// serial-chart fill appears only once, in its first position.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Заполнение множества статических свойств компонента управляемого интерфейса {@link com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type}.
	 *
	 * @param names замещаемое множество
	 */

	public static void fillPropertiesNames(Set<Term> names) {
		// These two names match the property keys fillPropertyMap may emit.
		names.add(XYChartConstants.XAXES_PROPERTY_TERM);
		names.add(XYChartConstants.YAXES_PROPERTY_TERM);

		SerialChartRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * Заполнение множества статических событий компонента управляемого интерфейса {@link com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type}.
	 *
	 * @param names замещаемое множество событий
	 */
	public static void fillEventsNames(Set<Term> names) {
		// Added before the serial-chart events, so it comes first in iteration order.
		names.add(XYChartConstants.ONAXISITEMCLICK_EVENT_TERM);
		SerialChartRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	/**
	 * Заполнение событий компонента управляемого интерфейса {@link com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type}.
	 *
	 * @param events замещаемое множество событий
	 * @param componentDescriptor компонент
	 * @param services сервис
	 */
	public static void fillEventMap(
			Map<String, String> events,
			UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Same precondition as fillPropertyMap: a non-XYChartInstance or null descriptor throws
		// IllegalStateException.
		if (!(componentDescriptor instanceof XYChartInstance)) {
			throw new IllegalStateException();
		}
		XYChartInstance descriptor = (XYChartInstance) componentDescriptor;

		// The handler is recorded only when one is set, keyed by the term's English name and
		// mapped to the handler's value string; without a handler the event is left out.
		if (descriptor.getOnAxisItemClick() != null) {
			events.put(XYChartConstants.ONAXISITEMCLICK_EVENT_TERM.en(),
					descriptor.getOnAxisItemClick().getValue());
		}
		// Runs last, so a serial-chart event stored under the same English name would replace the
		// entry above.
		SerialChartRtMetadataProducer.fillEventMap(events, componentDescriptor, services);

	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
			UiComponentInstance componentDescriptor) {

		// Ordered set, filled by the static method so that subclass-like producers can reuse the
		// same steps.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Заполнение контекстных свойств для компонента управляемого интерфейса {@link com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type}.
	 *
	 * @param props контекстные свойства
	 * @param componentDescriptor компонент
	 */
	public static void fillContextualProps(
			Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {
		// Looks up the generic base just as fillPropertyMap does, then defers entirely to the
		// serial-chart contextual properties.
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(XYChartG5Type.INSTANCE);

		G5TypeSet.typeSet(componentType.typeArg("SeriesType"));
		G5TypeSet.typeSet(componentType.typeArg("DataType"));
		SerialChartRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
