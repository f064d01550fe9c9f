/*
 * Supplies design-time runtime metadata for record form components: the G5 type of a record form
 * instance, its instance-level producer, a container for resolved property values, and its
 * property names, event names, property and event maps and contextual properties. Each final
 * interface method creates an insertion-ordered LinkedHashMap or LinkedHashSet and passes it to a
 * public static fill method. fillPropertiesNames and fillContextualProps add record-form entries
 * first, and every fill method then delegates to the matching FormRtMetadataProducer method, so
 * the inherited form members come after the record ones. Because the static methods take the
 * collection from the caller, another producer can chain them the same way.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public class BaseRecordFormRtMetadataProducer
	implements IUiComponentRtMetadataProducer {

	/**
	 * Shared instance; the class declares no fields, so each call's result depends only on its
	 * arguments and on the static helpers it calls.
	 */
	public static final BaseRecordFormRtMetadataProducer INSTANCE = new BaseRecordFormRtMetadataProducer();

	/**
	 * Protected so that subclasses can extend the producer while other code uses INSTANCE.
	 */
	protected BaseRecordFormRtMetadataProducer() {
		// nothing to do
	}

	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return RecordFormG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer () {
		return RecordFormInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// A new container per call; fillPropertyMap casts the values it receives to
		// RecordFormResolvedValues, so a container of any other class makes that cast throw
		// ClassCastException.
		return new RecordFormResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance aDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aProject,
		IResolvedPropertyValues aResolvedValues) {
			// The cast throws ClassCastException for a descriptor that is not a
			// RecordFormInstance, whereas fillPropertyMap reports the same mismatch with
			// IllegalStateException.
			validateStatic((RecordFormInstance)aDescriptor, aProject, aResolvedValues);
	}

	/**
	 * Adds no record-specific checks; validation is entirely the form-level validateStatic, which
	 * receives the record form descriptor as is.
	 */
	public static void validateStatic(RecordFormInstance aDescriptor,
	                                  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem aProject,
	                                  IResolvedPropertyValues aResolvedValues) {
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
		// Rejects any other descriptor, including null, with IllegalStateException before any type
		// lookup.
		if (!(aComponentDescriptor instanceof RecordFormInstance)) {
			throw new IllegalStateException();
		}
		RecordFormInstance lDescriptor = (RecordFormInstance)aComponentDescriptor;
		// Views the descriptor's concrete type through the generic RecordForm base so that its
		// type arguments can be read by name.
		final G5GenType lComponentType =
			aComponentDescriptor.getG5Type()
				.getGenericBase(RecordFormG5Type.INSTANCE);
		final G5TypeSet lResultTypeParam =
			G5TypeSet.typeSet(lComponentType.typeArg("ResultType")); //$NON-NLS-1$
		final G5TypeSet lGenParamRecordType =
			G5TypeSet.typeSet(lComponentType.typeArg("RecordType")); //$NON-NLS-1$
		// Resolves a two-step chain in the context of that generic base: for example, if
		// RecordType is bound to a record type whose KeyType is bound to some key type, the set
		// holds that key type.
		final G5TypeSet lGenParamKeyType =
			G5TypeSet.typeSet(
					IGeneric.resolve(
							G5TypeVariableChain.typeVariableChain(
									"RecordType",
									"KeyType"), 
							IGeneric.G5TypeResolveContext.resolveContext(
									lComponentType)));
		// Same chain resolution, this time reaching the WriteParametersType parameter of the type
		// bound to RecordType.
		final G5TypeSet lGenParamWriteType =
			G5TypeSet.typeSet(
					IGeneric.resolve(
							G5TypeVariableChain.typeVariableChain(
									"RecordType",
									"WriteParametersType"), 
							IGeneric.G5TypeResolveContext.resolveContext(
									lComponentType)));
	
		// A container of the wrong class fails here with ClassCastException rather than
		// IllegalStateException; a null container passes the cast.
		final RecordFormResolvedValues lResolvedValues =
			(RecordFormResolvedValues) aResolvedValues;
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
	 * Record terms go in before the inherited form terms; since the set ignores duplicates, a term
	 * the base also adds keeps its earlier position among the record terms.
	 */
	public static void fillPropertiesNames(Set<Term> aProperties) {
		aProperties.add(RecordFormConstants.RECORD_PROPERTY_TERM);
		aProperties.add(RecordFormConstants.WRITEPARAMETERS_PROPERTY_TERM);
		aProperties.add(RecordFormConstants.RECORDKEY_PROPERTY_TERM);

		aProperties.add(RecordFormConstants.WRITE_PROPERTY_TERM);
		aProperties.add(RecordFormConstants.WRITEANDCLOSE_PROPERTY_TERM);
		aProperties.add(RecordFormConstants.DELETE_PROPERTY_TERM);
		
		aProperties.add(RecordFormConstants.CREATECOPY_PROPERTY_TERM);
		aProperties.add(RecordFormConstants.CREATEONBASIS_PROPERTY_TERM);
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
	 * Record forms declare no events of their own, so the names are exactly the form-level ones.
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
		// Applies the same descriptor check as fillPropertyMap, although every event entry comes
		// from the form-level method.
		if (!(aComponentDescriptor instanceof RecordFormInstance)) {
			throw new IllegalStateException();
		}
		RecordFormInstance lDescriptor =
			(RecordFormInstance)aComponentDescriptor;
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
		// Unlike fillPropertyMap, this method has no instanceof guard; it works only from the
		// descriptor's G5 type.
		final G5GenType lComponentType =
		aComponentDescriptor.getG5Type()
			.getGenericBase(RecordFormG5Type.INSTANCE);
		final G5TypeSet lResultTypeParam =
			G5TypeSet.typeSet(lComponentType.typeArg("ResultType")); //$NON-NLS-1$
		final G5TypeSet lGenParamRecordType =
			G5TypeSet.typeSet(lComponentType.typeArg("RecordType")); //$NON-NLS-1$
		final G5TypeSet lGenParamKeyType =
			G5TypeSet.typeSet(
					IGeneric.resolve(
							G5TypeVariableChain.typeVariableChain(
									"RecordType",
									"KeyType"), 
							IGeneric.G5TypeResolveContext.resolveContext(
									lComponentType)));
		final G5TypeSet lGenParamWriteType =
			G5TypeSet.typeSet(
					IGeneric.resolve(
							G5TypeVariableChain.typeVariableChain(
									"RecordType",
									"WriteParametersType"), 
							IGeneric.G5TypeResolveContext.resolveContext(
									lComponentType)));
		// The record contextual property is added first, typed by a set built from the RecordType
		// argument, so it precedes the inherited contextual properties when the set is iterated;
		// the true flag goes to the constructor as is.
		aProperties.add(new UiComponentContextualProperty(
				RecordFormConstants.RECORD_PROPERTY_TERM,
				G5TypeSet.typeSet(lGenParamRecordType),
				true));
		// Наследуемые от базовых форм контекстные свойства
		FormRtMetadataProducer.fillContextualProps(
												aProperties,
												aComponentDescriptor);
	}
}
