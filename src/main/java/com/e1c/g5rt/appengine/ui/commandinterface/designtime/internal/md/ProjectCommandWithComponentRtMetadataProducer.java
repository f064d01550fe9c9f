/*
 * Declares the project type, builds code-generation info and produces runtime metadata for
 * command-with-component elements. declareTypes declares one client-side type.
 * produceTypesGenerationInfo gathers the client contract names and the resolved component-type
 * signature. collectMetadata registers shared command metadata, a type-info entry and contract
 * registry items. produceMetadata acts only on the command's own path: it builds presentation and
 * image, resolves and checks the component type, reports contracts that carry properties, and then
 * stores the command metadata under that path.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.spi.IBaseTypesResolver;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.validation.SimpleTypeResolveErrorsConsumer;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandWithComponentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandWithComponentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectCommandWithComponentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectCommandWithComponentTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.TypeGenInfoForProjectCommandWithComponentBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandWithComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandMetadataHelper;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponentDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import java8.util.Sets;

/**
 * Has no fields, so each call works only from its arguments and the services passed in.
 */
public final class ProjectCommandWithComponentRtMetadataProducer
	implements IProjectElementNativeRtMetadataProducer<CommandWithComponentDescriptor, CommandWithComponentDescriptor>
{

	@Override
	public String getKey()
	{
		return "CommandWithComponentMdProducer";
	}

	@Override
	public Set<Term> getProjectElementKinds()
	{
		// Registers for exactly one project element kind, the command-with-component term.
		return Sets.of(CommandInterfaceConstants.COMMAND_WITH_COMPONENT_OBJECT_TYPE_TERM);
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends CommandWithComponentDescriptor> partial,
		IDeclareTypeServices services)
	{
		// Declares a single type, named and scoped like the element. Both environment-kind
		// arguments are CLIENT, whereas the navigation command producer passes null for the
		// second.
		return Collections.singleton(DeclaredG5ProjectType.create(partial.getName(), partial.getVisibilityScope(),
			EnvironmentKind.CLIENT, EnvironmentKind.CLIENT, CommandWithComponentG5ProjectType.TYPE_CLASS));
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends CommandWithComponentDescriptor> partial,
		ITypeGenServices services)
	{
		// Contract names come from the descriptor's type options and are resolved for the client
		// environment.
		List<String> contractTypeNames = ContractsUtils.getContractNames(partial, TypeContractG5ProjectType.class,
			partial.getDescriptor().getTypeOptions().getContracts(), EnvironmentKind.CLIENT, services);
		// With no component type set, the signature is the empty string. Otherwise type
		// diagnostics are switched off here, because problems with the component type are reported
		// by produceComponentType during produceMetadata.
		String componentType = Optional.ofNullable(partial.getDescriptor().getComponentType())
			.map(t -> services.baseTypesResolver().resolveSignature(partial.getName().en(), partial.getNamespaceTerm().en(),
				partial.getProjectElementContext(), EnvironmentKind.CLIENT, t, Collections.emptyList(),
				IBaseTypesResolver.Options.builder().setIsAddTypeDiagnostics(false).build()))
			.orElse("");

		// The uuid is the element id as a string, the object name is the plain name, and the
		// object type is the English form of the element type term.
		return TypeGenInfoForProjectCommandWithComponentBuilder.create()
			.setUuid(partial.getId().toString())
			.setNamespace(partial.getNamespaceTerm())
			.setCfgObjName(partial.getName().getName())
			.setCfgObjectType(partial.getElementType().en())
			.setScope(partial.getVisibilityScope())
			.addAllContractTypeNames(contractTypeNames)
			.setComponentType(componentType)
			.build();
	}

	@Override
	public void collectMetadata(CommandWithComponentDescriptor command, ICollectTimeServices services)
	{
		CommandMetadataHelper.collectMetadata(command.getQNames(), command.getQNames(), command.getVisibilityScope(),
			true, services);

		// findByClass can return null. In that case only the shared command metadata above is
		// recorded, with no type info and no contract registry items.
		CommandWithComponentG5ProjectType commandType = services.typesForProjectElement()
			.findByClass(CommandWithComponentG5ProjectType.class);

		if (commandType == null)
		{
			return;
		}

		IProjectCommandWithComponentTypeInfo typeInfo = ProjectCommandWithComponentTypeInfoBuilder.create()
			.setName(command.getName())
			.build();

		// The type-info entry is keyed by the English qualified name, the same name
		// produceMetadata uses to build its path check.
		services.metadataCollector().setMetadata(
			IProjectCommandWithComponentTypeInfo.pathForCommandType(command.getQNames().en()), typeInfo);

		// Contract implementation registry items are derived from the resolved project type, so
		// they need the non-null commandType checked above.
		ContractsUtils.generateContractImplementationsRegistryItemMetadata(commandType, services);
	}

	@Override
	public void produceMetadata(RtMetadataPath path, CommandWithComponentDescriptor command,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Any path other than the command's own metadata path is ignored, so repeated calls with
		// unrelated paths store nothing.
		if (!CommandMdPaths.pathForCommand(command.getQNames().en()).equals(path))
			return;

		// Uses getByClass with no null check, unlike the findByClass lookup in collectMetadata.
		CommandWithComponentG5ProjectType commandType = services.typesForProjectElement()
			.getByClass(CommandWithComponentG5ProjectType.class);

		IValueRtMetadata presentation = CommandInterfaceProducer.produceStringPresentation(command.getPresentation(), command,
			ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, IMessageList.Messages.empty_presentation(),
			services);

		// Image metadata is produced only for the web client environment.
		IValueRtMetadata image = CommandInterfaceProducer.produceImage(command.getImage(), command,
			CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__IMAGE, Collections.singleton(
				EnvironmentTypes.WEB_CLIENT), services);

		// A missing presentation or image is stored as undefined through nullToUndefined.
		// hasModule is always true for this element kind.
		IProjectCommandWithComponentRtMetadata commandMd = ProjectCommandWithComponentRtMetadataBuilder.create()
			.setCommandName(command.getQNames())
			.setCommandType(commandType)
			.setPresentation(CommandInterfaceProducer.nullToUndefined(presentation))
			.setImage(CommandInterfaceProducer.nullToUndefined(image))
			.setHasModule(true)
			.setEnabled(command.getEnabled())
			.setVisible(command.getVisible())
			.setImportance(command.getImportance())
			.setActionSeverity(command.getActionSeverity())
			.setComponentType(produceComponentType(command, services))
			.build();

		// Contract diagnostics are reported before the metadata is stored, but they do not stop it
		// from being stored.
		validateContractTypes(command, commandType, services);

		services.metadataCollector().setMetadata(path, commandMd);
	}

	/**
	 * Returns a one-type set only when the name resolves to exactly one type that can be assigned
	 * to ComponentG5Type. In every other case it returns an empty set, and a diagnostic is added
	 * unless resolution itself returned no types.
	 */
	private G5TypeSet produceComponentType(CommandWithComponentDescriptor command,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		G5TypeSet componentTypes = G5TypeSet.emptyTypeSet();
		final Optional<String> componentTypeName = Optional.ofNullable(command.getComponentType())
			.map(TypeNameHolder::getName);

		if (componentTypeName.isEmpty())
		{
			// The missing-type diagnostic is attached to the command as a whole, not to the
			// component-type feature. componentTypes stays empty, so control falls through to the
			// final empty return.
			services.diagnosticsReporter().addDiagnostics(command, IMessageList.Messages.empty_component_type());
		}
		else
		{
			// Ignores the reason and element it is given and attaches every resolution message to
			// the command's component-type feature.
			SimpleTypeResolveErrorsConsumer.IDiagnosticReporter diagnosticReporter = (reason, message, element) ->
				services.diagnosticsReporter()
					.addDiagnostics(command, CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__COMPONENT_TYPE,
						message);

			G5Types.TypeResolveErrorsConsumer errorsConsumer = new SimpleTypeResolveErrorsConsumer(diagnosticReporter,
				services.typeProvider().asSpecProvider(), services.langAlias(), services.getNsContext(command), command);

			componentTypes = G5TypeSet.resolveBySignature(componentTypeName.get(), services.typeProvider().asSpecProvider(),
				services.getNsRegistry(), services.getNsContext(command), errorsConsumer);
		}

		// For example, a signature that resolves to two types gets the compound-type diagnostic
		// and then the empty set.
		if (componentTypes.hasMultipleTypes())
		{
			services.diagnosticsReporter().addDiagnostics(command, CommandInterfacePackage.Literals.
				COMMAND_WITH_COMPONENT_DESCRIPTOR__COMPONENT_TYPE, IMessageList.Messages.wrong_component_type_compound());
		}
		else if (componentTypes.size() == 1)
		{
			IG5Type componentType = componentTypes.iterator().next();
			// A single resolved type that is not assignable to a component falls through to the
			// wrong-type diagnostic, which shows the type's presentation.
			if (componentType.canBeAssignedTo(ComponentG5Type.INSTANCE))
			{
				return componentType.asTypeSet();
			}
			services.diagnosticsReporter().addDiagnostics(command, CommandInterfacePackage.Literals.
					COMMAND_WITH_COMPONENT_DESCRIPTOR__COMPONENT_TYPE, IMessageList.Messages.wrong_component_type(
					services.typePres(componentType)));
		}

		return G5TypeSet.emptyTypeSet();
	}

	/**
	 * Reports every contract type of the command that declares properties.
	 */
	private void validateContractTypes(CommandWithComponentDescriptor command, CommandWithComponentG5ProjectType commandType,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		ContractsUtils.getTypeContractAttributes(
			commandType, command.getTypeOptions().getContracts(), services).forEach((t, v) -> {
				// A contract whose attribute collection is empty passes. Each contract with at
				// least one attribute gets its own diagnostic on the type-options feature, naming
				// that contract.
				if (v.size() > 0)
				{
					services.diagnosticsReporter().addDiagnostics(command,
						CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT_DESCRIPTOR__TYPE_OPTIONS,
						IMessageList.Messages.wrong_contract_type_with_properties(t.getName()));
				}
			});
	}
}
