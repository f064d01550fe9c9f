package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceIdeValueModelFactoryPart;
import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceRefIdeValueModelFactoryPart;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary.PreviewSerializationSupportPart;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.internal.AnnotationClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementYamlSourceFilesGenerator;
import com.e1c.g5rt.appengine.core.designtime.spi.IEClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.EnumerationDataTypeProcessor;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypeFactory_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.SystemLocalizableStringProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionsProvider;
import com.e1c.g5rt.appengine.core.prjresources.internal.serialization.ResourceSerializationSupport;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts.UiComponentInstanceValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization.UiComponentsModelSerializationSupport;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UserUiComponentProjectTypeFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstanceMetadataProducerFacade_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstanceMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.LocalizableValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.SysLocalizableValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization.CoreUiSharedClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypesFactory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportValueModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.serialization.ReportModelSerializationSupport;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandInterfaceModelSerializationSupport;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.ProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoFormTypesFactory_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.component.MetadataUiStdComponentsCommonServices_FactoriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.ApplicationComponentGenerator;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization.BslModelSerializationSupport;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
final class DaggerProcessComponent {
  /**
   * This component keeps nine service components supplied from outside and builds, through
   * providers, the parts it needs. Each set helper assembles a fresh immutable set from those
   * providers.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * These nine components are fixed at construction and never replaced.
     */
    private final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices;

    private final ProcessEsbDesigntimeServices processEsbDesigntimeServices;

    private final ProcessMddCommonServices processMddCommonServices;

    private final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices;

    private final ProcessServices processServices;

    private final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices;

    private final ProcessCoreDesigntimeServices processCoreDesigntimeServices;

    private final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices;

    private final ProcessDataLayerCommonServices processDataLayerCommonServices;

    /**
     * This field and the provider fields below are set after the final fields, during the
     * initialize steps. They are null until then.
     */
    private Provider<IPredefinedSubsystemsProviderPart> stdSubsystemProvider2;

    private Provider<IPredefinedSubsystemsProviderPart> sysSubsystemProvider2;

    private Provider<ColorETypeInfoProvider> colorETypeInfoProvider;

    private Provider<AutoETypeInfoProvider> autoETypeInfoProvider;

    private Provider<ResourcesETypeInfoProvider> resourcesETypeInfoProvider;

    private Provider<IEventMetadataProvider> eventMetadataProvider;

    private Provider<IEventMetadataProvider> eventMetadataProvider2;

    private Provider<IEventMetadataProvider> eventMetadataProvider3;

    private Provider<IEventMetadataProvider> eventMetadataProvider4;

    private Provider<IEventMetadataProvider> eventMetadataProvider5;

    private Provider<IEventMetadataProvider> eventMetadataProvider6;

    private Provider<EnumerationDataTypeProcessor> enumerationDataTypeProcessorProvider;

    private Provider<AnnotationClassProcessor> annotationClassProcessorProvider;

    private Provider<ProhibitedPropertiesProvider> prohibitedPropertiesProvider;

    private Provider<IProhibitedPropertiesProvider> prohibitedPropertiesProvider2;

    private Provider<Set<IProjectTypeFactoryPart>> setOfIProjectTypeFactoryPartProvider;

    private Provider<IAutoUiTemplateService> autoUiTemplateServiceProvider2;

    private Provider<Set<IUiComponentInstanceRtMetadataProducer>> uiCompInstanceRtMdProducersProvider;

    /**
     * The value model factory parts are held both as concrete types and as IValueModelFactoryPart
     * views. The paired fields below follow that same split.
     */
    private Provider<Set<IValueModelFactoryPart<?, ?>>> valueModelFactoriesProvider;

    private Provider<LocalizableValueModelFactoryPart> localizableValueModelFactoryPartProvider;

    private Provider<IValueModelFactoryPart<?, ?>> localizableValueModelFactoryProvider;

