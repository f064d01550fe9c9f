/*
 * Supplies runtime metadata for an automatically created root command-interface fragment, but only
 * for application projects whose namespace is not empty; every metadata entry point checks this
 * and otherwise returns an empty list, null or nothing. declareTypes and
 * produceTypesGenerationInfo announce the fragment's global client type. collectMetadata builds a
 * fragment descriptor, derives its project types, lets the injected fragment producer collect
 * metadata, and registers each declared path for delayed generation. produceMetadata later
 * receives such a path, generates the fragment with the root fragment generator and hands it to
 * the same producer. One fixed UUID links the type-generation info and the generated fragment.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IApplyServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.AutoSubsystem;
import com.e1c.g5rt.appengine.ui.auto.designtime.AutoGenerationServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.CollectTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.ProduceTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragmentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.IAutoTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoCommandInterfaceRootFragmentTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetRootCommandInterface;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.eatthepath.uuid.FastUUID;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.Lists;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Producer rt-metadata for command interface root fragment in designtime
 */
public final class AutoCommandInterfaceRootFragmentRtMetadataProducer implements IProjectRtMetadataProducer
{
	/**
	 * Serves both as the uuid in the type-generation info and as the id of the generated fragment
	 * target, so the type and the fragment agree; changing it changes both at once.
	 */
	private static final UUID AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_ID = FastUUID
			.parseUUID("766e443a-d056-4bbe-9018-90940064f00a"); //$NON-NLS-1$

	/**
	 * Builds the fragment descriptor at produce time from a TargetRootCommandInterface.
	 */
	private final CommandInterfaceRootFragmentGenerator generator;
	/**
	 * Does the actual collect and produce work for the fragment; this class only prepares its
	 * descriptor and services.
	 */
	private final ICommandInterfaceFragmentRtMetadataProducer producer;
	private final IProjectTypeFactory projectTypeFactory;
	private final RtMetadataGeneratorForValueObjects generatorForValueObjects;

	/**
	 * Injected through the package-private constructor, which the factory class in this package
	 * calls.
	 */
	@Inject
	AutoCommandInterfaceRootFragmentRtMetadataProducer(CommandInterfaceRootFragmentGenerator generator,
			ICommandInterfaceFragmentRtMetadataProducer producer, IProjectTypeFactory projectTypeFactory,
			RtMetadataGeneratorForValueObjects generatorForValueObjects)
	{
		this.generator = generator;
		this.producer = producer;
		this.projectTypeFactory = projectTypeFactory;
		this.generatorForValueObjects = generatorForValueObjects;
	}

