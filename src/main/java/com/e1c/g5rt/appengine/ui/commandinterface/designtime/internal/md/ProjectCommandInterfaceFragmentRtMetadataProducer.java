/*
 * Turns each command interface fragment descriptor into runtime metadata in three stages:
 * declareTypes registers one project type per fragment, collectMetadata writes a name index entry
 * and a type info entry and declares the fragment's metadata path for delayed generation, and
 * produceMetadata later builds the full fragment metadata when that path is requested.
 * collectMetadata and produceMetadata compute the fragment path the same way, from the application
 * project namespace and the fragment's English name. If one formula changes without the other,
 * produceMetadata never matches and the fragment metadata is never written. The fragment's item
 * collection is converted only for the web client environment.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.FragmentIndexRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFragmentIndexRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ProjectCommandInterfaceFragmentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectFragmentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectFragmentTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragmentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

public final class ProjectCommandInterfaceFragmentRtMetadataProducer
		implements ICommandInterfaceFragmentRtMetadataProducer
{
	/**
	 * The constructor is empty and holds no state; the injection annotation lets the dependency
	 * framework's factory create instances.
	 */
	@Inject
	ProjectCommandInterfaceFragmentRtMetadataProducer()
	{
	}

	@Override
	public String getKey()
	{
		// Fixed identifier returned as this producer's key; it does not depend on any descriptor.
		return "CIFragmentMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds()
	{
		// Only project elements of the fragment object kind are handed to this producer.
		return Collections.singleton(CommandInterfaceConstants.FRAGMENT_OBJECT_TYPE_TERM);
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(
			PartialDescriptor<? extends CommandInterfaceFragmentDescriptor> partial,
			IDeclareTypeServices services)
	{
		// Each fragment yields exactly one declared type, built from its name and visibility scope
		// with CLIENT passed for both environment arguments. produceMetadata later looks that type
		// up by its class.
		return Collections.singleton(DeclaredG5ProjectType.create(
				partial.getName(),
				partial.getVisibilityScope(),
				EnvironmentKind.CLIENT,
				EnvironmentKind.CLIENT,
				CommandInterfaceFragmentG5ProjectType.TYPE_CLASS));
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(
			PartialDescriptor<? extends CommandInterfaceFragmentDescriptor> partial,
			ITypeGenServices services)
	{
		// Nothing fragment-specific is needed here; the shared helper builds the type generation
		// info from the partial descriptor alone.
		return RtMetadataProducerHelper.buildSimpleTypeGenInfo(partial);
	}

	@Override
	public void collectMetadata(
			CommandInterfaceFragmentDescriptor fragment,
			ICollectTimeServices services)
	{
		QNames qNames = fragment.getQNames();

		// The index entry always marks the fragment as included in the command interface and
		// copies its visibility scope, so no fragment is left out of the index.
		IFragmentIndexRtMetadata ix = FragmentIndexRtMetadataBuilder.create()
				.setFragmentQName(qNames)
				.setVisibilityScope(fragment.getVisibilityScope())
				.setIncludedInCommandInterface(true)
				.build();

		// The index entry is keyed by the fragment's English name, so two fragments with the same
		// English name would target the same path.
		services.metadataCollector().setMetadata(
				NameIndexMetadataPaths.fragmentName(fragment.getQNames().en()),
				ix);

		IProjectFragmentTypeInfo typeInfo = ProjectFragmentTypeInfoBuilder.create()
				.setFragmentNames(qNames)
				.build();

		// A fragment whose English name lies in the application project namespace gets its type
		// info under the subsystem path with "#". Any other namespace uses the plain fragment-type
		// path.
		boolean isAutoApplicationInProjectRoot = services.applicationProjectNamespace().equals(fragment.getQNames().en().getNamespace());
		RtMetadataPath typeInfoPath = isAutoApplicationInProjectRoot ?
				IProjectFragmentTypeInfo.pathForFragmentTypeWithSubsystem("#", fragment.getQNames().en()) : IProjectFragmentTypeInfo.pathForFragmentType(fragment.getQNames().en()); //$NON-NLS-1$

		services.metadataCollector().setMetadata(
				typeInfoPath,
				typeInfo);

		// Only the path is declared here. The real metadata is built later by produceMetadata,
		// which recomputes this path with the same two arguments.
		services.metadataCollector().declareMetadataForDelayedGeneration(
				IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(
						services.applicationProjectNamespace(),
						fragment.getQNames().en()));
	}

	@Override
	public void produceMetadata(
			RtMetadataPath path,
			CommandInterfaceFragmentDescriptor fragment,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		RtMetadataPath fragmentPath = IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(
				services.applicationProjectNamespace(),
				fragment.getQNames().en());

		// produceMetadata can be called with paths other than this fragment's; those return at
		// once without writing anything.
		if (!fragmentPath.equals(path))
		{
			return;
		}

		// Fetches the fragment type registered for this element in declareTypes, so both the
		// bindings module and the metadata use the same type.
		CommandInterfaceFragmentG5ProjectType fragmentType = services.typesForProjectElement().getByClass(CommandInterfaceFragmentG5ProjectType.class);
		ISystemModuleBuilder bindingsModuleBuilder = services.createDataBindingsModule(
				fragmentType,
				fragment,
				services.getNsContext(fragment));

		// hasModule is always true, matching the bindings module built above. The command type set
		// is the command type alone.
		IProjectCommandInterfaceFragmentRtMetadata fragmentMd =
				ProjectCommandInterfaceFragmentRtMetadataBuilder.create()
				.setFragmentNames(fragment.getQNames())
				.setFragmentType(fragmentType)
				.setItems(produceItems(fragment, services))
				.setHasModule(true)
				.setCommandType(CommandG5Type.INSTANCE.asTypeSet())
				.build();

		services.metadataCollector().setMetadata(path, fragmentMd);
		// The bindings module is saved after the fragment metadata has been stored under the
		// requested path.
		bindingsModuleBuilder.generateAndSaveMd(services);
	}

	/**
	 * Always returns an array metadata value. Null items on the descriptor, or a null result from
	 * the value conversion, both give an empty collection of the same array type, so the fragment
	 * never gets null items.
	 */
	private IValueRtMetadata produceItems(
			CommandInterfaceFragmentDescriptor fragment,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// An item can be a plain command, a fragment over commands, or a group over commands; the
		// array is specialized to this three-member set.
		G5TypeSet itemTypeSet = G5TypeSet.typeSet(
				CommandG5Type.INSTANCE,
				CommandInterfaceFragmentG5Type.INSTANCE.specialize(CommandG5Type.INSTANCE.asTypeSet()),
				CommandInterfaceGroupG5Type.INSTANCE.specialize(CommandG5Type.INSTANCE.asTypeSet()));

		if (fragment.getItems() == null)
		{
			return CollectionValueRtMetadata.empty(
					ArrayG5Type.INSTANCE.specialize(itemTypeSet));
		}

		// Items are converted for the web client environment only, with data bindings allowed.
		IValueRtMetadata itemsValueRtMetadata = services.produceValueMetadata(
				fragment.getItems(),
				fragment,
				CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__ITEMS,
				ArrayG5Type.INSTANCE.specialize(itemTypeSet).asTypeSet(),
				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
				DataBindingsPolicy.allowed());

		if (itemsValueRtMetadata == null)
		{
			return CollectionValueRtMetadata.empty(
					ArrayG5Type.INSTANCE.specialize(itemTypeSet));
		}

		return itemsValueRtMetadata;
	}
}