    private Provider<SysLocalizableValueModelFactoryPart> sysLocalizableValueModelFactoryPartProvider;

    private Provider<IValueModelFactoryPart<?, ?>> systemlocalizableValueModelFactoryProvider;

    private Provider<UiComponentInstanceValueModelFactoryPart> uiComponentInstanceValueModelFactoryPartProvider;

    private Provider<IValueModelFactoryPart<?, ?>> componentInstanceModelFactoryProvider;

    private Provider<ReportValueModelFactoryPart> reportValueModelFactoryPartProvider;

    private Provider<IValueModelFactoryPart<?, ?>> reportValueModelFactoryPartProvider2;

    private Provider<ProjectResourceIdeValueModelFactoryPart> projectResourceIdeValueModelFactoryPartProvider;

    private Provider<IValueModelFactoryPart<?, ?>> cfgResourceValueModelFactoryPartProvider;

    private Provider<ProjectResourceRefIdeValueModelFactoryPart> projectResourceRefIdeValueModelFactoryPartProvider;

    private Provider<IValueModelFactoryPart<?, ?>> cfgResourceRefValueModelFactoryPartProvider;

    private Provider<ISystemLocalizableStringProviderPart> entityStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> documentStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> settingsStorageStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> inforegStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> accRegStringsProvider;

    private Provider<ISystemLocalizableStringProviderPart> exchangePlanStringsProvider;

    private Provider<SystemLocalizableStringProvider> systemLocalizableStringProvider;

    /**
     * Each serialization support also has a typed provider paired with an
     * IProcessClientServerSupportPart provider.
     */
    private Provider<IProcessClientServerSupportPart> datalayerClientServerSupportPartProvider;

    private Provider<Set<IProcessClientServerSupportPart>> serializationSupportsProvider;

    private Provider<UiComponentsModelSerializationSupport> uiComponentsModelSerializationSupportProvider;

    private Provider<IProcessClientServerSupportPart> componentsModelSerializationSupportProvider;

    private Provider<CommandInterfaceModelSerializationSupport> commandInterfaceModelSerializationSupportProvider;

    private Provider<IProcessClientServerSupportPart> commandInterfaceModelClientServerSupportProvider;

    private Provider<CoreUiSharedClientServerSupportPart> coreUiSharedClientServerSupportPartProvider;

    private Provider<IProcessClientServerSupportPart> coreUiSerializationSupportPartProvider;

    private Provider<BslModelSerializationSupport> bslModelSerializationSupportProvider;

    private Provider<IProcessClientServerSupportPart> bslModelSerializationSupportProvider2;

    private Provider<ResourceSerializationSupport> resourceSerializationSupportProvider;

    private Provider<ReportModelSerializationSupport> reportModelSerializationSupportProvider;

    private Provider<IProcessClientServerSupportPart> reportModelSerializationSupportProvider2;

    private Provider<PreviewSerializationSupportPart> previewSerializationSupportPartProvider;

    private Provider<IProcessClientServerSupportPart> ideSerializationSupportProvider;

    private Provider<IAnsEntityConverterService> getReportConverterServiceProvider;

    private Provider<ProjectElementYamlSourceFilesGenerator> projectElementYamlSourceFilesGeneratorProvider;

    private Provider<ProjectModelExtensionsProvider> projectModelExtensionsProvider;

