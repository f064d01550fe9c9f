/*
 * Supplies the runtime metadata for the auto application of an application project. Each of the
 * four project methods (declareTypes, produceTypesGenerationInfo, collectMetadata,
 * produceMetadata) first checks that the project is an APPLICATION with a non-empty namespace, and
 * otherwise returns an empty list, null or nothing. At collect time it builds an in-memory
 * component descriptor with the fixed AUTO_APPLICATION_ID. It resolves the project types for that
 * descriptor and registers every metadata path the UI component producer declares for delayed
 * generation. At produce time it builds the descriptor again through the application generator and
 * hands the requested path to the same producer. The only state kept between calls is the injected
 * collaborators and the shared id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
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
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.AutoSubsystem;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IMdUiFacadeInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentComponentsG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentContextG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.auto.designtime.AutoGenerationServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.CollectTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.ProduceTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.IAutoTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoApplicationTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.UIGeneratorHelper;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.ApplicationComponentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetApplication;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsFactory;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.yaml.conversion.YamlStringValueConverter;
import com.eatthepath.uuid.FastUUID;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.Lists;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Builds Auto-application RT metadata used for delayed form collection.
 */
public final class AutoApplicationRtMetadataProducer implements IProjectRtMetadataProducer {

    /**
     * One fixed id ties all phases to the same element: it is the descriptor id at collect time,
     * the uuid string in the type generation info, and the last argument of TargetApplication at
     * produce time.
     */
    public static final UUID AUTO_APPLICATION_ID = FastUUID.parseUUID("43e1d879-76f4-4152-a8d0-ff22bbec4128"); //$NON-NLS-1$
    private final ApplicationComponentGenerator generator;
    private final UserUiComponentRtMetadataProducer producer;

    private final IProjectTypeFactory projectTypeFactory;
    private final RtMetadataGeneratorForValueObjects generatorForValueObjects;

    /**
     * The constructor is package-private, so instances come from the injection factory in this
     * package; it only stores the four collaborators.
     */
    @Inject
    AutoApplicationRtMetadataProducer(ApplicationComponentGenerator generator,
            UserUiComponentRtMetadataProducer producer, IProjectTypeFactory projectTypeFactory,
            RtMetadataGeneratorForValueObjects generatorForValueObjects) {
        this.generator = generator;
        this.producer = producer;
        this.projectTypeFactory = projectTypeFactory;
        this.generatorForValueObjects = generatorForValueObjects;
    }

