/*
 * Supplies design-time runtime metadata for report form components: the ReportForm generic type,
 * the instance-level producer, a report form container for resolved values, and property names,
 * event names, maps and contextual properties. Apart from the type, producer and container, every
 * answer comes from FormRtMetadataProducer. Each final method builds an insertion-ordered
 * collection and passes it to a public static fill method, which delegates to the form-level
 * method after a descriptor check where one is present. The static methods let other producers
 * reuse the same chain.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormInstance;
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
public class BaseReportFormRtMetadataProducer
	implements IUiComponentRtMetadataProducer {

	/**
	 * Shared instance; the class declares no fields, so results depend only on the arguments and
	 * on the form-level helpers.
	 */
	public static final BaseReportFormRtMetadataProducer INSTANCE = new BaseReportFormRtMetadataProducer();

	/**
	 * Protected so that subclasses can extend the producer while other code uses INSTANCE.
	 */
	protected BaseReportFormRtMetadataProducer() {
		// nothing to do
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return ReportFormG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer () {
		return ReportFormInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// A new container per call; fillPropertyMap casts its values argument to
		// ReportFormResolvedValues, so a container of another class fails there with
		// ClassCastException.
		return new ReportFormResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance aDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aProject,
		IResolvedPropertyValues aResolvedValues) {
			// A descriptor that is not a ReportFormInstance fails this cast with
			// ClassCastException, not the IllegalStateException used by the fill methods.
			validateStatic((ReportFormInstance)aDescriptor, aProject, aResolvedValues);
	}

	public static void validateStatic(ReportFormInstance aDescriptor,
	                                  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aProject,
	                                  IResolvedPropertyValues aResolvedValues) {
		// Report forms add no checks of their own; all validation is the form-level
		// validateStatic.
		FormRtMetadataProducer.validateStatic(aDescriptor,
            aProject,
            aResolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
			UiComponentInstance aComponentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aServices,
			IResolvedPropertyValues aResolvedValues) {
		final Map<Term, IValueRtMetadata> lProperties =
			new LinkedHashMap<>();
		fillPropertyMap(lProperties, aComponentDescriptor, aServices, aResolvedValues);
		return lProperties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> aProperties,
			UiComponentInstance aComponentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aServices,
			IResolvedPropertyValues aResolvedValues) {
		// Rejects other descriptors, including null, with IllegalStateException before the type
		// lookup.
		if (!(aComponentDescriptor instanceof ReportFormInstance)) {
			throw new IllegalStateException();
		}
		ReportFormInstance lDescriptor = (ReportFormInstance)aComponentDescriptor;
		// Reads the descriptor's type through the generic ReportForm base so that the ResultType
		// argument can be looked up by name.
		final G5GenType lComponentType =
			aComponentDescriptor.getG5Type()
				.getGenericBase(ReportFormG5Type.INSTANCE);
		final G5TypeSet lResultTypeParam =
			G5TypeSet.typeSet(lComponentType.typeArg("ResultType")); //$NON-NLS-1$
	
		// A null container passes this cast; a container of another class throws
		// ClassCastException.
		final ReportFormResolvedValues lResolvedValues =
			(ReportFormResolvedValues) aResolvedValues;
		// Наследуемые от базовых форм свойства
		FormRtMetadataProducer.fillPropertyMap(aProperties,
                                                                    aComponentDescriptor,
                                                                    aServices,
                                                                    aResolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		final Set<Term> lProperties = new LinkedHashSet<Term>();
		fillPropertiesNames(lProperties);
		return lProperties;
	}

	/**
	 * Report forms add no property names of their own, so the set receives only the form-level
	 * names.
	 */
	public static void fillPropertiesNames(Set<Term> aProperties) {
		// Наследуемые от базовых форм свойства
		FormRtMetadataProducer.fillPropertiesNames(
				aProperties);
	}


	@Override
	public final Set<Term> getEventsNames() {
		final Set<Term> lEvents = new LinkedHashSet<>();
		fillEventsNames(lEvents);
		return lEvents;
	}

	/**
	 * No report-specific events; the names are exactly those of the base form.
	 */
	public static void fillEventsNames(Set<Term> aEvents) {
		FormRtMetadataProducer.fillEventsNames(aEvents);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance aComponentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aServices) {
		final Map<String, String> lEvents = new LinkedHashMap<String, String>();
		fillEventMap(lEvents, aComponentDescriptor, aServices);
		return lEvents;
	}

	public static void fillEventMap(Map<String,String> aEvents,
			UiComponentInstance aComponentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aServices) {
		// Same descriptor check as fillPropertyMap, even though all event entries come from the
		// form-level method.
		if (!(aComponentDescriptor instanceof ReportFormInstance)) {
			throw new IllegalStateException();
		}
		ReportFormInstance lDescriptor =
			(ReportFormInstance)aComponentDescriptor;
		// Наследуемые от базовых форм события
		FormRtMetadataProducer.fillEventMap(
				aEvents,
				aComponentDescriptor,
				aServices);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(
			UiComponentInstance aComponentDescriptor) {
		final Set<UiComponentContextualProperty> lProperties =
				new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(lProperties, aComponentDescriptor);
		return lProperties;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> aProperties,
			UiComponentInstance aComponentDescriptor) {
		// There is no instanceof guard here, unlike fillPropertyMap; the method works from the
		// descriptor's G5 type, and every contextual property comes from the form-level call
		// below.
		final G5GenType lComponentType =
		aComponentDescriptor.getG5Type()
			.getGenericBase(ReportFormG5Type.INSTANCE);
		final G5TypeSet lResultTypeParam =
			G5TypeSet.typeSet(lComponentType.typeArg("ResultType")); //$NON-NLS-1$
		// Наследуемые от базовых форм контекстные свойства
		FormRtMetadataProducer.fillContextualProps(
												aProperties,
												aComponentDescriptor);
	}
}