    /**
     * Every parameter has a distinct type, so passing them in the wrong order fails to compile.
     * Null values are stored as they are, with no check here.
     */
    private ProcessComponentImpl(ProcessMddCommonServices processMddCommonServicesParam,
        ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
        ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
        ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
        ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
        ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
        ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
        ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
        ProcessServices processServicesParam) {

      // The fields are assigned in a different order than the parameters. Since each field has its
      // own type, the order does not matter.
      this.processTreeSqlXbslCommonServices = processTreeSqlXbslCommonServicesParam;
      this.processEsbDesigntimeServices = processEsbDesigntimeServicesParam;
      this.processMddCommonServices = processMddCommonServicesParam;
      this.processTreeSqlXbslCtServices = processTreeSqlXbslCtServicesParam;
      this.processServices = processServicesParam;
      this.processTreeSqlXbslDesignTimeServices = processTreeSqlXbslDesignTimeServicesParam;
      this.processCoreDesigntimeServices = processCoreDesigntimeServicesParam;
      this.processSecretDesigntimeDesktopServices = processSecretDesigntimeDesktopServicesParam;
      this.processDataLayerCommonServices = processDataLayerCommonServicesParam;
      // The Provider fields are not final and are not assigned in this constructor body. Every
      // helper below calls get() on them, so none of the helpers may run before all seven
      // initialize calls have returned. Keep the calls in this order, because a provider set in a
      // later step may be built from one set in an earlier step.
      initialize(processMddCommonServicesParam, processTreeSqlXbslCommonServicesParam, processTreeSqlXbslCtServicesParam, processDataLayerCommonServicesParam, processCoreDesigntimeServicesParam, processTreeSqlXbslDesignTimeServicesParam, processEsbDesigntimeServicesParam, processSecretDesigntimeDesktopServicesParam, processServicesParam);
      initialize2(processMddCommonServicesParam, processTreeSqlXbslCommonServicesParam, processTreeSqlXbslCtServicesParam, processDataLayerCommonServicesParam, processCoreDesigntimeServicesParam, processTreeSqlXbslDesignTimeServicesParam, processEsbDesigntimeServicesParam, processSecretDesigntimeDesktopServicesParam, processServicesParam);
      initialize3(processMddCommonServicesParam, processTreeSqlXbslCommonServicesParam, processTreeSqlXbslCtServicesParam, processDataLayerCommonServicesParam, processCoreDesigntimeServicesParam, processTreeSqlXbslDesignTimeServicesParam, processEsbDesigntimeServicesParam, processSecretDesigntimeDesktopServicesParam, processServicesParam);
      initialize4(processMddCommonServicesParam, processTreeSqlXbslCommonServicesParam, processTreeSqlXbslCtServicesParam, processDataLayerCommonServicesParam, processCoreDesigntimeServicesParam, processTreeSqlXbslDesignTimeServicesParam, processEsbDesigntimeServicesParam, processSecretDesigntimeDesktopServicesParam, processServicesParam);
      initialize5(processMddCommonServicesParam, processTreeSqlXbslCommonServicesParam, processTreeSqlXbslCtServicesParam, processDataLayerCommonServicesParam, processCoreDesigntimeServicesParam, processTreeSqlXbslDesignTimeServicesParam, processEsbDesigntimeServicesParam, processSecretDesigntimeDesktopServicesParam, processServicesParam);
      initialize6(processMddCommonServicesParam, processTreeSqlXbslCommonServicesParam, processTreeSqlXbslCtServicesParam, processDataLayerCommonServicesParam, processCoreDesigntimeServicesParam, processTreeSqlXbslDesignTimeServicesParam, processEsbDesigntimeServicesParam, processSecretDesigntimeDesktopServicesParam, processServicesParam);
      initialize7(processMddCommonServicesParam, processTreeSqlXbslCommonServicesParam, processTreeSqlXbslCtServicesParam, processDataLayerCommonServicesParam, processCoreDesigntimeServicesParam, processTreeSqlXbslDesignTimeServicesParam, processEsbDesigntimeServicesParam, processSecretDesigntimeDesktopServicesParam, processServicesParam);
    }

    private Set<IPredefinedSubsystemsProviderPart> setOfIPredefinedSubsystemsProviderPart() {
      // ImmutableSet.of rejects null elements and silently drops duplicates. If both providers
      // yield equal objects, the set holds one element, not two. The set is rebuilt and the
      // providers are queried again on every call.
      return ImmutableSet.of(
          stdSubsystemProvider2.get()
          , sysSubsystemProvider2.get()
          );
    }

