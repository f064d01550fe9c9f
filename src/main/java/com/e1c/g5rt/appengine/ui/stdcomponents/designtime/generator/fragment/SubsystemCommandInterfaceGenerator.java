/*
 * Builds the command interface fragment descriptor for one subsystem. It loads every command under
 * the subsystem's command path from the metadata provider. It keeps only commands that implement
 * the auto interface type and are flagged for inclusion, and renders a template with one binding
 * expression per kept command. No sort is applied, so commands keep the order the provider
 * returns. The template is loaded once, lazily, through a memoized supplier.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplate;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandAutoInterfaceRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.auto.templates.CommandInterfaceSubsystemFragmentTemplateModel;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetSubsystemCommandInterface;
import com.e1c.g5rt.yaml.conversion.YamlStringValueConverter;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Collection;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class SubsystemCommandInterfaceGenerator
{

	private final Supplier<IAutoUiTemplate<CommandInterfaceFragmentDescriptor, CommandInterfaceSubsystemFragmentTemplateModel>> template;

	@Inject
	SubsystemCommandInterfaceGenerator(IAutoUiTemplateService templateService)
	{
		// Deferred until the first generate call, then reused by later calls.
		template = Suppliers.memoize(() -> templateService.loadTemplate(
		        "com/e1c/g5rt/appengine/ui/stdcomponents/designtime/templates/CommandInterfaceSubsystemFragment.yaml.ftl")); //$NON-NLS-1$
	}

	public CommandInterfaceFragmentDescriptor generate(TargetSubsystemCommandInterface target,
	        IUIGenerationServices services)
	{
		// The commands path is derived from the target's namespace.
		RtMetadataPath commandsPath = CommandMdPaths.pathForSubsystem(target.ns);
		Collection<RtMetadataObject<IProjectCommandRtMetadata>> commands = services.metadataProvider()
		        .getObjectsTree(commandsPath, IProjectCommandRtMetadata.class);

		// The instance check runs before the cast, so commands that do not implement the auto
		// interface type are skipped and the cast cannot fail. Each kept command becomes '='
		// followed by its command type name formatted for the target.
		List<String> itemsBindingsExpressions = StreamSupport.stream(commands) //
		        .map(RtMetadataObject::getMetadata) //
		        .filter(IProjectCommandAutoInterfaceRtMetadata.class::isInstance) //
		        .map(IProjectCommandAutoInterfaceRtMetadata.class::cast) //
		        .filter(IProjectCommandAutoInterfaceRtMetadata::includeInAutoInterface) //
		        .map(IProjectCommandRtMetadata::commandType) //
		        .map(type -> '=' + services.formatTypeName(type, target)) //
		        .collect(Collectors.toList());

		// The presentation is escaped as a YAML string with aliases disabled before it enters the
		// model, alongside the target's names, id, image and the binding list.
		CommandInterfaceSubsystemFragmentTemplateModel templateModel = new CommandInterfaceSubsystemFragmentTemplateModel(
		        target.qNames, target.id,
		        new YamlStringValueConverter().toEscapedStringWithAliasesDisabled(target.presentation), target.image,
		        itemsBindingsExpressions);

		return template.get().render(templateModel, services, target.langAlias);
	}

}