    @Override
    public String getKey() {
        // The registration key differs from the toString text, so the two strings must not be
        // treated as interchangeable.
        return "AutoApplicationMdProducer"; //$NON-NLS-1$
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(ProjectDescriptor project, IDeclareTypeServices services) {
        // Projects of any other kind, or with an empty namespace, get no auto application types at
        // all.
        if (project.getProjectKind() != ProjectKind.APPLICATION || project.getNamespace().isEmpty()) {
            return Collections.emptyList(); // this is is not application project
        }
        // Every declared type name starts from this qualified name, so the component and context
        // type names share the project namespace.
        QNames autoAppName = QNames.create(project.getNamespace(), AutoSubsystem.AUTO_APPLICATION_NAME);
        // Three types are declared: the application itself (CLIENT for both environment
        // arguments), its components type (CLIENT, then null), and its context type (SERVER, then
        // null).
        return Lists.of(DeclaredG5ProjectType.create(
                // auto application
                autoAppName, VisibilityScope.GLOBAL, EnvironmentKind.CLIENT, EnvironmentKind.CLIENT,
                InterfaceComponentG5ProjectType.TYPE_CLASS),
                DeclaredG5ProjectType
                        .create(
                                // application components
                                InterfaceComponentComponentsG5ProjectType.createTypeQNames(autoAppName),
                                VisibilityScope.GLOBAL, EnvironmentKind.CLIENT, null,
                                InterfaceComponentComponentsG5ProjectType.TYPE_CLASS),
                DeclaredG5ProjectType.create(
                        // application context
                        InterfaceComponentContextG5ProjectType.createTypeQNames(autoAppName), VisibilityScope.GLOBAL,
                        EnvironmentKind.SERVER, null, InterfaceComponentContextG5ProjectType.TYPE_CLASS));

    }

    @Override
    public ITypeGenInfoForProject produceTypesGenerationInfo(ProjectDescriptor project) {
        // This method returns null, not an empty info, for non-application projects; the other
        // entry points use an empty list or a plain return.
        if (project.getProjectKind() != ProjectKind.APPLICATION || project.getNamespace().isEmpty()) {
            return null; // this is is not application project
        }
        // The scope here is GLOBAL. getTypeGenInfo builds the same info with GLOBAL scope for the
        // types used during collection and production.
        return AutoApplicationTypeGenInfoBuilder.create()
                .setCfgObjectType(IAutoTypesFactory.AUTO_APPLICATION_PROJECT_ELEMENT_TYPE_TERM.en())
                .setBaseTypeName(StandardClientApplicationWithSectionsG5Type.TYPE_QNAMES.en())
                .setName(AutoSubsystem.AUTO_APPLICATION_NAME)
                .setNamespace(NamespaceTerm.create(project.getNamespace()))
                .setScope(VisibilityScope.GLOBAL).setUuid(AUTO_APPLICATION_ID.toString()).build();
    }

    // ClientForm collection

    @Override
    public void collectMetadata(ProjectDescriptor projectDescriptor, ICollectTimeServices services) {
        // Same guard as the other entry points; without it the namespace-qualified names below
        // would be built from an empty namespace.
        if (projectDescriptor.getProjectKind() != ProjectKind.APPLICATION
                || projectDescriptor.getNamespace().isEmpty()) {
            return; // is not application project
        }
        // The descriptor exists only for this collection pass and is not kept; produceMetadata
        // builds its own.
        UserUiComponentDescriptor application = UIComponentFactory.eINSTANCE.createUserUiComponentDescriptor();
        application.setId(AUTO_APPLICATION_ID);
        application.setNamespace(NamespaceTerm.create(projectDescriptor.getNamespace()));
        application.setName(AutoSubsystem.AUTO_APPLICATION_NAME);
        application.setVisibilityScope(VisibilityScope.GLOBAL);
        application.setBaseType(StandardClientApplicationWithSectionsG5Type.INSTANCE);
        // The descriptor both has the standard sections application as base type and inherits a
        // fresh instance of it.
        application.setInherits(
                StandardClientApplicationWithSectionsFactory.eINSTANCE.createStandardClientApplicationWithSectionsInstance());
        // Throws IllegalStateException if the type factory produces no types for the auto
        // application.
        Collection<IG5ProjectType> types = getProjectTypes(projectDescriptor, services);
        TypesForProjectElement typesForApp = new TypesForProjectElement(types);

        ProjectElementDiagnosticsReporter reporter = AutoGenerationServices.getAutoGeneratorReporter(services);
        // Wrapping the services ties collection to the resolved types and the auto-generator
        // reporter, and the wrapper records each path declared during collection.
        CollectTimeAutoGenServices collectServicesForApp = new CollectTimeAutoGenServices(services, typesForApp,
                reporter);
        producer.collectMetadataForAutoApplication(application, "#", collectServicesForApp); //$NON-NLS-1$
        // Each path declared during collection is registered for delayed generation instead of
        // being produced here.
        List<RtMetadataPath> declaredFormMetadataList = collectServicesForApp.getDeclaredMetadata();
        for (RtMetadataPath rtMetadataPath : declaredFormMetadataList) {
            services.metadataCollector().declareMetadataForDelayedGeneration(rtMetadataPath);
        }
    }

    // Produce

    @Override
    public void produceMetadata(RtMetadataPath path, ProjectDescriptor project, IProduceTimeServices services) {
        if (project.getProjectKind() != ProjectKind.APPLICATION || project.getNamespace().isEmpty()) {
            return; // this is is not application project
        }
        // The descriptor is rebuilt by the generator on every call rather than reused from
        // collectMetadata, so nothing is carried over between the two phases.
        UserUiComponentDescriptor application = getAutoApplicationDescriptor(project, services);
        Collection<IG5ProjectType> types = getProjectTypes(project, services);
        TypesForProjectElement typesForApp = new TypesForProjectElement(types);
        ProjectElementDiagnosticsReporter reporter = AutoGenerationServices.getAutoGeneratorReporter(services);
        ProduceTimeAutoGenServices produceServicesForApp = new ProduceTimeAutoGenServices(services, typesForApp,
                reporter, generatorForValueObjects);
        // No extra elements are passed, so only the auto application descriptor and the requested
        // path drive production.
        producer.produceMetadata(path, application, Collections.emptyList(), produceServicesForApp);
    }

    // Helper methods

    @NotNull
    private Collection<IG5ProjectType> getProjectTypes(ProjectDescriptor project, IApplyServices applyServices) {
        // This is the same generation info as produceTypesGenerationInfo returns, so collect and
        // produce resolve the same types.
        ITypeGenInfo typeGenInfo = getTypeGenInfo(project);
        G5CompatibilityMode cmptMode = applyServices.compatibilityMode();
        // Standard types are looked up both by id and by name under the one compatibility mode of
        // the current services; the name lookup passes null as its third argument.
        Map<ITypeGenInfo, Collection<IG5ProjectType>> typesRes = projectTypeFactory.createTypes(
                Collections.singleton(typeGenInfo),
                id -> applyServices.stdTypesProvider().findTypeById(id, cmptMode),
                name -> applyServices.stdTypesProvider().findType(name, cmptMode, null), cmptMode);

        // Two checks keep a failure from surfacing later: the factory may return an empty map, or
        // an empty collection for this info; both raise the same IllegalStateException.
        if (typesRes.isEmpty()) {
            throw new IllegalStateException(
                    "Type was not created for object: " + AutoSubsystem.AUTO_APPLICATION_NAME.en()); //$NON-NLS-1$
        }
        Collection<IG5ProjectType> types = typesRes.get(typeGenInfo);
        if (types.isEmpty()) {
            throw new IllegalStateException(
                    "Type was not created for object: " + AutoSubsystem.AUTO_APPLICATION_NAME.en()); //$NON-NLS-1$
        }
        return types;
    }

    private UserUiComponentDescriptor getAutoApplicationDescriptor(ProjectDescriptor project,
            IProduceTimeServices services) {
        // The target carries the namespace-qualified name, the auto namespace context, the default
        // language alias, and the inherited project title escaped with aliases disabled. It also
        // carries the fragment path, a root fragment name derived from the namespace, and the
        // shared fixed id.
        TargetApplication target = new TargetApplication(
                QNames.create(project.getNamespace(), AutoSubsystem.AUTO_APPLICATION_NAME),
                AutoSubsystem.AUTO_APPLICATION_NS_CONTEXT, LangAlias.DEFAULT,
                new YamlStringValueConverter().toEscapedStringWithAliasesDisabled(
                        UIGeneratorHelper.inheritProjectTitle(services)),
                getAutoAppPath(services),
                AutoSubsystem.createAutoCommandInterfaceRootFragmentName(project.getNamespace()),
                AUTO_APPLICATION_ID);
        // The produce services are wrapped in AutoGenerationServices for the generator; the
        // returned descriptor is what produceMetadata passes on.
        return generator.generate(target, new AutoGenerationServices(services));
    }

    // Set path of _auto fragment as "" if there is no other fragment
    private String getAutoAppPath(IProduceTimeServices services) {
        Collection<RtMetadataObject<IMdUiFacadeInfo>> facades = services.dataProvider()
                .getObjectsTree(IMdUiFacadeInfo.ROOT_FOR_USER_DEFINED, IMdUiFacadeInfo.class);
        // The path is "_auto" only when some user-defined UI facade already has an empty path. For
        // example, facade paths "" and "sales" give "_auto", while only "sales", or no facades at
        // all, give "".
        if (StreamSupport.stream(facades).anyMatch(t -> t.getMetadata().getPath().isEmpty())) {
            return "_auto"; //$NON-NLS-1$
        }
        return ""; //$NON-NLS-1$
    }

    /**
     * There is no project-kind guard here; both callers run it only after their own guard has
     * passed.
     */
    private ITypeGenInfo getTypeGenInfo(ProjectDescriptor project) {
        return AutoApplicationTypeGenInfoBuilder.create()
                .setCfgObjectType(IAutoTypesFactory.AUTO_APPLICATION_PROJECT_ELEMENT_TYPE_TERM.en())
                .setBaseTypeName(StandardClientApplicationWithSectionsG5Type.TYPE_QNAMES.en())
                .setName(AutoSubsystem.AUTO_APPLICATION_NAME)
                .setNamespace(NamespaceTerm.create(project.getNamespace()))
                .setScope(VisibilityScope.GLOBAL).setUuid(AUTO_APPLICATION_ID.toString())
                .build();
    }

    @Override
    public String toString() {
        // The fixed text matches the simple class name; it is not the registration key.
        return "AutoApplicationRtMetadataProducer"; //$NON-NLS-1$
    }

}
