/*
 * Dagger subcomponent in application scope that assembles IDE-side application services from the
 * ApplicationCommonDesktopServices and ApplicationServices modules and exposes them as provision
 * methods. Callers obtain a service by invoking the matching method on a container instance.
 * Bindings marked application scope are created once per container and shared across its methods.
 * For example, the metadata resolver here and the resolver that other services receive are the
 * same IDERtMetadataResolver. Each method is keyed by its full return type, including generic
 * arguments.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.impl.ui.preview.serialization.IDEClientServerSerializationService;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementYamlSourceFilesGenerator;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.IProjectModelExtensionsProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.reporting.designtime.IReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.ApplicationComponentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.feature.common.desktop.ApplicationCommonDesktopServices;
import com.e1c.g5rt.types.IG5Type;

import dagger.Subcomponent;

/**
 * The scope annotation lets application-scoped provider methods in the listed modules be cached
 * for the lifetime of one container instance.
 */
@ApplicationScope
@Subcomponent(
    modules = {
        ApplicationCommonDesktopServices.class,
        ApplicationServices.class
    }
)
interface ApplicationContainer {

    /**
     *
     * @return точка для применения изменений из IDE
     */
    IDEProjectApplier getProjectApplier();

    /**
     * Создает и единожды инициализирует менеджер кешей метаданных
     *
     * @return менеджер кешей метаданных
     */
    IMdCachesManager cachesManager();

    /**
     * Создает и единожды инициализирует кеш IDE
     *
     * @return кеш IDE
     */
    IDEMdCache mdCache();

    // The remaining methods add no logic. Each returns whatever its module binding provides for
    // that exact type.
    IProjectTypesService projectTypesService();

    ILocalizedStringValueResolver localizedStringValueResolver();

    IDEClientServerSerializationService ideClientServerSerializationService();

    IAnsEntityConverterService ansEntityConverterService();

    IBslCtEnvironmentResolver environmentResolver();

    IBslCtGlobalContextResolver globalContextResolver();

    // ApplicationServices binds this interface to IDERtMetadataResolver, so this returns the same
    // scoped instance that IDETypesStorage and other dependents use.
    IRtMetadataResolver metadataResolver();

    ITypeResolver typeResolver();

    ITypeHandlersProvider typeHandlersProvider();

    INamespaceRegistryResolver nsRegistryResolver();

    // The same type is exposed again by layoutResolver below. Both methods are satisfied by the
    // one binding for IStructureLayoutResolver.
    IStructureLayoutResolver structureLayoutResolver();

    BslLiteralBinderProvider literalBinderProvider();

    BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider();

    IProjectReader projectReader();

    IRtMetadataGenerator metadataGenerator();

    // The IG5Type type argument is part of the lookup key, so the module binding must declare
    // exactly IStructuralValueFactoryProvider<IG5Type>.
    IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider();

    IProjectInfoResolver projectInfoResolver();

    ISubsystemsInfoResolver subsystemsInfoResolver();

    IPredefinedSubsystemsProvider predefinedSubsystemsProvider();

    // The YAML reader, source generator and model factory are exposed separately so callers can
    // read project elements from YAML or write them back.
    ProjectElementFromYamlReader projectElementFromYamlReader();

    ProjectElementYamlSourceFilesGenerator projectElementYamlSourceFilesGenerator();

    XYamlModelFactory xyamlModelFactory();

    IProjectElementModelProvider projectElementModelProvider();

    IProjectModelExtensionsProvider projectModelExtensionsProvider();

    // The object-form and list-form generators share a raw type and are told apart only by their
    // form-instance type argument.
    IEntityFormGenerator<ObjectFormInstance> objectFormGenerator();

    IEntityFormGenerator<ListFormInstance> listFormGenerator();

    CommandInterfaceRootFragmentGenerator commandInterfaceGenerator();

    ApplicationComponentGenerator applicationComponentGenerator();

    IReportFormGenerator reportFormGenerator();

    // Returns the same binding as structureLayoutResolver above.
    IStructureLayoutResolver layoutResolver();

    IClientEntityService clientEntityService();

    IDescendantTypeResolver descendantTypesResolver();

    // Last provision method. Adding a method here requires a binding for its type in one of the
    // two modules, otherwise the container cannot be built.
    IStorableTypesProvider storableTypesProvider();
}
