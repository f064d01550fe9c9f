/*
 * Builds the root command interface fragment descriptor from the subsystem fragment index. Each
 * index entry is resolved to its project command interface fragment metadata, and the template
 * gets one binding expression per fragment that is kept. A fragment is dropped if its index entry
 * is not included in the command interface, if it has no items after recursively checking nested
 * groups and fragments, or if its English name is nested in the std namespace. FragmentsComparator
 * then orders the kept fragments before the template is rendered.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFragmentIndexRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.ISubsystemFragmentIndexRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplate;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.ICommandInterfaceGroupValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.auto.templates.CommandInterfaceRootFragmentTemplateModel;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetRootCommandInterface;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Collection;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class CommandInterfaceRootFragmentGenerator
{

	/**
	 * Template shared by every generate call. The memoized supplier loads it on the first get and
	 * returns the same instance afterwards.
	 */
	private final Supplier<IAutoUiTemplate<CommandInterfaceFragmentDescriptor, CommandInterfaceRootFragmentTemplateModel>> template;

	@Inject
	CommandInterfaceRootFragmentGenerator(IAutoUiTemplateService templateService)
	{
		// Only the supplier is created here, so building the generator does not touch the template
		// service until the first render.
		template = Suppliers.memoize(() -> templateService.loadTemplate(
		        "com/e1c/g5rt/appengine/ui/stdcomponents/designtime/templates/CommandInterfaceRootFragment.yaml.ftl")); //$NON-NLS-1$
	}

	public CommandInterfaceFragmentDescriptor generate(TargetRootCommandInterface target,
	        IUIGenerationServices services)
	{
		// Every entry under the subsystem fragments index root, typed as subsystem fragment index
		// metadata.
		Collection<RtMetadataObject<ISubsystemFragmentIndexRtMetadata>> fragmentsTree = services.metadataProvider()
		        .getObjectsTree(NameIndexMetadataPaths.SUBSYSTEM_FRAGMENTS_IX_ROOT_PATH,
		                ISubsystemFragmentIndexRtMetadata.class);

		// The emptiness and std-name checks need the resolved fragment, and sorting must happen
		// while the full metadata is still available, before it is reduced to types. Example: kept
		// fragments named Sales and Admin plus the std auto fragment become Admin, Sales, std.
		// Each becomes '=' followed by its type name formatted for the target.
		List<String> itemsBindingsExpressions = StreamSupport.stream(fragmentsTree) //
		        .map(RtMetadataObject::getMetadata) //
		        .filter(IFragmentIndexRtMetadata::includedInCommandInterface) //
		        .map(md -> getCommandInterface(md, services)) //
		        .filter(fragment -> !isEmpty(fragment)) //
		        .filter(fragment -> !NamespaceUtils.isNestedInStd(fragment.fragmentNames().en())) //
		        .sorted(FragmentsComparator.INSTANCE) //
		        .map(IProjectCommandInterfaceFragmentRtMetadata::fragmentType) //
		        .map(type -> '=' + services.formatTypeName(type, target)) //
		        .collect(Collectors.toList());

		CommandInterfaceRootFragmentTemplateModel templateModel = new CommandInterfaceRootFragmentTemplateModel(
		        target.qNames, target.id, itemsBindingsExpressions);

		// Renders with the target's language alias. The first call here triggers the template
		// load.
		return template.get().render(templateModel, services, target.langAlias);
	}

	/**
	 * Looks up fragment metadata at the path built from the application project namespace and the
	 * index entry's fragment qualified name.
	 */
	IProjectCommandInterfaceFragmentRtMetadata getCommandInterface(
	        ISubsystemFragmentIndexRtMetadata subsystemFragmentIndexRtMetadata, IUIGenerationServices services)
	{
		return services.metadataProvider()
		        .getRtMetadata(IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(
		                services.applicationProjectNamespace(), subsystemFragmentIndexRtMetadata.fragmentQName()),
		                IProjectCommandInterfaceFragmentRtMetadata.class);
	}

	/**
	 * A fragment counts as non-empty when its items are a data binding, whose contents are not
	 * inspected. Otherwise the items are cast to a collection, which throws ClassCastException for
	 * any other kind. The fragment is empty only if every element is empty, so an empty collection
	 * yields true.
	 */
	private static boolean isEmpty(IProjectCommandInterfaceFragmentRtMetadata fragment)
	{
		if (fragment.items() instanceof IDataBindingValueRtMetadata)
			return false;

		CollectionValueRtMetadata itemsValue = (CollectionValueRtMetadata) fragment.items();

		for (IValueRtMetadata item : itemsValue.items())
		{
			if (!isEmpty(item))
				return false;
		}

		return true;
	}

	/**
	 * Same rule as for fragments, applied to a group's items, so a group holding only empty groups
	 * is itself empty.
	 */
	private static boolean isEmpty(ICommandInterfaceGroupValueRtMetadata group)
	{
		IValueRtMetadata items = group.items();
		if (items instanceof IDataBindingValueRtMetadata)
			return false;

		CollectionValueRtMetadata dbItems = (CollectionValueRtMetadata) items;
		for (IValueRtMetadata item : dbItems.items())
		{
			if (!isEmpty(item))
				return false;
		}

		return true;
	}

	/**
	 * Groups and nested fragments recurse into their own items. Any other item counts as content
	 * and makes its container non-empty.
	 */
	private static boolean isEmpty(IValueRtMetadata item)
	{
		if (item instanceof ICommandInterfaceGroupValueRtMetadata)
			return isEmpty((ICommandInterfaceGroupValueRtMetadata) item);
		if (item instanceof IProjectCommandInterfaceFragmentRtMetadata)
			return isEmpty((IProjectCommandInterfaceFragmentRtMetadata) item);
		return false;
	}

}
