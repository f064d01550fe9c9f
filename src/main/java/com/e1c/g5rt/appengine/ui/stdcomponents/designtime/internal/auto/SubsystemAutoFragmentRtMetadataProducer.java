package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.AppUpdateConstants;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForSubsystem;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IApplyServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.SubsystemFragmentIndexRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.auto.designtime.AutoGenerationServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.CollectTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.ProduceTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.CommandInterfaceGroupValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.ICommandInterfaceGroupValueRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.ProjectCommandInterfaceFragmentRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectFragmentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectFragmentTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragmentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.IAutoTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetSubsystemCommandInterface;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.SubsystemCommandInterfaceGenerator;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Produces metadata for auto command interface fragment for subsystem.
 */
public final class SubsystemAutoFragmentRtMetadataProducer implements ISubsystemRtMetadataProducer
{
    /**
     * Builds a fragment descriptor from a target; used only on the generated route of
     * produceMetadata.
     */
    private final SubsystemCommandInterfaceGenerator generator;
    /**
     * Shared fragment producer; on the generated route it receives both the collect-time and the
     * produce-time calls.
     */
    private final ICommandInterfaceFragmentRtMetadataProducer producer;
    /**
     * Turns the type generation info into concrete project types inside getTypes.
     */
    private final IProjectTypeFactory projectTypeFactory;
    /**
     * Passed only into ProduceTimeAutoGenServices, for value objects met while producing the
     * generated fragment.
     */
    private final RtMetadataGeneratorForValueObjects generatorForValueObjects;

