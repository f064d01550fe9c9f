/*
 * Builds UI type models for command interface fragments and four kinds of command out of runtime
 * metadata. getTypeModel picks a per-kind lookup method from the concrete class of the type spec.
 * That method resolves the metadata from the snapshot carried by the services and hands it to a
 * builder. The builder turns value metadata such as images and items into value models, fetches
 * module info when the metadata has a module, and collects the type specs the result depends on.
 * It returns the model and that set together as ModelWithDependencies. The fields are set once by
 * the injected constructor and are only read afterwards.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory.ITypeModelFactoryServices;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory.IValueModelFactoryServices;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.Utils;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.CommandWithComponentTypeModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.NavigationCommandTypeModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandTypeModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.UsualCommandTypeModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandInterfaceFragmentTypeModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandWithComponentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectSwitchableCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectUsualCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragmentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandWithComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.UsualCommandG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class CommandInterfaceTypeModelFactoryPart implements ITypeModelFactoryPart {

	/**
	 * Looks up runtime metadata by path within a given snapshot; every lookup method goes through
	 * it.
	 */
	private final IRtMetadataResolver mdResolver;
	/**
	 * Turns value metadata (fragment items, command images) into value models together with their
	 * dependencies.
	 */
	private final IValueModelFactory valueModelFactory;
	/**
	 * Gives the empty module info used by default, and real module info for types whose metadata
	 * reports a module.
	 */
	private final IModuleInfoProvider moduleInfoProvider;
	/**
	 * Gives the application project namespace, which only fragment paths need; command paths are
	 * built from the command name alone.
	 */
	private final IProjectInfoResolver projectInfoResolver;

	/**
	 * The constructor is package-private, so instances come from injection or from the factory in
	 * this package.
	 */
	@Inject
	CommandInterfaceTypeModelFactoryPart(IRtMetadataResolver mdResolver, IValueModelFactory valueModelFactory,
			IModuleInfoProvider moduleInfoProvider, IProjectInfoResolver projectInfoResolver) {
		this.mdResolver = mdResolver;
		this.valueModelFactory = valueModelFactory;
		this.moduleInfoProvider = moduleInfoProvider;
		this.projectInfoResolver = projectInfoResolver;
	}

	/**
	 * Dispatches on the spec's class and uses the spec's default-language qualified name as the
	 * lookup key. The five branches match the classes accepted by supports, so a caller that
	 * checks supports first never reaches the throw.
	 */
	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactoryServices services) {

		if (typeSpec instanceof CommandInterfaceFragmentG5ProjectType) {
			return getFragmentModel(typeSpec.getQNames().inDefault(), services);
		} else if (typeSpec instanceof UsualCommandG5ProjectType) {
			return getUsualCommandTypeModel(typeSpec.getQNames().inDefault(), services);
		} else if (typeSpec instanceof SwitchableCommandG5ProjectType) {
			return getSwitchableCommandTypeModel(typeSpec.getQNames().inDefault(), services);
		} else if (typeSpec instanceof ProjectNavigationCommandG5ProjectType) {
			return getNavigationCommandTypeModel(typeSpec.getQNames().inDefault(), services);
		} else if (typeSpec instanceof CommandWithComponentG5ProjectType) {
			return getCommandWithComponentTypeModel(typeSpec.getQNames().inDefault(), services);
		} else {
			// The exception message is the spec's full default-language name, which shows which
			// unsupported type was requested.
			throw new IllegalArgumentException(typeSpec.getQNames().getFullNameInDefault());
		}

	}
	
	/**
	 * The fragment path combines the application project namespace with the fragment name. Both
	 * come from the same metadata snapshot, so the namespace and the fragment metadata are read
	 * from one consistent view.
	 */
	private ModelWithDependencies<ITypeModel> getFragmentModel(QName fragmentName, ITypeModelFactoryServices services) {
		IProjectCommandInterfaceFragmentRtMetadata fragmentMd = mdResolver.getRtMetadata(
				IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(
						projectInfoResolver.getAppProjectNamespace(services.getMetadataSnapshot()), 
						fragmentName),
				IProjectCommandInterfaceFragmentRtMetadata.class, services.getMetadataSnapshot());
		return getFragmentModel(fragmentMd, services);
	}

	private ModelWithDependencies<ITypeModel> getFragmentModel(
			IProjectCommandInterfaceFragmentRtMetadata fragmentMd,
			ITypeModelFactoryServices services) {
		
		// Adapts the type-model services so the value model factory can use them.
		IValueModelFactoryServices valueModelFactoryServices = ITypeModelFactory.wrapToValueModelFactoryServices(services);
		
		// The set is mutable and starts with the inner specs of the fragment's command type. Being
		// a HashSet, it silently ignores specs that the module dependencies add a second time.
		final Set<G5TypeSpec> fragmentDependencies = new HashSet<>(IG5Type.getInnerSpecs(fragmentMd.commandType()));
		
		// Only the model object of the items value model goes into the fragment model.
		Object items = valueModelFactory.createValueModel(fragmentMd.items(), valueModelFactoryServices).getModel();
		
		// Starts with the no-module info and replaces it only when the fragment declares a module,
		// so fragments without modules still get a non-module placeholder.
		ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
		if (fragmentMd.hasModule()) {
			// Module info is requested for the fragment type's own spec, not for its command type.
			ModelWithDependencies<ITypeModulesModel> moduleModel = moduleInfoProvider.getModuleInfo(fragmentMd.fragmentType().getSpec(), services);
			moduleInfo = moduleModel.getModel();
			fragmentDependencies.addAll(moduleModel.getDependencies());
		}
		
		CommandInterfaceFragmentTypeModel fragmentModel = new CommandInterfaceFragmentTypeModel(fragmentMd.fragmentNames(), 
																								fragmentMd.hasModule(), 
																								items,
																								fragmentMd.commandType(),
																								moduleInfo);
		
		return new ModelWithDependencies<ITypeModel>(fragmentModel, fragmentDependencies);
	}

	/**
	 * Command metadata is located by the command name only; the same path scheme is used for every
	 * command kind, and only the requested metadata class differs.
	 */
	private ModelWithDependencies<ITypeModel> getUsualCommandTypeModel(QName commandName, ITypeModelFactoryServices services) {
		IProjectUsualCommandRtMetadata commandMd =  mdResolver.getRtMetadata(
				CommandMdPaths.pathForCommand(commandName),
				IProjectUsualCommandRtMetadata.class, services.getMetadataSnapshot());
		return createUsualCommandModel(commandMd, services);
	}
	
	/**
	 * Same pipeline as the other command builders. It seeds the dependencies from the command
	 * type, merges in the image's dependencies, then merges the module's dependencies if the
	 * command has a module, and finally resolves the service-contract base types and builds the
	 * model.
	 */
	private  ModelWithDependencies<ITypeModel> createUsualCommandModel(
			IProjectUsualCommandRtMetadata commandMd, ITypeModelFactoryServices services) {
		
		IValueModelFactoryServices valueModelFactoryServices = ITypeModelFactory.wrapToValueModelFactoryServices(services);
		
		// Wraps the single command type in a one-element list, so the inner specs come from just
		// that type.
		final Set<G5TypeSpec> commandDependencies = new HashSet<>(IG5Type.getInnerSpecs(ImmutableList.of(commandMd.commandType())));
		
		// The image's dependencies are merged into the same set, so the returned set covers the
		// types behind the image as well.
		ModelWithDependencies<Object> imageModel = valueModelFactory.createValueModel(commandMd.image(), valueModelFactoryServices);
		commandDependencies.addAll(imageModel.getDependencies());
		
		ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
		if (commandMd.hasModule()) {
			ModelWithDependencies<ITypeModulesModel> moduleModel = moduleInfoProvider.getModuleInfo(commandMd.commandType().getSpec(), services);
			moduleInfo = moduleModel.getModel();
			commandDependencies.addAll(moduleModel.getDependencies());
		}

		// Collects the names of the command type's base types of the service-contract kind. It
		// receives the same dependency set that is returned, after the image and module
		// dependencies are already in it.
		List<String> baseServiceContracts = Utils.getBaseTypes(commandMd.commandType(), ServiceContractG5ProjectType.class, commandDependencies);
		
		// The presentation is resolved to a plain string at build time. A presentation that is
		// neither localizable nor scalar makes the whole build fail with IllegalArgumentException.
		UsualCommandTypeModel commandModel = new UsualCommandTypeModel(commandMd.commandName(),
																	   commandMd.hasModule(),
																	   commandMd.enabled(),
																	   commandMd.visible(),
																	   commandMd.importance(),
																	   commandMd.actionSeverity(),
																	   getCommandPresentation(commandMd.commandName(), commandMd.presentation(), services),
																	   imageModel.getModel(),
																	   baseServiceContracts,
																	   moduleInfo);
		
		return new ModelWithDependencies<ITypeModel>(commandModel, commandDependencies);
	}
	
	private ModelWithDependencies<ITypeModel> getNavigationCommandTypeModel(QName commandName, ITypeModelFactoryServices services) {
		IProjectNavigationCommandRtMetadata commandMd =  mdResolver.getRtMetadata(
				CommandMdPaths.pathForCommand(commandName),
				IProjectNavigationCommandRtMetadata.class, services.getMetadataSnapshot());
		return createNavigationCommandModel(commandMd, services);
	}

	/**
	 * Same as the usual command builder, except that no base contracts are computed and the
	 * command's form type is passed to the model.
	 */
	private ModelWithDependencies<ITypeModel> createNavigationCommandModel(
			IProjectNavigationCommandRtMetadata commandMd, ITypeModelFactoryServices services) {
		
		IValueModelFactoryServices valueModelFactoryServices = ITypeModelFactory.wrapToValueModelFactoryServices(services);
		
		final Set<G5TypeSpec> commandDependencies = new HashSet<>(IG5Type.getInnerSpecs(ImmutableList.of(commandMd.commandType())));
		
		ModelWithDependencies<Object> imageModel = valueModelFactory.createValueModel(commandMd.image(), valueModelFactoryServices);
		commandDependencies.addAll(imageModel.getDependencies());
		
		ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
		if (commandMd.hasModule()) {
			ModelWithDependencies<ITypeModulesModel> moduleModel = moduleInfoProvider.getModuleInfo(commandMd.commandType().getSpec(), services);
			moduleInfo = moduleModel.getModel();
			commandDependencies.addAll(moduleModel.getDependencies());
		}

		NavigationCommandTypeModel commandModel = new NavigationCommandTypeModel(commandMd.commandName(),
																	   commandMd.hasModule(),
																	   commandMd.enabled(),
																	   commandMd.visible(),
																	   commandMd.importance(),
																	   commandMd.actionSeverity(),
																	   getCommandPresentation(commandMd.commandName(), commandMd.presentation(), services),
																	   imageModel.getModel(),
																	   commandMd.formType(),
																	   moduleInfo);
		
		return new ModelWithDependencies<ITypeModel>(commandModel, commandDependencies);
	}

	
	private ModelWithDependencies<ITypeModel> getSwitchableCommandTypeModel(QName commandName, ITypeModelFactoryServices services) {
		IProjectSwitchableCommandRtMetadata commandMd =  mdResolver.getRtMetadata(
				CommandMdPaths.pathForCommand(commandName),
				IProjectSwitchableCommandRtMetadata.class, services.getMetadataSnapshot());
		return createSwitchableCommandRtMetadata(commandMd, services);
	}

	/**
	 * Switchable commands carry two images and two presentations, one for the active state and one
	 * for the inactive state. The dependencies of both images are merged, and the model also gets
	 * the command's active flag.
	 */
	private ModelWithDependencies<ITypeModel> createSwitchableCommandRtMetadata(
			IProjectSwitchableCommandRtMetadata commandMd, ITypeModelFactoryServices services) {
			
		IValueModelFactoryServices valueModelFactoryServices = ITypeModelFactory.wrapToValueModelFactoryServices(services);
		
		final Set<G5TypeSpec> commandDependencies = new HashSet<>(IG5Type.getInnerSpecs(ImmutableList.of(commandMd.commandType())));
		
		// Each image's dependencies are added right after its model is built, so neither image's
		// types are left out of the result.
		ModelWithDependencies<Object> activeImageModel = valueModelFactory.createValueModel(commandMd.activeImage(), valueModelFactoryServices);
		commandDependencies.addAll(activeImageModel.getDependencies());
		
		ModelWithDependencies<Object> inactiveImageModel = valueModelFactory.createValueModel(commandMd.inactiveImage(), valueModelFactoryServices);
		commandDependencies.addAll(inactiveImageModel.getDependencies());
		
		ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
		if (commandMd.hasModule()) {
			ModelWithDependencies<ITypeModulesModel> moduleModel = moduleInfoProvider.getModuleInfo(commandMd.commandType().getSpec(), services);
			moduleInfo = moduleModel.getModel();
			commandDependencies.addAll(moduleModel.getDependencies());
		}

		List<String> baseServiceContracts = Utils.getBaseTypes(commandMd.commandType(), ServiceContractG5ProjectType.class, commandDependencies);
		
		SwitchableCommandTypeModel commandModel = new SwitchableCommandTypeModel(commandMd.commandName(),
																	   commandMd.hasModule(),
																	   commandMd.enabled(),
																	   commandMd.visible(),
																	   commandMd.active(),
																	   commandMd.importance(),
																	   commandMd.actionSeverity(),
																	   getCommandPresentation(commandMd.commandName(), commandMd.activePresentation(), services),
																	   activeImageModel.getModel(),
																	   getCommandPresentation(commandMd.commandName(), commandMd.inactivePresentation(), services),
																	   inactiveImageModel.getModel(),
																	   baseServiceContracts,
																	   moduleInfo);

		return new ModelWithDependencies<ITypeModel>(commandModel, commandDependencies);
	}
	
	private ModelWithDependencies<ITypeModel> getCommandWithComponentTypeModel(QName commandName, ITypeModelFactoryServices services) {
		IProjectCommandWithComponentRtMetadata commandMd =  mdResolver.getRtMetadata(CommandMdPaths.pathForCommand(commandName), IProjectCommandWithComponentRtMetadata.class, services.getMetadataSnapshot());
		return createCommandWithComponentModel(commandMd, services);
	}
	
	/**
	 * Like the usual command builder, but it collects type-contract base types instead of
	 * service-contract ones, and it also hands over the command's component type as a type set.
	 */
	private ModelWithDependencies<ITypeModel> createCommandWithComponentModel(
			IProjectCommandWithComponentRtMetadata commandMd,
			ITypeModelFactoryServices services) {

		IValueModelFactoryServices valueModelFactoryServices = ITypeModelFactory.wrapToValueModelFactoryServices(services);

		final Set<G5TypeSpec> commandDependencies = new HashSet<>(IG5Type.getInnerSpecs(ImmutableList.of(commandMd.commandType())));

		ModelWithDependencies<Object> imageModel = valueModelFactory.createValueModel(commandMd.image(), valueModelFactoryServices);
		commandDependencies.addAll(imageModel.getDependencies());

		ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
		if (commandMd.hasModule()) {
			ModelWithDependencies<ITypeModulesModel> moduleModel = moduleInfoProvider.getModuleInfo(commandMd.commandType().getSpec(), services);
			moduleInfo = moduleModel.getModel();
			commandDependencies.addAll(moduleModel.getDependencies());
		}

		// Collects base types of the TypeContractG5ProjectType kind, not the service-contract kind
		// used for the usual and switchable commands.
		List<String> baseTypeContracts = Utils.getBaseTypes(commandMd.commandType(), TypeContractG5ProjectType.class, commandDependencies);
		CommandWithComponentTypeModel commandModel = new CommandWithComponentTypeModel(commandMd.commandName(),
				commandMd.hasModule(),
				commandMd.enabled(),
				commandMd.visible(),
				commandMd.importance(),
				commandMd.actionSeverity(),
				getCommandPresentation(commandMd.commandName(), commandMd.presentation(), services),
				imageModel.getModel(),
				baseTypeContracts,
				moduleInfo,
				commandMd.componentType().asTypeSet());
		return new ModelWithDependencies<>(commandModel, commandDependencies);
	}
		
	/**
	 * Has to accept exactly the spec classes that getTypeModel dispatches on; adding a kind to one
	 * method and not the other makes getTypeModel throw for a spec this method accepted.
	 */
	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof CommandInterfaceFragmentG5ProjectType
			|| typeSpec instanceof UsualCommandG5ProjectType
			|| typeSpec instanceof SwitchableCommandG5ProjectType
			|| typeSpec instanceof ProjectNavigationCommandG5ProjectType
			|| typeSpec instanceof CommandWithComponentG5ProjectType
		;
		
	}

	/**
	 * Localizable metadata is resolved through the services and scalar metadata is returned as its
	 * value. Any other case throws with the command name in the message, including a null
	 * presentation, because instanceof is false for null.
	 */
	private String getCommandPresentation(QNames commandName, IValueRtMetadata presentationMd, 
			ITypeModelFactoryServices services) {
		if (presentationMd instanceof ILocalizableValueRtMetadata) {
			// This path always takes the localizable branch of resolveLocalizableString, since the
			// type was checked just before.
			String val = resolveLocalizableString(presentationMd, services);
			return val;
		} else if (presentationMd instanceof ScalarValueRtMetadata) {
			// Casts the scalar value straight to String without first checking that a string can
			// be assigned to it.
			return (String)((ScalarValueRtMetadata)presentationMd).value();
		}
		throw new IllegalArgumentException("Wrong presentation type for command " + commandName);//$NON-NLS-1$
	}
	
    private IProjectInfoRtMetadata project(QNames commandName, RtMetadataSnapshot mdSnapshot) {
        return mdResolver.findRtMetadata(IProjectInfoRtMetadata.getProjectPath(
                commandName.getNamespace().en().getProjectNamespace()),
                mdSnapshot);
    }
	
    /**
     * A null input gives null. Localizable metadata is resolved by the services. Scalar metadata
     * is returned only when a string can be assigned to it, and everything else throws
     * IllegalArgumentException without a message.
     */
    private static String resolveLocalizableString(IValueRtMetadata valueRtMetadata, 
    		ITypeModelFactoryServices services) {
		if (valueRtMetadata == null)
			return null;
       if (valueRtMetadata instanceof ILocalizableValueRtMetadata) {
            return services.resolveLocalizableString((ILocalizableValueRtMetadata) valueRtMetadata);
        } else if (valueRtMetadata instanceof ScalarValueRtMetadata 
                && valueRtMetadata.canValueBeAssigned(StringG5Type.INSTANCE)) {
            return (String) ((ScalarValueRtMetadata)valueRtMetadata).value();
        } else {
            throw new IllegalArgumentException();
        }
    }
	
}
