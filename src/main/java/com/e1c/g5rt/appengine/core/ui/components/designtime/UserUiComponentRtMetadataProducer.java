/*
 * Turns a user-defined UI component description into runtime metadata, acting as the
 * project-element producer for the UI component kind. At type time it declares three project types
 * (the component, its nested components and its server-side context) and resolves the base type
 * and contracts for type generation. At collect time it records the component's type info and
 * declares the interface and model metadata paths for delayed generation. produceMetadata then
 * handles those paths: it builds the interface from validated properties and events, and the model
 * reads that interface back through the data provider. When the base is a concrete system
 * component, a per-type producer from the injected set adds inherited properties, events and extra
 * metadata, and its names are banned for user attributes.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IBaseTypesResolver;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.DefaultValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FacetsRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentTypeInfoPaths;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.TypeGenInfoForUiComponentBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentContextualPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentContextualPropertyInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentPropertyInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentPropertyModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentPropertyModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ISystemUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentComponentsG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentContextG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.IComponentAttributeDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java8.util.Lists;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/** Метадата производитель описания пользовательского компонента ИД */
@ProcessScope
public class UserUiComponentRtMetadataProducer
		implements IProjectElementNativeRtMetadataProducer<UserUiComponentDescriptor, ComponentModel>
{
	/**
	 * EAnnotation source looked up on a nested component instance's EClass and all its supertypes;
	 * when present, that instance may keep a name that carries additional handler parameters.
	 */
	public static final String CAN_USE_NAME_WITH_ADDITIONAL_HANDLER_PARAMS = "http://www.1c.ru/g5/designer/project/CanUseNameWithAdditionalHandlerParams"; //$NON-NLS-1$

	/**
	 * Producers for system UI components, keyed by the instance type each one reports;
	 * getBaseTypeProducer looks up the concrete base type of a user component here.
	 */
	private final Map<G5TypeSpec, IUiComponentRtMetadataProducer> componentsProducersMap;

	/**
	 * Lower-case English and Russian spellings of names that no user property or event may take
	 * when the component inherits a standard component; built once from all providers.
	 */
	private final Set<String> prohibitedProperties;

	@Inject
	public UserUiComponentRtMetadataProducer(
			Set<IUiComponentRtMetadataProducer> componentsProducers,
			Set<IProhibitedPropertiesProvider> prohibitedPropertiesProvider)
	{
		// Guava's ImmutableMap builder throws on build if two producers report the same instance
		// type, so each system type may have at most one producer.
		ImmutableMap.Builder<G5TypeSpec, IUiComponentRtMetadataProducer> componentsProducersMap = ImmutableMap.builder();
		for (IUiComponentRtMetadataProducer producer : componentsProducers)
		{
			componentsProducersMap.put(producer.getInstanceG5Type(), producer);
		}
		this.componentsProducersMap = componentsProducersMap.build();

		ImmutableSet.Builder<String> prohibitedProperties = ImmutableSet.builder();
		for (IProhibitedPropertiesProvider p : prohibitedPropertiesProvider)
		{
			// Each term contributes both its English and its Russian spelling in lower case, so
			// the later check matches either language regardless of case.
			prohibitedProperties.addAll(termsToLowerStrings(p.getProhibitedProperties()));
		}
		this.prohibitedProperties = prohibitedProperties.build();
	}

	@Override
	public String getKey()
	{
		// Fixed key that identifies this producer among the other native metadata producers.
		return "UiComponentMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds()
	{
		return Collections.singleton(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends ComponentModel> partial,
			IDeclareTypeServices services)
	{
		// Three types are declared per component: the component type itself, with client as both
		// environments; a nested-components type on the client with no second environment; and a
		// context type on the server. resolveBaseType later forbids the components type name as a
		// base.
		return Lists.of(
				DeclaredG5ProjectType.create(
						partial.getNamespaceTerm(),
						partial.getName().getName(),
						partial.getVisibilityScope(),
						EnvironmentKind.CLIENT,
						EnvironmentKind.CLIENT,
						InterfaceComponentG5ProjectType.TYPE_CLASS),
				DeclaredG5ProjectType.create(
						partial.getNamespaceTerm(),
						InterfaceComponentComponentsG5ProjectType.createTypeNames(partial.getName()),
						partial.getVisibilityScope(),
						EnvironmentKind.CLIENT,
						null,
						InterfaceComponentComponentsG5ProjectType.TYPE_CLASS),
				DeclaredG5ProjectType.create(
						partial.getNamespaceTerm(),
						InterfaceComponentContextG5ProjectType.createTypeNames(partial.getName()),
						partial.getVisibilityScope(),
						EnvironmentKind.SERVER,
						null,
						InterfaceComponentContextG5ProjectType.TYPE_CLASS)
		);
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(
			PartialDescriptor<? extends ComponentModel> partial, ITypeGenServices services)
	{
		// The base type is resolved first. Its validators may add diagnostics, and a fallback name
		// is used when resolution fails, so type generation goes on either way.
		String baseTypeName = resolveBaseType(partial, services);
		List<String> contractTypeNames = getContractNames(partial, services);
		return TypeGenInfoForUiComponentBuilder.create()
				.setUuid(partial.getId().toString())
				.setNamespace(partial.getNamespaceTerm())
				.setCfgObjName(partial.getName().getName())
				.setCfgObjectType(partial.getElementType().en())
				.setScope(partial.getVisibilityScope())
				.setBaseTypeName(baseTypeName)
				.addAllContractTypeNames(contractTypeNames)
				.build();
	}

	private String resolveBaseType(
			PartialDescriptor<? extends ComponentModel> partial,
			ITypeGenServices services)
	{
		// Any missing link in the chain inherits → type → name counts as having no base type.
		if ((partial.getDescriptor().getInherits() == null)
				|| (partial.getDescriptor().getInherits().getType() == null)
				|| (G5Strings.isNullOrEmpty(partial.getDescriptor().getInherits().getType().getName())))
		{
			// The diagnostic is attached to the inherits feature of the model, so it points at the
			// place where the base should be given.
			services.reporter().addDiagnostics(
					partial.getDescriptor(),
					UIComponentPackage.Literals.COMPONENT_MODEL__INHERITS,
					IMessageList.Messages.no_base_type());
			// Falling back to the generic component type's English full name lets generation
			// continue with a usable base.
			return ComponentG5Type.INSTANCE.getQNames().getFullName(LangAlias.English);
		}
		else
		{
			// Validators run against the resolved base. It must be a system UI component, must not
			// be abstract, and must not be this component's own type or its nested-components
			// type, since either would make the type derive from itself.
			List<BaseTypeValidator> validators = Lists.of(
					new BaseTypeValidator(
							t -> t instanceof ISystemUiComponent,
							type -> IMessageList.Messages.base_type_must_be_system_ui_component(type
									.getQNames()
									.getFullName(services.langAlias()))),
					new BaseTypeValidator(
							t ->
							{
								// The value is cast to a type spec to read its abstract flag.
								G5TypeSpec componentType = (G5TypeSpec) t;
								return !componentType.isAbstract();
							},
							type -> IMessageList.Messages.type__0__can_not_be_base(type
									.getQNames()
									.getFullName(services.langAlias()))),
					new BaseTypeValidator(
							t ->
							{
								// The own name and the derived components name are both compared;
								// for example, a component named Card rejects Card and the
								// components type derived from Card.
								QNames qNames = partial.getName();
								QNames componentsQNames = InterfaceComponentComponentsG5ProjectType
										.createTypeQNames(partial
												.getName());
								if (t instanceof G5TypeSpec)
								{
									G5TypeSpec componentTypeSpec = (G5TypeSpec) t;
									return !qNames.equals(componentTypeSpec.getQNames())
											&& !componentsQNames.equals(componentTypeSpec.getQNames());
								}
								if (t instanceof DeclaredG5ProjectType)
								{
									DeclaredG5ProjectType declaredType = (DeclaredG5ProjectType) t;
									return !qNames.equals(declaredType.getQNames())
											&& !componentsQNames.equals(declaredType.getQNames());
								}
								// Any other kind of type is not compared and passes this check.
								return true;
							},
							type -> IMessageList.Messages.type__0__can_not_be_used_as_part_of_base_type(type
									.getQNames()
									.getFullName(services.langAlias())),
							true));
			// Type diagnostics are turned off in the resolver options; problems are reported
			// through the validators' messages instead.
			String type = services.baseTypesResolver().resolveSignature(
					partial.getName().en(),
					partial.getNamespaceTerm().en(),
					partial.getProjectElementContext(),
					EnvironmentKind.CLIENT,
					partial.getDescriptor().getInherits().getType(),
					validators,
					IBaseTypesResolver.Options.builder()
							.setIsAddTypeDiagnostics(false).build());
			// A null result from the resolver falls back to the same generic component type used
			// when no base is given.
			return type != null ? type : ComponentG5Type.INSTANCE.getQNames().getFullName(LangAlias.English);
		}
	}

	@Override
	public void collectMetadata(UserUiComponentDescriptor component, ICollectTimeServices services)
	{
		// Shared collection work runs first; then type info is recorded under the path derived
		// from the component's English name.
		collectMetadataInt(component, services);
		InterfaceComponentG5ProjectType type = services.typesForProjectElement()
				.getByClass(InterfaceComponentG5ProjectType.class);
		services.metadataCollector().setMetadata(
				ComponentTypeInfoPaths.getUiComponentMetadataPath(component.getQNames().en()),
				ComponentTypeInfoBuilder.create()
						.setType(type)
						.setUuid(component.getId())
						.build());
	}

	/**
	 * Same as collectMetadata, except that the type info path also includes the given subsystem
	 * name.
	 */
	public void collectMetadataForAutoApplication(UserUiComponentDescriptor component, String subsytemName,
			ICollectTimeServices services)
	{
		collectMetadataInt(component, services);
		InterfaceComponentG5ProjectType type = services.typesForProjectElement()
				.getByClass(InterfaceComponentG5ProjectType.class);
		services.metadataCollector()
				.setMetadata(
						ComponentTypeInfoPaths.getUiComponentMetadataPathWithSubsystem(subsytemName,
								component.getQNames().en()),
						ComponentTypeInfoBuilder.create()
								.setType(type)
								.setUuid(component.getId())
								.build());
	}

	@SuppressWarnings("boxing")
	private void collectMetadataInt(UserUiComponentDescriptor component, ICollectTimeServices services)
	{

		// The interface and model paths are declared for delayed generation before the early
		// return below, so both exist even when the base is not a system component.
		services.metadataCollector()
				.declareMetadataForDelayedGeneration(
						IUiComponentInterfaceRtMetadata.pathForComponent(component.getQNames().en()));

		services.metadataCollector().declareMetadataForDelayedGeneration(
				IUiComponentModelRtMetadata.pathForComponent(component.getQNames().en()));

		// Only a concrete simple or generic system UI component as base gets the extra checks and
		// the base producer's additional metadata; user-defined, missing or abstract bases stop
		// here.
		if (component.getBaseType() == null
				|| !(component.getBaseType().getSpec() instanceof G5SimpleSystemUiComponentType
						|| component.getBaseType().getSpec() instanceof GenericSystemUiComponentType)
				|| component.getBaseType().getSpec().isAbstract())
		{
			return;
		}

		UiComponentInstance descr = getBaseStdComponent(component);

		// The inline base instance must not carry its own name, because the user component
		// supplies it. A name is reported as a diagnostic, not removed.
		if (descr.getName() != null)
		{
			String prop = ProjectModelUtils.getPropertyPresentation(
					ProjectPackage.Literals.INAMED_ELEMENT__NAME,
					services.yamlModel(),
					services.langAlias());
			services.diagnosticsReporter().addNameDiagnostics(
					descr, IMessageList.Messages.prop__0__can_not_be_in_description(prop));
		}

		// The same concrete-type key used by getBaseTypeProducer selects the producer that adds
		// base-specific metadata.
		IUiComponentRtMetadataProducer producer = componentsProducersMap.get(component.getBaseType().getSpec());
		producer.collectAdditionalRtMetadata(component, services);
	}

	private static List<String> getContractNames(
			PartialDescriptor<? extends ComponentModel> partial, ITypeGenServices services)
	{
		ComponentModel componentModel = partial.getDescriptor();
		// With no type options, or an empty contract list, no contracts are resolved and an empty
		// list is returned.
		if (componentModel.getTypeOptions() != null
				&& !componentModel.getTypeOptions().getContracts().isEmpty())
		{
			return ContractsUtils.getContractNames(
					partial,
					TypeContractG5ProjectType.class,
					componentModel.getTypeOptions().getContracts(),
					EnvironmentKind.CLIENT,
					services);
		}
		else
		{
			return Collections.emptyList();
		}
	}

	private boolean isStdComponent(Object baseDescr)
	{
		// A standard instance is a UI component instance that is not itself a user component
		// instance, such as an inline system component rather than a use of another user
		// component.
		return baseDescr instanceof UiComponentInstance && !(baseDescr instanceof UserUiComponentInstance);
	}

	@Nullable
	private UiComponentInstance getBaseStdComponent(UserUiComponentDescriptor descr)
	{
		// Returns null when inherits is absent or refers to a user component instance.
		if (descr.getInherits() != null && isStdComponent(descr.getInherits()))
		{
			return (UiComponentInstance) descr.getInherits();
		}
		return null;
	}

	@Override
	public void produceMetadata(RtMetadataPath path, UserUiComponentDescriptor component,
			ProduceTimeServicesInSubsystem services)
	{
		// Dispatches on the requested path: the interface path, the model path, or any other path
		// that the base producer handles.
		if (IUiComponentInterfaceRtMetadata.isComponentInterfacePath(path))
		{
			produceComponentInterfaceMetadata(component, services);
		}
		else if (IUiComponentModelRtMetadata.isComponentModelPath(path))
		{
			produceComponentModelMetadata(component, services);
		}
		else
		{
			IUiComponentRtMetadataProducer producer = getBaseTypeProducer(component);
			// Other paths are only passed on when the base is an inline standard instance;
			// otherwise the request is ignored.
			if (producer != null && isStdComponent(component.getInherits()))
			{
				producer.produceAdditionalMetadata(path, component, services);
			}
		}
	}

	private void produceComponentInterfaceMetadata(UserUiComponentDescriptor component,
			ProduceTimeServicesInSubsystem services)
	{
		// The base producer, if there is one, gets the interface built from the user's own
		// attributes and returns what is stored; without one, that interface is stored as is.
		IUiComponentInterfaceRtMetadata interfaceMd = buildInterfaceMetadata(component, services);

		IUiComponentRtMetadataProducer producer = getBaseTypeProducer(component);
		IUiComponentInterfaceRtMetadata userUiComponentInterfaceMd = (producer != null)
				? producer.produceUserUiComponentInterfaceMetadata(
						component,
						interfaceMd,
						services)
				: interfaceMd;

		services.metadataCollector().setMetadata(
				IUiComponentInterfaceRtMetadata.pathForComponent(component.getQNames().en()),
				userUiComponentInterfaceMd);
	}

	protected Collection<AttributesValidator.ValidationResult<IComponentAttributeDescriptor>> validateAttributes(
			UserUiComponentDescriptor component, IProduceTimeServices services)
	{
		Collection<? extends PropertyDescriptor> props = component.getProperties();
		Collection<EventDescriptor> events = component.getEvents();

		// Attributes are checked for the web client. Contextual properties are also checked for
		// the desktop server.
		Function<IComponentAttributeDescriptor, Collection<? extends IEnvironmentType>> attrEnvSupplier =
				(attr) ->
				{
					Collection<? extends IEnvironmentType> propEnv = CLIENT_ENV;
					if (attr instanceof PropertyDescriptor && ((PropertyDescriptor) attr).isContextual())
					{
						propEnv = CLIENT_AND_SERVER_ENV;
					}
					return propEnv;
				};
		AttributesValidator<IComponentAttributeDescriptor> validator =
				new AttributesValidator<>(services, attrEnvSupplier, AttributesValidator.getDefaultForbiddenNames());

		// Events need no type name; an event without one gets the default component event type
		// when the interface is built.
		validator.setTypeNeededChecker(attr -> !(attr instanceof EventDescriptor));

		InterfaceComponentG5ProjectType componentType =
				services.typesForProjectElement().getByClass(InterfaceComponentG5ProjectType.class);
		// Contract attributes come from the component's type contracts and are given to the
		// validator as base attributes.
		Map<TypeNameHolder, List<BaseContractAttributeInfo>> contractAttributes = component.getTypeOptions() != null
				? ContractsUtils.getTypeContractAttributes(componentType, component.getTypeOptions().getContracts(), services)
				: Collections.emptyMap();
		validator.addBaseAttributes(contractAttributes); // NOPMD
		// Only properties may implement contract attributes; an event that would implement one
		// gets the event hint's message.
		validator.setAttributeCanImplementContractChecker(attr -> attr instanceof PropertyDescriptor);

		// Properties are added before events, and each kind's hint supplies its own wording for
		// diagnostics.
		for (PropertyDescriptor property : props)
		{
			validator.addAttribute(property, PROP_ATTRIBUTE_HINT);
		}
		for (EventDescriptor event : events)
		{
			validator.addAttribute(event, EVENT_ATTRIBUTE_HINT);
		}

		Collection<AttributesValidator.ValidationResult<IComponentAttributeDescriptor>> validatedAttributes = new ArrayList<>();

		IUiComponentRtMetadataProducer baseProducer = getBaseTypeProducer(component);

		if (baseProducer != null && isStdComponent(component.getInherits()))
		{
			// The ban list joins the global prohibited names with the base producer's own event
			// and property names, all in lower case, so a user attribute cannot reuse an inherited
			// name. For example, a base that exposes a property Text bans "text" for any user
			// attribute, in any letter case.
			Set<String> banList = new HashSet<>(prohibitedProperties);
			banList.addAll(termsToLowerStrings(baseProducer.getEventsNames()));
			banList.addAll(termsToLowerStrings(baseProducer.getPropertiesNames()));

			// Banned attributes are reported and dropped; the rest pass through in validator
			// order.
			for (AttributesValidator.ValidationResult<IComponentAttributeDescriptor> validationResult : validator.validate())
			{
				IComponentAttributeDescriptor attr = validationResult.attr;
				Function<String, String> message = null;
				if (attr instanceof PropertyDescriptor)
				{
					message = IMessageList.Messages::forbidden_name_of_property;
				}
				if (attr instanceof EventDescriptor)
				{
					message = IMessageList.Messages::forbidden_name_of_event;
				}
				if (!checkProhibitedName(attr, services, banList, message))
				{
					validatedAttributes.add(validationResult);
				}
			}
			return validatedAttributes;
		}
		else
		{
			// Without a standard base, no ban applies beyond the validator's default forbidden
			// names.
			return validator.validate();
		}
	}

	public static Collection<String> termsToLowerStrings(Collection<Term> list)
	{
		// Both spellings go into one set, so duplicates collapse; for example, terms Text/Текст
		// and Caption/Заголовок give four entries.
		return list.stream()
				.flatMap(x -> Stream.of(x.en().toLowerCase(), x.ru().toLowerCase()))
				.collect(Collectors.toSet());
	}

	protected IUiComponentInterfaceRtMetadata buildInterfaceMetadata(
			UserUiComponentDescriptor component,
			ProduceTimeServicesInSubsystem services)
	{
		// Only attributes that pass validation and, for standard bases, the ban list reach the
		// interface metadata.
		Collection<AttributesValidator.ValidationResult<IComponentAttributeDescriptor>> attrs =
				validateAttributes(component, services);

		// Both lists are sized to the total attribute count as an upper bound.
		List<IUiComponentPropertyInterfaceRtMetadata> propsMd = new ArrayList<>(attrs.size());
		List<IComponentEventRtMetadata> eventsMd = new ArrayList<>(attrs.size());
		for (AttributesValidator.ValidationResult<? extends IComponentAttributeDescriptor> validationResult : attrs)
		{
			if (validationResult.attr instanceof PropertyDescriptor)
			{
				PropertyDescriptor propDescr = (PropertyDescriptor) validationResult.attr;
				propsMd.add(UiComponentPropertyInterfaceRtMetadataBuilder.create()
						.setName(propDescr.getNameTerm())
						.setTypes(validationResult.types)
						.setOverride(validationResult.isOverride())
						.setContextual(propDescr.isContextual())
						.build());
			}
			else if (validationResult.attr instanceof EventDescriptor)
			{
				EventDescriptor event = (EventDescriptor) validationResult.attr;
				G5TypeSet eventType;
				// An event without declared types gets the generic component event type.
				if (event.getTypeNames() == null)
				{
					eventType = ComponentEventG5Type.INSTANCE.asTypeSet();
				}
				else
				{
					eventType = event.getTypeNames();
				}
				eventsMd.add(ComponentEventRtMetadataBuilder.create()
						.setName(event.getName())
						.setEventType(eventType)
						.build());
			}
			else
			{
				// Only properties and events are added to the validator, so this branch is reached
				// only if some other kind comes back.
				throw new IllegalStateException();
			}
		}
		// Contextual properties inherited from a standard base are kept separate from the user's
		// own properties.
		List<IUiComponentContextualPropertyInterfaceRtMetadata>
				mdBaseContextProps = getBaseContextProps(component);

		return UiComponentInterfaceRtMetadataBuilder.create()
				.setProperties(MdCollectionsBuilder.wrapList(propsMd))
				.setEvents(MdCollectionsBuilder.wrapList(eventsMd))
				.setComponents(buildComponents(component, services))
				.setBaseContextualProps(MdCollectionsBuilder.wrapList(mdBaseContextProps))
				.build();

	}

	private List<IUiComponentContextualPropertyInterfaceRtMetadata> getBaseContextProps(
			UserUiComponentDescriptor component)
	{
		IUiComponentRtMetadataProducer baseTypeProducer = getBaseTypeProducer(component);
		UiComponentInstance baseStdComponent = getBaseStdComponent(component);
		if (baseTypeProducer != null && baseStdComponent != null)
		{
			// Each contextual property of the base instance is copied with its name, types and
			// read-only flag.
			return baseTypeProducer.getContextualProps(baseStdComponent).stream()
					.map(prop -> UiComponentContextualPropertyInterfaceRtMetadataBuilder.create()
							.setName(prop.getName())
							.setTypes(prop.getTypes())
							.setReadOnly(prop.isReadOnly())
							.build())
					.collect(Collectors.toList());
		}
		else
		{
			return Collections.emptyList();
		}
	}

	private void produceComponentModelMetadata(UserUiComponentDescriptor component,
			ProduceTimeServicesInSubsystem services)
	{
		InterfaceComponentG5ProjectType componentType = services.typesForProjectElement().getByClass(
				InterfaceComponentG5ProjectType.class);
		// The guard from the loop detector covers the whole block and is closed by
		// try-with-resources, also on exceptions.
		try (ITypesLoopDetector.Guard ignored = services.typesLoopDetector().checkNoLoopProducedType(componentType))
		{
			// The model depends on the interface metadata stored under the interface path; here
			// the data provider supplies it by that path.
			IUiComponentInterfaceRtMetadata componentInterface = services.dataProvider()
					.getRtMetadata(
							IUiComponentInterfaceRtMetadata.pathForComponent(component.getQNames().en()),
							IUiComponentInterfaceRtMetadata.class);
			// The bindings module builder is created before the model but is saved only after the
			// model is stored, at the end of the block.
			ISystemModuleBuilder bindingsModuleBuilder = services.createDataBindingsModule(componentType,
					component, services.getNsContext(component));

			UiComponentModelRtMetadataBuilder componentBuilder = UiComponentModelRtMetadataBuilder.create()
					.setComponentType(componentType)
					.setName(component.getQNames())
					.setProperties(buildUiProperties(component, componentInterface.properties(), services))
					.setEvents(MdCollectionsBuilder.copyList(componentInterface.events()));

			UiComponentInstance baseInstance = getBaseStdComponent(component);
			IUiComponentRtMetadataProducer producer = getBaseTypeProducer(component);
			// Inherited values are read only when the base is an inline standard instance with a
			// registered producer.
			if (producer != null && isStdComponent(component.getInherits()) && baseInstance != null)
			{
				// Default value parameters of the base instance's type are checked for the web
				// client, and any diagnostics are attached to the inherits feature of the user
				// component.
				RtMetadataGeneratorForValueObjects.checkHasDefaultValueParams(
						CLIENT_ENV, ProjectElementDiagnosticRegistrar.create(component,
								UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__INHERITS, services),
						services, baseInstance.getG5Type());
				// The same resolved-values container goes to validate and then to
				// getInheritedSystemProperties, so validation runs first and the inherited
				// properties are read through the container it used.
				IResolvedPropertyValues resolver = producer.createResolvedValuesContainer();
				producer.validate(baseInstance, services, resolver);
				for (Map.Entry<Term, IValueRtMetadata> property : producer
						.getInheritedSystemProperties(baseInstance, services, resolver)
						.entrySet())
				{
					componentBuilder.addPropertiesMap(property.getKey(), property.getValue());
				}

				for (Map.Entry<String, String> event : producer
						.getInheritedSystemEvents(baseInstance, services)
						.entrySet())
				{
					componentBuilder.addEventsMap(event.getKey(), event.getValue());
				}
			}

			services.metadataCollector().setMetadata(
					IUiComponentModelRtMetadata.pathForComponent(component.getQNames().en()),
					componentBuilder.build());

			// The bindings module is generated last, after the model metadata has been registered.
			bindingsModuleBuilder.generateAndSaveMd(services);
		}
	}

	private boolean checkProhibitedName(
			INamedElement propertyDescriptor,
			IProduceTimeServices services,
			Set<String> prohibitedTerms,
			Function<String, String> diagnostic)
	{
		// A name matches when any banned string equals its value ignoring case; an attribute
		// without a name never matches.
		if (propertyDescriptor.getName() != null
				&& prohibitedTerms.stream().anyMatch(t -> propertyDescriptor.getName().hasValueIgnoreCase(t)))
		{
			// The message shows the name in the current language alias.
			services.diagnosticsReporter().addDiagnostics(
					propertyDescriptor,
					diagnostic.apply(services.inLangAlias(propertyDescriptor.getName())));
			return true;
		}
		else
		{
			return false;
		}
	}

	/** Возвращает производителя базового типа */
	@Nullable
	private IUiComponentRtMetadataProducer getBaseTypeProducer(UserUiComponentDescriptor component)
	{
		// Null means no per-type producer applies. This happens when there is no base type, when
		// the base is not a simple or generic system UI component, when it is abstract, or when no
		// producer is registered for its type.
		if (component.getBaseType() == null)
		{
			return null;
		}
		G5TypeSpec typeSpec = component.getBaseType().getSpec();
		if (!(typeSpec instanceof G5SimpleSystemUiComponentType)
				&& !(typeSpec instanceof GenericSystemUiComponentType))
		{
			return null;
		}
		if (typeSpec.isAbstract())
		{
			return null;
		}
		return componentsProducersMap.get(typeSpec);
	}

	/** Строит таблицу имён вложенных компонентов */
	@SuppressWarnings("boxing")
	private MdMap<Term, IG5Type> buildComponents(
			UserUiComponentDescriptor componentDescriptor,
			ProduceTimeServicesInSubsystem services)
	{
		// LinkedHashMap keeps nested components in the tree order of the description.
		Map<Term, IG5Type> result = new LinkedHashMap<>();

		// One case-insensitive set holds the English and Russian spellings of every accepted name,
		// so one component's English name can clash with another component's Russian name.
		Set<String> usedNames = new HashSet<>();

		// eAllContents walks the whole subtree below the descriptor, so components nested at any
		// depth share one name space.
		TreeIterator<EObject> iter = componentDescriptor.eAllContents();
		while (iter.hasNext())
		{
			EObject inner = iter.next();

			if (!(inner instanceof UiComponentInstance))
			{
				continue;
			}

			UiComponentInstance instanceDescr = (UiComponentInstance) inner;

			Term name = instanceDescr.getName();

			// Instances without an English name are skipped without a diagnostic.
			if (name == null || G5Strings.isNullOrEmpty(name.en()))
			{
				continue;
			}

			// The first instance with a name wins. A later one with the same lower-cased English
			// name, such as Button1 after button1, gets a diagnostic and is left out.
			if (!usedNames.add(name.en().toLowerCase()))
			{
				services.diagnosticsReporter().addNameDiagnostics(
						instanceDescr,
						IMessageList.Messages.not_unique_component_name(name.en()));
				continue;
			}

			// For bilingual names the Russian spelling is checked too; if it clashes, the English
			// spelling already added stays in the set.
			if (!name.isSingleLanguage() && !usedNames.add(name.ru().toLowerCase()))
			{
				services.diagnosticsReporter().addNameDiagnostics(
						instanceDescr,
						IMessageList.Messages.not_unique_component_name(name.ru()));
				continue;
			}

			// Names with additional handler parameters are accepted only for classes annotated to
			// allow them; other such instances are skipped here without a diagnostic.
			if (!canUseComponentName(instanceDescr))
			{
				continue;
			}

			result.put(name, instanceDescr.getG5Type());
		}

		return MdCollectionsBuilder.wrapMap(result);
	}

	private MdList<IUiComponentPropertyModelRtMetadata> buildUiProperties(
			UserUiComponentDescriptor mdObject,
			List<IUiComponentPropertyInterfaceRtMetadata> propertiesInterface,
			ProduceTimeServicesInSubsystem services)
	{
		// Unnamed properties are dropped, since they cannot be matched to interface properties.
		Collection<PropertyDescriptor> properties = mdObject
				.getProperties()
				.stream()
				.filter(p -> p.getName() != null)
				.collect(Collectors.toList());

		// Interface properties are keyed by English name for lookup from the descriptors.
		Map<String, IUiComponentPropertyInterfaceRtMetadata> propertiesInterfaceMap = StreamSupport
				.stream(propertiesInterface)
				.collect(java8.util.stream.Collectors.toMap(it -> it
						.name()
						.en(), it -> it));

		List<IUiComponentPropertyModelRtMetadata> result = new ArrayList<>(properties.size());
		for (PropertyDescriptor prop : properties)
		{
			IUiComponentPropertyInterfaceRtMetadata propInterface = propertiesInterfaceMap
					.get(prop.getName().en());
			// Properties missing from the interface, such as those rejected by validation or the
			// ban list, get no model entry.
			if (propInterface != null)
			{
				UiComponentPropertyModelRtMetadataBuilder builder = UiComponentPropertyModelRtMetadataBuilder
						.create();
				builder.setName(propInterface.name());
				// The default value is produced against the interface types for the web client
				// only, with no facets and with data bindings allowed. Its resolved type replaces
				// the interface types in the model.
				DefaultValueRtMetadataProducer.DefaultValueProduceResult defaultValue = DefaultValueRtMetadataProducer.produceDefaultValue(
						prop,
						propInterface.types(),
						FacetsRtMetadataProducer.FacetsProduceResult.EMPTY,
						UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__TYPE_NAMES,
						UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__DEFAULT_VALUE,
						mdObject.getNamespace().en(),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed(), services);
				builder.setTypes(G5TypeSet.typeSet(defaultValue.type));
				builder.setDefaultValue(defaultValue.valueMd);

				builder.setStoredData(prop.isStoredData());
				builder.setContextual(prop.isContextual());

				result.add(builder.build());
			}
		}

		return MdCollectionsBuilder.wrapList(result);
	}

	private static boolean canUseComponentName(UiComponentInstance componentInstance)
	{
		// A name is usable when it has no additional handler parameters, or when the instance's
		// class allows names that have them.
		return BslHandlerHelper.isAdditionalParamEmpty(
				ProjectPackage.Literals.INAMED_ELEMENT__NAME, componentInstance, true)
				|| isClassCanUseNameWithBindingParams(componentInstance);
	}

	private static boolean isClassCanUseNameWithBindingParams(EObject container)
	{
		EClass eClass = container.eClass();
		if (eClass.getEAnnotation(CAN_USE_NAME_WITH_ADDITIONAL_HANDLER_PARAMS) != null)
		{
			return true;
		}
		// getEAllSuperTypes includes indirect supertypes, so an annotation on any ancestor class
		// also allows such names.
		EList<EClass> superTypes = eClass.getEAllSuperTypes();
		for (EClass eSuperClass : superTypes)
		{
			if (eSuperClass.getEAnnotation(CAN_USE_NAME_WITH_ADDITIONAL_HANDLER_PARAMS) != null)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Hint for property attributes. It points validator diagnostics at the property type-names
	 * feature and supplies messages worded for properties.
	 */
	protected final static AttributesValidator.Hint PROP_ATTRIBUTE_HINT = new AttributesValidator.Hint(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__TYPE_NAMES)
	{
		@Override
		public String attrNameIsNotUnique(String attrName)
		{
			return IMessageList.Messages.name_of_property__0__not_unique(attrName);
		};


		@Override
		public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts)
		{
			return IMessageList.Messages.name_of_property__0__not_unique_ignore_case(attrName, conflicts);
		}

		@Override
		public String attrNameIsForbidden(String attrName)
		{
			return IMessageList.Messages.forbidden_name_of_property(attrName);
		}

		@Override
		public String attrTypeNotCompatibleWithContractAttrType(String attrName, String attrType, String contractName,
				String contractAttrType)
		{
			return IMessageList.Messages.prop_type_not_compatible_with_contract_attr_type(attrName, attrType, contractName,
					contractAttrType);
		}

		@Override
		public String attrReadonlyFlagIsForbidden(String attrName, String contractName)
		{
			return IMessageList.Messages.prop_read_only_flag_is_forbidden(attrName, contractName);
		}

		@Override
		public String attrImplementsMultipleContractAttributes(String attrName, String contractName,
				String contractAttrs)
		{
			return IMessageList.Messages.contract_has_two_props_that_maps_to_one_impl_prop(attrName, contractName, contractAttrs);
		}

	};

	/**
	 * Hint for event attributes. It points at the event type-names feature and also words the
	 * message for an event that would implement a contract attribute, which only properties may
	 * do.
	 */
	protected final static AttributesValidator.Hint EVENT_ATTRIBUTE_HINT = new AttributesValidator.Hint(UIComponentPackage.Literals.EVENT_DESCRIPTOR__TYPE_NAMES)
	{
		@Override
		public String attrNameIsNotUnique(String attrName)
		{
			return IMessageList.Messages.name_of_event__0__not_unique(attrName);
		};

		@Override
		public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts)
		{
			return IMessageList.Messages.name_of_event__0__not_unique_ignore_case(attrName, conflicts);
		}

		@Override
		public String attrNameIsForbidden(String attrName)
		{
			return IMessageList.Messages.forbidden_name_of_event(attrName);
		}

		@Override
		public String attrContractImplementationIsNotSupported(String attrName, String contractName)
		{
			return IMessageList.Messages.event_can_not_implement_contract_prop(contractName, attrName);
		};

	};

	/**
	 * Environment set for ordinary attributes: the web client only.
	 */
	private static final Set<IEnvironmentType> CLIENT_ENV = Collections.singleton(EnvironmentTypes.WEB_CLIENT);

	/**
	 * Contextual properties are checked for both the web client and the desktop server.
	 */
	private static final Set<IEnvironmentType> CLIENT_AND_SERVER_ENV = Set.of(
			EnvironmentTypes.WEB_CLIENT, EnvironmentTypes.DESKTOP_SERVER);
}
