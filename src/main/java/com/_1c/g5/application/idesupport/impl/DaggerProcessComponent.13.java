package com._1c.g5.application.idesupport.impl;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlTypesProvider;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeysTypeProviderPart;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysClassStdTypesProvider;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerCtStdTypesProvider;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.internal.AnnotationClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.EnumerationDataTypeProcessor;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.PredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.reflection.common.internal.CoreReflectionTypesProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersPredefinedTypesProvider;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersTypesProvider;
import com.e1c.g5rt.appengine.datadeletion.common.internal.DataDeletionTypesProviderPart;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeplyInfoTypesProvider;
import com.e1c.g5rt.appengine.device.common.internal.ClientDeviceTypesProviderPart;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserTypesProvider;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbXbslTypesProvider;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlanXbslTypesProvider;
import com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServicesStdTypesProvider;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceStdTypesProvider;
import com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMTypesProvider;
import com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider;
import com.e1c.g5rt.appengine.reflection.common.internal.ReflectionTypesProvider;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextStdTypesProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.predefined.SettingsStoragesPredefinedTypesProvider;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServicesStdTypesProvider;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.SoapServiceXbslTypesProvider;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.ProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamicListProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider;
import com.e1c.g5rt.appengine.users.common.internal.UsersPredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UsersXbslTypesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the process-wide component wiring; the nested implementation builds every binding lazily
 * through Provider fields.
 */
@DaggerGenerated
final class DaggerProcessComponent {
  /**
   * Each field holds a Provider rather than an instance, so nothing is constructed until get() is
   * first called. Fields wrapped with DoubleCheck.provider hand out one shared instance for the
   * life of this component.
   */
  private static final class ProcessComponentImpl implements ProcessComponent {
    /**
     * Alias of this, passed to every SwitchingProvider so each one can reach the other provider
     * fields when get() runs.
     */
    private final ProcessComponentImpl processComponentImpl = this;

    private Provider<ExchangePlanXbslTypesProvider> exchangePlanXbslTypesProvider;

    /**
     * Bare SwitchingProvider with no caching. typesProvider9 wraps it and is the cached view, so
     * reading this field directly gives a fresh object on each get().
     */
    private Provider<SecureStorageCtStdTypesProvider> secureStorageCtStdTypesProvider;

    /**
     * Cached view of secureStorageCtStdTypesProvider, typed as IStdTypesProviderPart so it can
     * join the IStdTypesProviderPart set.
     */
    private Provider<IStdTypesProviderPart> typesProvider9;

    private Provider<NavlinksStdTypesProvider> navlinksStdTypesProvider;

    private Provider<ReportingStdTypesProvider> reportingStdTypesProvider;

    private Provider<LocationStdTypesProvider> locationStdTypesProvider;

    /**
     * Cached view of locationStdTypesProvider. The same raw-then-wrapped pairing is used for the
     * reflection, geofence, data deletion, mobile client, client device and auth manager fields
     * below.
     */
    private Provider<IStdTypesProviderPart> locationTypesProviderPartProvider;

    private Provider<CoreReflectionTypesProvider> coreReflectionTypesProvider;

    private Provider<IStdTypesProviderPart> reflectionTypesProvider;

    private Provider<ReflectionTypesProvider> reflectionTypesProvider2;

    private Provider<IStdTypesProviderPart> reflectionTypesProvider3;

    private Provider<GeofenceStdTypesProvider> geofenceStdTypesProvider;

    private Provider<IStdTypesProviderPart> geofenceTypesProviderPartProvider;

    private Provider<DataDeletionTypesProviderPart> dataDeletionTypesProviderPartProvider;

    private Provider<IStdTypesProviderPart> typeProviderPartProvider;

    private Provider<SoapClientXbslTypesProvider> soapClientXbslTypesProvider;

    private Provider<UnifiedMobileClientStdTypesProvider> unifiedMobileClientStdTypesProvider;

    private Provider<IStdTypesProviderPart> unifiedMobileClientTypesProviderPartProvider;

    private Provider<ClientDeviceTypesProviderPart> clientDeviceTypesProviderPartProvider;

    private Provider<IStdTypesProviderPart> typeProviderPartProvider2;