    private Set<IETypeInfoPartProvider> setOfIETypeInfoPartProvider() {
      return ImmutableSet.of(
          colorETypeInfoProvider.get()
          , autoETypeInfoProvider.get()
          , resourcesETypeInfoProvider.get()
          );
    }

    /**
     * All six providers share the same interface, so equal results collapse into one entry. The
     * set is never larger than six and may be smaller. A null from any provider makes
     * ImmutableSet.of throw.
     */
    private Set<IEventMetadataProvider> setOfIEventMetadataProvider() {
      return ImmutableSet.of(
          eventMetadataProvider.get()
          , eventMetadataProvider2.get()
          , eventMetadataProvider3.get()
          , eventMetadataProvider4.get()
          , eventMetadataProvider5.get()
          , eventMetadataProvider6.get()
          );
    }

    private Set<IETypeProcessor> setOfIETypeProcessor() {
      // This is a set with exactly one element, holding only the enumeration processor. It is
      // rebuilt on each call.
      return ImmutableSet.of(enumerationDataTypeProcessorProvider.get());
    }

    private Set<IEClassProcessor> setOfIEClassProcessor() {
      // Same as setOfIETypeProcessor: one element, built anew per call.
      return ImmutableSet.of(annotationClassProcessorProvider.get());
    }

    /**
     * Two providers feed one set. If both return equal objects, the result holds a single entry.
     */
    private Set<IProhibitedPropertiesProvider> setOfIProhibitedPropertiesProvider() {
      return ImmutableSet.of(
          prohibitedPropertiesProvider.get()
          , prohibitedPropertiesProvider2.get()
          );
    }

    private Set<IProjectTypeFactoryPart> factories() {
      // Each call passes a freshly built UserUiComponentProjectTypeFactory, so no factory instance
      // is shared between callers.
      return MetadataUiStdComponentsCommonServices_FactoriesFactory.factories(new UserUiComponentProjectTypeFactory());
    }

    private AutoFormTypesFactory autoFormTypesFactory() {
      // A new UserUiComponentProjectTypeFactory is created per call, the same as in factories()
      // and reportTypesFactory().
      return AutoFormTypesFactory_Factory.newInstance(new UserUiComponentProjectTypeFactory());
    }

    private ReportTypesFactory reportTypesFactory() {
      // A new ReportTypesFactory and a new inner factory are built on every call; nothing is
      // cached here.
      return new ReportTypesFactory(new UserUiComponentProjectTypeFactory());
    }

    private ProjectTypeFactory projectTypeFactory() {
      // DoubleCheck.lazy delays reading the part set until the factory first asks for it, then
      // caches the result. Each call here makes a new Lazy, so two ProjectTypeFactory instances
      // never share one cached set.
      return ProjectTypeFactory_Factory.newInstance(DoubleCheck.lazy(setOfIProjectTypeFactoryPartProvider));
    }

    private ApplicationComponentGenerator applicationComponentGenerator() {
      // The template service is fetched from its provider on each call. Whether it is the same
      // instance each time depends on how that provider was set up.
      return new ApplicationComponentGenerator(autoUiTemplateServiceProvider2.get());
    }

    private Set<IUiComponentInstanceRtMetadataProducer> setOfIUiComponentInstanceRtMetadataProducer(
        ) {
      // copyOf takes an immutable snapshot of the set from the provider. Later changes to the
      // source set are not seen through this copy, and a null element makes the copy throw.
      return ImmutableSet.copyOf(uiCompInstanceRtMdProducersProvider.get());
    }

    /**
     * The result is typed Object, so a caller must cast it to the facade type before use. Each
     * call builds a new facade around a new producer.
     */
    private Object userUiComponentInstanceMetadataProducerFacade(
        ) {
      return UserUiComponentInstanceMetadataProducerFacade_Factory.newInstance(UserUiComponentInstanceMetadataProducer_Factory.newInstance());
    }

  }
}
