/*
 * Declares the project type, builds type-generation info and produces runtime metadata for
 * navigation command elements. It follows the same declare, collect and produce sequence as the
 * command-with-component producer, but it uses the helper's simple type-generation info, has no
 * contract handling, and resolves a form type instead of a component type. produceMetadata acts
 * only on the command's own metadata path; there it builds presentation, image and form type and
 * stores the command metadata.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectNavigationCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectNavigationCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandMetadataHelper;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommandDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.Sets;

/**
 * Has no fields, so each call works only from its arguments and the services passed in.
 */
public final class ProjectNavigationCommandRtMetadataProducer
	implements IProjectElementNativeRtMetadataProducer<NavigationCommandDescriptor, NavigationCommandDescriptor>
{

	@Override
	public String getKey()
	{
		return "NavCommandMdProducer";
	}

	@Override
	public Set<Term> getProjectElementKinds()
	{
		return Sets.of(CommandInterfaceConstants.NAVIGATION_COMMAND_OBJECT_TYPE_TERM);
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends NavigationCommandDescriptor> partial,
		IDeclareTypeServices services)
	{
		// The second environment-kind argument is null here, whereas the command-with-component
		// producer passes CLIENT.
		return Collections.singleton(DeclaredG5ProjectType.create(partial.getName(), partial.getVisibilityScope(),
			EnvironmentKind.CLIENT, null, ProjectNavigationCommandG5ProjectType.TYPE_CLASS));
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends NavigationCommandDescriptor> partial,
		ITypeGenServices services)
	{
		// Uses the helper's simple type-generation info, so no contract names or component type
		// are gathered.
		return RtMetadataProducerHelper.buildSimpleTypeGenInfo(partial);
	}

	@Override
	public void collectMetadata(NavigationCommandDescriptor command, ICollectTimeServices services)
	{
		CommandMetadataHelper.collectMetadata(command.getQNames(), command.getQNames(), command.getVisibilityScope(),
			true, services);

		// The type-info entry is always written, with no lookup of the project type first.
		services.metadataCollector().setMetadata(
			IProjectNavigationCommandTypeInfo.pathForCommandType(command.getQNames().en()),
			ProjectNavigationCommandTypeInfoBuilder.create()
				.setName(command.getName()).build());
	}

	@Override
	public void produceMetadata(RtMetadataPath path, NavigationCommandDescriptor command,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Any path other than the command's own metadata path is ignored.
		if (!CommandMdPaths.pathForCommand(command.getQNames().en()).equals(path))
			return;

		// One class reference serves two purposes: the type lookup and the hasModule check below.
		Class<ProjectNavigationCommandG5ProjectType> typeClass = ProjectNavigationCommandG5ProjectType.class;

		IValueRtMetadata presentation = CommandInterfaceProducer.produceStringPresentation(command.getPresentation(), command,
			ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, IMessageList.Messages.empty_presentation(), services);

		IValueRtMetadata image = CommandInterfaceProducer.produceImage(command.getImage(), command,
			CommandInterfacePackage.Literals.NAVIGATION_COMMAND_DESCRIPTOR__IMAGE, Collections.singleton(
				EnvironmentTypes.WEB_CLIENT), services);

		// The form type is never null; when it is missing or wrong it comes back as
		// UndefinedG5Type, with a diagnostic.
		IG5Type formType = produceFormType(command, services);

		IProjectNavigationCommandRtMetadata commandMd = ProjectNavigationCommandRtMetadataBuilder.create()
			.setCommandName(command.getQNames())
			.setCommandType(services.typesForProjectElement().getByClass(typeClass))
			.setIncludeInAutoInterface(command.getIncludeInAutoInterface())
			.setPresentation(CommandInterfaceProducer.nullToUndefined(presentation))
			.setImage(CommandInterfaceProducer.nullToUndefined(image))
			.setFormType(formType)
			.setHasModule(IG5ExtendableType.class.isAssignableFrom(typeClass))
			.setEnabled(command.getEnabled())
			.setVisible(command.getVisible())
			.setImportance(command.getImportance())
			.setActionSeverity(command.getActionSeverity())
			.build();

		services.metadataCollector().setMetadata(path, commandMd);
	}

	/**
	 * Returns the declared form type only when its spec has a FormG5Type base. A missing or
	 * non-form type returns UndefinedG5Type.
	 */
	private IG5Type produceFormType(NavigationCommandDescriptor command,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		if (command.getFormType() == null)
		{
			// If the YAML source already recorded an error on the form-type feature, the "not set"
			// diagnostic is skipped so it is not reported twice, and undefined is still returned.
			if (!XCoreYamlErrorFeatures.contains(command, CommandInterfacePackage.Literals.
				NAVIGATION_COMMAND_DESCRIPTOR__FORM_TYPE))
			{
				services.diagnosticsReporter().addDiagnostics(command, CommandInterfacePackage.Literals.
					NAVIGATION_COMMAND_DESCRIPTOR__FORM_TYPE, IMessageList.Messages.form_type_not_set());
			}
			return UndefinedG5Type.INSTANCE;
		}
		// The check looks at the bases of the type's spec, so a type derived from the form type
		// also passes.
		final boolean correctType = command.getFormType().getSpec().hasBaseWithSpec(FormG5Type.INSTANCE);

		if (!correctType)
		{
			// The diagnostic shows the rejected type's presentation, and the method then returns
			// undefined rather than that type.
			services.diagnosticsReporter().addDiagnostics(command, CommandInterfacePackage.Literals.
				NAVIGATION_COMMAND_DESCRIPTOR__FORM_TYPE, IMessageList.Messages.wrong_form_type(
					services.typePres(command.getFormType())));
			return UndefinedG5Type.INSTANCE;
		}
		return command.getFormType();
	}
}