    private Provider<HttpServiceStdTypesProvider> httpServiceStdTypesProvider;

    private Provider<AccessControlTypesProvider> accessControlTypesProvider;

    private Provider<AccessKeysClassStdTypesProvider> accessKeysClassStdTypesProvider;

    private Provider<EsbXbslTypesProvider> esbXbslTypesProvider;

    private Provider<HttpServicesStdTypesProvider> httpServicesStdTypesProvider;

    private Provider<UsersTypesProvider> usersTypesProvider;

    private Provider<UsersXbslTypesProvider> usersXbslTypesProvider;

    private Provider<DeplyInfoTypesProvider> deplyInfoTypesProvider;

    private Provider<MDMTypesProvider> mDMTypesProvider;

    private Provider<AuthManagerCtStdTypesProvider> authManagerCtStdTypesProvider;

    private Provider<IStdTypesProviderPart> typesProvider10;

    private Provider<SecurityContextStdTypesProvider> securityContextStdTypesProvider;

    private Provider<SoapServicesStdTypesProvider> soapServicesStdTypesProvider;

    private Provider<SoapServiceXbslTypesProvider> soapServiceXbslTypesProvider;

    private Provider<ElementFileParserTypesProvider> elementFileParserTypesProvider;

    /**
     * Not wrapped with DoubleCheck, so each get() builds the set again rather than reusing a
     * stored one.
     */
    private Provider<Set<IStdTypesProviderPart>> setOfIStdTypesProviderPartProvider;

    private Provider<SettingsStoragesPredefinedTypesProvider> settingsStoragesPredefinedTypesProvider;

    private Provider<AccessKeysTypeProviderPart> accessKeysTypeProviderPartProvider;

    private Provider<UsersPredefinedTypesProvider> usersPredefinedTypesProvider;

    private Provider<UsersPredefinedProjectTypeProvider> usersPredefinedProjectTypeProvider;

    /**
     * Uncached like the other Set providers; each get() assembles a new set.
     */
    private Provider<Set<IPredefinedProjectTypeProviderPart>> setOfIPredefinedProjectTypeProviderPartProvider;

    private Provider<PredefinedProjectTypeProvider> predefinedProjectTypeProvider;

    /**
     * Fully qualified because a StdTypesProvider from another package would otherwise clash with
     * this name.
     */
    private Provider<com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider> stdTypesProvider3;

    private Provider<EnumerationDataTypeProcessor> enumerationDataTypeProcessorProvider;

    private Provider<AnnotationClassProcessor> annotationClassProcessorProvider;

    private Provider<XYamlModelFactory> xYamlModelFactoryProvider;

    private Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider;

    private Provider<Set<IUiComponentRtMetadataProducer>> cfgObjectMetadataProducersProvider;

    private Provider<IUiComponentRtMetadataProducer> dataDiscoveryMetadataProducerProvider;

    private Provider<IUiComponentRtMetadataProducer> reportViewerMetadataProducerProvider;

    private Provider<Set<IUiComponentRtMetadataProducer>> setOfIUiComponentRtMetadataProducerProvider;

    private Provider<ProhibitedPropertiesProvider> prohibitedPropertiesProvider;

    private Provider<DynamicListProhibitedPropertiesProvider> dynamicListProhibitedPropertiesProvider;