    @Inject
    SubsystemAutoFragmentRtMetadataProducer(SubsystemCommandInterfaceGenerator generator,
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
        return "SubAutoFragmentMdProducer"; //$NON-NLS-1$
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(SubsystemDescriptor subsystem,
        IDeclareTypeServices services)
    {
        // Exactly one type is declared per subsystem, with global visibility and client
        // environment kinds. Its names come from the same subsystemAutoFragmentTypeNames helper
        // used at collect and produce time, so the paths built there match this type.
        return Collections.singleton(DeclaredG5ProjectType.create(
            CommandInterfaceConstants.subsystemAutoFragmentTypeNames(subsystem.getNamespaceTerm()),
            VisibilityScope.GLOBAL, EnvironmentKind.CLIENT, EnvironmentKind.CLIENT,
            CommandInterfaceFragmentG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfoForSubsystem produceTypesGenerationInfo(SubsystemDescriptor subsystem)
    {
        // Returns the same info that getTypes hands to the type factory, so the declared
        // generation info and the types built later agree.
        return getTypeGenInfo(subsystem);
    }

    @Override
    public void collectMetadata(SubsystemDescriptor subsystem, ICollectTimeServices services)
    {
        // The guard keeps the namespace from being turned into a string when tracing is off.
        if (AppUpdateConstants.APP_UPDATE_LOGGER.isTraceEnabled())
        {
            AppUpdateConstants.APP_UPDATE_LOGGER.trace("Collect metadata for subsystem {}", //$NON-NLS-1$
                subsystem.getNamespace().toString());
        }

        // With no user interface, or with a user interface but no explicit items, the fragment is
        // generated and its metadata is collected now through a synthetic descriptor. With
        // explicit items only the fragment path is declared here; produceMetadata's first branch
        // builds it.
        if (subsystem.getUserInterface() == null || subsystem.getUserInterface()
            .getCommandInterfaceItems() == null)
        {
            Term fragmentTypeName = CommandInterfaceConstants.subsystemAutoFragmentTypeName(subsystem
                .getNamespaceTerm());
            CommandInterfaceFragmentDescriptor commandInterfaceFragmentDescriptor =
                CommandInterfaceFactory.eINSTANCE.createCommandInterfaceFragmentDescriptor();

            // The synthetic descriptor gets the subsystem's namespace and the single fragment
            // name, with project visibility, although the declared type is global.
            commandInterfaceFragmentDescriptor.setNamespace(subsystem.getNamespaceTerm());
            commandInterfaceFragmentDescriptor.setName(fragmentTypeName);
            commandInterfaceFragmentDescriptor.setVisibilityScope(VisibilityScope.PROJECT);

            // getTypes throws IllegalStateException if the factory yields no type, so collection
            // stops here in that case.
            Collection<IG5ProjectType> types = getTypes(subsystem, services);
            TypesForProjectElement typesForSubsystem = new TypesForProjectElement(types);
            ProjectElementDiagnosticsReporter reporter = AutoGenerationServices
                .getAutoGeneratorReporter(services);
            // The wrapper exposes the subsystem's types and the auto-generation reporter to the
            // producer, and records the paths the producer declares.
            CollectTimeAutoGenServices collectServicesForApp =
                new CollectTimeAutoGenServices(services, typesForSubsystem, reporter);

            // No extra elements are supplied; the producer works from the descriptor alone.
            producer.collectMetadata(commandInterfaceFragmentDescriptor, Collections.emptyList(),
                collectServicesForApp);
            List<RtMetadataPath> declaredFormMetadataList = collectServicesForApp.getDeclaredMetadata();

            // The wrapper only records declarations, so each recorded path is passed on to the
            // outer collector's delayed-generation list.
            for (RtMetadataPath rtMetadataPath : declaredFormMetadataList)
            {
                services.metadataCollector().declareMetadataForDelayedGeneration(rtMetadataPath);
            }
        }
        else
        {
            // Explicit-items route: the fragment path built here is the same one produceMetadata
            // compares the requested path against.
            QNames subsystemCommandInterfaceQNames = CommandInterfaceConstants.subsystemAutoFragmentTypeNames(
                subsystem.getNamespaceTerm());
            services.metadataCollector().declareMetadataForDelayedGeneration(
                IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(services
                    .applicationProjectNamespace(), subsystemCommandInterfaceQNames));

            IProjectFragmentTypeInfo typeInfo = ProjectFragmentTypeInfoBuilder.create() //
                .setFragmentNames(subsystemCommandInterfaceQNames) //
                .build();
            // The type info is stored now rather than delayed, at a path keyed by the English form
            // of the fragment name.
            services.metadataCollector().setMetadata(//
                IProjectFragmentTypeInfo.pathForFragmentType(subsystemCommandInterfaceQNames.en()), //
                typeInfo);
        }

        // A subsystem without a user interface counts as included. Only included subsystems get a
        // name-index entry that maps the namespace to the auto fragment name.
        if (subsystem.getUserInterface() == null //
            || subsystem.getUserInterface().getIncludeInAutoInterface())
        {
            QNames autoFragmentQNames = CommandInterfaceConstants //
                .subsystemAutoFragmentTypeNames(subsystem.getNamespaceTerm());
            services.metadataCollector().setMetadata(//
                NameIndexMetadataPaths.subsystemFragment(subsystem.getNamespace()), //
                SubsystemFragmentIndexRtMetadataBuilder.create() //
                    .setFragmentQName(autoFragmentQNames) //
                    .setVisibilityScope(VisibilityScope.PROJECT) //
                    .setIncludedInCommandInterface(subsystem.getUserInterface() == null //
                        || subsystem.getUserInterface().getIncludeInAutoInterface().booleanValue()) //
                    .setNs(subsystem.getNamespace()) //
                    .build());
        }
    }

    @Override
    public void produceMetadata(RtMetadataPath path, SubsystemDescriptor subsystem,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Same trace guard as in collectMetadata, here also covering the requested path.
        if (AppUpdateConstants.APP_UPDATE_LOGGER.isTraceEnabled())
        {
            AppUpdateConstants.APP_UPDATE_LOGGER.trace("Collect metadata for subsystem {} for path {}", //$NON-NLS-1$
                subsystem.getNamespace().toString(), path.toString());
        }

        // Computed exactly as in collectMetadata, so the equality test below recognises the path
        // declared on the explicit-items route.
        QNames subsystemCommandInterfaceQNames = CommandInterfaceConstants.subsystemAutoFragmentTypeNames(
            subsystem.getNamespaceTerm());

        RtMetadataPath subsystemCommandInterfaceFragmentPath = IProjectCommandInterfaceFragmentRtMetadata
            .pathForFragment(services.applicationProjectNamespace(), subsystemCommandInterfaceQNames);

        // Types are rebuilt from the same generation info that declareTypes and collectMetadata
        // use.
        Collection<IG5ProjectType> types = getTypes(subsystem, services);
        // getOnlyElement throws if the factory returned more than one type; only one is declared
        // for the subsystem.
        IG5ExtendableType subsystemAutoFragmentType = (IG5ExtendableType) Iterables.getOnlyElement(types);

        // Without a user interface there is no image, and getSubsystemPresentation falls back to
        // a presentation derived from the subsystem name.
        IValueRtMetadata imageValueMd = subsystem.getUserInterface() == null ? null
            : CommandInterfaceProducer.produceImage(
            subsystem.getUserInterface().getImage(), subsystem.getUserInterface(),
            ProjectPackage.Literals.ICOMMAND_INTERFACE_ITEM__IMAGE,
            Collections.singleton(EnvironmentTypes.WEB_CLIENT), services);

        // Comes from the user interface when it is set and non-empty, otherwise it is derived from
        // the subsystem name.
        String presentation = getSubsystemPresentation(subsystem);

        // The first branch needs both the fragment path and explicit items. Any other path, or a
        // subsystem without explicit items, goes to the generated route below.
        if (path.equals(subsystemCommandInterfaceFragmentPath) //
            && subsystem.getUserInterface() != null //
            && subsystem.getUserInterface().getCommandInterfaceItems() != null)
        {
            // A data-bindings module is built for the fragment type, which matches
            // setHasModule(true) below.
            ISystemModuleBuilder bindingsModuleBuilder = services //
                .createDataBindingsModule(subsystemAutoFragmentType, null,
                    services.getSubsystemsContext(subsystem.getNamespace(), null));

            // The explicit items are wrapped in a single submenu group that carries the
            // subsystem's presentation and image; see produceItems.
            IProjectCommandInterfaceFragmentRtMetadata fragmentMd = ProjectCommandInterfaceFragmentRtMetadataBuilder
                .create() //
                .setFragmentNames(subsystemCommandInterfaceQNames) //
                .setFragmentType(subsystemAutoFragmentType) //
                .setItems(produceItems(subsystem, services, imageValueMd, presentation)) //
                .setHasModule(true) //
                .setIncludeInAutoInterface(
                    subsystem.getUserInterface().getIncludeInAutoInterface()) //
                .setCommandType(CommandG5Type.INSTANCE.asTypeSet()) //
                .build();
            // The bindings module's metadata is generated and saved before the fragment metadata
            // is stored.
            bindingsModuleBuilder.generateAndSaveMd(services);

            services.metadataCollector().setMetadata(//
                IProjectCommandInterfaceFragmentRtMetadata.pathForFragment(//
                    services.applicationProjectNamespace(), subsystemCommandInterfaceQNames), //
                fragmentMd);
        }
        else
        {
            // Records that this metadata depends on the subsystem's command metadata hierarchy.
            services.dataProvider().setRtMetadataHierarchyDependency(
                CommandMdPaths.pathForSubsystem(subsystem.getNamespace()));

            // The same UUID as in the type generation info, because both derive it from the
            // namespace string.
            UUID subsystemFragmentId = getSubsystemUuid(subsystem);
            // formatImage returns null for an undefined image and throws IllegalStateException for
            // value kinds it does not know.
            String image = imageValueMd == null ? null : formatImage(imageValueMd);

            // The target bundles everything the generator needs: fragment names, namespace,
            // subsystems context, language alias, fragment id, presentation and image.
            TargetSubsystemCommandInterface target = new TargetSubsystemCommandInterface(
                subsystemCommandInterfaceQNames, subsystem.getNamespace(),
                services.getSubsystemsContext(subsystem.getNamespace(), null), services.langAlias(),
                subsystemFragmentId, presentation, image);

            IUIGenerationServices generationServices = new AutoGenerationServices(services);
            // The generated descriptor stands in for a user-written one and is passed to the
            // shared producer together with the requested path.
            CommandInterfaceFragmentDescriptor subsystemFragment = generator.generate(target,
                generationServices);

            TypesForProjectElement typesForProjectElement = new TypesForProjectElement(types);
            ProjectElementDiagnosticsReporter reporter = AutoGenerationServices
                .getAutoGeneratorReporter(services);
            // Mirrors the collect-time wrapper and adds the value-object generator for produce
            // time.
            ProduceTimeAutoGenServices produceServicesForSubsystemFragment =
                new ProduceTimeAutoGenServices(services, typesForProjectElement, reporter,
                    generatorForValueObjects);

            producer.produceMetadata(path, subsystemFragment, Collections.emptyList(),
                produceServicesForSubsystemFragment);
        }
    }

    /**
     * Builds the project types for the subsystem's fragment from one type generation info.
     * Standard types are looked up by id and by name under the current compatibility mode. An
     * empty result map, or an empty collection for this info, raises IllegalStateException naming
     * the fragment type.
     */
    @NotNull
    private Collection<IG5ProjectType> getTypes(SubsystemDescriptor subsystemDescriptor,
        IApplyServices applyServices)
    {
        ITypeGenInfo typeGenInfo = getTypeGenInfo(subsystemDescriptor);
        G5CompatibilityMode cmptMode = applyServices.compatibilityMode();
        Map<ITypeGenInfo, Collection<IG5ProjectType>> typesRes = projectTypeFactory.createTypes(
            Collections.singleton(typeGenInfo),
            id -> applyServices.stdTypesProvider().findTypeById(id, cmptMode),
            name -> applyServices.stdTypesProvider().findType(name, cmptMode, null), cmptMode);
        if (typesRes.isEmpty())
        {
            throw new IllegalStateException("Type was not created for object: " + //$NON-NLS-1$
                CommandInterfaceConstants.subsystemAutoFragmentTypeName(subsystemDescriptor
                    .getNamespaceTerm()));
        }

        Collection<IG5ProjectType> types = typesRes.get(typeGenInfo);
        if (types.isEmpty())
        {
            throw new IllegalStateException("Type was not created for object: " + //$NON-NLS-1$
                CommandInterfaceConstants.subsystemAutoFragmentTypeName(subsystemDescriptor
                    .getNamespaceTerm()));
        }
        return types;
    }

    @NotNull
    private UUID getSubsystemUuid(SubsystemDescriptor subsystem)
    {
        // UUID.nameUUIDFromBytes yields a name-based (MD5, version 3) UUID from the UTF-8 bytes of
        // the namespace string. The same namespace therefore always gives the same id, on every
        // call and in both phases.
        return UUID.nameUUIDFromBytes(subsystem.getNamespace().asString().getBytes(StandardCharsets.UTF_8));
    }

    @NotNull
    private ITypeGenInfoForSubsystem getTypeGenInfo(SubsystemDescriptor subsystem)
    {
        // Generation info: the namespace UUID as a string, the English term of the auto subsystem
        // element type, the namespace, the fragment name and global scope.
        return AutoCommandInterfaceSubsystemFragmentTypeGenInfoBuilder //
            .create() //
            .setUuid(getSubsystemUuid(subsystem).toString()) //
            .setCfgObjectType(IAutoTypesFactory.AUTO_COMMAND_INTERFACE_SUBSYSTEM_PROJECT_ELEMENT_TYPE_TERM //
                .en())
            .setNamespace(subsystem.getNamespaceTerm()) //
            .setName(CommandInterfaceConstants.subsystemAutoFragmentTypeName(subsystem.getNamespaceTerm())) //
            .setScope(VisibilityScope.GLOBAL) //
            .build();
    }

    /**
     * Falls back to a presentation built from the subsystem name when there is no user interface,
     * or when its presentation is null or empty. For example, a user interface whose presentation
     * is "" takes the name-derived fallback.
     */
    private String getSubsystemPresentation(SubsystemDescriptor subsystem)
    {
        return subsystem.getUserInterface() == null
            || Strings.isNullOrEmpty(subsystem.getUserInterface().getPresentation())
            ? PresentationUtils.toPresentation(subsystem.getNamespace().getSubsystemName())
            : subsystem.getUserInterface().getPresentation();
    }

    /**
     * Called only when the user interface and its command interface items are non-null. The result
     * is an array of one group value whose items are commands, or fragments and groups specialised
     * to the command type.
     */
    private IValueRtMetadata produceItems(SubsystemDescriptor subsystem,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, //
        IValueRtMetadata groupImageValueMd, String groupPresentation)
    {
        SubsystemInterfaceDescriptor fragment = subsystem.getUserInterface();
        G5TypeSet itemTypeSet = G5TypeSet.typeSet(CommandG5Type.INSTANCE,
            CommandInterfaceFragmentG5Type.INSTANCE.specialize(CommandG5Type.INSTANCE.asTypeSet()),
            CommandInterfaceGroupG5Type.INSTANCE.specialize(CommandG5Type.INSTANCE.asTypeSet()));
        G5GenType arrayType = ArrayG5Type.of(itemTypeSet);

        IValueRtMetadata items = null;
        // Values are produced for the web client only, with data bindings allowed.
        if (fragment.getCommandInterfaceItems() != null)
        {
            items = services.produceValueMetadata(fragment.getCommandInterfaceItems(), fragment, //
                ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR__COMMAND_INTERFACE_ITEMS,
                arrayType.asTypeSet(), Collections.singleton(EnvironmentTypes.WEB_CLIENT), //
                DataBindingsPolicy.allowed());
        }
        // If value production returns null, the group gets an empty array of the same item types
        // instead of a null items value.
        if (items == null)
        {
            items = CollectionValueRtMetadata.empty(ArrayG5Type.INSTANCE.specialize(itemTypeSet));
        }

        // The group is always enabled and visible, has normal importance and is shown as a
        // submenu. Its presentation and image are the subsystem's own.
        ICommandInterfaceGroupValueRtMetadata groupCommandRtMetadata = CommandInterfaceGroupValueRtMetadataBuilder
            .create() //
            .setCommandType(CommandG5Type.INSTANCE.asTypeSet()) //
            .setPresentation(ScalarValueRtMetadata.of(groupPresentation)) //
            .setImage(groupImageValueMd) //
            .setItems(items) //
            .setEnabled(ScalarValueRtMetadata.of(true)) //
            .setVisible(ScalarValueRtMetadata.of(true)) //
            .setImportance(ScalarValueRtMetadata.of(CommandImportanceG5Enum.NORMAL)) //
            .setDisplayKind(ScalarValueRtMetadata.of(CommandInterfaceGroupDisplayKindG5Enum.SUBMENU)) //
            .build();
        return CollectionValueRtMetadata.of(arrayType, groupCommandRtMetadata);
    }

    /**
     * Converts image metadata to a string. A project resource becomes its namespace string, then
     * "::", then its local link; for example a namespace "a" and a local link "b" give "a::b". A
     * scalar holding the undefined value gives null, and any other value kind raises
     * IllegalStateException.
     */
    @Nullable
    private static String formatImage(IValueRtMetadata valueMd)
    {
        if (valueMd instanceof IProjectResourceValueRtMetadata)
        {
            IProjectResourceValueRtMetadata cfgResourceMd = (IProjectResourceValueRtMetadata) valueMd;
            return cfgResourceMd.namespace().asString() + "::" + cfgResourceMd.localLink(); //$NON-NLS-1$
        }

        if (valueMd instanceof ScalarValueRtMetadata //
            && ((ScalarValueRtMetadata) valueMd).value() == UndefinedG5Type.VALUE_INSTANCE)
        {
            return null;
        }

        throw new IllegalStateException();
    }

}
