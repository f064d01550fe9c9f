/*
 * Builds runtime metadata for global client event project elements in stages. declareTypes
 * registers one client project type per event. collectMetadata writes the type info at once but
 * only declares the paths of the event metadata and its extended form. produceMetadata fills those
 * paths later. The extended metadata reads the plain metadata back through the data provider, so
 * it depends on that record being obtainable there. All validation and value production target
 * only the web client environment.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.DefaultValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.GlobalClientEventConstants;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventExMetadataBuilder;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventExMetadataPaths;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventMetadataBuilder;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventMetadataPaths;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventExMetadata;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventMetadata;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventTypeInfo;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IParameterInfo;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IParameterInfoEx;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.ParameterInfoBuilder;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.ParameterInfoExBuilder;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventG5ProjectType;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslModuleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class GlobalClientEventRtMetadataProducer implements
		IProjectElementNativeRtMetadataProducer<GlobalClientEventDescriptor, GlobalClientEventDescriptor> {

	@Inject
	GlobalClientEventRtMetadataProducer() {
	}

	@Override
	public String getKey() {
		return "GlobalClientEventMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		return Collections.singleton(GlobalClientEventConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	/**
	 * Always declares a single type per event, passing EnvironmentKind.CLIENT for both environment
	 * kind arguments and the event type class from GlobalClientEventG5ProjectType.
	 */
	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends GlobalClientEventDescriptor> partial,
			IDeclareTypeServices services) {
		return Collections.singleton(
				DeclaredG5ProjectType.create(
						partial.getName(), partial.getVisibilityScope(),
						EnvironmentKind.CLIENT,
						EnvironmentKind.CLIENT,
						GlobalClientEventG5ProjectType.TYPE_CLASS));
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends GlobalClientEventDescriptor> partial,
			ITypeGenServices services) {
		return RtMetadataProducerHelper.buildSimpleTypeGenInfo(partial);
	}

	/**
	 * The type info is keyed by the English QName (en), whereas both declared metadata paths use
	 * the default-language QName (inDefault); a change to one naming must keep the paths that
	 * later lookups derive consistent.
	 */
	@Override
	public void collectMetadata(GlobalClientEventDescriptor event, ICollectTimeServices services) {
		GlobalClientEventG5ProjectType eventType = services.typesForProjectElement()
				.getByClass(GlobalClientEventG5ProjectType.class);
		// Задекларировать GlobalClientEventMetadata
		QName eventQName = eventType.getQNames().inDefault();
		RtMetadataPath mdPath = GlobalClientEventMetadataPaths.getMetadataPath(eventQName);
		// Declaring only reserves the path; its content is supplied when produceMetadata is called
		// for this same path.
		services.metadataCollector().declareMetadataForDelayedGeneration(mdPath);
		// Задекларировать GlobalClientEventExMetadata
		RtMetadataPath mdExPath = GlobalClientEventExMetadataPaths.getMetadataPath(eventQName);
		services.metadataCollector().declareMetadataForDelayedGeneration(mdExPath);
		// Сгенерировать GlobalClientEventTypeInfo
		RtMetadataPath typeInfoPath = IGlobalClientEventTypeInfo.eventPath(eventType.getQNames().en());
		services.metadataCollector().setMetadata(typeInfoPath,
				GlobalClientEventTypeInfoBuilder.create()
						.setEventType(eventType)
						.build());
	}

	/**
	 * The two path checks are independent ifs rather than else-if, so a path recognized by both
	 * predicates would produce both records in a single call.
	 */
	@Override
	public void produceMetadata(RtMetadataPath path, GlobalClientEventDescriptor event,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		if (GlobalClientEventMetadataPaths.isGlobalClientEventRtMetadataPath(path)) {
			// Сгенерировать GlobalClientEventMetadata
			IGlobalClientEventMetadata md = prepareMetadata(event, services);
			produceGlobalClientEventMetadata(event.getQNames(), md, services);
		}
		if (GlobalClientEventExMetadataPaths.isGlobalClientEventExRtMetadataPath(path)) {
			// Сгенерировать GlobalClientEventExMetadata
			IGlobalClientEventExMetadata md = prepareExMetadata(event, services);
			produceGlobalClientEventExMetadata(event.getQNames(), md, services);
		}
	}

	/**
	 * The single web client environment shared by parameter validation, implicit value production
	 * and default value production.
	 */
	private static final Collection<? extends IEnvironmentType> ENVIRONMENTS =
			Collections.singleton(EnvironmentTypes.WEB_CLIENT);

	/**
	 * Runs every parameter through AttributesValidator and turns each validation result into a
	 * ParameterInfo holding the English name, the validated type set and a has-default flag; the
	 * resulting list keeps the order in which the validator returns results.
	 */
	private static IGlobalClientEventMetadata prepareMetadata(GlobalClientEventDescriptor event,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		GlobalClientEventMetadataBuilder builder = GlobalClientEventMetadataBuilder.create()
				.setName(event.getQNames().getName().en());
		List<IParameterInfo> parameters = new ArrayList<>(event.getParameters().size());
		AttributesValidator<GlobalClientEventParameterDescriptor> validator =
				new AttributesValidator<>(services, ENVIRONMENTS, Collections.emptyList());
		for (GlobalClientEventParameterDescriptor parameter : event.getParameters()) {
			// All parameters are registered before validate runs, so name checks reported through
			// PARAMETER_ATTRIBUTE_HINT compare each parameter against the whole list.
			validator.addAttribute(parameter, PARAMETER_ATTRIBUTE_HINT);
		}
		for (AttributesValidator.ValidationResult<GlobalClientEventParameterDescriptor> validationResult : validator
				.validate()) {
			ParameterInfoBuilder parameterBuilder = ParameterInfoBuilder.create();
			parameterBuilder.setName(validationResult.attr.getNameTerm().en());
			parameterBuilder.setTypeSet(validationResult.types);
			// Choosing the has-default flag: an explicit default always gives true. Without one, a
			// type set containing a module type whose owner is this same event gives false.
			// Otherwise the flag is true only if an implicit value can be produced for the types.
			// For example, a parameter with no default whose only type yields non-null implicit
			// value metadata gets true.
			if (validationResult.attr.getDefaultValue() == null) {
				if (StreamSupport.stream(validationResult.types).anyMatch(t -> t instanceof IBslModuleType
						&& event.getQNames().equals(((IBslModuleType) t).getOwnerName()))) {
					parameterBuilder.setHasDefaultValue(false);
				} else {
					// Diagnostics from this trial production go to a null registrar, so a failure
					// to produce an implicit value only yields false and reports nothing.
					parameterBuilder.setHasDefaultValue(services.produceImplicitValueMetadata(
							validationResult.types, ENVIRONMENTS, NullDiagnosticRegistrar.create()) != null);
				}
			} else {
				parameterBuilder.setHasDefaultValue(true);
			}
			parameters.add(parameterBuilder.build());
		}
		builder.setParameters(MdCollectionsBuilder.wrapList(parameters));
		return builder.build();
	}

	/**
	 * Builds extended parameter info from the plain metadata read back under the typed path,
	 * adding produced default values; the plain metadata must therefore be obtainable from the
	 * data provider when this runs.
	 */
	private static IGlobalClientEventExMetadata prepareExMetadata(GlobalClientEventDescriptor event,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		GlobalClientEventExMetadataBuilder builder = GlobalClientEventExMetadataBuilder.create()
				.setName(event.getQNames().getName().en());
		IGlobalClientEventMetadata eventMd = services.dataProvider()
				.getRtMetadata(GlobalClientEventMetadataPaths.getTypedPath(event.getQNames().inDefault()));
		// toMap without a merge function throws on duplicate keys, so this relies on the plain
		// metadata holding unique parameter names.
		Map<String, ? extends IParameterInfo> eventParameters = StreamSupport.stream(eventMd.parameters())
				.collect(Collectors.toMap(IParameterInfo::name, it -> it));
		// A LinkedHashMap keeps the descriptor order of the parameters in the final list and lets
		// a repeated name be detected.
		Map<String, IParameterInfoEx> eventExParameters = new LinkedHashMap<>(event.getParameters().size());
		for (GlobalClientEventParameterDescriptor parameter : event.getParameters()) {
			// Nameless parameters, parameters absent from the plain metadata and repeated names
			// are skipped, so the first occurrence wins; descriptors a, b, a give extended entries
			// a and b, with a built from the first descriptor.
			if (parameter.getName() == null) {
				continue;
			}
			IParameterInfo eventParameter = eventParameters.get(parameter.getName());
			if (eventParameter == null || eventExParameters.containsKey(eventParameter.name())) {
				continue;
			}
			// Production is attempted against the type set recorded in the plain metadata, with
			// data bindings allowed; either a null result or a result without value metadata
			// counts as having no default.
			DefaultValueRtMetadataProducer.DefaultValueProduceResult defaultValue =
					DefaultValueRtMetadataProducer.produceDefaultValueIfPossible(parameter,
							G5TypeSet.typeSet(eventParameter.getTypeSet()),
							GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__DEFAULT_VALUE,
							event.getNamespace().en(),
							ENVIRONMENTS, DataBindingsPolicy.allowed(), services);
			ParameterInfoExBuilder parambuilder = ParameterInfoExBuilder.create();
			parambuilder.setName(eventParameter.name());
			parambuilder.setHasDefaultValue(defaultValue != null && defaultValue.valueMd != null);
			// With a default, the extended type set is built from the produced value's type
			// instead of the declared set; without one, the declared set from the plain metadata
			// is kept.
			if (parambuilder.hasDefaultValue()) {
				parambuilder.setTypeSet(G5TypeSet.typeSet(defaultValue.type));
				parambuilder.setDefaultValue(defaultValue.valueMd);
			} else {
				parambuilder.setTypeSet(eventParameter.getTypeSet());
			}
			IParameterInfoEx parameterExMd = parambuilder.build();
			eventExParameters.put(eventParameter.name(), parameterExMd);
		}
		return builder
				.setParameters(MdCollectionsBuilder.copyList(eventExParameters.values())).build();
	}

	/**
	 * Stores the metadata under the same default-language path that collectMetadata declared, so
	 * produceMetadata and any other caller write to matching keys.
	 */
	public static void produceGlobalClientEventMetadata(QNames typeNames, IGlobalClientEventMetadata eventMd,
			IProduceTimeServices services) {
		services.metadataCollector().setMetadata(GlobalClientEventMetadataPaths.getMetadataPath(typeNames.inDefault()),
				eventMd);
	}

	public static void produceGlobalClientEventExMetadata(QNames typeNames, IGlobalClientEventExMetadata eventMd,
			IProduceTimeServices services) {
		services.metadataCollector().setMetadata(GlobalClientEventExMetadataPaths.getMetadataPath(typeNames.inDefault()),
				eventMd);
	}

	/**
	 * Binds the validator to the parameter type-names feature and supplies the localized texts for
	 * duplicate names, for names that clash only when case is ignored, and for forbidden names.
	 */
	private static final AttributesValidator.Hint PARAMETER_ATTRIBUTE_HINT =
			new AttributesValidator.Hint(
					GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__TYPE_NAMES) {

				@Override
				public String attrNameIsNotUnique(String attrName) {
					return IMessageList.Messages.name_of_parameter__0__not_unique(attrName);
				}

				@Override
				public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts) {
					return IMessageList.Messages.name_of_parameter__0__not_unique_ignore_case(attrName, conflicts);
				}

				@Override
				public String attrNameIsForbidden(String attrName) {
					return IMessageList.Messages.forbidden_parameter_name(attrName);
				}
			};

}