	@Override
	public String getKey()
	{
		// Fixed key naming this producer.
		return "AutoCIRootMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(ProjectDescriptor project, IDeclareTypeServices services)
	{
		// The same application-and-namespace guard as in every other metadata entry point, so the
		// declared type matches the type info and metadata produced later.
		if (project.getProjectKind() == ProjectKind.APPLICATION && !project.getNamespace().isEmpty())
		{
			// Declares exactly one type, named from the project namespace, visible globally and
			// bound to the client environment in both environment slots.
			return Lists.of(DeclaredG5ProjectType.create(
					AutoSubsystem.createAutoCommandInterfaceRootFragmentName(project.getNamespace()),
					VisibilityScope.GLOBAL, EnvironmentKind.CLIENT, EnvironmentKind.CLIENT,
					CommandInterfaceFragmentG5ProjectType.TYPE_CLASS));
		}
		// Any other project declares no types.
		return Collections.emptyList();
	}

	@Override
	public ITypeGenInfoForProject produceTypesGenerationInfo(ProjectDescriptor project)
	{
		if (project.getProjectKind() == ProjectKind.APPLICATION && !project.getNamespace().isEmpty())
		{
			return getTypeGenInfo(project);
		}
		// Null, not an empty object, marks "no type info" for projects that fail the guard.
		return null;
	}

	@Override
	public void collectMetadata(ProjectDescriptor projectDescriptor, ICollectTimeServices services)
	{
		if (projectDescriptor.getProjectKind() != ProjectKind.APPLICATION
				|| projectDescriptor.getNamespace().isEmpty())
		{
			return;
		}

		// The descriptor carries only namespace, the fixed localized names and global scope; it is
		// built here just for collection, unlike the produce path, which asks the generator for a
		// full fragment.
		var application = CommandInterfaceFactory.eINSTANCE.createCommandInterfaceFragmentDescriptor();
		application.setNamespace(NamespaceTerm.create(projectDescriptor.getNamespace()));
		application.setName(AutoSubsystem.AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES);
		application.setVisibilityScope(VisibilityScope.GLOBAL);

		// detect types
		Collection<IG5ProjectType> types = getProjectTypes(projectDescriptor, services);
		TypesForProjectElement typesForApp = new TypesForProjectElement(types);

		// collect meta for root command interface
		var reporter = AutoGenerationServices.getAutoGeneratorReporter(services);
		// Wraps the incoming services with the resolved types and the auto-generation reporter,
		// and records the metadata paths that the producer declares.
		var collectServicesForApp = new CollectTimeAutoGenServices(services, typesForApp, reporter);

		// declare collected metadata for delayed generation
		producer.collectMetadata(application, Collections.emptyList(), collectServicesForApp);
		// Each path the fragment producer declared is passed on to the outer collector, so
		// produceMetadata is later called once for each.
		List<RtMetadataPath> declaredFormMetadataList = collectServicesForApp.getDeclaredMetadata();
		for (RtMetadataPath rtMetadataPath : declaredFormMetadataList)
		{
			services.metadataCollector().declareMetadataForDelayedGeneration(rtMetadataPath);
		}
	}

	@Override
	public void produceMetadata(RtMetadataPath path, ProjectDescriptor project, IProduceTimeServices services)
	{
		// The path comes from the delayed declarations made in collectMetadata; the guard is
		// checked again inside.
		produceAutoCommandInterfaceMetadata(project, services, path);
	}

	@NotNull
	private Collection<IG5ProjectType> getProjectTypes(ProjectDescriptor project, IApplyServices applyServices)
	{
		ITypeGenInfo typeGenInfo = getTypeGenInfo(project);
		G5CompatibilityMode cmptMode = applyServices.compatibilityMode();
		// Builds types from the single type-generation info, resolving referenced standard types
		// by id or by name under the current compatibility mode.
		Map<ITypeGenInfo, Collection<IG5ProjectType>> typesRes = projectTypeFactory.createTypes(Collections.singleton(typeGenInfo),
				id -> applyServices.stdTypesProvider().findTypeById(id, cmptMode),
				name -> applyServices.stdTypesProvider().findType(name, cmptMode, null),
				cmptMode);
		// An empty result map or an empty collection for this info throws IllegalStateException
		// naming the fragment's English name, since without types neither collection nor
		// production can go on.
		if (typesRes.isEmpty())
		{
			throw new IllegalStateException(
					"Type was not created for object: " + AutoSubsystem.AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES.en()); //$NON-NLS-1$
		}
		Collection<IG5ProjectType> types = typesRes.get(typeGenInfo);
		if (types.isEmpty())
		{
			throw new IllegalStateException(
					"Type was not created for object: " + AutoSubsystem.AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES.en()); //$NON-NLS-1$
		}
		return types;
	}

	private void produceAutoCommandInterfaceMetadata(ProjectDescriptor project, IProduceTimeServices services, RtMetadataPath declaredPath)
	{
		if (project.getProjectKind() != ProjectKind.APPLICATION
				|| project.getNamespace().isEmpty())
		{
			return;
		}

		// Generates the complete fragment before the types are resolved; both steps use the same
		// project namespace.
		var autoRootFragment = getCommandInterfaceFragmentDescriptor(project, services);

		// detect types
		Collection<IG5ProjectType> types = getProjectTypes(project, services);
		TypesForProjectElement typesForRootFragment = new TypesForProjectElement(types);

		// produce meta for root command interface for application
		var reporter = AutoGenerationServices.getAutoGeneratorReporter(services);
		// Unlike the collect path, these services also get the value-object generator and the auto
		// command-interface namespace context.
		var produceServicesForRootFragment = new ProduceTimeAutoGenServices(services, typesForRootFragment, reporter,
				generatorForValueObjects, AutoSubsystem.AUTO_COMMAND_INTERFACE_NS_CONTEXT);
		// No further items are passed, so the fragment is produced from its generated content
		// alone.
		producer.produceMetadata(declaredPath, autoRootFragment, Collections.emptyList(), produceServicesForRootFragment);
	}

	private CommandInterfaceFragmentDescriptor getCommandInterfaceFragmentDescriptor(ProjectDescriptor project, IProduceTimeServices services)
	{
		// The target name is built from the project namespace, as in declareTypes, with the
		// default language alias and the fixed fragment id.
		TargetRootCommandInterface target = new TargetRootCommandInterface(
				AutoSubsystem.createAutoCommandInterfaceRootFragmentName(project.getNamespace()),
				AutoSubsystem.AUTO_COMMAND_INTERFACE_NS_CONTEXT, LangAlias.DEFAULT,
				AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_ID);
		// Adapts the produce-time services to the interface the generator expects.
		IUIGenerationServices generationServices = new AutoGenerationServices(services);
		return generator.generate(target, generationServices);
	}

	@NotNull
	private ITypeGenInfoForProject getTypeGenInfo(ProjectDescriptor project)
	{
		// Used both to announce type info and to create the types, so the two always describe the
		// same object: same uuid, element type term, namespace, names and global scope.
		return AutoCommandInterfaceRootFragmentTypeGenInfoBuilder.create() //
				.setUuid(AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_ID.toString()) //
				.setCfgObjectType(IAutoTypesFactory.AUTO_COMMAND_INTERFACE_ROOT_PROJECT_ELEMENT_TYPE_TERM.en()) //
				.setNamespace(NamespaceTerm.create(project.getNamespace())) //
				.setName(AutoSubsystem.AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES) //
				.setScope(VisibilityScope.GLOBAL) //
				.build();
	}

	@Override
	public String toString()
	{
		// Fixed text, independent of state.
		return "AutoCommandInterfaceRootFragmentRtMetadataProducer"; //$NON-NLS-1$
	}
}