    /**
     * Assigns the second batch of provider fields. No instances are built here: each assignment
     * only stores a Provider that will create its object on the first get(). The parameters are
     * not read in this batch.
     */
    private void initialize2(
        final ProcessMddCommonServices processMddCommonServices,
        final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices,
        final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices,
        final ProcessDataLayerCommonServices processDataLayerCommonServices,
        final ProcessCoreDesigntimeServices processCoreDesigntimeServices,
        final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices,
        final ProcessEsbDesigntimeServices processEsbDesigntimeServices,
        final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices,
        final ProcessServices processServices) {
      // The integer selects which binding the SwitchingProvider builds. Wrapping with
      // DoubleCheck.provider makes the first get() create the object and later calls return that
      // same one.
      this.exchangePlanXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 88));
      // The bare provider must be assigned before the next line. DoubleCheck.provider reads this
      // field at once, and a null here would leave typesProvider9 wrapping null.
      this.secureStorageCtStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 89);
      this.typesProvider9 = DoubleCheck.provider(secureStorageCtStdTypesProvider);
      this.navlinksStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 90));
      this.reportingStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 91));
      // Same ordering rule: assign the raw provider before the line that wraps it.
      this.locationStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 92);
      this.locationTypesProviderPartProvider = DoubleCheck.provider(locationStdTypesProvider);
      this.coreReflectionTypesProvider = new SwitchingProvider<>(processComponentImpl, 93);
      this.reflectionTypesProvider = DoubleCheck.provider(coreReflectionTypesProvider);
      this.reflectionTypesProvider2 = new SwitchingProvider<>(processComponentImpl, 94);
      this.reflectionTypesProvider3 = DoubleCheck.provider(reflectionTypesProvider2);
      this.geofenceStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 95);
      this.geofenceTypesProviderPartProvider = DoubleCheck.provider(geofenceStdTypesProvider);
      this.dataDeletionTypesProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 96);
      this.typeProviderPartProvider = DoubleCheck.provider(dataDeletionTypesProviderPartProvider);
      this.soapClientXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 97));
      this.unifiedMobileClientStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 98);
      this.unifiedMobileClientTypesProviderPartProvider = DoubleCheck.provider(unifiedMobileClientStdTypesProvider);
      this.clientDeviceTypesProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 99);
      this.typeProviderPartProvider2 = DoubleCheck.provider(clientDeviceTypesProviderPartProvider);
      this.httpServiceStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 100));
      this.accessControlTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 101));
      this.accessKeysClassStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 102));
      this.esbXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 103));
      this.httpServicesStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 104));
      this.usersTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 105));
      this.usersXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 106));
      this.deplyInfoTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 107));
      this.mDMTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 108));
      // Raw provider first, because typesProvider10 wraps this field on the next line.
      this.authManagerCtStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 109);
      this.typesProvider10 = DoubleCheck.provider(authManagerCtStdTypesProvider);
      this.securityContextStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 110));
      this.soapServicesStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 111));
      this.soapServiceXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 112));
      this.elementFileParserTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 113));
      // Assigned after the parts with ids 88 to 113. The set is only assembled when get() is
      // called, so the assignment order among these lines does not matter for it.
      this.setOfIStdTypesProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 41);
      this.settingsStoragesPredefinedTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 116));
      this.accessKeysTypeProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 117));
      this.usersPredefinedTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 118));
      this.usersPredefinedProjectTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 119));
      // Uncached set provider. predefinedProjectTypeProvider below is cached, so it holds whatever
      // set existed at its own first get().
      this.setOfIPredefinedProjectTypeProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 115);
      // Cached, so the set from setOfIPredefinedProjectTypeProviderPartProvider is read at most
      // once through this provider.
      this.predefinedProjectTypeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 114));
      // Cached, even though the IStdTypesProviderPart set it may consume is not. One instance
      // serves the whole component.
      this.stdTypesProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 40));
      this.enumerationDataTypeProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 120));
      this.annotationClassProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 121));
      // Cached model factory. projectElementFromYamlReaderProvider on the next line is also
      // cached, so both stay single instances per component.
      this.xYamlModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 36));
      this.projectElementFromYamlReaderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 1));
      this.cfgObjectMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 126));
      this.dataDiscoveryMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 127));
      this.reportViewerMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 128));
      // Uncached set of metadata producers. The individual producers above are cached, so repeated
      // get() calls give new sets holding the same producer objects.
      this.setOfIUiComponentRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 125);
      this.prohibitedPropertiesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 129));
      // Raw provider for the dynamic list variant. prohibitedPropertiesProvider2 on the next line
      // wraps it, so this field must be assigned first.
      this.dynamicListProhibitedPropertiesProvider = new SwitchingProvider<>(processComponentImpl, 130);
      this.prohibitedPropertiesProvider2 = DoubleCheck.provider(dynamicListProhibitedPropertiesProvider);
      this.userUiComponentInstancePartialDescriptorsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 124));
      this.projectCommandWithComponentPartialDescriptorsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 131));
      this.reportPartialDescriptorsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 132));
      // Uncached set. projectElementsPartialDescriptorsProcessorProvider on the next line is
      // cached and keeps what it first received.
      this.setOfIProjectElementsPartialDescriptorsProcessorPartProvider = new SwitchingProvider<>(processComponentImpl, 123);
      this.projectElementsPartialDescriptorsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 122));
      // Uncached set provider for project type factory parts; each get() assembles it again.
      this.setOfIProjectTypeFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 133);
      // Raw template service provider. autoUiTemplateServiceProvider2 below is the cached view,
      // and reading this field directly gives a new object on each get().
      this.autoUiTemplateServiceProvider = new SwitchingProvider<>(processComponentImpl, 137);
      this.autoUiTemplateServiceProvider2 = DoubleCheck.provider(autoUiTemplateServiceProvider);
      this.userUiComponentRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 138));
      this.componentInstanceRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 141));
      this.componentInstanceRtMetadataProducersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 142));
      this.dataComponentnstanceMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 143));
      this.valueRtMdProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 144));
      this.valueRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 145));
      this.uiCompInstanceRtMdProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 148));
      // Raw provider first; componentInstanceRtMetadataProducerProvider wraps it on the next line.
      this.uiComponentInstanceRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 147);
      this.componentInstanceRtMetadataProducerProvider = DoubleCheck.provider(uiComponentInstanceRtMetadataProducerProvider);
      // Second raw and cached pair for UI component instance producers, with a different id from
      // the pair above. The two cached views therefore hold separate instances.
      this.uiComponentInstanceRtMetadataProducerProvider2 = new SwitchingProvider<>(processComponentImpl, 146);
      this.uiComponentInstanceRtMetadataProducerProvider3 = DoubleCheck.provider(uiComponentInstanceRtMetadataProducerProvider2);
      this.localizableValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 149);
      this.localizableValueRtMdProducerProvider = DoubleCheck.provider(localizableValueRtMetadataProducerProvider);
      this.projectResourceValueRtMedataProducerProvider = new SwitchingProvider<>(processComponentImpl, 150);
      this.cfgResourceLinkValueRtMetadataProducerProvider = DoubleCheck.provider(projectResourceValueRtMedataProducerProvider);
      // Left uncached: every get() on this provider builds a new serialization support object.
      this.rtMetadataSerializationSupportProvider = new SwitchingProvider<>(processComponentImpl, 152);
      // Raw provider first; scalarValueRtMetadataProducerProvider2 wraps it on the next line.
      this.scalarValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 151);
      this.scalarValueRtMetadataProducerProvider2 = DoubleCheck.provider(scalarValueRtMetadataProducerProvider);
      this.reportValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 153);
      this.reportValueRtMetadataProducerProvider2 = DoubleCheck.provider(reportValueRtMetadataProducerProvider);
      // Uncached value producer set. Its members are the cached producers assigned above, so they
      // stay shared across sets.
      this.setOfIValueRtMetadataProducerOfProvider = new SwitchingProvider<>(processComponentImpl, 140);
      // The implicit value producers from here on follow the same raw-then-wrapped rule: each bare
      // SwitchingProvider must be assigned before the DoubleCheck line that reads it.
      this.chartImplicitValueRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 155));
      this.implicitValueRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 156));
      this.uiComponentImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 157);
      this.componentImplicitValueRtMetadataProducerProvider = DoubleCheck.provider(uiComponentImplicitValueRtMetadataProducerProvider);
      this.dynamicListImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 158);
      this.dynamicListImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(dynamicListImplicitValueRtMetadataProducerProvider);
      this.arrayDataSourceImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 159);
      this.arrayDataSourceImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(arrayDataSourceImplicitValueRtMetadataProducerProvider);
      this.treeDataSourceImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 160);
      this.treeDataSourceImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(treeDataSourceImplicitValueRtMetadataProducerProvider);
      this.loadableTreeDataSourceImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 161);
      this.loadableTreeDataSourceImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(loadableTreeDataSourceImplicitValueRtMetadataProducerProvider);
      this.treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 162);
      this.treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider);
      this.onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 163);
      this.onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider(onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider);
      // Raw provider only. Any cached view of it has to be assigned after this line, since
      // DoubleCheck.provider reads the field when it wraps it.
      this.editEditingSettingsImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 164);
    }

  }

}
