package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceIdeValueModelFactoryPart;
import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceRefIdeValueModelFactoryPart;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.IDEClientServerSerializationService;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.IDEClientServerSerializationService_Factory;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary.PreviewSerializationSupportPart;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.accesscontrol.common.AccessControlCommonMdModule;
import com.e1c.g5rt.appengine.accesscontrol.common.AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.accesscontrol.common.AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.accesscontrol.common.internal.AccessControlInfoForSystemActionProvider;
import com.e1c.g5rt.appengine.accesscontrol.common.internal.AccessControlInfoForSystemActionProvider_Factory;
import com.e1c.g5rt.appengine.accesscontrol.common.types.PrivilegeOnElementTypesFactory_Factory;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlSystemRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementEnumerationRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementModelProvider;
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.SystemPrivilegeRtMetadataProducer;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlHandlersProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlHandlersProvider_Factory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlCtEnvironmentPartFactory_Factory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlTypesProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlTypesProvider_Factory;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysCommonMdModule;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_ForAdminFactory;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_ForAuthenticatedFactory;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_ForEveryoneFactory;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices_UserFactory;
import com.e1c.g5rt.appengine.accesskeys.common.internal.AccessKeysClassTypesFactory_Factory;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeysTypeProviderPart;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeysTypeProviderPart_Factory;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider_Factory;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.PredefinedAccessKeysClassRtMetadataProducer;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.PredefinedAccessKeysClassRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.predefined.AccessKeysPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.accesskeys.designtime.internal.predefined.AccessKeysPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyCtEnvironmentFactory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyHandlersProvider;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyHandlersProvider_Factory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysClassStdTypesProvider;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysClassStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterCommonMdModule;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.component.ApplicationAccumulationRegisterCommonServices_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.component.ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.component.ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccessControlInfoForAccumulationRegisterRecordProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.internal.AccessControlInfoForAccumulationRegisterRecordProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterTypeFactory_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterStdTypesProvider;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.AccumulationRegisterExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.component.ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterClientEntityServicePart_Factory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterRtMetadataProducer;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterCtEnvironmentFactory;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterHandlersProvider_Factory;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegisterXbslTypesProvider;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegisterXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.appliedobjects.common.any.ProcessAppliedObjectsCommonServices_TypesFactory;
import com.e1c.g5rt.appengine.appliedobjects.common.desktop.ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any.ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.desktop.ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerCtStdTypesProvider;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerCtStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerEnvironmentFactory;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.internal.AuthManagerEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.BackgroundJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal.XbslTypesProvider;
import com.e1c.g5rt.appengine.binary.designtime.internal.BinarySystemRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryCtEnvironmentFactory;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider;
import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageEnvironmentFactory;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.catalog.common.CatalogCommonMdModule;
import com.e1c.g5rt.appengine.catalog.common.CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.catalog.common.CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.catalog.common.CatalogDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.common.CatalogExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.catalog.common.component.ApplicationCatalogCommonServices_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.catalog.common.component.ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.catalog.common.component.ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.catalog.common.component.ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.catalog.common.internal.AccessControlInfoForCatalogItemProvider;
import com.e1c.g5rt.appengine.catalog.common.internal.AccessControlInfoForCatalogItemProvider_Factory;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypesFactory_Factory;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.catalog.designtime.CatalogExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.catalog.designtime.component.ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogClientEntityServicePart;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogModelProvider;
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogRtMetadataProducer;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogCtEnvironmentFactory;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogHandlersProvider_Factory;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogXbslTypesProvider;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtStdTypesProvider;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientGlobalContextFactory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientGlobalContextFactory_Factory;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleCommonMdModule;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleTypeFactory_Factory;
import com.e1c.g5rt.appengine.commonmodule.common.internal.CommonModuleTypeModelFactoryPart;
import com.e1c.g5rt.appengine.commonmodule.common.internal.CommonModuleTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider_Factory;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.commonmodule.xbsl.internal.CommonModulesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.commonmodule.xbsl.internal.CommonModulesCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule;
import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlCoreTypesProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlCoreTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlInfoProvider_Factory;
import com.e1c.g5rt.appengine.core.accesscontrol.common.internal.PrivilegeIdRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.backgroundjob.common.internal.BackgroundTypesProvider;
import com.e1c.g5rt.appengine.core.backgroundjob.common.internal.BackgroundTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefStorableTypeProviderPart_Factory;
import com.e1c.g5rt.appengine.core.binary.rtmetadata.BinaryDataRefSerializationTransformer_Factory;
import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.CoreBslCompileTimeMdModule;
import com.e1c.g5rt.appengine.core.bsl.compiletime.CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog.BslCompiletimeEventMetadataProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.extensions.CtMetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtEnvironmentResolver_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtGlobalContextResolver_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleInfoResolver_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslObjectsFromModulesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslObjectsFromModulesCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslTypesCollectorPart_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.TypeHandlersProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.CtMetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.CtMetaObjectExtensionsProvider_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleIfaceMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleIfaceMdTransformer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleImageMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleImageMdTransformer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleToJsonSerializer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.PositionTableMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.PositionTableMdTransformer_Factory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.contracts.common.internal.AccessControlInfoForEntityContractItemProvider;
import com.e1c.g5rt.appengine.core.contracts.common.internal.ContractDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.contracts.common.internal.ContractDescendantTypeResolver_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.internal.ContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractsCommonMdModule;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.ContractsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.ContractsCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.EntityContractsHandlersProvider;
import com.e1c.g5rt.appengine.core.contracts.compiletime.EntityContractsHandlersProvider_Factory;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ContractsModelProvider;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ProjectElementContractChecker;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ServiceContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.TypeContractRtMetadataProducer;
import com.e1c.g5rt.appengine.core.datalayer.common.CoreDatalayerCommonMdModule;
import com.e1c.g5rt.appengine.core.datalayer.common.CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ApplicationDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ApplicationDataLayerCommonServices_CompoundDescendantTypeResolverFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_LegacyViewTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_LongNameTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_NullSubstituteTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_ShortNameTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.MetadataDataLayerCommonServices_ViewTransformerFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;
import com.e1c.g5rt.appengine.core.datalayer.designtime.internal.DatalayerSystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.datalayer.runtime.CoreDatalayerRuntimeMdModule;
import com.e1c.g5rt.appengine.core.datalayer.runtime.CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider_Factory;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices_ProjectValidatorsFactory;
import com.e1c.g5rt.appengine.core.designtime.internal.AnnotationClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.internal.AnnotationClassProcessor_Factory;
import com.e1c.g5rt.appengine.core.designtime.internal.predefined.PredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider_Factory;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider;
import com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectElementsPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectElementsPartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementYamlSourceFilesGenerator;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader_Factory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory_Factory;
import com.e1c.g5rt.appengine.core.designtime.spi.IEClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.entity.common.CoreEntityCommonMdModule;
import com.e1c.g5rt.appengine.core.entity.common.CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.entity.common.CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.entity.common.EntityRefDescendantsResolver;
import com.e1c.g5rt.appengine.core.entity.common.EntityRefDescendantsResolver_Factory;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceDescendantsResolver;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceDescendantsResolver_Factory;
import com.e1c.g5rt.appengine.core.entity.common.component.ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.entity.common.component.ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider;
import com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.component.ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.EntityCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.EntityCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.entitylocking.common.CoreEntityLockingCommonMdModule;
import com.e1c.g5rt.appengine.core.entitylocking.common.CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.entitylocking.common.CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.entitylocking.common.internal.EntityLockingStdTypesProvider;
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.component.ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory;
import com.e1c.g5rt.appengine.core.enumeration.common.CoreEnumerationCommonMdModule;
import com.e1c.g5rt.appengine.core.enumeration.common.CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.enumeration.common.CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.enumeration.common.internal.EnumTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.enumeration.common.internal.EnumTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.EnumerationDataTypeProcessor;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.EnumerationDataTypeProcessor_Factory;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.CoreEnumCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.CoreEnumCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.CoreMddCommonMdModule;
import com.e1c.g5rt.appengine.core.mdd.common.CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices_ApplicationInfoFactory;
import com.e1c.g5rt.appengine.core.mdd.common.eventlog.CoreMddEventMetadataProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.localization.LocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.localization.LocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.localization.LocalizedStringValueRtProvider_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.prjdescr.ProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.struct.StructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.struct.StructureLayoutResolver_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.subsystems.SubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.NamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.NamespaceRegistryResolver_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypeFactory_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypesCollectorPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.ProjectTypesCollectorPart_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.CoreStorableTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.PredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.ProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.TypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.CollectionValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.DictionaryValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.KvPairValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.ScalarValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.internal.value.StructuralValueRtMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.SystemLocalizableStringProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.G5VersionMetadataTransformer_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectDescriptionTypesFactory_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.CoreMddGeneratorMdModule;
import com.e1c.g5rt.appengine.core.mdd.generator.CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.component.MetadataMddGeneratorServices_TransformersFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices_PrjModuleValidatorFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices_ValueRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersChecker_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersChecker_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ModuleRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ProjectInfoRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ProjectInfoRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataGeneratorForPredefinedElements_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataGenerator_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataProducerProvider_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionAnnotationsMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionAnnotationsMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionEventLiteralBinder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionEventLiteralBinder_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.TypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.TypeGenInfoProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionConverter_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionsProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.DefaultImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.DefaultImplicitValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.ScalarValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.ScalarValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator_Factory;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.numbering.common.CoreNumberingCommonMdModule;
import com.e1c.g5rt.appengine.core.numbering.common.CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.numbering.common.CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.numbering.common.component.MetadataCoreNumberingCommonServices;
import com.e1c.g5rt.appengine.core.prjresources.CoreProjectResourcesMdModule;
import com.e1c.g5rt.appengine.core.prjresources.CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.prjresources.CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.prjresources.internal.serialization.ResourceSerializationSupport;
import com.e1c.g5rt.appengine.core.reflection.common.internal.CoreReflectionTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.component.MetadataSerializationServices_RtMetadataSerializationTransformersFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationInfoCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationInfoCollector_Factory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationSupport;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationSupport_Factory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;
import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule;
import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.ui.common.CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.ui.common.internal.CoreUiTypesProvider;
import com.e1c.g5rt.appengine.core.ui.common.internal.CoreUiTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.CoreUiComponentsCommonMdModule;
import com.e1c.g5rt.appengine.core.ui.components.common.CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.StdTypesProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.StdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UiComponentTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UiComponentTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UserUiComponentComponentsTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UserUiComponentComponentsTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts.UiComponentInstanceValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization.UiComponentsModelSerializationSupport;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UserUiComponentProjectTypeFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.component.ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UiComponentInstanceRtMetadataProducerProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstanceMetadataProducerFacade_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstanceMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstancePartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstancePartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.implicit.UiComponentImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.implicit.UiComponentImplicitValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.value.UiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.value.UiComponentInstanceRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.ClientEntityService;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.IconsPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.ui.designtime.internal.IconsPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.ApplicationProjectTypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ApplicationProjectTypeModelFactory_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.CoreUiModelMdModule;
import com.e1c.g5rt.appengine.core.ui.model.common.CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.component.ApplicationCoreUiModelCommonServices_FactoriesFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.component.ApplicationCoreUiModelCommonServices_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.EntityContractObjectTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.EntityContractObjectTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.LocalizedStringsTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.LocalizedStringsTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.ServiceContractTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.ServiceContractTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelService_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeContractTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeContractTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeModelFactory_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.FacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictDefaultValueFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictValueFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.ValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.ValueModelFactory_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.LocalizableValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.SysLocalizableValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.component.MetadataCoreUiSharedCommonServices_MetadataTransformersFactory;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.CoreUiSharedStdTypesProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.CoreUiSharedStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization.CoreUiSharedClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.CoreUiSharedCommonRtMetadataMdModule;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.component.ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiSharedCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.users.common.component.ProcessUsersCoreServices_EventMetadataProviderFactory;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersPredefinedTypesProvider;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersPredefinedTypesProvider_Factory;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersTypesProvider;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersTypesProvider_Factory;
import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonMdModule;
import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.dataconversion.common.DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.dataconversion.designtime.internal.DataConversionDesigntimeService;
import com.e1c.g5rt.appengine.datadeletion.common.internal.DataDeletionTypesProviderPart;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionViewsProducer;
import com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime.DataDeletionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.dataschema.common.ContractDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaCommonMdModule;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.UsersDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices_ContractDataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory;
import com.e1c.g5rt.appengine.dataschema.common.component.ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.dataschema.common.internal.DataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.component.ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory;
import com.e1c.g5rt.appengine.dataschema.designtime.component.ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory;
import com.e1c.g5rt.appengine.dataschema.designtime.internal.DataSchemaDesigntimeService;
import com.e1c.g5rt.appengine.dataschema.designtime.internal.DataSchemaModelDesigntimeProviders;
import com.e1c.g5rt.appengine.dataschema.designtime.model.g5project.G5ProjectDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf.V8ConfDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeployInfoCtEnvironmentFactory;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeployInfoCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeplyInfoTypesProvider;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal.DeplyInfoTypesProvider_Factory;
import com.e1c.g5rt.appengine.device.common.internal.ClientDeviceTypesProviderPart;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.internal.ClientDeviceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.internal.ClientDeviceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.document.common.DocumentCommonMdModule;
import com.e1c.g5rt.appengine.document.common.DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.document.common.DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.document.common.DocumentDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.DocumentExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.document.common.component.ApplicationDocumentCommonServices_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.document.common.internal.AccessControlInfoForDocumentItemProvider;
import com.e1c.g5rt.appengine.document.common.internal.AccessControlInfoForDocumentItemProvider_Factory;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentTypesFactory_Factory;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.document.designtime.DocumentExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.document.designtime.component.ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.document.designtime.component.ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory;
import com.e1c.g5rt.appengine.document.designtime.component.ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentClientEntityServicePart;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentModelProvider;
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentRtMetadataProducer;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentCtEnvironmentFactory;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentHandlersProvider_Factory;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.ecs.common.component.ProcessEcsCommonServices;
import com.e1c.g5rt.appengine.ecs.common.component.ProcessEcsCommonServices_TypesFactory;
import com.e1c.g5rt.appengine.ecs.designtime.EcsProcessViewsProducer_Factory;
import com.e1c.g5rt.appengine.ecs.designtime.internal.EcsPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.ecs.designtime.internal.EcsPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal.EcsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal.EcsCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserCtEnvironmentFactory;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserTypesProvider;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal.ElementFileParserTypesProvider_Factory;
import com.e1c.g5rt.appengine.enumeration.common.EnumerationDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.enumeration.common.component.ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.enumeration.common.types.EnumerationTypesFactory_Factory;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider_Factory;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.common.EsbCommonMdModule;
import com.e1c.g5rt.appengine.esb.common.EsbCommonMdModule_EsbCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.esb.common.EsbCommonMdModule_EsbCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.esb.common.binding.IParserWrapper;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypeFactory_Factory;
import com.e1c.g5rt.appengine.esb.designtime.IIntegrationProcessSchemaImageSettingsProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider_Factory;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessesRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices_MetadataProducersFactory;
import com.e1c.g5rt.appengine.esb.designtime.internal.EsbPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.esb.designtime.internal.EsbPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCTEnvironmentFactory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCTEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbXbslTypesProvider;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.ParserWrapper;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.component.ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory;
import com.e1c.g5rt.appengine.eventlog.common.EventLogCommonMdModule;
import com.e1c.g5rt.appengine.eventlog.common.EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.eventlog.common.EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.eventlog.common.internal.StdEventLogTypesProvider;
import com.e1c.g5rt.appengine.eventlog.common.internal.StdEventLogTypesProvider_Factory;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventProjectTypeFactory_Factory;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider_Factory;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventRtMetadataProducer;
import com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.eventlog.designtime.internal.EventlogPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.eventlog.designtime.internal.EventlogPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCtEnvironmentFactory;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.internal.EventLogCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonMdModule;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanCommonService;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanContentElementCommonProviders;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ApplicationExchangePlanCommonServices_Companion_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.internal.AccessControlInfoForExchangePlanNodeProvider;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanTypesFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlansStdTypesProvider;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberFieldGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ThisNodeAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.component.ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanClientEntityServicePart;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanContentElementDesigntimeProviders;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanContentElementRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanModelProvider;
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanRtMetadataProducer;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanCtEnvironmentFactory;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.ExchangePlanHandlersProvider;
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlanXbslTypesProvider;
import com.e1c.g5rt.appengine.ftext.designtime.internal.FtsSystemRtMetadataProducer;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider;
import com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal.GeofenceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal.GeofenceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.http.common.HttpCommonMdModule;
import com.e1c.g5rt.appengine.http.common.HttpCommonMdModule_HttpCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.http.common.HttpCommonMdModule_HttpCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceCommonMdModule;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.httpservice.common.internal.AccessControlInfoForHttpServiceProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.AccessControlInfoForHttpServiceProvider_Factory;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceTypeFactory_Factory;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServicesStdTypesProvider;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServicesStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.httpservice.common.internal.serialization.HttpMethodMetadataSerializationTransformer_Factory;
import com.e1c.g5rt.appengine.httpservice.common.internal.serialization.ResourcePathMetadataSerializationTransformer_Factory;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider_Factory;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceRtMetadataProducer;
import com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceStdTypesProvider;
import com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterCommonMdModule;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.informationregister.common.component.ApplicationInformationRegisterCommonServices_Companion_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.informationregister.common.component.ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.informationregister.common.component.ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.informationregister.common.internal.AccessControlInfoForInformationRegisterRecordProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.informationregister.common.internal.PeriodicitySerializationTransformer;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterTypeFactory;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypesProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.component.ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterClientEntityServicePart;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterModelProvider;
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterRtMetadataProducer;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.InformationRegisterCtEnvironmentFactory;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.component.ProcessInformationRegisterXbslCtServices_Companion_TypeHandlersProviderPartFactory;
import com.e1c.g5rt.appengine.localization.common.LocalizationCommonMdModule;
import com.e1c.g5rt.appengine.localization.common.LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.localization.common.LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsTypesFactory_Factory;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizableValueRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider_Factory;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsRtMetadataProducer;
import com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.LocalizationCtEnvironmentFactory;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.LocalizationCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider;
import com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.internal.LocationCtEnvironmentFactory;
import com.e1c.g5rt.appengine.location.xbsl.compiletime.internal.LocationCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMCtEnvironmentFactory;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMTypesProvider;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMTypesProvider_Factory;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppCommonMdModule;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.mobileapp.common.MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider_Factory;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppRtMetadataProducer;
import com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider;
import com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal.NavlinksCtEnvironmentFactory;
import com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal.NavlinksCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.ProjectDescriptionHandlersProvider_Factory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider_Factory;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ProjectResourceValueRtMedataProducer;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ProjectResourceValueRtMedataProducer_Factory;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider;
import com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider_Factory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourceLiteralBinder;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourceLiteralBinder_Factory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesXbslTypesProvider;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.queryconsole.designtime.internal.QueryConsolePredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.queryconsole.designtime.internal.QueryConsolePredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.reflection.common.internal.ReflectionTypesProvider;
import com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal.ReflectionCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportColorSchemaTypeFactory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportParameterEnumTypeModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportParameterEnumTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypeModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportTypesFactory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportValueModelFactoryPart;
import com.e1c.g5rt.appengine.reporting.common.internal.serialization.ReportModelSerializationSupport;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportingCommonMdModule;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportColorSchemaRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportInterfaceRtMetadataGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportPartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportValueRtMetadataProducer;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportValueRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportsPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.reporting.designtime.internal.ReportsPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingCtEnvironmentFactory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommonMdModule;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.internal.ScheduledJobTypeFactory_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ScheduledJobTransactionalCommandRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.internal.ScheduledJobDesktopPredefinedProjectPart_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobPredefinedProjectPart;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobPredefinedProjectPart_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobRtMetadataProducer;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.SchedulesPredefinedProjectPart;
import com.e1c.g5rt.appengine.scheduledjob.designtime.internal.SchedulesPredefinedProjectPart_Factory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component.ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobEnvironmentStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.TypeHandlersProvider;
import com.e1c.g5rt.appengine.security.common.internal.ApplicationSecretBlueprintProviderPart;
import com.e1c.g5rt.appengine.security.common.internal.SecretStorableTypesProviderPart;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextCtEnvironmentFactory;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextStdTypesProvider;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.SecurityContextStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.common.SelfmaintenanceCommonMdModule;
import com.e1c.g5rt.appengine.selfmaintenance.common.SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.selfmaintenance.common.SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.StdUsersSelfServiceTypesProvider;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.StdUsersSelfServiceTypesProvider_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.UserSelfRegistrationParameterTypeModelFactoryPart;
import com.e1c.g5rt.appengine.selfmaintenance.common.internal.UserSelfRegistrationParameterTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterProjectTypeFactory_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterRtMetadataProducer;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationProjectRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.internal.SelfmaintenancePredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.SelfMaintenanceCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.UserSelfRegistrationParameterTypeHandlersProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageCommonMdModule;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ApplicationSettingsStorageCommonServices_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.AccessControlInfoForSettingsStorageItemProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.AccessControlInfoForSettingsStorageItemProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageTypesFactory_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.types.predefined.SettingsStoragesPredefinedTypesProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.predefined.SettingsStoragesPredefinedTypesProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStoragesStdTypesProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStoragesStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.SettingsStorageExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageClientEntityServicePart_Factory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageCtEnvironmentFactory;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageHandlersProvider_Factory;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStorageXbslTypesProvider;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStorageXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.soap.client.common.SoapServiceClientCommonMdModule;
import com.e1c.g5rt.appengine.soap.client.common.SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.soap.client.common.SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.soap.client.common.internal.SoapServiceClientTypeFactory;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientModelProvider;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientRtMetadataProducer;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientHandlersProvider;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientHandlersProvider_Factory;
import com.e1c.g5rt.appengine.soap.common.SoapCommonMdModule;
import com.e1c.g5rt.appengine.soap.common.SoapCommonMdModule_SoapCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.soap.common.SoapCommonMdModule_SoapCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceCommonMdModule;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.soap.service.common.internal.AccessControlInfoForSoapServiceProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.AccessControlInfoForSoapServiceProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServiceTypeFactory;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServicesStdTypesProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServicesStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.SoapServiceXbslTypesProvider;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.SoapServiceXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal.SoapServiceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.structure.common.StorableStructureDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.structure.common.component.ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.StructureCommonMdModule;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.StructureCommonMdModule_StructureCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.StructureCommonMdModule_StructureCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.structure.common.types.UserStorableStructureTypesFactory_Factory;
import com.e1c.g5rt.appengine.structure.common.types.UserStructureTypesFactory_Factory;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStorableStructureRtMetadataProducer;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStorableStructureRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider_Factory;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureRtMetadataProducer;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.treesql.xbsl.common.TreeSqlCommonMdModule;
import com.e1c.g5rt.appengine.treesql.xbsl.common.TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.common.TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.MetadataTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices;
import com.e1c.g5rt.appengine.treesql.xbsl.common.component.ProcessTreeSqlXbslCommonServices_TypesFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.ProcessTreeSqlXbslCtServices_CtEnvironmentFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.TypedQueryTypesCollectorPart;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.common.ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.templates.AutoUiTemplateService;
import com.e1c.g5rt.appengine.ui.auto.designtime.templates.AutoUiTemplateService_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.UiCommandInterfaceCommonMdModule;
import com.e1c.g5rt.appengine.ui.commandinterface.common.UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.MetadataUiCommandInterfaceServices_FactoriesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandInterfaceModelSerializationSupport;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.ICommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.component.ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.component.ProcessUiCommandInterfaceDesigntimeServices_ValueRtMdProducersFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandInterfaceFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandInterfaceFragmentRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandWithComponentPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md.ProjectCommandWithComponentPartialDescriptorsProcessor_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceHandlersProvider_Factory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceStdTypesProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.core.common.internal.UiCoreTypesProvider;
import com.e1c.g5rt.appengine.ui.core.common.internal.UiCoreTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.ProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiComponentModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiComponentModuleRtMetadataProducerPart_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreBslTypesProvider;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreBslTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreCtEnvironmentPartFactory_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPartFactory_Factory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi.IUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.internal.DynamicListStdTypesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListCommonMdModule;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataProjectTypeFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTypeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.component.ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider_Factory;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamicListProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamicListProhibitedPropertiesProvider_Factory;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamiclistCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.entity.common.UiEntityCommonMdModule;
import com.e1c.g5rt.appengine.ui.entity.common.UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.entity.common.UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoCommandTypesFactory_Factory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoFormTypesFactory_Factory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForObjectFormFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory;
import com.e1c.g5rt.appengine.ui.entity.designtime.component.ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.internal.GlobalClientEventTypeModelFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.internal.GlobalClientEventTypeModelFactory_Factory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventCommonMdModule;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventTypesFactory_Factory;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider_Factory;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal.GlobalClientEventCtEnvironmentFactory;
import com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal.GlobalClientEventCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.eventlog.UIEventMetadataProvider;
import com.e1c.g5rt.appengine.ui.misc.common.internal.ProjectTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.internal.ProjectTypesService_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.UiStdComponentsCommonMdModule;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.UiStdComponentsCommonMdModule_UiStdComponentsCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.component.MetadataUiStdComponentsCommonServices_FactoriesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdComponentsTypesProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdComponentsTypesProvider_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdFormTypeProvider_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ArrayDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.LoadableTreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SwitcherEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeSchemaSourceSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component.ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.ApplicationComponentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.SubsystemCommandInterfaceGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.SubsystemCommandInterfaceGenerator_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.OpenFormCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.OpenFormCommandRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoApplicationRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoCommandInterfaceRootFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.SubsystemAutoFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.SubsystemAutoFragmentRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.StdComponentsUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.UiComponentsHandlersProvider_Factory;
import com.e1c.g5rt.appengine.ui.xbsl.common.IModuleService;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleInfoProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleInfoProvider_Factory;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleService;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleService_Factory;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization.BslModelSerializationSupport;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider_Factory;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal.UnifiedMobileClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal.UnifiedMobileClientCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.users.common.component.ApplicationUsersCommonServices_TypeFactoryPartsFactory;
import com.e1c.g5rt.appengine.users.common.internal.UsersPredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.users.common.internal.UsersPredefinedProjectTypeProvider_Factory;
import com.e1c.g5rt.appengine.users.designtime.UsersRtMetadataProducer;
import com.e1c.g5rt.appengine.users.designtime.UsersRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdFieldMetadataGenerator;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersBlueprintProviderPart;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider_Factory;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClientEntityServicePart_Factory;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersPredefinedProjectPartProvider_Factory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersCtEnvironmentFactory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersHandlersProvider;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersHandlersProvider_Factory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UsersXbslTypesProvider;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UsersXbslTypesProvider_Factory;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableCommonMdModule;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory;
import com.e1c.g5rt.appengine.virtualtable.common.internal.VirtualTableTypeModelFactoryPart;
import com.e1c.g5rt.appengine.virtualtable.common.internal.VirtualTableTypeModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableTypeFactory;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider_Factory;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableRtMetadataProducer;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableRtMetadataProducer_Factory;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.VirtualTableCtEnvironmentFactory;
import com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime.VirtualTableCtEnvironmentFactory_Factory;
import com.e1c.g5rt.appengine.xmlresolver.designtime.internal.ResourceCatalogRtMetadataProducer;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterClientEntityServicePart;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterHandlersProvider;
import com.e1c.g5rt.appengine.binary.designtime.internal.BinarySystemRtMetadataProducer;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogHandlersProvider;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart_Factory;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefStorableTypeProviderPart;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.component.ProcessMddGeneratorServices_ValueFacetProduceTimeValidatorsFactory;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataGeneratorForPredefinedElements;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionConverter;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataDeserializer_Factory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializer_Factory;
import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.types.internal.TypesCollector_Factory;
import com.e1c.g5rt.appengine.core.ui.model.common.component.ProcessCoreUiModelCommonServices_FactoriesFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.LocalizableValueModelFactoryPart_Factory;
import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceIdeValueModelFactoryPart_Factory;
import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceRefIdeValueModelFactoryPart_Factory;
import com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary.PreviewSerializationSupportPart_Factory;
import com.e1c.g5rt.appengine.accumulationregister.common.component.ProcessAccumulationRegisterCommonServices_AccRegStringsFactory;
import com.e1c.g5rt.appengine.core.datalayer.common.component.ProcessDataLayerCommonServices_DatalayerClientServerSupportPartFactory;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementYamlSourceFilesGenerator_Factory;
import com.e1c.g5rt.appengine.core.entity.common.component.ProcessCoreEntityCommonServices_EntityStringsFactory;
import com.e1c.g5rt.appengine.core.mdd.common.localization.SystemLocalizableStringProvider_Factory;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.IProjectModelExtensionsProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionsProvider_Factory;
import com.e1c.g5rt.appengine.core.prjresources.internal.serialization.ResourceSerializationSupport_Factory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts.UiComponentInstanceValueModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization.UiComponentsModelSerializationSupport_Factory;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.model.common.component.ProcessCoreUiModelCommonServices_SerializationSupportsFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts.SysLocalizableValueModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.serialization.CoreUiSharedClientServerSupportPart_Factory;
import com.e1c.g5rt.appengine.document.common.component.ProcessDocumentCommonServices_DocumentStringsFactory;
import com.e1c.g5rt.appengine.exchangeplan.common.component.ProcessExchangePlanCommonServices_Companion_ExchangePlanStringsFactory;
import com.e1c.g5rt.appengine.informationregister.common.component.ProcessInformationRegisterCommonServices_Companion_InforegStringsFactory;
import com.e1c.g5rt.appengine.reporting.common.internal.ReportValueModelFactoryPart_Factory;
import com.e1c.g5rt.appengine.reporting.common.internal.serialization.ReportModelSerializationSupport_Factory;
import com.e1c.g5rt.appengine.reporting.designtime.IReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.component.ProcessReportDesigntimeServices_GetReportConverterServiceFactory;
import com.e1c.g5rt.appengine.settingsstorage.common.component.ProcessSettingsStorageCommonServices_SettingsStorageStringsFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.serialization.CommandInterfaceModelSerializationSupport_Factory;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization.BslModelSerializationSupport_Factory;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.DocumentHandlersProvider;
import com.e1c.g5rt.appengine.ecs.designtime.EcsProcessViewsProducer;
import com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.ProjectDescriptionHandlersProvider;
import com.e1c.g5rt.appengine.scheduledjob.designtime.ScheduledJobTransactionalCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.internal.ScheduledJobDesktopPredefinedProjectPart;
import com.e1c.g5rt.appengine.security.common.internal.ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart_Factory;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.internal.SelfmaintenancePredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal.UserSelfRegistrationParameterTypeHandlersProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageClientEntityServicePart;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageHandlersProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.component.ProcessUiCommandInterfaceCommonServices_ValueModelFactoriesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceHandlersProvider;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClientEntityServicePart;
import java.util.Map;

import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point for creating a ProcessComponent. The class itself holds no state.
 */
@DaggerGenerated
final class DaggerProcessComponent {
    /**
     * No instances. builder() is the only way in.
     */
    private DaggerProcessComponent() {}

    /**
     * Each call returns an independent builder with nothing set, so nothing is shared between
     * builders unless a caller passes the same service object to both.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent builder: every setter returns this, so calls chain in any order. Only the nine fields
     * below reach the component. All other setters accept their argument and discard it.
     */
    static final class Builder {
        /**
         * Each field stays null until its setter runs, or until build() fills it with a default
         * where one exists.
         */
        private ProcessMddCommonServices processMddCommonServices;

        private ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices;
        private ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices;
        private ProcessDataLayerCommonServices processDataLayerCommonServices;
        private ProcessCoreDesigntimeServices processCoreDesigntimeServices;
        private ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices;
        private ProcessEsbDesigntimeServices processEsbDesigntimeServices;
        private ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices;
        private ProcessServices processServices;

        private Builder() {}

        @Deprecated
        public Builder coreEntityCommonMdModule(CoreEntityCommonMdModule coreEntityCommonMdModule) {
            Preconditions.checkNotNull(coreEntityCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiComponentsCommonMdModule(
                CoreUiComponentsCommonMdModule coreUiComponentsCommonMdModule) {
            Preconditions.checkNotNull(coreUiComponentsCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiCommonMdModule(CoreUiCommonMdModule coreUiCommonMdModule) {
            Preconditions.checkNotNull(coreUiCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder uiEntityCommonMdModule(UiEntityCommonMdModule uiEntityCommonMdModule) {
            Preconditions.checkNotNull(uiEntityCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreMddCommonMdModule(CoreMddCommonMdModule coreMddCommonMdModule) {
            Preconditions.checkNotNull(coreMddCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreMddGeneratorMdModule(CoreMddGeneratorMdModule coreMddGeneratorMdModule) {
            Preconditions.checkNotNull(coreMddGeneratorMdModule);
            return this;
        }

        @Deprecated
        public Builder commonModuleCommonMdModule(
                CommonModuleCommonMdModule commonModuleCommonMdModule) {
            Preconditions.checkNotNull(commonModuleCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder metadataDataLayerCommonServices(
                MetadataDataLayerCommonServices metadataDataLayerCommonServices) {
            Preconditions.checkNotNull(metadataDataLayerCommonServices);
            return this;
        }

        @Deprecated
        public Builder coreDatalayerCommonMdModule(
                CoreDatalayerCommonMdModule coreDatalayerCommonMdModule) {
            Preconditions.checkNotNull(coreDatalayerCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreEnumerationCommonMdModule(
                CoreEnumerationCommonMdModule coreEnumerationCommonMdModule) {
            Preconditions.checkNotNull(coreEnumerationCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder localizationCommonMdModule(
                LocalizationCommonMdModule localizationCommonMdModule) {
            Preconditions.checkNotNull(localizationCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreBslCompileTimeMdModule(
                CoreBslCompileTimeMdModule coreBslCompileTimeMdModule) {
            Preconditions.checkNotNull(coreBslCompileTimeMdModule);
            return this;
        }

        @Deprecated
        public Builder coreAccessControlCommonMdModule(
                CoreAccessControlCommonMdModule coreAccessControlCommonMdModule) {
            Preconditions.checkNotNull(coreAccessControlCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder accessControlCommonMdModule(
                AccessControlCommonMdModule accessControlCommonMdModule) {
            Preconditions.checkNotNull(accessControlCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder uiStdComponentsCommonMdModule(
                UiStdComponentsCommonMdModule uiStdComponentsCommonMdModule) {
            Preconditions.checkNotNull(uiStdComponentsCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder catalogCommonMdModule(CatalogCommonMdModule catalogCommonMdModule) {
            Preconditions.checkNotNull(catalogCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder documentCommonMdModule(DocumentCommonMdModule documentCommonMdModule) {
            Preconditions.checkNotNull(documentCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder settingsStorageCommonMdModule(
                SettingsStorageCommonMdModule settingsStorageCommonMdModule) {
            Preconditions.checkNotNull(settingsStorageCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiModelMdModule(CoreUiModelMdModule coreUiModelMdModule) {
            Preconditions.checkNotNull(coreUiModelMdModule);
            return this;
        }

        @Deprecated
        public Builder coreUiSharedCommonRtMetadataMdModule(
                CoreUiSharedCommonRtMetadataMdModule coreUiSharedCommonRtMetadataMdModule) {
            Preconditions.checkNotNull(coreUiSharedCommonRtMetadataMdModule);
            return this;
        }

        @Deprecated
        public Builder uiCommandInterfaceCommonMdModule(
                UiCommandInterfaceCommonMdModule uiCommandInterfaceCommonMdModule) {
            Preconditions.checkNotNull(uiCommandInterfaceCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder metadataCoreNumberingCommonServices(
                MetadataCoreNumberingCommonServices metadataCoreNumberingCommonServices) {
            Preconditions.checkNotNull(metadataCoreNumberingCommonServices);
            return this;
        }

        @Deprecated
        public Builder coreNumberingCommonMdModule(
                CoreNumberingCommonMdModule coreNumberingCommonMdModule) {
            Preconditions.checkNotNull(coreNumberingCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder coreProjectResourcesMdModule(
                CoreProjectResourcesMdModule coreProjectResourcesMdModule) {
            Preconditions.checkNotNull(coreProjectResourcesMdModule);
            return this;
        }

        @Deprecated
        public Builder coreDatalayerRuntimeMdModule(
                CoreDatalayerRuntimeMdModule coreDatalayerRuntimeMdModule) {
            Preconditions.checkNotNull(coreDatalayerRuntimeMdModule);
            return this;
        }

        @Deprecated
        public Builder coreEntityLockingCommonMdModule(
                CoreEntityLockingCommonMdModule coreEntityLockingCommonMdModule) {
            Preconditions.checkNotNull(coreEntityLockingCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder informationRegisterCommonMdModule(
                InformationRegisterCommonMdModule informationRegisterCommonMdModule) {
            Preconditions.checkNotNull(informationRegisterCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder accumulationRegisterCommonMdModule(
                AccumulationRegisterCommonMdModule accumulationRegisterCommonMdModule) {
            Preconditions.checkNotNull(accumulationRegisterCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder structureCommonMdModule(StructureCommonMdModule structureCommonMdModule) {
            Preconditions.checkNotNull(structureCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder metadataTreeSqlXbslCommonServices(
                MetadataTreeSqlXbslCommonServices metadataTreeSqlXbslCommonServices) {
            Preconditions.checkNotNull(metadataTreeSqlXbslCommonServices);
            return this;
        }

        @Deprecated
        public Builder treeSqlCommonMdModule(TreeSqlCommonMdModule treeSqlCommonMdModule) {
            Preconditions.checkNotNull(treeSqlCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder globalClientEventCommonMdModule(
                GlobalClientEventCommonMdModule globalClientEventCommonMdModule) {
            Preconditions.checkNotNull(globalClientEventCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder contractsCommonMdModule(ContractsCommonMdModule contractsCommonMdModule) {
            Preconditions.checkNotNull(contractsCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder exchangePlanCommonMdModule(
                ExchangePlanCommonMdModule exchangePlanCommonMdModule) {
            Preconditions.checkNotNull(exchangePlanCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder eventLogCommonMdModule(EventLogCommonMdModule eventLogCommonMdModule) {
            Preconditions.checkNotNull(eventLogCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder reportingCommonMdModule(ReportingCommonMdModule reportingCommonMdModule) {
            Preconditions.checkNotNull(reportingCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder soapCommonMdModule(SoapCommonMdModule soapCommonMdModule) {
            Preconditions.checkNotNull(soapCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder soapServiceClientCommonMdModule(
                SoapServiceClientCommonMdModule soapServiceClientCommonMdModule) {
            Preconditions.checkNotNull(soapServiceClientCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder virtualTableCommonMdModule(
                VirtualTableCommonMdModule virtualTableCommonMdModule) {
            Preconditions.checkNotNull(virtualTableCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder mobileAppCommonMdModule(MobileAppCommonMdModule mobileAppCommonMdModule) {
            Preconditions.checkNotNull(mobileAppCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder dynamicListCommonMdModule(
                DynamicListCommonMdModule dynamicListCommonMdModule) {
            Preconditions.checkNotNull(dynamicListCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder dataSchemaCommonMdModule(DataSchemaCommonMdModule dataSchemaCommonMdModule) {
            Preconditions.checkNotNull(dataSchemaCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder dataConversionCommonMdModule(
                DataConversionCommonMdModule dataConversionCommonMdModule) {
            Preconditions.checkNotNull(dataConversionCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder httpCommonMdModule(HttpCommonMdModule httpCommonMdModule) {
            Preconditions.checkNotNull(httpCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder httpServiceCommonMdModule(
                HttpServiceCommonMdModule httpServiceCommonMdModule) {
            Preconditions.checkNotNull(httpServiceCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder scheduledJobCommonMdModule(
                ScheduledJobCommonMdModule scheduledJobCommonMdModule) {
            Preconditions.checkNotNull(scheduledJobCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder esbCommonMdModule(EsbCommonMdModule esbCommonMdModule) {
            Preconditions.checkNotNull(esbCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder accessKeysCommonMdModule(
                AccessKeysCommonMdModule accessKeysCommonMdModule) {
            Preconditions.checkNotNull(accessKeysCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder soapServiceCommonMdModule(
                SoapServiceCommonMdModule soapServiceCommonMdModule) {
            Preconditions.checkNotNull(soapServiceCommonMdModule);
            return this;
        }

        @Deprecated
        public Builder selfmaintenanceCommonMdModule(
                SelfmaintenanceCommonMdModule selfmaintenanceCommonMdModule) {
            Preconditions.checkNotNull(selfmaintenanceCommonMdModule);
            return this;
        }

        /**
         * Stores the service for build(). A later call replaces the earlier value. Null is
         * rejected with NullPointerException, so a field can't be cleared back to "unset" once
         * given. The same rules apply to every storing setter below.
         */
        public Builder processMddCommonServices(
                ProcessMddCommonServices processMddCommonServices) {
            this.processMddCommonServices = Preconditions.checkNotNull(processMddCommonServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessTreeSqlXbslCommonServices.
         */
        public Builder processTreeSqlXbslCommonServices(
                ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices) {
            this.processTreeSqlXbslCommonServices =
                    Preconditions.checkNotNull(processTreeSqlXbslCommonServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessTreeSqlXbslCtServices.
         */
        public Builder processTreeSqlXbslCtServices(
                ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices) {
            this.processTreeSqlXbslCtServices =
                    Preconditions.checkNotNull(processTreeSqlXbslCtServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessDataLayerCommonServices.
         */
        public Builder processDataLayerCommonServices(
                ProcessDataLayerCommonServices processDataLayerCommonServices) {
            this.processDataLayerCommonServices =
                    Preconditions.checkNotNull(processDataLayerCommonServices);
            return this;
        }

        /**
         * Required. build() throws IllegalStateException if this was never called.
         */
        public Builder processCoreDesigntimeServices(
                ProcessCoreDesigntimeServices processCoreDesigntimeServices) {
            this.processCoreDesigntimeServices =
                    Preconditions.checkNotNull(processCoreDesigntimeServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessTreeSqlXbslDesignTimeServices.
         */
        public Builder processTreeSqlXbslDesignTimeServices(
                ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices) {
            this.processTreeSqlXbslDesignTimeServices =
                    Preconditions.checkNotNull(processTreeSqlXbslDesignTimeServices);
            return this;
        }

        /**
         * Unlike the other Process* setters, this one does not store its argument, so build()
         * never sees it. Only the null check remains.
         */
        @Deprecated
        public Builder processEcsCommonServices(
                ProcessEcsCommonServices processEcsCommonServices) {
            Preconditions.checkNotNull(processEcsCommonServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessEsbDesigntimeServices.
         */
        public Builder processEsbDesigntimeServices(
                ProcessEsbDesigntimeServices processEsbDesigntimeServices) {
            this.processEsbDesigntimeServices =
                    Preconditions.checkNotNull(processEsbDesigntimeServices);
            return this;
        }

        /**
         * Optional. If this is never called, build() substitutes a new
         * ProcessSecretDesigntimeDesktopServices.
         */
        public Builder processSecretDesigntimeDesktopServices(
                ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices) {
            this.processSecretDesigntimeDesktopServices =
                    Preconditions.checkNotNull(processSecretDesigntimeDesktopServices);
            return this;
        }

        /**
         * Required. build() throws IllegalStateException if this was never called.
         */
        public Builder processServices(ProcessServices processServices) {
            this.processServices = Preconditions.checkNotNull(processServices);
            return this;
        }

        /**
         * Builds the component from the collected services. Three services have no default and
         * must have been set: the Mdd common services, the core design-time services and the
         * process services. A missing one stops the build with an IllegalStateException naming its
         * class. The other five fall back to a fresh instance made with their no-argument
         * constructor.
         */
        public ProcessComponent build() {
            // Checked first, so when nothing was set the error names ProcessMddCommonServices. The
            // other two requirements are only reported once this one is present.
            Preconditions.checkBuilderRequirement(processMddCommonServices, ProcessMddCommonServices.class);
            if (processTreeSqlXbslCommonServices == null) {
                // The default is written back into the builder field, not just passed on. A second
                // build() on the same builder therefore hands the same default instance to both
                // components. A default created here also stays on the builder when a later
                // requirement check fails.
                this.processTreeSqlXbslCommonServices = new ProcessTreeSqlXbslCommonServices();
            }
            if (processTreeSqlXbslCtServices == null) {
                this.processTreeSqlXbslCtServices = new ProcessTreeSqlXbslCtServices();
            }
            if (processDataLayerCommonServices == null) {
                this.processDataLayerCommonServices = new ProcessDataLayerCommonServices();
            }
            // Runs after the first three defaults are already filled in. If it fails, those
            // defaults stay on the builder and are reused by the next build().
            Preconditions.checkBuilderRequirement(processCoreDesigntimeServices, ProcessCoreDesigntimeServices.class);
            if (processTreeSqlXbslDesignTimeServices == null) {
                this.processTreeSqlXbslDesignTimeServices = new ProcessTreeSqlXbslDesignTimeServices();
            }
            if (processEsbDesigntimeServices == null) {
                this.processEsbDesigntimeServices = new ProcessEsbDesigntimeServices();
            }
            if (processSecretDesigntimeDesktopServices == null) {
                this.processSecretDesigntimeDesktopServices = new ProcessSecretDesigntimeDesktopServices();
            }
            // Last check. By this point every optional field has been filled, so the constructor
            // below never receives null.
            Preconditions.checkBuilderRequirement(processServices, ProcessServices.class);
            // Arguments are positional, but each of the nine has a distinct type, so a misordered
            // call fails to compile rather than wiring one service into another's slot.
            return new ProcessComponentImpl(processMddCommonServices, processTreeSqlXbslCommonServices, processTreeSqlXbslCtServices, processDataLayerCommonServices, processCoreDesigntimeServices, processTreeSqlXbslDesignTimeServices, processEsbDesigntimeServices, processSecretDesigntimeDesktopServices, processServices);
        }
    }

    private static final class ApplicationContainerImpl implements ApplicationContainer {
        private final ApplicationServices applicationServices;
        private final ApplicationDataLayerCommonServices applicationDataLayerCommonServices;
        private final ProcessComponentImpl processComponentImpl;
        /**
         * Passed to every SwitchingProvider so that a lookup which needs another binding of this
         * container resolves it here and not in a sibling container.
         */
        private final ApplicationContainerImpl applicationContainerImpl = this;

        /**
         * Provider fields that are not final start as null. The helper methods below call get() on
         * them, so no helper may run before these fields have been assigned.
         */
        private Provider<IDERtMetadataResolver> ideRtMetadataResolverProvider;

        private Provider<ITypesStorage> typesStorageProvider;
        private Provider<IDEMdCache> mdCacheProvider;
        private Provider<IRtMetadataResolver> rtMetadataResolverProvider;
        private Provider<IDEMetadataWriter> ideMetadataWriterProvider;
        private Provider<IRtMetadataWriter> rtMetadataWriterProvider;
        private Provider<IDEProjectApplier> iDEProjectApplierProvider;
        private Provider<IMdCachesManager> cachesManagerProvider;
        private Provider<IMdCacheResolver> mdCacheProvider2;
        private Provider<NamespaceRegistryResolver> namespaceRegistryResolverProvider;
        private Provider<BslModuleInfoResolver> bslModuleInfoResolverProvider;
        private Provider<IBslModuleInfoResolver> bslModuleInfoProvider;
        private Provider<ValueModelFactory> valueModelFactoryProvider;
        private Provider<ModuleService> moduleServiceProvider;
        private Provider<IModuleService> moduleServiceProvider2;
        private Provider<ModuleInfoProvider> moduleInfoProvider;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider;
        private Provider<Set<IFacetModelFactoryPart<?, ?>>> factoriesProvider;
        private Provider<RestrictDefaultValueFacetModelFactory> restrictDefaultValueFacetModelFactoryProvider;
        private Provider<IFacetModelFactoryPart<?, ?>> restrictDefaultValueFacetModelFactoryProvider2;
        private Provider<RestrictValueFacetModelFactory> restrictValueFacetModelFactoryProvider;
        private Provider<IFacetModelFactoryPart<?, ?>> restrictValueFacetModelFactoryProvider2;
        private Provider<FacetsModelFactory> facetsModelFactoryProvider;
        private Provider<IFacetsModelFactory> facetsModelFactoryProvider2;
        private Provider<StructuralTypeModelService> structuralTypeModelServiceProvider;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider2;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider3;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider4;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider5;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider6;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider7;
        private Provider<Set<ITypeModelFactoryPart>> typeFactoryPartsProvider8;
        private Provider<ServiceContractTypeModelFactoryPart> serviceContractTypeModelFactoryPartProvider;
        private Provider<TypeContractTypeModelFactoryPart> typeContractTypeModelFactoryPartProvider;
        private Provider<EntityContractObjectTypeModelFactoryPart> entityContractObjectTypeModelFactoryPartProvider;
        private Provider<LocalizedStringsTypeModelFactoryPart> localizedStringsTypeModelFactoryPartProvider;
        private Provider<StructuralTypeModelFactoryPart> structuralTypeModelFactoryPartProvider;
        private Provider<ApplicationProjectTypeModelFactory> applicationProjectTypeModelFactoryProvider;
        private Provider<ITypeModelFactoryPart> ApplicationProjectTypeModelFactoryPartProvider;
        private Provider<UiComponentTypeModelFactoryPart> uiComponentTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> uiComponentModelFactoryPartProvider;
        private Provider<UserUiComponentComponentsTypeModelFactoryPart> userUiComponentComponentsTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> userUiComponentComponentsModelFactoryPartProvider;
        private Provider<CommandInterfaceTypeModelFactoryPart> commandInterfaceTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> commandInterfaceFactoryPartProvider;
        private Provider<GlobalClientEventTypeModelFactory> globalClientEventTypeModelFactoryProvider;
        private Provider<CommonModuleTypeModelFactoryPart> commonModuleTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> commonModuleModelTypeFactoryPartProvider;
        private Provider<EnumTypeModelFactoryPart> enumTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> CatalogItemReferenceModelTypeFactoryPartProvider;
        private Provider<ReportTypeModelFactoryPart> reportTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> reportTypeModelFactoryPartProvider2;
        private Provider<ReportParameterEnumTypeModelFactoryPart> reportParameterEnumTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> reportParameterEnumTypeModelFactoryPartProvider2;
        private Provider<VirtualTableTypeModelFactoryPart> virtualTableTypeModelFactoryPartProvider;
        private Provider<ITypeModelFactoryPart> reportTypeModelFactoryPartProvider3;
        private Provider<UserSelfRegistrationParameterTypeModelFactoryPart> userSelfRegistrationParameterTypeModelFactoryPartProvider;
        private Provider<TypeModelFactory> typeModelFactoryProvider;
        private Provider<ProjectTypesService> projectTypesServiceProvider;
        private Provider<LocalizedStringValueRtProvider> localizedStringValueRtProvider;
        private Provider<IDEClientServerSerializationService> iDEClientServerSerializationServiceProvider;
        private Provider<EntityRefDescendantsResolver> entityRefDescendantsResolverProvider;
        private Provider<IDescendantTypeResolverPart> entityKeyAndRefResolverProvider;
        private Provider<RecordKeyReferenceDescendantsResolver> recordKeyReferenceDescendantsResolverProvider;
        private Provider<IDescendantTypeResolverPart> recordKeyReferenceDecResolverProvider;
        private Provider<ContractDescendantTypeResolver> contractDescendantTypeResolverProvider;
        private Provider<IDescendantTypeResolver> compoundDescendantTypeResolverProvider;

        /**
         * The two final fields are assigned before initialize runs. Anything built during
         * initialize can therefore read applicationServices and applicationDataLayerCommonServices
         * without seeing null.
         */
        private ApplicationContainerImpl(ProcessComponentImpl processComponentImpl, ApplicationServices applicationServicesParam) {
            this.processComponentImpl = processComponentImpl;
            this.applicationServices = applicationServicesParam;
            // Each container creates its own ApplicationDataLayerCommonServices. Two containers
            // never share this instance, even when they share processComponentImpl.
            this.applicationDataLayerCommonServices = new ApplicationDataLayerCommonServices();
            initialize(applicationServicesParam);
        }

        /**
         * A new resolver is built for each call, always over this container's
         * rtMetadataResolverProvider.
         */
        private ProjectInfoResolver projectInfoResolver2() {
            return new ProjectInfoResolver(rtMetadataResolverProvider.get());
        }

        /**
         * A new ProjectTypeResolver is built on every call. typeResolver2 and
         * contractImplementationsResolver therefore never share one instance, and neither keeps
         * state from an earlier call.
         */
        private ProjectTypeResolver projectTypeResolver() {
            return new ProjectTypeResolver(typesStorageProvider.get(), processComponentImpl.predefinedProjectTypeProvider.get(), processComponentImpl.applicationInfoProvider.get());
        }

        private TypeResolver typeResolver2() {
            // Process-level providers (stdTypesProvider3, applicationInfoProvider) are mixed with
            // container-level ones here. A TypeResolver built in one container cannot see another
            // container's typesStorage.
            return new TypeResolver(processComponentImpl.stdTypesProvider3.get(), typesStorageProvider.get(), projectTypeResolver(), processComponentImpl.applicationInfoProvider.get());
        }

        private SubsystemsInfoResolver subsystemsInfoResolver2() {
            // Both arguments come from this container's providers, so subsystem info is always
            // resolved against this container's metadata and cache.
            return new SubsystemsInfoResolver(rtMetadataResolverProvider.get(), mdCacheProvider2.get());
        }

        private Set<IValueModelFactoryPart<?, ?>> setOfIValueModelFactoryPartOfAnd() {
            // The hint of 8 is 2 merged sets plus 6 single parts, with each addAll counted once.
            // The casts are checked when this runs: a provided object that does not implement
            // IValueModelFactoryPart fails here with ClassCastException, not at startup.
            return ImmutableSet.<IValueModelFactoryPart<?, ?>>builderWithExpectedSize(8).addAll(processComponentImpl.factoriesProvider2.get()).addAll(processComponentImpl.valueModelFactoriesProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.localizableValueModelFactoryProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.systemlocalizableValueModelFactoryProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.componentInstanceModelFactoryProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.reportValueModelFactoryPartProvider2.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.cfgResourceValueModelFactoryPartProvider.get()).add((IValueModelFactoryPart<?, ?>) processComponentImpl.cfgResourceRefValueModelFactoryPartProvider.get()).build();
        }

        private Set<IFacetModelFactoryPart<?, ?>> setOfIFacetModelFactoryPartOfAnd() {
            // The hint of 3 is one merged set plus the two restrict facet parts. If the merged set
            // already holds an equal part, it is not added twice.
            return ImmutableSet.<IFacetModelFactoryPart<?, ?>>builderWithExpectedSize(3).addAll(factoriesProvider.get()).add(restrictDefaultValueFacetModelFactoryProvider2.get()).add(restrictValueFacetModelFactoryProvider2.get()).build();
        }

        private ContractImplementationsResolver contractImplementationsResolver() {
            // Takes its own new ProjectTypeResolver and does not reuse one built by another
            // helper.
            return new ContractImplementationsResolver(projectTypeResolver(), rtMetadataResolverProvider.get());
        }

        private Set<ITypeModelFactoryPart> setOfITypeModelFactoryPart() {
            // The hint of 24 counts each addAll as one entry: 8 set providers plus 16 single
            // parts. The hint only presizes the builder. Each added set can hold any number of
            // parts, so the result may be larger, and equal parts appear once. Iteration follows
            // insertion order, so the eight sets come first.
            return ImmutableSet.<ITypeModelFactoryPart>builderWithExpectedSize(24).addAll(typeFactoryPartsProvider.get()).addAll(typeFactoryPartsProvider2.get()).addAll(typeFactoryPartsProvider3.get()).addAll(typeFactoryPartsProvider4.get()).addAll(typeFactoryPartsProvider5.get()).addAll(typeFactoryPartsProvider6.get()).addAll(typeFactoryPartsProvider7.get()).addAll(typeFactoryPartsProvider8.get()).add(serviceContractTypeModelFactoryPartProvider.get()).add(typeContractTypeModelFactoryPartProvider.get()).add(entityContractObjectTypeModelFactoryPartProvider.get()).add(localizedStringsTypeModelFactoryPartProvider.get()).add(structuralTypeModelFactoryPartProvider.get()).add(ApplicationProjectTypeModelFactoryPartProvider.get()).add(uiComponentModelFactoryPartProvider.get()).add(userUiComponentComponentsModelFactoryPartProvider.get()).add(commandInterfaceFactoryPartProvider.get()).add(globalClientEventTypeModelFactoryProvider.get()).add(commonModuleModelTypeFactoryPartProvider.get()).add(CatalogItemReferenceModelTypeFactoryPartProvider.get()).add(reportTypeModelFactoryPartProvider2.get()).add(reportParameterEnumTypeModelFactoryPartProvider2.get()).add(reportTypeModelFactoryPartProvider3.get()).add(userSelfRegistrationParameterTypeModelFactoryPartProvider.get()).build();
        }

        private LocalizedStringValueResolver localizedStringValueResolver2() {
            // Combines this container's localized string provider with the process-wide system
            // localizable strings. Each call returns a new resolver.
            return new LocalizedStringValueResolver(localizedStringValueRtProvider.get(), processComponentImpl.systemLocalizableStringProvider.get());
        }

        private Set<IProcessClientServerSupportPart> setOfIProcessClientServerSupportPart() {
            // The hint of 9 is 8 single parts plus the serializationSupportsProvider set counted
            // once. resourceSerializationSupportProvider is added without a cast, so its type must
            // already be an IProcessClientServerSupportPart. Every other single entry is cast and
            // checked at call time.
            return ImmutableSet.<IProcessClientServerSupportPart>builderWithExpectedSize(9).add((IProcessClientServerSupportPart) processComponentImpl.datalayerClientServerSupportPartProvider.get()).addAll(processComponentImpl.serializationSupportsProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.componentsModelSerializationSupportProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.commandInterfaceModelClientServerSupportProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.coreUiSerializationSupportPartProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.bslModelSerializationSupportProvider2.get()).add(processComponentImpl.resourceSerializationSupportProvider.get()).add((IProcessClientServerSupportPart) processComponentImpl.reportModelSerializationSupportProvider2.get()).add((IProcessClientServerSupportPart) processComponentImpl.ideSerializationSupportProvider.get()).build();
        }

        private StructureLayoutResolver structureLayoutResolver2() {
            // Uses the same rtMetadataResolverProvider as the other resolvers in this container,
            // so all of them read one metadata source.
            return StructureLayoutResolver_Factory.newInstance(rtMetadataResolverProvider.get());
        }

        private Set<IDescendantTypeResolverPart> setOfIDescendantTypeResolverPart() {
            // Order is fixed: entity refs, then record keys, then contracts. ImmutableSet.of
            // rejects a null element with NullPointerException, and an element equal to an earlier
            // one is dropped.
            return ImmutableSet.of(entityKeyAndRefResolverProvider.get(), recordKeyReferenceDecResolverProvider.get(), contractDescendantTypeResolverProvider.get());
        }

        /**
         * Only wires providers; no get() is called here, so no binding is built yet. Every field
         * must be assigned before the first getter runs, because a SwitchingProvider may read any
         * of these fields when it builds its object. The raw (Provider) casts widen a
         * concrete-type provider to its interface type, which is why the warning is suppressed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationServices applicationServicesParam) {
            this.ideRtMetadataResolverProvider = new DelegateFactory<IDERtMetadataResolver>();
            // DoubleCheck makes the provider lazy and memoizing. The first get() builds the
            // object, holding a lock so concurrent callers cannot build two. Later calls return
            // that same instance.
            this.typesStorageProvider = DoubleCheck.provider(new SwitchingProvider<ITypesStorage>(processComponentImpl, applicationContainerImpl, 3));
            this.mdCacheProvider = DoubleCheck.provider(new SwitchingProvider<IDEMdCache>(processComponentImpl, applicationContainerImpl, 4));
            DelegateFactory.setDelegate(ideRtMetadataResolverProvider, DoubleCheck.provider(new SwitchingProvider<IDERtMetadataResolver>(processComponentImpl, applicationContainerImpl, 2)));
            // The integer passed to each SwitchingProvider only selects which binding it builds.
            // Each value must stay unique within this container; reusing one would make two fields
            // build the same binding.
            this.rtMetadataResolverProvider = DoubleCheck.provider(new SwitchingProvider<IRtMetadataResolver>(processComponentImpl, applicationContainerImpl, 1));
            this.ideMetadataWriterProvider = DoubleCheck.provider(new SwitchingProvider<IDEMetadataWriter>(processComponentImpl, applicationContainerImpl, 6));
            this.rtMetadataWriterProvider = DoubleCheck.provider(new SwitchingProvider<IRtMetadataWriter>(processComponentImpl, applicationContainerImpl, 5));
            this.iDEProjectApplierProvider = DoubleCheck.provider(new SwitchingProvider<IDEProjectApplier>(processComponentImpl, applicationContainerImpl, 0));
            this.cachesManagerProvider = DoubleCheck.provider(new SwitchingProvider<IMdCachesManager>(processComponentImpl, applicationContainerImpl, 7));
            this.mdCacheProvider2 = DoubleCheck.provider(new SwitchingProvider<IMdCacheResolver>(processComponentImpl, applicationContainerImpl, 10));
            this.namespaceRegistryResolverProvider = DoubleCheck.provider(new SwitchingProvider<NamespaceRegistryResolver>(processComponentImpl, applicationContainerImpl, 9));
            // Left unwrapped on purpose. Callers that need a single instance go through
            // bslModuleInfoProvider. A get() on this bare field skips that wrapper's cache.
            this.bslModuleInfoResolverProvider = new SwitchingProvider<BslModuleInfoResolver>(processComponentImpl, applicationContainerImpl, 15);
            this.bslModuleInfoProvider = DoubleCheck.provider((Provider) bslModuleInfoResolverProvider);
            this.valueModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ValueModelFactory>(processComponentImpl, applicationContainerImpl, 16));
            this.moduleServiceProvider = new SwitchingProvider<ModuleService>(processComponentImpl, applicationContainerImpl, 14);
            this.moduleServiceProvider2 = DoubleCheck.provider((Provider) moduleServiceProvider);
            this.moduleInfoProvider = DoubleCheck.provider(new SwitchingProvider<ModuleInfoProvider>(processComponentImpl, applicationContainerImpl, 13));
            this.typeFactoryPartsProvider = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 12));
            // Facet parts set, cached once per container.
            this.factoriesProvider = DoubleCheck.provider(new SwitchingProvider<Set<IFacetModelFactoryPart<?, ?>>>(processComponentImpl, applicationContainerImpl, 20));
            this.restrictDefaultValueFacetModelFactoryProvider = new SwitchingProvider<RestrictDefaultValueFacetModelFactory>(processComponentImpl, applicationContainerImpl, 21);
            this.restrictDefaultValueFacetModelFactoryProvider2 = DoubleCheck.provider((Provider) restrictDefaultValueFacetModelFactoryProvider);
            this.restrictValueFacetModelFactoryProvider = new SwitchingProvider<RestrictValueFacetModelFactory>(processComponentImpl, applicationContainerImpl, 22);
            this.restrictValueFacetModelFactoryProvider2 = DoubleCheck.provider((Provider) restrictValueFacetModelFactoryProvider);
            this.facetsModelFactoryProvider = new SwitchingProvider<FacetsModelFactory>(processComponentImpl, applicationContainerImpl, 19);
            this.facetsModelFactoryProvider2 = DoubleCheck.provider((Provider) facetsModelFactoryProvider);
            this.structuralTypeModelServiceProvider = DoubleCheck.provider(new SwitchingProvider<StructuralTypeModelService>(processComponentImpl, applicationContainerImpl, 18));
            this.typeFactoryPartsProvider2 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 17));
            this.typeFactoryPartsProvider3 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 23));
            this.typeFactoryPartsProvider4 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 24));
            this.typeFactoryPartsProvider5 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 25));
            this.typeFactoryPartsProvider6 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 26));
            this.typeFactoryPartsProvider7 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 27));
            this.typeFactoryPartsProvider8 = DoubleCheck.provider(new SwitchingProvider<Set<ITypeModelFactoryPart>>(processComponentImpl, applicationContainerImpl, 28));
            this.serviceContractTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<ServiceContractTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 29));
            this.typeContractTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<TypeContractTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 30));
            this.entityContractObjectTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<EntityContractObjectTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 31));
            this.localizedStringsTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<LocalizedStringsTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 32));
            this.structuralTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<StructuralTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 33));
            this.applicationProjectTypeModelFactoryProvider = new SwitchingProvider<ApplicationProjectTypeModelFactory>(processComponentImpl, applicationContainerImpl, 34);
            this.ApplicationProjectTypeModelFactoryPartProvider = DoubleCheck.provider((Provider) applicationProjectTypeModelFactoryProvider);
            this.uiComponentTypeModelFactoryPartProvider = new SwitchingProvider<UiComponentTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 35);
            this.uiComponentModelFactoryPartProvider = DoubleCheck.provider((Provider) uiComponentTypeModelFactoryPartProvider);
            this.userUiComponentComponentsTypeModelFactoryPartProvider = new SwitchingProvider<UserUiComponentComponentsTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 36);
            this.userUiComponentComponentsModelFactoryPartProvider = DoubleCheck.provider((Provider) userUiComponentComponentsTypeModelFactoryPartProvider);
            this.commandInterfaceTypeModelFactoryPartProvider = new SwitchingProvider<CommandInterfaceTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 37);
            this.commandInterfaceFactoryPartProvider = DoubleCheck.provider((Provider) commandInterfaceTypeModelFactoryPartProvider);
            this.globalClientEventTypeModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GlobalClientEventTypeModelFactory>(processComponentImpl, applicationContainerImpl, 38));
            this.commonModuleTypeModelFactoryPartProvider = new SwitchingProvider<CommonModuleTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 39);
            this.commonModuleModelTypeFactoryPartProvider = DoubleCheck.provider((Provider) commonModuleTypeModelFactoryPartProvider);
            this.enumTypeModelFactoryPartProvider = new SwitchingProvider<EnumTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 40);
            this.CatalogItemReferenceModelTypeFactoryPartProvider = DoubleCheck.provider((Provider) enumTypeModelFactoryPartProvider);
            this.reportTypeModelFactoryPartProvider = new SwitchingProvider<ReportTypeModelFactoryPart>(processComponentImpl, applicationContainerImpl, 41);
            this.reportTypeModelFactoryPartProvider2 = DoubleCheck.provider((Provider) reportTypeModelFactoryPartProvider);
            this.reportParameterEnumTypeModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 42);
            this.reportParameterEnumTypeModelFactoryPartProvider2 = DoubleCheck.provider((Provider) reportParameterEnumTypeModelFactoryPartProvider);
            this.virtualTableTypeModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 43);
            this.reportTypeModelFactoryPartProvider3 = DoubleCheck.provider((Provider) virtualTableTypeModelFactoryPartProvider);
            this.userSelfRegistrationParameterTypeModelFactoryPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 44));
            // TypeModelFactory is cached once per container. The type and facet part providers
            // above are assigned before it, so its lazy construction can read all of them.
            this.typeModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TypeModelFactory>(processComponentImpl, applicationContainerImpl, 11));
            this.projectTypesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 8));
            this.localizedStringValueRtProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 45));
            this.iDEClientServerSerializationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IDEClientServerSerializationService>(processComponentImpl, applicationContainerImpl, 46));
            this.entityRefDescendantsResolverProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 48);
            this.entityKeyAndRefResolverProvider = DoubleCheck.provider((Provider) entityRefDescendantsResolverProvider);
            this.recordKeyReferenceDescendantsResolverProvider = new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 49);
            this.recordKeyReferenceDecResolverProvider = DoubleCheck.provider((Provider) recordKeyReferenceDescendantsResolverProvider);
            this.contractDescendantTypeResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 50));
            this.compoundDescendantTypeResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, applicationContainerImpl, 47));
        }

        @Override
        public IDEProjectApplier getProjectApplier() {
            // Returns the same IDEProjectApplier on every call for the life of this container.
            return iDEProjectApplierProvider.get();
        }

        @Override
        public IMdCachesManager cachesManager() {
            // Returns this container's single IMdCachesManager.
            return cachesManagerProvider.get();
        }

        @Override
        public IDEMdCache mdCache() {
            // This instance is cached independently of mdCacheProvider2. The shown code does not
            // tie the two providers to one object.
            return mdCacheProvider.get();
        }

        @Override
        public IProjectTypesService projectTypesService() {
            // Cached once per container; built lazily on the first call.
            return projectTypesServiceProvider.get();
        }

        @Override
        public ILocalizedStringValueResolver localizedStringValueResolver() {
            return localizedStringValueResolver2();
        }

        @Override
        public IDEClientServerSerializationService ideClientServerSerializationService() {
            // Cached once per container; built lazily on the first call.
            return iDEClientServerSerializationServiceProvider.get();
        }

        @Override
        public IAnsEntityConverterService ansEntityConverterService() {
            // Comes from the process-level component, so every container sees the same converter
            // service as far as that provider caches.
            return processComponentImpl.getReportConverterServiceProvider.get();
        }

        @Override
        public IBslCtEnvironmentResolver environmentResolver() {
            // Process-level binding, shared across containers.
            return processComponentImpl.bslCtEnvironmentResolverProvider.get();
        }

        @Override
        public IBslCtGlobalContextResolver globalContextResolver() {
            // Process-level binding, shared across containers.
            return processComponentImpl.bslCtGlobalContextResolverProvider.get();
        }

        @Override
        public IRtMetadataResolver metadataResolver() {
            return rtMetadataResolverProvider.get();
        }

        @Override
        public ITypeResolver typeResolver() {
            return typeResolver2();
        }

        @Override
        public ITypeHandlersProvider typeHandlersProvider() {
            // Process-level binding, shared across containers.
            return processComponentImpl.typeHandlersProvider2.get();
        }

        @Override
        public INamespaceRegistryResolver nsRegistryResolver() {
            // Cached once per container.
            return namespaceRegistryResolverProvider.get();
        }

        @Override
        public IStructureLayoutResolver structureLayoutResolver() {
            return structureLayoutResolver2();
        }

        @Override
        public BslLiteralBinderProvider literalBinderProvider() {
            // Process-level binding, shared across containers.
            return processComponentImpl.bslLiteralBinderProvider.get();
        }

        @Override
        public BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider() {
            // Process-level binding, shared across containers.
            return processComponentImpl.builtinTypesBlueprintProvider.get();
        }

        @Override
        public IProjectReader projectReader() {
            // The IProjectReader handed out here is the process-level YAML project reader.
            return processComponentImpl.projectFromYamlReaderProvider.get();
        }

        @Override
        public IRtMetadataGenerator metadataGenerator() {
            // Process-level binding, shared across containers.
            return processComponentImpl.rtMetadataGeneratorProvider.get();
        }

        @Override
        public IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider(
                ) {
            // Process-level binding, shared across containers.
            return processComponentImpl.additionalStructuralValueFactoryProvider.get();
        }

        @Override
        public IProjectInfoResolver projectInfoResolver() {
            return projectInfoResolver2();
        }

        @Override
        public ISubsystemsInfoResolver subsystemsInfoResolver() {
            return subsystemsInfoResolver2();
        }

        @Override
        public IPredefinedSubsystemsProvider predefinedSubsystemsProvider() {
            return processComponentImpl.predefinedSubsystemsProvider.get();
        }

        @Override
        public ProjectElementFromYamlReader projectElementFromYamlReader() {
            return processComponentImpl.projectElementFromYamlReaderProvider.get();
        }

        @Override
        public ProjectElementYamlSourceFilesGenerator projectElementYamlSourceFilesGenerator() {
            return processComponentImpl.projectElementYamlSourceFilesGeneratorProvider.get();
        }

        @Override
        public XYamlModelFactory xyamlModelFactory() {
            return processComponentImpl.xYamlModelFactoryProvider.get();
        }

        @Override
        public IProjectElementModelProvider projectElementModelProvider() {
            return processComponentImpl.projectElementModelProvider.get();
        }

        @Override
        public IProjectModelExtensionsProvider projectModelExtensionsProvider() {
            return processComponentImpl.projectModelExtensionsProvider.get();
        }

        @Override
        public IEntityFormGenerator<ObjectFormInstance> objectFormGenerator() {
            return processComponentImpl.objectFormGeneratorProvider.get();
        }

        @Override
        public IEntityFormGenerator<ListFormInstance> listFormGenerator() {
            return processComponentImpl.listFormGeneratorProvider.get();
        }

        @Override
        public CommandInterfaceRootFragmentGenerator commandInterfaceGenerator() {
            return processComponentImpl.commandInterfaceRootFragmentGenerator();
        }

        @Override
        public ApplicationComponentGenerator applicationComponentGenerator() {
            return processComponentImpl.applicationComponentGenerator();
        }

        @Override
        public IReportFormGenerator reportFormGenerator() {
            return processComponentImpl.reportFormGeneratorProvider.get();
        }

        @Override
        public IStructureLayoutResolver layoutResolver() {
            return structureLayoutResolver2();
        }

        @Override
        public IClientEntityService clientEntityService() {
            return processComponentImpl.clientEntityServiceProvider2.get();
        }

        @Override
        public IDescendantTypeResolver descendantTypesResolver() {
            return compoundDescendantTypeResolverProvider.get();
        }

        @Override
        public IStorableTypesProvider storableTypesProvider() {
            return processComponentImpl.storableTypesProvider.get();
        }

        /**
         * Builds the application-scoped bindings of this container, one per id; the container
         * wraps each in DoubleCheck where the binding is scoped.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ProcessComponentImpl processComponentImpl;

            private final ApplicationContainerImpl applicationContainerImpl;

            private final int id;

            SwitchingProvider(ProcessComponentImpl processComponentImpl, ApplicationContainerImpl applicationContainerImpl,
                    int id) {
                this.processComponentImpl = processComponentImpl;
                this.applicationContainerImpl = applicationContainerImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: return (T) IDEProjectApplier_Factory.newInstance(applicationContainerImpl.metadataGenerator(), applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.projectInfoResolver2(), applicationContainerImpl.rtMetadataWriterProvider.get(), applicationContainerImpl.typeResolver2());
                    case 1: return (T) ApplicationServices_RtMetadataResolverFactory.rtMetadataResolver(applicationContainerImpl.applicationServices, applicationContainerImpl.ideRtMetadataResolverProvider.get());
                    case 2: return (T) ApplicationServices_IdeRtMetadataResolverFactory.ideRtMetadataResolver(applicationContainerImpl.applicationServices, DoubleCheck.lazy(processComponentImpl.rtMetadataDeserializerProvider), processComponentImpl.stdTypesProvider3.get(), DoubleCheck.lazy(applicationContainerImpl.typesStorageProvider), applicationContainerImpl.mdCacheProvider.get());
                    case 3: return (T) ApplicationServices_TypesStorageFactory.typesStorage(applicationContainerImpl.applicationServices, processComponentImpl.stdTypesProvider3.get(), DoubleCheck.lazy(processComponentImpl.typesCollectorProvider), DoubleCheck.lazy(applicationContainerImpl.ideRtMetadataResolverProvider));
                    case 4: return (T) ApplicationServices_MdCacheFactory.mdCache(applicationContainerImpl.applicationServices, DoubleCheck.lazy(processComponentImpl.rtMetadataSerializerProvider));
                    case 5: return (T) ApplicationServices_RtMetadataWriterFactory.rtMetadataWriter(applicationContainerImpl.applicationServices, applicationContainerImpl.ideMetadataWriterProvider.get());
                    case 6: return (T) ApplicationServices_IdeMetadataWriterFactory.ideMetadataWriter(applicationContainerImpl.applicationServices, DoubleCheck.lazy(processComponentImpl.rtMetadataSerializerProvider), applicationContainerImpl.mdCacheProvider.get());
                    case 7: return (T) ApplicationServices_CachesManagerFactory.cachesManager(applicationContainerImpl.applicationServices);
                    case 8: return (T) ProjectTypesService_Factory.newInstance(applicationContainerImpl.typeResolver2(), applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.namespaceRegistryResolverProvider.get(), applicationContainerImpl.typeModelFactoryProvider.get(), applicationContainerImpl.projectInfoResolver2());
                    case 9: return (T) NamespaceRegistryResolver_Factory.newInstance(processComponentImpl.stdTypesProvider3.get(), applicationContainerImpl.subsystemsInfoResolver2(), applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.mdCacheProvider2.get());
                    case 10: return (T) ApplicationServices_MdCacheProviderFactory.mdCacheProvider(applicationContainerImpl.applicationServices);
                    case 11: return (T) TypeModelFactory_Factory.newInstance(applicationContainerImpl.setOfITypeModelFactoryPart(), applicationContainerImpl.typeResolver2(), applicationContainerImpl.rtMetadataResolverProvider.get());
                    case 12: return (T) ApplicationCoreUiModelCommonServices_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get());
                    case 13: return (T) ModuleInfoProvider_Factory.newInstance(applicationContainerImpl.moduleServiceProvider2.get());
                    case 14: return (T) ModuleService_Factory.newInstance(applicationContainerImpl.typeResolver2(), applicationContainerImpl.bslModuleInfoProvider.get(), applicationContainerImpl.valueModelFactoryProvider.get(), processComponentImpl.applicationInfoProvider.get());
                    case 15: return (T) BslModuleInfoResolver_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get());
                    case 16: return (T) ValueModelFactory_Factory.newInstance(applicationContainerImpl.setOfIValueModelFactoryPartOfAnd());
                    case 17: return (T) ApplicationCatalogCommonServices_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 18: return (T) StructuralTypeModelService_Factory.newInstance(applicationContainerImpl.valueModelFactoryProvider.get(), applicationContainerImpl.facetsModelFactoryProvider2.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.rtMetadataResolverProvider.get());
                    case 19: return (T) new FacetsModelFactory(applicationContainerImpl.setOfIFacetModelFactoryPartOfAnd());
                    case 20: return (T) ApplicationCoreUiModelCommonServices_FactoriesFactory.factories();
                    case 21: return (T) new RestrictDefaultValueFacetModelFactory();
                    case 22: return (T) new RestrictValueFacetModelFactory();
                    case 23: return (T) ApplicationDocumentCommonServices_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 24: return (T) ApplicationSettingsStorageCommonServices_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 25: return (T) ApplicationInformationRegisterCommonServices_Companion_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 26: return (T) ApplicationAccumulationRegisterCommonServices_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 27: return (T) ApplicationExchangePlanCommonServices_Companion_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 28: return (T) ApplicationUsersCommonServices_TypeFactoryPartsFactory.typeFactoryParts(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get());
                    case 29: return (T) ServiceContractTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.contractImplementationsResolver(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.typeResolver2());
                    case 30: return (T) TypeContractTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get());
                    case 31: return (T) EntityContractObjectTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 32: return (T) LocalizedStringsTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.moduleInfoProvider.get());
                    case 33: return (T) StructuralTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 34: return (T) ApplicationProjectTypeModelFactory_Factory.newInstance(applicationContainerImpl.moduleInfoProvider.get());
                    case 35: return (T) UiComponentTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.valueModelFactoryProvider.get());
                    case 36: return (T) UserUiComponentComponentsTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.moduleInfoProvider.get());
                    case 37: return (T) CommandInterfaceTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.valueModelFactoryProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.projectInfoResolver2());
                    case 38: return (T) GlobalClientEventTypeModelFactory_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.valueModelFactoryProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.typeResolver2());
                    case 39: return (T) CommonModuleTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.moduleInfoProvider.get());
                    case 40: return (T) EnumTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.rtMetadataResolverProvider.get());
                    case 41: return (T) ReportTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.valueModelFactoryProvider.get());
                    case 42: return (T) ReportParameterEnumTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get(), applicationContainerImpl.moduleInfoProvider.get());
                    case 43: return (T) VirtualTableTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.moduleInfoProvider.get(), applicationContainerImpl.structuralTypeModelServiceProvider.get());
                    case 44: return (T) UserSelfRegistrationParameterTypeModelFactoryPart_Factory.newInstance(applicationContainerImpl.moduleInfoProvider.get());
                    case 45: return (T) LocalizedStringValueRtProvider_Factory.newInstance(applicationContainerImpl.rtMetadataResolverProvider.get());
                    case 46: return (T) IDEClientServerSerializationService_Factory.newInstance(applicationContainerImpl.typeResolver2(), applicationContainerImpl.setOfIProcessClientServerSupportPart());
                    case 47: return (T) ApplicationDataLayerCommonServices_CompoundDescendantTypeResolverFactory.compoundDescendantTypeResolver(applicationContainerImpl.applicationDataLayerCommonServices, applicationContainerImpl.setOfIDescendantTypeResolverPart());
                    case 48: return (T) EntityRefDescendantsResolver_Factory.newInstance(applicationContainerImpl.typeResolver2());
                    case 49: return (T) RecordKeyReferenceDescendantsResolver_Factory.newInstance(applicationContainerImpl.typeResolver2());
                    case 50: return (T) ContractDescendantTypeResolver_Factory.newInstance(applicationContainerImpl.contractImplementationsResolver());
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Private and nested, so only DaggerProcessComponent can create it. Outside code sees it only
     * through the ProcessComponent interface.
     */
    private static final class ProcessComponentImpl implements ProcessComponent {
        /**
         * Final fields are fixed once the object is built and never change for the life of the
         * component. Provider fields can only read services that have already been assigned to
         * these.
         */
        private final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServices;

        /**
         * These nine components are fixed at construction and never replaced.
         */
        private final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServices;

        private final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServices;
        private final ProcessEsbDesigntimeServices processEsbDesigntimeServices;
        private final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServices;
        private final ProcessMddCommonServices processMddCommonServices;
        /**
         * ProcessServices is referenced without an import, so it comes from this package.
         */
        private final ProcessServices processServices;

        private final ProcessCoreDesigntimeServices processCoreDesigntimeServices;
        private final ProcessDataLayerCommonServices processDataLayerCommonServices;
        /**
         * Holds the component itself so that provider objects created inside it can reach the
         * other fields through one final reference. Because it is initialized to `this` during
         * construction, it is never null, but fields declared after it may still be null at that
         * point.
         */
        private final ProcessComponentImpl processComponentImpl = this;

        /**
         * From here on the Provider fields are not final and start as null under Java defaults.
         * Each must be assigned before its get() is first called, and before any Provider that
         * captures it is used.
         */
        private Provider<StdSubsystemProvider> stdSubsystemProvider;

        /**
         * The same class is held a second time under the IPredefinedSubsystemsProviderPart
         * interface. Dagger matches bindings by exact type, so the concrete-typed field above does
         * not satisfy a request for the interface, and this one does not satisfy a request for the
         * concrete type.
         */
        private Provider<IPredefinedSubsystemsProviderPart> stdSubsystemProvider2;

        private Provider<SysSubsystemProvider> sysSubsystemProvider;
        private Provider<IPredefinedSubsystemsProviderPart> sysSubsystemProvider2;
        private Provider<PredefinedSubsystemsProvider> predefinedSubsystemsProvider;
        private Provider<CatalogModelProvider> catalogModelProvider;
        private Provider<DocumentModelProvider> documentModelProvider;
        private Provider<SettingsStorageModelProvider> settingsStorageModelProvider;
        private Provider<InformationRegisterModelProvider> informationRegisterModelProvider;
        private Provider<AccumulationRegisterModelProvider> accumulationRegisterModelProvider;
        private Provider<DynamicListComponentsModelProvider> dynamicListComponentsModelProvider;
        private Provider<CoreUiSharedComponentsModelProvider> coreUiSharedComponentsModelProvider;
        private Provider<StdComponentsModelProvider> stdComponentsModelProvider;
        private Provider<CommandInterfaceModelProvider> commandInterfaceModelProvider;
        private Provider<CommonModuleModelProvider> commonModuleModelProvider;
        private Provider<LocalizedStringsModelProvider> localizedStringsModelProvider;
        private Provider<EnumerationModelProvider> enumerationModelProvider;
        private Provider<ScheduledJobModelProvider> scheduledJobModelProvider;
        private Provider<EventLogEventModelProvider> eventLogEventModelProvider;
        private Provider<GlobalClientEventModelProvider> globalClientEventModelProvider;
        /**
         * This field is typed as IProjectElementModelProviderPart, so it can be given where that
         * interface is expected. globalClientEventModelProvider keeps the concrete type.
         */
        private Provider<IProjectElementModelProviderPart> globalClientEventModelProvider2;

        private Provider<UserStructureModelProvider> userStructureModelProvider;
        private Provider<IProjectElementModelProviderPart> userStructureModelProvider2;
        private Provider<ContractsModelProvider> contractsModelProvider;
        private Provider<IProjectElementModelProviderPart> contractsModelProvider2;
        private Provider<ExchangePlanModelProvider> exchangePlanModelProvider;
        private Provider<ReportModelProvider> reportModelProvider;
        private Provider<SoapServiceClientModelProvider> soapServiceClientModelProvider;
        private Provider<VirtualTableModelProvider> virtualTableModelProvider;
        private Provider<MobileAppModelProvider> mobileAppModelProvider;
        private Provider<HttpServiceModelProvider> httpServiceModelProvider;
        private Provider<AccessKeysClassModelProvider> accessKeysClassModelProvider;
        private Provider<PrivilegeOnElementModelProvider> privilegeOnElementModelProvider;
        private Provider<IntegrationProcessModelProvider> integrationProcessModelProvider;
        private Provider<UsersClassModelProvider> usersClassModelProvider;
        private Provider<SoapServiceModelProvider> soapServiceModelProvider;
        private Provider<UserSelfRegistrationParameterModelProvider>
                userSelfRegistrationParameterModelProvider;
        /**
         * Set-valued provider. A java.util.Set has no defined order and no duplicates, so
         * consumers must not depend on the position of a part. Two equal parts collapse into one
         * entry.
         */
        private Provider<Set<IProjectElementModelProviderPart>>
                setOfIProjectElementModelProviderPartProvider;

        /**
         * Typed as the concrete ProjectElementModelProvider, not as a part. It is not one of the
         * IProjectElementModelProviderPart entries gathered in the set above.
         */
        private Provider<ProjectElementModelProvider> projectElementModelProvider;

        private Provider<ColorETypeInfoProvider> colorETypeInfoProvider;
        private Provider<AutoETypeInfoProvider> autoETypeInfoProvider;
        private Provider<ResourcesETypeInfoProvider> resourcesETypeInfoProvider;
        /**
         * The numbered names (typesProvider, typesProvider2 … typesProvider9) only keep field
         * names unique. The number says nothing about order or priority, and fields with the same
         * name stem may hold unrelated bindings.
         */
        private Provider<IStdTypesProviderPart> stdTypesProviderPartProvider;

        private Provider<IStdTypesProviderPart> typesProvider;
        /**
         * Three fields here share the type Provider<Set<IStdTypesProviderPart>>, but each is its
         * own Provider. Wiring a consumer to a different one of the three changes which parts it
         * sees, even though the compiler will accept the swap.
         */
        private Provider<Set<IStdTypesProviderPart>> typesProvider2;

        /**
         * Like typesProvider2 and typesProvider3, this has the type Set<IStdTypesProviderPart>.
         * Only the field name tells them apart.
         */
        private Provider<Set<IStdTypesProviderPart>> typesProviderPartsProvider;

        private Provider<Set<IStdTypesProviderPart>> typesProvider3;
        private Provider<DataSchemaStdTypesProvider> dataSchemaStdTypesProvider;
        private Provider<BslCoreTypesProvider> bslCoreTypesProvider;
        private Provider<CoreEntityStdTypesProvider> coreEntityStdTypesProvider;
        private Provider<EntityLockingStdTypesProvider> entityLockingStdTypesProvider;
        private Provider<BinaryStdTypesProvider> binaryStdTypesProvider;
        /**
         * Provider of a single IStdTypesProviderPart. It is distinct from the Set providers above,
         * and its value is not added to any of those sets unless the set itself is built from it.
         */
        private Provider<IStdTypesProviderPart> typesProvider4;

        private Provider<EntityXbslTypesProvider> entityXbslTypesProvider;
        private Provider<ProjectDescriptionTypesProvider> projectDescriptionTypesProvider;
        private Provider<IStdTypesProviderPart> typesProvider5;
        private Provider<BinaryXbslTypesProvider> binaryXbslTypesProvider;
        private Provider<IStdTypesProviderPart> typesProvider6;
        private Provider<CatalogsStdTypesProvider> catalogsStdTypesProvider;
        private Provider<DocumentsStdTypesProvider> documentsStdTypesProvider;
        private Provider<SettingsStoragesStdTypesProvider> settingsStoragesStdTypesProvider;
        private Provider<CatalogXbslTypesProvider> catalogXbslTypesProvider;
        private Provider<DocumentXbslTypesProvider> documentXbslTypesProvider;
        private Provider<SettingsStorageXbslTypesProvider> settingsStorageXbslTypesProvider;
        private Provider<InformationRegisterStdTypesProvider> informationRegisterStdTypesProvider;
        private Provider<AccumulationRegisterStdTypesProvider> accumulationRegisterStdTypesProvider;
        private Provider<AccumulationRegisterXbslTypesProvider>
                accumulationRegisterXbslTypesProvider;
        private Provider<IStdTypesProviderPart> stdTypesProvider;
        private Provider<FtsStdTypesProvider> ftsStdTypesProvider;
        private Provider<ResourcesXbslTypesProvider> resourcesXbslTypesProvider;
        private Provider<XbslTypesProvider> xbslTypesProvider;
        private Provider<CoreUiTypesProvider> coreUiTypesProvider;
        private Provider<StdTypesProvider> stdTypesProvider2;
        private Provider<UiCoreTypesProvider> uiCoreTypesProvider;
        private Provider<UiCoreBslTypesProvider> uiCoreBslTypesProvider;
        private Provider<DynamicListStdTypesProvider> dynamicListStdTypesProvider;
        private Provider<IStdTypesProviderPart> dynamicListApplicationTypesProvider;
        private Provider<CoreUiSharedStdTypesProvider> coreUiSharedStdTypesProvider;
        private Provider<IStdTypesProviderPart> sharedApplicationTypesProvider;
        private Provider<StdComponentsTypesProvider> stdComponentsTypesProvider;
        private Provider<CommandInterfaceStdTypesProvider> commandInterfaceStdTypesProvider;
        private Provider<IStdTypesProviderPart> commandInterfaceStdTypesProvider2;
        private Provider<StdUsersSelfServiceTypesProvider> stdUsersSelfServiceTypesProvider;
        private Provider<ScheduledJobEnvironmentStdTypesProvider>
                scheduledJobEnvironmentStdTypesProvider;
        private Provider<AccessControlCoreTypesProvider> accessControlCoreTypesProvider;
        private Provider<ClientCtStdTypesProvider> clientCtStdTypesProvider;
        private Provider<IStdTypesProviderPart> typesProvider7;
        /**
         * Six fields share the type Provider<IEventMetadataProvider>. They are told apart only by
         * their numeric suffixes, so using the wrong suffix still compiles but yields a different
         * provider.
         */
        private Provider<IEventMetadataProvider> eventMetadataProvider;

        private Provider<IEventMetadataProvider> eventMetadataProvider2;
        private Provider<IEventMetadataProvider> eventMetadataProvider3;
        /**
         * Concrete CoreMddEventMetadataProvider, held apart from the IEventMetadataProvider fields
         * around it. A request for the interface does not resolve to this field.
         */
        private Provider<CoreMddEventMetadataProvider> coreMddEventMetadataProvider;

        private Provider<IEventMetadataProvider> eventMetadataProvider4;
        private Provider<BslCompiletimeEventMetadataProvider> bslCompiletimeEventMetadataProvider;
        private Provider<IEventMetadataProvider> eventMetadataProvider5;
        private Provider<UIEventMetadataProvider> uIEventMetadataProvider;
        private Provider<IEventMetadataProvider> eventMetadataProvider6;
        private Provider<StdEventLogTypesProvider> stdEventLogTypesProvider;
        private Provider<BackgroundTypesProvider> backgroundTypesProvider;
        private Provider<IStdTypesProviderPart> typesProvider8;
        private Provider<ExchangePlansStdTypesProvider> exchangePlansStdTypesProvider;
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
        /**
         * DataDeletionTypesProviderPart is held under its own type. typeProviderPartProvider below
         * holds an IStdTypesProviderPart, so the two are separate bindings.
         */
        private Provider<DataDeletionTypesProviderPart> dataDeletionTypesProviderPartProvider;

        private Provider<IStdTypesProviderPart> typeProviderPartProvider;
        private Provider<SoapClientXbslTypesProvider> soapClientXbslTypesProvider;
        private Provider<UnifiedMobileClientStdTypesProvider> unifiedMobileClientStdTypesProvider;
        private Provider<IStdTypesProviderPart> unifiedMobileClientTypesProviderPartProvider;
        /**
         * Same layout as above: ClientDeviceTypesProviderPart has its own type here, and
         * typeProviderPartProvider2 is typed as IStdTypesProviderPart.
         */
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
        /**
         * This field is typed by the part interface, not a concrete class, so get() only exposes
         * IStdTypesProviderPart members.
         */
        private Provider<IStdTypesProviderPart> typesProvider10;

        private Provider<SecurityContextStdTypesProvider> securityContextStdTypesProvider;
        private Provider<SoapServicesStdTypesProvider> soapServicesStdTypesProvider;
        private Provider<SoapServiceXbslTypesProvider> soapServiceXbslTypesProvider;
        private Provider<ElementFileParserTypesProvider> elementFileParserTypesProvider;
        /**
         * Whether get() on this or any other field here returns a fresh instance or a shared one
         * depends on the scope of the binding, not on the field. The contents of the set come from
         * the set bindings alone. The fields declared above it do not decide them.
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
         * This type is written with its full package path because no import for the simple name
         * StdTypesProvider exists here. A bare StdTypesProvider would not resolve to this class.
         */
        private Provider<com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider> stdTypesProvider3;

        private Provider<EnumerationDataTypeProcessor> enumerationDataTypeProcessorProvider;
        private Provider<AnnotationClassProcessor> annotationClassProcessorProvider;
        private Provider<XYamlModelFactory> xYamlModelFactoryProvider;
        private Provider<ProjectElementFromYamlReader> projectElementFromYamlReaderProvider;
        /**
         * Dagger keys a binding by its type together with any qualifier. This field and
         * setOfIUiComponentRtMetadataProducerProvider share the type
         * Provider<Set<IUiComponentRtMetadataProducer>>, so they stand for different keys.
         * Swapping one for the other still compiles.
         */
        private Provider<Set<IUiComponentRtMetadataProducer>> cfgObjectMetadataProducersProvider;

        /**
         * This field and reportViewerMetadataProducerProvider have the same type. Only their keys
         * tell them apart, so the compiler does not catch a mix-up between them.
         */
        private Provider<IUiComponentRtMetadataProducer> dataDiscoveryMetadataProducerProvider;

        private Provider<IUiComponentRtMetadataProducer> reportViewerMetadataProducerProvider;
        private Provider<Set<IUiComponentRtMetadataProducer>> setOfIUiComponentRtMetadataProducerProvider;
        private Provider<ProhibitedPropertiesProvider> prohibitedPropertiesProvider;
        private Provider<DynamicListProhibitedPropertiesProvider> dynamicListProhibitedPropertiesProvider;
        /**
         * The numeric suffix only keeps field names unique. It says nothing about order or
         * version. The declared type shows which binding a field serves: here
         * IProhibitedPropertiesProvider, next to the concrete ProhibitedPropertiesProvider field
         * above.
         */
        private Provider<IProhibitedPropertiesProvider> prohibitedPropertiesProvider2;

        private Provider<UserUiComponentInstancePartialDescriptorsProcessor> userUiComponentInstancePartialDescriptorsProcessorProvider;
        private Provider<ProjectCommandWithComponentPartialDescriptorsProcessor> projectCommandWithComponentPartialDescriptorsProcessorProvider;
        private Provider<ReportPartialDescriptorsProcessor> reportPartialDescriptorsProcessorProvider;
        private Provider<Set<IProjectElementsPartialDescriptorsProcessorPart>> setOfIProjectElementsPartialDescriptorsProcessorPartProvider;
        private Provider<ProjectElementsPartialDescriptorsProcessor> projectElementsPartialDescriptorsProcessorProvider;
        private Provider<Set<IProjectTypeFactoryPart>> setOfIProjectTypeFactoryPartProvider;
        /**
         * A class and the interface it is requested as are separate Dagger keys, so each gets its
         * own field. Code that asks for IAutoUiTemplateService is served by
         * autoUiTemplateServiceProvider2, not by this field.
         */
        private Provider<AutoUiTemplateService> autoUiTemplateServiceProvider;

        /**
         * This holds the provider for the template service, which is read only when a command
         * interface root fragment generator is created. No code in this class assigns it.
         */
        private Provider<IAutoUiTemplateService> autoUiTemplateServiceProvider2;

        private Provider<UserUiComponentRtMetadataProducer> userUiComponentRtMetadataProducerProvider;
        /**
         * Five fields of type Provider<Set<IValueRtMetadataProducer<?>>> follow, plus
         * setOfIValueRtMetadataProducerOfProvider further down. Each one is a distinct key. Adding
         * a producer to one set does not place it in the others.
         */
        private Provider<Set<IValueRtMetadataProducer<?>>> componentInstanceRtMetadataProducersProvider;

        private Provider<Set<IValueRtMetadataProducer<?>>> componentInstanceRtMetadataProducersProvider2;
        private Provider<Set<IValueRtMetadataProducer<?>>> dataComponentnstanceMetadataProducersProvider;
        private Provider<Set<IValueRtMetadataProducer<?>>> valueRtMdProducersProvider;
        private Provider<Set<IValueRtMetadataProducer<?>>> valueRtMetadataProducersProvider;
        private Provider<Set<IUiComponentInstanceRtMetadataProducer>> uiCompInstanceRtMdProducersProvider;
        /**
         * The word Provider here is part of the bound class name. Calling get() on this field
         * returns that class, not a metadata producer.
         */
        private Provider<UiComponentInstanceRtMetadataProducerProvider> uiComponentInstanceRtMetadataProducerProvider;

        private Provider<IUiComponentInstanceRtMetadataProducerProvider> componentInstanceRtMetadataProducerProvider;
        private Provider<UiComponentInstanceRtMetadataProducer> uiComponentInstanceRtMetadataProducerProvider2;
        /**
         * This field and the other Provider<IValueRtMetadataProducer<?>> fields below have the
         * same type. A swap between them compiles without error.
         */
        private Provider<IValueRtMetadataProducer<?>> uiComponentInstanceRtMetadataProducerProvider3;

        private Provider<LocalizableValueRtMetadataProducer> localizableValueRtMetadataProducerProvider;
        private Provider<IValueRtMetadataProducer<?>> localizableValueRtMdProducerProvider;
        private Provider<ProjectResourceValueRtMedataProducer> projectResourceValueRtMedataProducerProvider;
        private Provider<IValueRtMetadataProducer<?>> cfgResourceLinkValueRtMetadataProducerProvider;
        private Provider<RtMetadataSerializationSupport> rtMetadataSerializationSupportProvider;
        private Provider<ScalarValueRtMetadataProducer> scalarValueRtMetadataProducerProvider;
        private Provider<IValueRtMetadataProducer<?>> scalarValueRtMetadataProducerProvider2;
        private Provider<ReportValueRtMetadataProducer> reportValueRtMetadataProducerProvider;
        private Provider<IValueRtMetadataProducer<?>> reportValueRtMetadataProducerProvider2;
        private Provider<Set<IValueRtMetadataProducer<?>>> setOfIValueRtMetadataProducerOfProvider;
        /**
         * This field, implicitValueRtMetadataProducersProvider and
         * setOfIImplicitValueRtMetadataProducerProvider all have the type
         * Provider<Set<IImplicitValueRtMetadataProducer>>, and each is a separate key. The
         * single-producer fields between them are typed by IImplicitValueRtMetadataProducer. Each
         * of those is paired with a field of the concrete class, because the interface and the
         * class are separate keys.
         */
        private Provider<Set<IImplicitValueRtMetadataProducer>> chartImplicitValueRtMetadataProducersProvider;

        private Provider<Set<IImplicitValueRtMetadataProducer>> implicitValueRtMetadataProducersProvider;
        private Provider<UiComponentImplicitValueRtMetadataProducer> uiComponentImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> componentImplicitValueRtMetadataProducerProvider;
        private Provider<DynamicListImplicitValueRtMetadataProducer> dynamicListImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> dynamicListImplicitValueRtMetadataProducerProvider2;
        private Provider<ArrayDataSourceImplicitValueRtMetadataProducer> arrayDataSourceImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> arrayDataSourceImplicitValueRtMetadataProducerProvider2;
        private Provider<TreeDataSourceImplicitValueRtMetadataProducer> treeDataSourceImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> treeDataSourceImplicitValueRtMetadataProducerProvider2;
        private Provider<LoadableTreeDataSourceImplicitValueRtMetadataProducer> loadableTreeDataSourceImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> loadableTreeDataSourceImplicitValueRtMetadataProducerProvider2;
        private Provider<TreeSchemaSourceSettingsImplicitValueRtMetadataProducer> treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider2;
        private Provider<OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer> onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider2;
        /**
         * Fields come in pairs: a raw SwitchingProvider typed by the concrete class, then a
         * DoubleCheck wrapper typed by the interface. Only the interface-typed field caches its
         * instance.
         */
        private Provider<EditEditingSettingsImplicitValueRtMetadataProducer> editEditingSettingsImplicitValueRtMetadataProducerProvider;

        /**
         * Memoized view of the field above, so every consumer of this interface binding shares one
         * instance.
         */
        private Provider<IImplicitValueRtMetadataProducer> editEditingSettingsImplicitValueRtMetadataProducerProvider2;

        private Provider<SwitcherEditingSettingsImplicitValueRtMetadataProducer> switcherEditingSettingsImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> switcherEditingSettingsImplicitValueRtMetadataProducerProvider2;
        private Provider<DefaultImplicitValueRtMetadataProducer> defaultImplicitValueRtMetadataProducerProvider;
        private Provider<IImplicitValueRtMetadataProducer> defaultImplicitValueRtMetadataProducerProvider2;
        /**
         * Not wrapped in DoubleCheck, so each get() builds a new set object.
         */
        private Provider<Set<IImplicitValueRtMetadataProducer>> setOfIImplicitValueRtMetadataProducerProvider;

        private Provider<RtMetadataGeneratorForValueObjects> rtMetadataGeneratorForValueObjectsProvider;
        private Provider<AutoApplicationRtMetadataProducer> autoApplicationRtMetadataProducerProvider;
        /**
         * The fields typed IProjectRtMetadataProducer that follow (this one,
         * autoCommandInterfaceRootFragmentRtMetadataProducerProvider2,
         * projectInfoRtMetadataProducerProvider2, systemViewsProducerProvider and
         * userSelfRegistrationProjectRtMetadataProducerProvider2) share one type. The compiler
         * cannot tell one from another if they are swapped.
         */
        private Provider<IProjectRtMetadataProducer> autoApplicationRtMetadataProducerProvider2;

        private Provider<ProjectCommandInterfaceFragmentRtMetadataProducer> projectCommandInterfaceFragmentRtMetadataProducerProvider;
        private Provider<ICommandInterfaceFragmentRtMetadataProducer> ifragmentMetadataProducerProvider;
        private Provider<AutoCommandInterfaceRootFragmentRtMetadataProducer> autoCommandInterfaceRootFragmentRtMetadataProducerProvider;
        private Provider<IProjectRtMetadataProducer> autoCommandInterfaceRootFragmentRtMetadataProducerProvider2;
        private Provider<ProjectInfoRtMetadataProducer> projectInfoRtMetadataProducerProvider;
        private Provider<IProjectRtMetadataProducer> projectInfoRtMetadataProducerProvider2;
        private Provider<DataDeletionViewsProducer> dataDeletionViewsProducerProvider;
        private Provider<IProjectRtMetadataProducer> systemViewsProducerProvider;
        /**
         * Every AccessControlInfo...Provider field below is a javax.inject.Provider of a class
         * whose own name ends in Provider. Calling get() returns the access-control info provider
         * object itself.
         */
        private Provider<AccessControlInfoForSystemActionProvider> accessControlInfoForSystemActionProvider;

        private Provider<AccessControlInfoForCatalogItemProvider> accessControlInfoForCatalogItemProvider;
        private Provider<AccessControlInfoForDocumentItemProvider> accessControlInfoForDocumentItemProvider;
        private Provider<AccessControlInfoForSettingsStorageItemProvider> accessControlInfoForSettingsStorageItemProvider;
        private Provider<AccessControlInfoForInformationRegisterRecordProvider> accessControlInfoForInformationRegisterRecordProvider;
        private Provider<AccessControlInfoForAccumulationRegisterRecordProvider> accessControlInfoForAccumulationRegisterRecordProvider;
        private Provider<AccessControlInfoForExchangePlanNodeProvider> accessControlInfoForExchangePlanNodeProvider;
        private Provider<AccessControlInfoForEntityContractItemProvider> accessControlInfoForEntityContractItemProvider;
        private Provider<AccessControlInfoForHttpServiceProvider> accessControlInfoForHttpServiceProvider;
        private Provider<AccessControlInfoForSoapServiceProvider> accessControlInfoForSoapServiceProvider;
        private Provider<AccessControlInfoProvider> accessControlInfoProvider;
        private Provider<AccessControlRtMetadataProducer> accessControlRtMetadataProducerProvider;
        private Provider<SystemPrivilegeRtMetadataProducer> systemPrivilegeRtMetadataProducerProvider;
        private Provider<IntegrationProcessesRtMetadataProducer> integrationProcessesRtMetadataProducerProvider;
        private Provider<UserSelfRegistrationProjectRtMetadataProducer> userSelfRegistrationProjectRtMetadataProducerProvider;
        private Provider<IProjectRtMetadataProducer> userSelfRegistrationProjectRtMetadataProducerProvider2;
        private Provider<SubsystemAutoFragmentRtMetadataProducer> subsystemAutoFragmentRtMetadataProducerProvider;
        private Provider<ISubsystemRtMetadataProducer> subsystemAutoFragmentMdProducerProvider;
        /**
         * The element type IProjectElementRtMetadataProducer<?, ?, ?> has all three type arguments
         * unknown. Code that reads from this set gets producers whose type parameters it cannot
         * rely on without a cast.
         */
        private Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> metadataProducersProvider;

        private Provider<StdFormTypeProvider> stdFormTypeProvider;
        /**
         * This field serves the IStdFormTypeProvider key. The field above serves the concrete
         * StdFormTypeProvider key, and the two are not interchangeable.
         */
        private Provider<IStdFormTypeProvider> stIStdFormTypeProvider;

        /**
         * Fully qualified even though this same class is also imported. Both names resolve to one
         * type, so the short form would declare the same field.
         */
        private Provider<com.e1c.g5rt.appengine.core.contracts.compiletime.EntityContractsHandlersProvider> entityContractsHandlersProvider;

        private Provider<ExchangePlanHandlersProvider> exchangePlanHandlersProvider;
        private Provider<SoapServiceClientHandlersProvider> soapServiceClientHandlersProvider;
        private Provider<AccessControlHandlersProvider> accessControlHandlersProvider;
        private Provider<AccessKeyHandlersProvider> accessKeyHandlersProvider;
        private Provider<UsersHandlersProvider> usersHandlersProvider;
        private Provider<Set<ITypeHandlersProviderPart>> setOfITypeHandlersProviderPartProvider;
        /**
         * Written out in full because the import at the top binds the simple name TypeHandlersProvider
         * to the scheduledjob class. This field holds the core.bsl class of the same name, so
         * shortening it to the simple name would switch the field to the other type.
         */
        private Provider<com.e1c.g5rt.appengine.core.bsl.compiletime.internal.TypeHandlersProvider> typeHandlersProvider2;

        /**
         * The handler checkers are stored and added alongside the producers, so their types must stay
         * assignable to IProjectElementRtMetadataProducer for the combined set to compile.
         */
        private Provider<EmptyModuleRequiredHandlersChecker> emptyModuleRequiredHandlersCheckerProvider;

        /**
         * Six fields share the type Provider<ICtEnvironmentPartFactory>: this one and those at 126,
         * 128, 180, 206 and 212. Only their names tell them apart, so swapping two of them in an
         * assignment would still compile and would go unnoticed until run time.
         */
        private Provider<ICtEnvironmentPartFactory> environmentFactoryProvider;

        /**
         * Typed by interface rather than a concrete class. This class declares no unsuffixed
         * exchangePlanCommonServiceProvider beside it.
         */
        private Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider2;

        private Provider<InformationRegisterCtEnvironmentFactory> informationRegisterCtEnvironmentFactoryProvider;
        private Provider<ICtEnvironmentPartFactory> ctEnvironmentPartFactoryProvider;
        private Provider<ICtEnvironmentPartFactory> ctEnvironmentProvider;
        /**
         * Three separate Set providers of ICtEnvironmentPartFactory are declared here and at 132 and
         * 134. They are distinct fields, and a factory added to one is not thereby in the others.
         * Being Sets, members that are equal under equals() appear only once in each.
         */
        private Provider<Set<ICtEnvironmentPartFactory>> environmentsProvider;

        private Provider<Set<ICtEnvironmentPartFactory>> factoriesProvider;
        private Provider<Set<ICtEnvironmentPartFactory>> ctEnvironmentFactoriesProvider;
        private Provider<BslCoreCtEnvironmentFactory> bslCoreCtEnvironmentFactoryProvider;
        private Provider<BslObjectsFromModulesCtEnvironmentFactory> bslObjectsFromModulesCtEnvironmentFactoryProvider;
        private Provider<EntityCtEnvironmentFactory> entityCtEnvironmentFactoryProvider;
        private Provider<ProjectDescriptionCtEnvironmentFactory> projectDescriptionCtEnvironmentFactoryProvider;
        private Provider<BinaryCtEnvironmentFactory> binaryCtEnvironmentFactoryProvider;
        private Provider<CommonModulesCtEnvironmentFactory> commonModulesCtEnvironmentFactoryProvider;
        private Provider<CatalogCtEnvironmentFactory> catalogCtEnvironmentFactoryProvider;
        private Provider<DocumentCtEnvironmentFactory> documentCtEnvironmentFactoryProvider;
        private Provider<SettingsStorageCtEnvironmentFactory> settingsStorageCtEnvironmentFactoryProvider;
        private Provider<AccumulationRegisterCtEnvironmentFactory> accumulationRegisterCtEnvironmentFactoryProvider;
        private Provider<FtsCtEnvironmentFactory> ftsCtEnvironmentFactoryProvider;
        private Provider<ResourcesCtEnvironmentFactory> resourcesCtEnvironmentFactoryProvider;
        private Provider<BackgroundJobCtEnvironmentFactory> backgroundJobCtEnvironmentFactoryProvider;
        private Provider<LocalizationCtEnvironmentFactory> localizationCtEnvironmentFactoryProvider;
        private Provider<CoreEnumCtEnvironmentFactory> coreEnumCtEnvironmentFactoryProvider;
        private Provider<UiCoreCtEnvironmentPartFactory> uiCoreCtEnvironmentPartFactoryProvider;
        private Provider<StdComponentsUserUiComponentCtMetaObjectExtender> stdComponentsUserUiComponentCtMetaObjectExtenderProvider;
        private Provider<UserComponentCtEnvironmentPartFactory> userComponentCtEnvironmentPartFactoryProvider;
        private Provider<StdComponentsCtEnvironmentPartFactory> stdComponentsCtEnvironmentPartFactoryProvider;
        private Provider<DynamiclistCtEnvironmentPartFactory> dynamiclistCtEnvironmentPartFactoryProvider;
        private Provider<UiSharedCtEnvironmentPartFactory> uiSharedCtEnvironmentPartFactoryProvider;
        private Provider<CommandInterfaceCtEnvironmentFactory> commandInterfaceCtEnvironmentFactoryProvider;
        private Provider<ICtEnvironmentPartFactory> commandInterfaceEnvironmentFactoryProvider;
        private Provider<SelfMaintenanceCtEnvironmentPartFactory> selfMaintenanceCtEnvironmentPartFactoryProvider;
        private Provider<ScheduledJobCtEnvironmentFactory> scheduledJobCtEnvironmentFactoryProvider;
        private Provider<ClientCtEnvironmentFactory> clientCtEnvironmentFactoryProvider;
        private Provider<EventLogCtEnvironmentFactory> eventLogCtEnvironmentFactoryProvider;
        private Provider<GlobalClientEventCtEnvironmentFactory> globalClientEventCtEnvironmentFactoryProvider;
        private Provider<ContractsCtEnvironmentFactory> contractsCtEnvironmentFactoryProvider;
        private Provider<ExchangePlanCtEnvironmentFactory> exchangePlanCtEnvironmentFactoryProvider;
        private Provider<SecureStorageEnvironmentFactory> secureStorageEnvironmentFactoryProvider;
        private Provider<NavlinksCtEnvironmentFactory> navlinksCtEnvironmentFactoryProvider;
        private Provider<ReportingCtEnvironmentFactory> reportingCtEnvironmentFactoryProvider;
        private Provider<LocationCtEnvironmentFactory> locationCtEnvironmentFactoryProvider;
        private Provider<ReflectionCtEnvironmentFactory> reflectionCtEnvironmentFactoryProvider;
        private Provider<ICtEnvironmentPartFactory> ctEnvironmentProvider2;
        private Provider<GeofenceCtEnvironmentFactory> geofenceCtEnvironmentFactoryProvider;
        private Provider<DataDeletionCtEnvironmentFactory> dataDeletionCtEnvironmentFactoryProvider;
        private Provider<ICtEnvironmentPartFactory> ctEnvironmentProvider3;
        private Provider<SoapServiceClientCtEnvironmentFactory> soapServiceClientCtEnvironmentFactoryProvider;
        private Provider<VirtualTableCtEnvironmentFactory> virtualTableCtEnvironmentFactoryProvider;
        private Provider<UnifiedMobileClientCtEnvironmentFactory> unifiedMobileClientCtEnvironmentFactoryProvider;
        private Provider<ClientDeviceCtEnvironmentFactory> clientDeviceCtEnvironmentFactoryProvider;
        private Provider<HttpServiceCtEnvironmentFactory> httpServiceCtEnvironmentFactoryProvider;
        private Provider<AccessControlCtEnvironmentPartFactory> accessControlCtEnvironmentPartFactoryProvider;
        private Provider<AccessKeyCtEnvironmentFactory> accessKeyCtEnvironmentFactoryProvider;
        private Provider<EsbCTEnvironmentFactory> esbCTEnvironmentFactoryProvider;
        private Provider<UsersCtEnvironmentFactory> usersCtEnvironmentFactoryProvider;
        private Provider<DeployInfoCtEnvironmentFactory> deployInfoCtEnvironmentFactoryProvider;
        private Provider<MDMCtEnvironmentFactory> mDMCtEnvironmentFactoryProvider;
        private Provider<AuthManagerEnvironmentFactory> authManagerEnvironmentFactoryProvider;
        private Provider<SecurityContextCtEnvironmentFactory> securityContextCtEnvironmentFactoryProvider;
        private Provider<EcsCtEnvironmentFactory> ecsCtEnvironmentFactoryProvider;
        private Provider<SoapServiceCtEnvironmentFactory> soapServiceCtEnvironmentFactoryProvider;
        private Provider<ElementFileParserCtEnvironmentFactory> elementFileParserCtEnvironmentFactoryProvider;
        /**
         * Extension bindings are held as a Set, so bindings equal under equals() collapse to a single
         * entry.
         */
        private Provider<Set<CtMetaObjectExtensionBinding>> ctExtensionsProvider;

        private Provider<CtMetaObjectExtensionsProvider> ctMetaObjectExtensionsProvider;
        /**
         * Global-context part factories are kept in their own Set, apart from the environment part
         * factory sets above. A factory must be placed in the right collection for the matching side
         * to see it.
         */
        private Provider<Set<ICtGlobalContextPartFactory>> globalContextProvider;

        private Provider<ClientGlobalContextFactory> clientGlobalContextFactoryProvider;
        private Provider<BslCtGlobalContextResolver> bslCtGlobalContextResolverProvider;
        private Provider<BslCtEnvironmentResolver> bslCtEnvironmentResolverProvider;
        private Provider<HandlersChecker> handlersCheckerProvider;
        private Provider<EventLogEventRtMetadataProducer> eventLogEventRtMetadataProducerProvider;
        private Provider<GlobalClientEventRtMetadataProducer> globalClientEventRtMetadataProducerProvider;
        /**
         * The interface takes three type arguments, and the wildcards let producers with different
         * arguments sit behind one field type. A value read from here cannot be handed to a parameter
         * expecting specific arguments without a cast. Like the other
         * IProjectElementRtMetadataProducer fields suffixed 2, it follows a field typed with the
         * concrete producer. Nothing shown links the two to the same instance; they are paired by name
         * only.
         */
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> globalClientEventRtMetadataProducerProvider2;

        private Provider<UserStructureRtMetadataProducer> userStructureRtMetadataProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> userStructureRtMetadataProducerProvider2;
        private Provider<UserStorableStructureRtMetadataProducer> userStorableStructureRtMetadataProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> userStorableStructureRtMetadataProducerProvider2;
        private Provider<TypeContractRtMetadataProducer> typeContractRtMetadataProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> typeContractRtMetadataProducerProvider2;
        private Provider<ServiceContractRtMetadataProducer> serviceContractRtMetadataProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> serviceContractRtMetadataProducerProvider2;
        /**
         * Unlike the other RtMetadataProducer fields in this class, this one has no companion field
         * typed as IProjectElementRtMetadataProducer.
         */
        private Provider<EntityContractRtMetadataProducer> entityContractRtMetadataProducerProvider;

        private Provider<ProjectElementContractChecker> projectElementContractCheckerProvider;
        private Provider<UsersDataSchemaElementCommonProvider> usersDataSchemaElementCommonProvider;
        /**
         * Each concrete data schema provider field from here to 316 is followed by one typed as
         * IDataSchemaElementCommonProvider. From 296 onward the numbered names no longer carry the
         * entity kind, so the pairing is shown only by adjacency. Reordering these declarations would
         * hide which interface field goes with which concrete type.
         */
        private Provider<IDataSchemaElementCommonProvider> usersDataSchemaElementCommonProvider2;

        private Provider<ContractDataSchemaElementCommonProvider> contractDataSchemaElementCommonProvider;
        private Provider<IDataSchemaElementCommonProvider> contractDataSchemaElementCommonProvider2;
        private Provider<CatalogDataSchemaElementCommonProvider> catalogDataSchemaElementCommonProvider;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider;
        private Provider<DocumentDataSchemaElementCommonProvider> documentDataSchemaElementCommonProvider;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider2;
        private Provider<SettingsStorageDataSchemaElementCommonProvider> settingsStorageDataSchemaElementCommonProvider;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider3;
        private Provider<InformationRegisterDataSchemaElementCommonProvider> informationRegisterDataSchemaElementCommonProvider;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider4;
        private Provider<AccumulationRegisterDataSchemaElementCommonProvider> accumulationRegisterDataSchemaElementCommonProvider;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider5;
        private Provider<ExchangePlanDataSchemaElementCommonProvider> exchangePlanDataSchemaElementCommonProvider;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider6;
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
        /**
         * The six string parts are process-scoped: get() returns the one instance of each.
         */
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

        /**
         * Builds the set of metadata info providers from the listed modules. A module whose
         * provider is missing from this list is not seen by the collector built from it.
         */
        private Set<IRtMetadataInfoProvider> setOfIRtMetadataInfoProvider() {
            // ImmutableSet keeps the order in which the providers are listed and drops any
            // provider that is equal to one listed earlier. A null element makes the call throw
            // instead of producing a smaller set.
            return ImmutableSet.of(CoreEntityCommonMdModule_CoreEntityCommonMdInfoProviderFactory.coreEntityCommonMdInfoProvider(),
                    CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdInfoProviderFactory.coreUiComponentsCommonMdInfoProvider(),
                    CoreUiCommonMdModule_CoreUiCommonMdInfoProviderFactory.coreUiCommonMdInfoProvider(),
                    UiEntityCommonMdModule_UiEntityCommonMdInfoProviderFactory.uiEntityCommonMdInfoProvider(),
                    CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory.coreMddCommonMdInfoProvider(),
                    CoreMddGeneratorMdModule_CoreMddGeneratorMdInfoProviderFactory.coreMddGeneratorMdInfoProvider(),
                    CommonModuleCommonMdModule_CommonModuleCommonMdInfoProviderFactory.commonModuleCommonMdInfoProvider(),
                    CoreDatalayerCommonMdModule_CoreDatalayerCommonMdInfoProviderFactory.coreDatalayerCommonMdInfoProvider(),
                    CoreEnumerationCommonMdModule_CoreEnumerationCommonMdInfoProviderFactory.coreEnumerationCommonMdInfoProvider(),
                    LocalizationCommonMdModule_LocalizationCommonMdInfoProviderFactory.localizationCommonMdInfoProvider(),
                    CoreBslCompileTimeMdModule_CoreBslCompileTimeMdInfoProviderFactory.coreBslCompileTimeMdInfoProvider(),
                    CoreAccessControlCommonMdModule_CoreAccessControlCommonMdInfoProviderFactory.coreAccessControlCommonMdInfoProvider(),
                    AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory.accessControlCommonMdInfoProvider(),
                    UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory.uiStdComponentsCommonMdInfoProvider(),
                    CatalogCommonMdModule_CatalogCommonMdInfoProviderFactory.catalogCommonMdInfoProvider(),
                    DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory.documentCommonMdInfoProvider(),
                    SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory.settingsStorageCommonMdInfoProvider(),
                    CoreUiModelMdModule_CoreUiModelMdInfoProviderFactory.coreUiModelMdInfoProvider(),
                    CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdInfoProviderFactory.coreUiSharedCommonRtMetadataMdInfoProvider(),
                    UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdInfoProviderFactory.uiCommandInterfaceCommonMdInfoProvider(),
                    CoreNumberingCommonMdModule_CoreNumberingCommonMdInfoProviderFactory.coreNumberingCommonMdInfoProvider(),
                    CoreProjectResourcesMdModule_CoreProjectResourcesMdInfoProviderFactory.coreProjectResourcesMdInfoProvider(),
                    CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdInfoProviderFactory.coreDatalayerRuntimeMdInfoProvider(),
                    CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdInfoProviderFactory.coreEntityLockingCommonMdInfoProvider(),
                    InformationRegisterCommonMdModule_InformationRegisterCommonMdInfoProviderFactory.informationRegisterCommonMdInfoProvider(),
                    AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdInfoProviderFactory.accumulationRegisterCommonMdInfoProvider(),
                    StructureCommonMdModule_StructureCommonMdInfoProviderFactory.structureCommonMdInfoProvider(),
                    TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory.treeSqlCommonMdInfoProvider(),
                    GlobalClientEventCommonMdModule_GlobalClientEventCommonMdInfoProviderFactory.globalClientEventCommonMdInfoProvider(),
                    ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory.contractsCommonMdInfoProvider(),
                    ExchangePlanCommonMdModule_ExchangePlanCommonMdInfoProviderFactory.exchangePlanCommonMdInfoProvider(),
                    EventLogCommonMdModule_EventLogCommonMdInfoProviderFactory.eventLogCommonMdInfoProvider(),
                    ReportingCommonMdModule_ReportingCommonMdInfoProviderFactory.reportingCommonMdInfoProvider(),
                    SoapCommonMdModule_SoapCommonMdInfoProviderFactory.soapCommonMdInfoProvider(),
                    SoapServiceClientCommonMdModule_SoapServiceClientCommonMdInfoProviderFactory.soapServiceClientCommonMdInfoProvider(),
                    VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory.virtualTableCommonMdInfoProvider(),
                    MobileAppCommonMdModule_MobileAppCommonMdInfoProviderFactory.mobileAppCommonMdInfoProvider(),
                    DynamicListCommonMdModule_DynamicListCommonMdInfoProviderFactory.dynamicListCommonMdInfoProvider(),
                    DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory.dataSchemaCommonMdInfoProvider(),
                    DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory.dataConversionCommonMdInfoProvider(),
                    HttpCommonMdModule_HttpCommonMdInfoProviderFactory.httpCommonMdInfoProvider(),
                    HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory.httpServiceCommonMdInfoProvider(),
                    ScheduledJobCommonMdModule_ScheduledJobCommonMdInfoProviderFactory.scheduledJobCommonMdInfoProvider(),
                    EsbCommonMdModule_EsbCommonMdInfoProviderFactory.esbCommonMdInfoProvider(),
                    AccessKeysCommonMdModule_AccessKeysCommonMdInfoProviderFactory.accessKeysCommonMdInfoProvider(),
                    SoapServiceCommonMdModule_SoapServiceCommonMdInfoProviderFactory.soapServiceCommonMdInfoProvider(),
                    SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdInfoProviderFactory.selfmaintenanceCommonMdInfoProvider());
        }

        /**
         * Each module transformer gets the serializer from its own newInstance call. None of them
         * holds a serializer kept in a field of this class.
         */
        private ModuleImageMdTransformer moduleImageMdTransformer() {
            return ModuleImageMdTransformer_Factory.newInstance(ModuleToJsonSerializer_Factory.newInstance());
        }

        private PositionTableMdTransformer positionTableMdTransformer() {
            return PositionTableMdTransformer_Factory.newInstance(ModuleToJsonSerializer_Factory.newInstance());
        }

        private ModuleIfaceMdTransformer moduleIfaceMdTransformer() {
            return ModuleIfaceMdTransformer_Factory.newInstance(ModuleToJsonSerializer_Factory.newInstance());
        }

        /**
         * Builds the set of serialization transformers. It combines the groups returned by the
         * service factories with single transformers for values, compiled modules, privileges,
         * binary references, view mappings, periodicity and the HTTP service parts. The set is
         * immutable, so callers cannot add to it.
         */
        private Set<IRtMetadataSerializationTransformer<?, ?>> setOfIRtMetadataSerializationTransformerOfAnd() {
            // The 21 is only a capacity hint for the builder and has no effect on the result. It
            // counts the contributions listed below, 18 single adds and 3 addAll calls, but each
            // addAll may bring any number of transformers. The final size can therefore be above
            // or below 21. Transformers that are equal to one already added are dropped.
            return ImmutableSet.<IRtMetadataSerializationTransformer<?, ?>>builderWithExpectedSize(21)
                    .addAll(MetadataSerializationServices_RtMetadataSerializationTransformersFactory.rtMetadataSerializationTransformers())
                    .addAll(MetadataMddGeneratorServices_TransformersFactory.transformers())
                    .add(MetadataDataLayerCommonServices_NullSubstituteTransformerFactory.nullSubstituteTransformer())
                    .add(MetadataDataLayerCommonServices_ViewTransformerFactory.viewTransformer())
                    .add(MetadataDataLayerCommonServices_StructuralTypeMirrorBlueprintMetadataSerializationTransformerFactory.structuralTypeMirrorBlueprintMetadataSerializationTransformer())
                    .addAll(MetadataCoreUiSharedCommonServices_MetadataTransformersFactory.metadataTransformers())
                    .add(G5VersionMetadataTransformer_Factory.newInstance())
                    .add(ScalarValueRtMetadataTransformer_Factory.newInstance())
                    .add(CollectionValueRtMetadataTransformer_Factory.newInstance())
                    .add(DictionaryValueRtMetadataTransformer_Factory.newInstance())
                    .add(KvPairValueRtMetadataTransformer_Factory.newInstance())
                    .add(StructuralValueRtMetadataTransformer_Factory.newInstance()).add(moduleImageMdTransformer())
                    .add(positionTableMdTransformer()).add(moduleIfaceMdTransformer())
                    .add(new PrivilegeIdRtMetadataSerializationTransformer())
                    .add(BinaryDataRefSerializationTransformer_Factory.newInstance())
                    .add(new ViewMappingMetadataSerializationTransformer())
                    .add(new PeriodicitySerializationTransformer())
                    .add(HttpMethodMetadataSerializationTransformer_Factory.newInstance())
                    .add(ResourcePathMetadataSerializationTransformer_Factory.newInstance()).build();
        }

        /**
         * Builds the set of deserialization transformers: the long name, short name and legacy
         * view transformers. They are kept in the listed order.
         */
        private Set<IRtMetadataDeserializationTransformer<?, ?>> setOfIRtMetadataDeserializationTransformerOfAnd() {
            return ImmutableSet.of(MetadataDataLayerCommonServices_LongNameTransformerFactory.longNameTransformer(),
                    MetadataDataLayerCommonServices_ShortNameTransformerFactory.shortNameTransformer(),
                    MetadataDataLayerCommonServices_LegacyViewTransformerFactory.legacyViewTransformer());
        }

        /**
         * Every call builds all three sets again from scratch, so the collector never shares its
         * provider or transformer instances with an earlier collector. The sets are passed in this
         * order: info providers, then serialization transformers, then deserialization
         * transformers.
         */
        private RtMetadataSerializationInfoCollector rtMetadataSerializationInfoCollector() {
            return RtMetadataSerializationInfoCollector_Factory.newInstance(setOfIRtMetadataInfoProvider(),
                    setOfIRtMetadataSerializationTransformerOfAnd(), setOfIRtMetadataDeserializationTransformerOfAnd());
        }

        /**
         * Creates a new command interface root fragment generator on each call. The generator is
         * given the template service taken from the provider at that moment.
         */
        private CommandInterfaceRootFragmentGenerator commandInterfaceRootFragmentGenerator() {
            // The template service is taken from the provider each time a generator is built, not
            // later when the generator runs. autoUiTemplateServiceProvider2 must be assigned
            // before this method is first called, or the call fails with a NullPointerException.
            return CommandInterfaceRootFragmentGenerator_Factory.newInstance(autoUiTemplateServiceProvider2.get());
        }

        private Provider<IClientEntityServicePart> catalogClientEntityServicePartProvider2;
        private Provider<IClientEntityServicePart> documentClientEntityServicePartProvider2;
        private Provider<IClientEntityServicePart> clientEntityServicePartProvider;
        private Provider<IClientEntityServicePart> informationRegisterClientEntityServicePartProvider2;
        private Provider<IClientEntityServicePart> clientEntityServicePartProvider2;
        private Provider<IClientEntityServicePart> exchangePlanClientEntityServicePartProvider2;
        private Provider<IClientEntityServicePart> usersClientEntityServicePartProvider2;
        /**
         * Together with exchangePlanDesigintimeServiceProvider, this feeds only
         * accumulationRegisterExchangePlanContentElementDesigntimeProvider().
         */
        private Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> accumulationRegisterExchangePlanContentElementCommonProvider;

        private Provider<IExchangePlanDesigntimeService> exchangePlanDesigintimeServiceProvider;
        /**
         * These fifteen providers make up the leading block of the attribute generator set, in this
         * order.
         */
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> documentDateAttributeMetadataGeneratorProvider;

        private Provider<IEntityAttributeMetadataGeneratorPart<?>> objectKeyAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> settingKeyAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> userAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> variantAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> settingAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> nameAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> sharedAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterPeriodMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterPeriodEndMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterRecordKeyMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> informationRegisterMainFilterMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> mainFilterKeyAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> recordKeyAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> dateAttributeMetadataGeneratorProvider;

        /**
         * ImmutableSet.of rejects null elements with NullPointerException, so any provider that yields
         * null breaks the whole set. Equal elements collapse to the first one, so the set can hold
         * fewer than ten entries.
         */
        private Set<IAccessControlInfoForTypeClassProvider> setOfIAccessControlInfoForTypeClassProvider(
                ) {
            return ImmutableSet.<IAccessControlInfoForTypeClassProvider>of(accessControlInfoForSystemActionProvider.get(), accessControlInfoForCatalogItemProvider.get(), accessControlInfoForDocumentItemProvider.get(), accessControlInfoForSettingsStorageItemProvider.get(), accessControlInfoForInformationRegisterRecordProvider.get(), accessControlInfoForAccumulationRegisterRecordProvider.get(), accessControlInfoForExchangePlanNodeProvider.get(), accessControlInfoForEntityContractItemProvider.get(), accessControlInfoForHttpServiceProvider.get(), accessControlInfoForSoapServiceProvider.get());
        }

        /**
         * Iteration follows insertion order. Any consumer that walks this set sees the producers in
         * the order written here.
         */
        private Set<IProjectRtMetadataProducer> setOfIProjectRtMetadataProducer() {
            return ImmutableSet.<IProjectRtMetadataProducer>of(autoApplicationRtMetadataProducerProvider2.get(), autoCommandInterfaceRootFragmentRtMetadataProducerProvider2.get(), projectInfoRtMetadataProducerProvider2.get(), systemViewsProducerProvider.get(), systemPrivilegeRtMetadataProducerProvider.get(), integrationProcessesRtMetadataProducerProvider.get(), userSelfRegistrationProjectRtMetadataProducerProvider2.get());
        }

        /**
         * Builds a new generator on each call through its factory. The template service is taken from
         * the provider at that moment, not captured when the component is built.
         */
        private SubsystemCommandInterfaceGenerator subsystemCommandInterfaceGenerator() {
            return SubsystemCommandInterfaceGenerator_Factory.newInstance(autoUiTemplateServiceProvider2.get());
        }

        /**
         * A one-element set. Callers get a Set even though only one subsystem producer is bound.
         */
        private Set<ISubsystemRtMetadataProducer> setOfISubsystemRtMetadataProducer() {
            return ImmutableSet.<ISubsystemRtMetadataProducer>of(subsystemAutoFragmentMdProducerProvider.get());
        }

        /**
         * clientEntityServicePartProvider and clientEntityServicePartProvider2 are separate bindings.
         * If they yield equal objects, the set holds six parts instead of seven.
         */
        private Set<IClientEntityServicePart> setOfIClientEntityServicePart() {
            return ImmutableSet.<IClientEntityServicePart>of(catalogClientEntityServicePartProvider2.get(), documentClientEntityServicePartProvider2.get(), clientEntityServicePartProvider.get(), informationRegisterClientEntityServicePartProvider2.get(), clientEntityServicePartProvider2.get(), exchangePlanClientEntityServicePartProvider2.get(), usersClientEntityServicePartProvider2.get());
        }

        /**
         * Constructed directly with new on every call, so no instance is shared between callers of
         * this method.
         */
        private AccumulationRegisterExchangePlanContentElementDesigntimeProvider accumulationRegisterExchangePlanContentElementDesigntimeProvider(
                ) {
            return new AccumulationRegisterExchangePlanContentElementDesigntimeProvider(accumulationRegisterExchangePlanContentElementCommonProvider.get(), exchangePlanDesigintimeServiceProvider.get());
        }

        /**
         * The expected size counts the addAll batch as one slot: 22 single adds plus 1 equals 23. The
         * size is only a capacity hint, so a larger or empty batch still works. The casts are checked
         * at run time; a value that does not implement the part interface throws ClassCastException
         * while the set is being built.
         */
        private Set<IEntityAttributeMetadataGeneratorPart<?>> setOfIEntityAttributeMetadataGeneratorPartOf(
                ) {
            // Later duplicates of an element already added are dropped silently. The builder also throws
            // NullPointerException on a null element, whether it comes from a single add or from inside
            // the batch.
            return ImmutableSet.<IEntityAttributeMetadataGeneratorPart<?>>builderWithExpectedSize(23).add(documentDateAttributeMetadataGeneratorProvider.get()).add(objectKeyAttributeMetadataGeneratorProvider.get()).add(settingKeyAttributeMetadataGeneratorProvider.get()).add(userAttributeMetadataGeneratorProvider.get()).add(variantAttributeMetadataGeneratorProvider.get()).add(settingAttributeMetadataGeneratorProvider.get()).add(nameAttributeMetadataGeneratorProvider.get()).add(sharedAttributeMetadataGeneratorProvider.get()).add(informationRegisterPeriodMetadataGeneratorProvider.get()).add(informationRegisterPeriodEndMetadataGeneratorProvider.get()).add(informationRegisterRecordKeyMetadataGeneratorProvider.get()).add(informationRegisterMainFilterMetadataGeneratorProvider.get()).add(mainFilterKeyAttributeMetadataGeneratorProvider.get()).add(recordKeyAttributeMetadataGeneratorProvider.get()).add(dateAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) recordKindAttributeMetadataGeneratorProvider.get()).addAll(entityAttributeMetadataGeneratorsProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) sentNumberAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) receivedNumberAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) thisNodeAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) keyHashAttributeMetadataGeneratorProvider.get()).add((IEntityAttributeMetadataGeneratorPart<?>) recordKeyAttributeMetadataGeneratorProvider2.get()).add((IEntityAttributeMetadataGeneratorPart<?>) idAttributeGeneratorProvider.get()).build();
        }

        /**
         * The expected size is 23 single adds plus the one addAll batch, giving 24. Insertion order
         * matches the attribute generator set, apart from the extra next-period field generator.
         */
        private Set<IFieldMetadataGeneratorPart<?>> setOfIFieldMetadataGeneratorPartOf(
                ) {
            return ImmutableSet.<IFieldMetadataGeneratorPart<?>>builderWithExpectedSize(24).add((IFieldMetadataGeneratorPart<?>) documentDateFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) objectKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) settingKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) userFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) variantFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) settingFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) nameFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) sharedFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterPeriodFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterPeriodEndFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterNextPeriodFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterRecordKeyFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) informationRegisterMainFilterKeyFieldDataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) mainFilterKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) recordKeyFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) dateFieldMetadataGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) recordKindFieldMetadataGeneratorProvider.get()).addAll(fieldMetadataGeneratorsProvider.get()).add((IFieldMetadataGeneratorPart<?>) sentNumberFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) receivedNumberFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) thisNodeFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) keyHashFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) recordKeyFieldGeneratorProvider.get()).add((IFieldMetadataGeneratorPart<?>) idFieldGeneratorProvider.get()).build();
        }

        /**
         * ImmutableSet.of with a single element; a null value from the provider throws
         * NullPointerException.
         */
        private Set<IUserUiComponentCtMetaObjectExtender> setOfIUserUiComponentCtMetaObjectExtender(
                ) {
            return ImmutableSet.<IUserUiComponentCtMetaObjectExtender>of(stdComponentsUserUiComponentCtMetaObjectExtenderProvider.get());
        }

        /**
         * 57 is 3 single adds, plus 3 addAll batches counted as one each, plus 51 more single adds.
         * The hint does not cap the set, and the batches may contribute any number of factories. Order
         * is insertion order, so the core factories come before the three batches and the
         * feature-specific factories.
         */
        private Set<ICtEnvironmentPartFactory> setOfICtEnvironmentPartFactory() {
            return ImmutableSet.<ICtEnvironmentPartFactory>builderWithExpectedSize(57).add((ICtEnvironmentPartFactory) environmentFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentPartFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentProvider.get()).addAll(environmentsProvider.get()).addAll(factoriesProvider.get()).addAll(ctEnvironmentFactoriesProvider.get()).add(bslCoreCtEnvironmentFactoryProvider.get()).add(bslObjectsFromModulesCtEnvironmentFactoryProvider.get()).add(entityCtEnvironmentFactoryProvider.get()).add(projectDescriptionCtEnvironmentFactoryProvider.get()).add(binaryCtEnvironmentFactoryProvider.get()).add(commonModulesCtEnvironmentFactoryProvider.get()).add(catalogCtEnvironmentFactoryProvider.get()).add(documentCtEnvironmentFactoryProvider.get()).add(settingsStorageCtEnvironmentFactoryProvider.get()).add(accumulationRegisterCtEnvironmentFactoryProvider.get()).add(ftsCtEnvironmentFactoryProvider.get()).add(resourcesCtEnvironmentFactoryProvider.get()).add(backgroundJobCtEnvironmentFactoryProvider.get()).add(localizationCtEnvironmentFactoryProvider.get()).add(coreEnumCtEnvironmentFactoryProvider.get()).add(uiCoreCtEnvironmentPartFactoryProvider.get()).add(userComponentCtEnvironmentPartFactoryProvider.get()).add(stdComponentsCtEnvironmentPartFactoryProvider.get()).add(dynamiclistCtEnvironmentPartFactoryProvider.get()).add(uiSharedCtEnvironmentPartFactoryProvider.get()).add((ICtEnvironmentPartFactory) commandInterfaceEnvironmentFactoryProvider.get()).add(selfMaintenanceCtEnvironmentPartFactoryProvider.get()).add(scheduledJobCtEnvironmentFactoryProvider.get()).add(clientCtEnvironmentFactoryProvider.get()).add(eventLogCtEnvironmentFactoryProvider.get()).add(globalClientEventCtEnvironmentFactoryProvider.get()).add(contractsCtEnvironmentFactoryProvider.get()).add(exchangePlanCtEnvironmentFactoryProvider.get()).add(secureStorageEnvironmentFactoryProvider.get()).add(navlinksCtEnvironmentFactoryProvider.get()).add(reportingCtEnvironmentFactoryProvider.get()).add(locationCtEnvironmentFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentProvider2.get()).add(geofenceCtEnvironmentFactoryProvider.get()).add((ICtEnvironmentPartFactory) ctEnvironmentProvider3.get()).add(soapServiceClientCtEnvironmentFactoryProvider.get()).add(virtualTableCtEnvironmentFactoryProvider.get()).add(unifiedMobileClientCtEnvironmentFactoryProvider.get()).add(clientDeviceCtEnvironmentFactoryProvider.get()).add(httpServiceCtEnvironmentFactoryProvider.get()).add(accessControlCtEnvironmentPartFactoryProvider.get()).add(accessKeyCtEnvironmentFactoryProvider.get()).add(esbCTEnvironmentFactoryProvider.get()).add(usersCtEnvironmentFactoryProvider.get()).add(deployInfoCtEnvironmentFactoryProvider.get()).add(mDMCtEnvironmentFactoryProvider.get()).add(authManagerEnvironmentFactoryProvider.get()).add(securityContextCtEnvironmentFactoryProvider.get()).add(ecsCtEnvironmentFactoryProvider.get()).add(soapServiceCtEnvironmentFactoryProvider.get()).add(elementFileParserCtEnvironmentFactoryProvider.get()).build();
        }

        /**
         * copyOf drops duplicate bindings, keeping the first occurrence, and throws
         * NullPointerException on a null element. An empty source yields an empty set.
         */
        private Set<CtMetaObjectExtensionBinding> setOfCtMetaObjectExtensionBinding() {
            return ImmutableSet.copyOf(ctExtensionsProvider.get());
        }

        /**
         * The batch from globalContextProvider comes first and the client global context factory is
         * added last. The size hint of 2 counts the batch as one slot.
         */
        private Set<ICtGlobalContextPartFactory> setOfICtGlobalContextPartFactory() {
            return ImmutableSet.<ICtGlobalContextPartFactory>builderWithExpectedSize(2).addAll(globalContextProvider.get()).add(clientGlobalContextFactoryProvider.get()).build();
        }

        private Provider<DynamicListTypeRtMetadataProducer> dynamicListTypeRtMetadataProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
                autoFormsMetadataProducerForObjectFormProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
                autoFormsMetadataProducerForListFormProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> clientEntityRtMetadataProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> openListEntityCommandProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>> createItemEntityCommandProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
                exchangePlanContentMetadataProducerProvider;
        /**
         * A second set-valued provider, merged the same way; neither set is kept as a nested element.
         */
        private Provider<Set<IProjectElementRtMetadataProducer<?, ?, ?>>> metadataProducersProvider2;

        private Provider<CatalogRtMetadataProducer> catalogRtMetadataProducerProvider;
        private Provider<DocumentRtMetadataProducer> documentRtMetadataProducerProvider;
        private Provider<SettingsStorageRtMetadataProducer> settingsStorageRtMetadataProducerProvider;
        private Provider<SettingsStoragePredefinedRtMetadataProducer>
                settingsStoragePredefinedRtMetadataProducerProvider;
        private Provider<InformationRegisterRtMetadataProducer> informationRegisterRtMetadataProducerProvider;
        private Provider<AccumulationRegisterRtMetadataProducer>
                accumulationRegisterRtMetadataProducerProvider;
        private Provider<OpenFormCommandRtMetadataProducer> openFormCommandRtMetadataProducerProvider;
        private Provider<CommonModuleRtMetadataProducer> commonModuleRtMetadataProducerProvider;
        private Provider<LocalizedStringsRtMetadataProducer> localizedStringsRtMetadataProducerProvider;
        private Provider<EnumerationRtMetadataProducer> enumerationRtMetadataProducerProvider;
        private Provider<ScheduledJobRtMetadataProducer> scheduledJobRtMetadataProducerProvider;
        private Provider<ExchangePlanRtMetadataProducer> exchangePlanRtMetadataProducerProvider;
        private Provider<ReportRtMetadataProducer> reportRtMetadataProducerProvider;
        private Provider<IProjectElementRtMetadataProducer<?, ?, ?>>
                reportColorSchemaRtMetadataProducerProvider2;
        private Provider<SoapServiceClientRtMetadataProducer> soapServiceClientRtMetadataProducerProvider;
        private Provider<VirtualTableRtMetadataProducer> virtualTableRtMetadataProducerProvider;
        private Provider<MobileAppRtMetadataProducer> mobileAppRtMetadataProducerProvider;
        private Provider<HttpServiceRtMetadataProducer> httpServiceRtMetadataProducerProvider;
        private Provider<AccessKeysClassRtMetadataProducer> accessKeysClassRtMetadataProducerProvider;
        private Provider<PredefinedAccessKeysClassRtMetadataProducer>
                predefinedAccessKeysClassRtMetadataProducerProvider;
        private Provider<PrivilegeOnElementEnumerationRtMetadataProducer>
                privilegeOnElementEnumerationRtMetadataProducerProvider;
        private Provider<IntegrationProcessRtMetadataProducer> integrationProcessRtMetadataProducerProvider;
        private Provider<UsersRtMetadataProducer> usersRtMetadataProducerProvider;

        /**
         * Builds a fresh immutable set on each call and asks every provider for its value again;
         * nothing is cached here. Iteration follows insertion order, and an element equal to an
         * earlier one is kept only once, in its first position.
         */
        private Set<IProjectElementRtMetadataProducer<?, ?, ?>>
                setOfIProjectElementRtMetadataProducerOfAndAnd() {
            // The expected size of 46 matches the 44 single additions plus one slot for each of the two
            // merged sets. It is only a sizing hint: if the merged sets hold more entries, the builder
            // grows. A null from any provider makes the build throw.
            return ImmutableSet
                    .<IProjectElementRtMetadataProducer<?, ?, ?>>builderWithExpectedSize(46)
                    .addAll(metadataProducersProvider.get())
                    .add(autoFormsMetadataProducerForObjectFormProvider.get())
                    .add(autoFormsMetadataProducerForListFormProvider.get())
                    .add(clientEntityRtMetadataProducerProvider.get())
                    .add(openListEntityCommandProducerProvider.get())
                    .add(createItemEntityCommandProducerProvider.get())
                    .add(exchangePlanContentMetadataProducerProvider.get())
                    .addAll(metadataProducersProvider2.get())
                    .add(catalogRtMetadataProducerProvider.get())
                    .add(documentRtMetadataProducerProvider.get())
                    .add(settingsStorageRtMetadataProducerProvider.get())
                    .add(settingsStoragePredefinedRtMetadataProducerProvider.get())
                    .add(informationRegisterRtMetadataProducerProvider.get())
                    .add(accumulationRegisterRtMetadataProducerProvider.get())
                    .add(userUiComponentRtMetadataProducerProvider.get())
                    .add(dynamicListTypeRtMetadataProducerProvider.get())
                    .add(openFormCommandRtMetadataProducerProvider.get())
                    .add(ifragmentMetadataProducerProvider.get())
                    .add(commonModuleRtMetadataProducerProvider.get())
                    .add(localizedStringsRtMetadataProducerProvider.get())
                    .add(enumerationRtMetadataProducerProvider.get())
                    .add(scheduledJobRtMetadataProducerProvider.get())
                    .add(emptyModuleRequiredHandlersCheckerProvider.get())
                    .add(handlersCheckerProvider.get())
                    .add(eventLogEventRtMetadataProducerProvider.get())
                    .add(globalClientEventRtMetadataProducerProvider2.get())
                    .add(userStructureRtMetadataProducerProvider2.get())
                    .add(userStorableStructureRtMetadataProducerProvider2.get())
                    .add(typeContractRtMetadataProducerProvider2.get())
                    .add(serviceContractRtMetadataProducerProvider2.get())
                    .add(entityContractRtMetadataProducerProvider.get())
                    .add(projectElementContractCheckerProvider.get())
                    .add(exchangePlanRtMetadataProducerProvider.get())
                    .add(reportRtMetadataProducerProvider.get())
                    .add(reportColorSchemaRtMetadataProducerProvider2.get())
                    .add(soapServiceClientRtMetadataProducerProvider.get())
                    .add(virtualTableRtMetadataProducerProvider.get())
                    .add(mobileAppRtMetadataProducerProvider.get())
                    .add(httpServiceRtMetadataProducerProvider.get())
                    .add(accessKeysClassRtMetadataProducerProvider.get())
                    .add(predefinedAccessKeysClassRtMetadataProducerProvider.get())
                    .add(privilegeOnElementEnumerationRtMetadataProducerProvider.get())
                    .add(integrationProcessRtMetadataProducerProvider.get())
                    .add(usersRtMetadataProducerProvider.get())
                    .add(soapServiceRtMetadataProducerProvider.get())
                    .add(userSelfRegistrationParameterRtMetadataProducerProvider.get())
                    .build();
        }

        /**
         * A single-element set, so there is exactly one localization producer; a second one has to be
         * listed here to take part.
         */
        private Set<ILocalizationRtMetadataProducer> setOfILocalizationRtMetadataProducer() {
            return ImmutableSet.<ILocalizationRtMetadataProducer>of(
                    localizationRtMetadataProducerProvider.get());
        }

        /**
         * ImmutableSet.of keeps the argument order and collapses equal binders into one entry, so two
         * binders that compare equal end up as a single part.
         */
        private Set<ILiteralBinderPart<?>> setOfILiteralBinderPartOf() {
            return ImmutableSet.<ILiteralBinderPart<?>>of(
                    queryLiteralBinderProvider.get(),
                    resourceLiteralBinderProvider.get(),
                    subscriptionEventLiteralBinderProvider.get());
        }

        /**
         * Validators and producer parts share one set of IModuleRtMetadataProducerPart; consumers see
         * them in the listed order, with the prjModuleValidator first.
         */
        private Set<IModuleRtMetadataProducerPart> setOfIModuleRtMetadataProducerPart() {
            return ImmutableSet.<IModuleRtMetadataProducerPart>of(
                    prjModuleValidatorProvider.get(),
                    moduleRtMetadataProducerPartProvider.get(),
                    subscriptionAnnotationValidatorProvider.get(),
                    moduleRtMetadataProducerPartProvider2.get());
        }

        private Set<IBslModuleVisitorProvider> setOfIBslModuleVisitorProvider() {
            return ImmutableSet.<IBslModuleVisitorProvider>of(bslModuleVisitorProvider.get());
        }

        /**
         * Copies whatever the provider returns into an immutable set, so callers cannot modify it, and
         * later changes made through the provider's own set are not reflected in this copy.
         */
        private Set<IProjectValidator> setOfIProjectValidator() {
            return ImmutableSet.copyOf(projectValidatorsProvider.get());
        }

        /**
         * Eight system producers in a fixed order; if two of them compare equal, only the first one is
         * kept.
         */
        private Set<ISystemRtMetadataProducer> setOfISystemRtMetadataProducer() {
            return ImmutableSet.<ISystemRtMetadataProducer>of(
                    systemMetadataProducerProvider.get(),
                    binarySystemRtMetadataProducerProvider.get(),
                    scheduledJobTransactionalCommandRtMetadataProducerProvider.get(),
                    datalayerSystemRtMetadataProducerProvider.get(),
                    resourceCatalogRtMetadataProducerProvider.get(),
                    systemMetadataProducerProvider2.get(),
                    accessControlSystemRtMetadataProducerProvider.get(),
                    ecsProcessViewsProducerProvider.get());
        }

        private Set<IStorableTypesProviderPart> setOfIStorableTypesProviderPart() {
            return ImmutableSet.<IStorableTypesProviderPart>of(
                    coreStorableTypesProviderPartProvider.get(),
                    binaryDataRefStorableTypeProviderPartProvider.get(),
                    secretStorableTypesProviderPartProvider.get());
        }

        private Set<IBuiltinTypesBlueprintProviderPart> setOfIBuiltinTypesBlueprintProviderPart() {
            return ImmutableSet.<IBuiltinTypesBlueprintProviderPart>of(
                    entityRefBlueprintProvider.get(),
                    recordKeyReferenceBlueprintProvider.get(),
                    catalogRefBlueprintProvider.get(),
                    documentRefBlueprintProvider.get(),
                    settingsStorageRefBlueprintProvider.get(),
                    planRefBlueprintProvider.get(),
                    forAdminProvider.get(),
                    forAuthenticatedProvider.get(),
                    forEveryoneProvider.get(),
                    userProvider.get(),
                    blueprintProvider.get(),
                    applicationSecretBlueprintProvider.get(),
                    blueprintProviderPartProvider.get());
        }

        private Set<IBuiltinTypesStructuralValueFactoryProviderPart>
                setOfIBuiltinTypesStructuralValueFactoryProviderPart() {
            return ImmutableSet.<IBuiltinTypesStructuralValueFactoryProviderPart>of(
                    binaryDataRefBuiltinTypesStructuralValueFactoryProviderPartProvider.get(),
                    applicationSecretBuiltinTypesStructuralValueFactoryProviderPartProvider.get());
        }

        /**
         * Copied on every call, so each caller gets its own snapshot of the validator collection taken
         * at that moment.
         */
        private Set<IValueFacetProduceTimeValidator<?>> setOfIValueFacetProduceTimeValidatorOf() {
            return ImmutableSet.copyOf(valueFacetProduceTimeValidatorsProvider.get());
        }

        /**
         * No instance is held in this component; each call rebuilds the validator set and hands it to
         * the factory, and the factory creates a new ValueFacetsProduceTimeValidator from it.
         */
        private ValueFacetsProduceTimeValidator valueFacetsProduceTimeValidator() {
            return ValueFacetsProduceTimeValidator_Factory.newInstance(
                    setOfIValueFacetProduceTimeValidatorOf());
        }

        /**
         * Builds a new ImmutableSet of all 47 metadata builder factory providers on every call. Each
         * element comes from a static module method, so no provider field is involved. The set keeps
         * this listed order when iterated, so consumers see the core entity provider first and the
         * self-maintenance one last. Equal elements collapse into one, so the size is 47 only when all
         * are distinct. A null from any module method makes ImmutableSet.of throw
         * NullPointerException, and the whole set fails to build.
         */
        private Set<IRtMetadataBuilderFactoryProvider> setOfIRtMetadataBuilderFactoryProvider() {
            return ImmutableSet.<IRtMetadataBuilderFactoryProvider>of(CoreEntityCommonMdModule_CoreEntityCommonMdFactoryProviderFactory.coreEntityCommonMdFactoryProvider(), CoreUiComponentsCommonMdModule_CoreUiComponentsCommonMdFactoryProviderFactory.coreUiComponentsCommonMdFactoryProvider(), CoreUiCommonMdModule_CoreUiCommonMdFactoryProviderFactory.coreUiCommonMdFactoryProvider(), UiEntityCommonMdModule_UiEntityCommonMdFactoryProviderFactory.uiEntityCommonMdFactoryProvider(), CoreMddCommonMdModule_CoreMddCommonMdFactoryProviderFactory.coreMddCommonMdFactoryProvider(), CoreMddGeneratorMdModule_CoreMddGeneratorMdFactoryProviderFactory.coreMddGeneratorMdFactoryProvider(), CommonModuleCommonMdModule_CommonModuleCommonMdFactoryProviderFactory.commonModuleCommonMdFactoryProvider(), CoreDatalayerCommonMdModule_CoreDatalayerCommonMdFactoryProviderFactory.coreDatalayerCommonMdFactoryProvider(), CoreEnumerationCommonMdModule_CoreEnumerationCommonMdFactoryProviderFactory.coreEnumerationCommonMdFactoryProvider(), LocalizationCommonMdModule_LocalizationCommonMdFactoryProviderFactory.localizationCommonMdFactoryProvider(), CoreBslCompileTimeMdModule_CoreBslCompileTimeMdFactoryProviderFactory.coreBslCompileTimeMdFactoryProvider(), CoreAccessControlCommonMdModule_CoreAccessControlCommonMdFactoryProviderFactory.coreAccessControlCommonMdFactoryProvider(), AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory.accessControlCommonMdFactoryProvider(), UiStdComponentsCommonMdModule_UiStdComponentsCommonMdFactoryProviderFactory.uiStdComponentsCommonMdFactoryProvider(), CatalogCommonMdModule_CatalogCommonMdFactoryProviderFactory.catalogCommonMdFactoryProvider(), DocumentCommonMdModule_DocumentCommonMdFactoryProviderFactory.documentCommonMdFactoryProvider(), SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory.settingsStorageCommonMdFactoryProvider(), CoreUiModelMdModule_CoreUiModelMdFactoryProviderFactory.coreUiModelMdFactoryProvider(), CoreUiSharedCommonRtMetadataMdModule_CoreUiSharedCommonRtMetadataMdFactoryProviderFactory.coreUiSharedCommonRtMetadataMdFactoryProvider(), UiCommandInterfaceCommonMdModule_UiCommandInterfaceCommonMdFactoryProviderFactory.uiCommandInterfaceCommonMdFactoryProvider(), CoreNumberingCommonMdModule_CoreNumberingCommonMdFactoryProviderFactory.coreNumberingCommonMdFactoryProvider(), CoreProjectResourcesMdModule_CoreProjectResourcesMdFactoryProviderFactory.coreProjectResourcesMdFactoryProvider(), CoreDatalayerRuntimeMdModule_CoreDatalayerRuntimeMdFactoryProviderFactory.coreDatalayerRuntimeMdFactoryProvider(), CoreEntityLockingCommonMdModule_CoreEntityLockingCommonMdFactoryProviderFactory.coreEntityLockingCommonMdFactoryProvider(), InformationRegisterCommonMdModule_InformationRegisterCommonMdFactoryProviderFactory.informationRegisterCommonMdFactoryProvider(), AccumulationRegisterCommonMdModule_AccumulationRegisterCommonMdFactoryProviderFactory.accumulationRegisterCommonMdFactoryProvider(), StructureCommonMdModule_StructureCommonMdFactoryProviderFactory.structureCommonMdFactoryProvider(), TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory.treeSqlCommonMdFactoryProvider(), GlobalClientEventCommonMdModule_GlobalClientEventCommonMdFactoryProviderFactory.globalClientEventCommonMdFactoryProvider(), ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory.contractsCommonMdFactoryProvider(), ExchangePlanCommonMdModule_ExchangePlanCommonMdFactoryProviderFactory.exchangePlanCommonMdFactoryProvider(), EventLogCommonMdModule_EventLogCommonMdFactoryProviderFactory.eventLogCommonMdFactoryProvider(), ReportingCommonMdModule_ReportingCommonMdFactoryProviderFactory.reportingCommonMdFactoryProvider(), SoapCommonMdModule_SoapCommonMdFactoryProviderFactory.soapCommonMdFactoryProvider(), SoapServiceClientCommonMdModule_SoapServiceClientCommonMdFactoryProviderFactory.soapServiceClientCommonMdFactoryProvider(), VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory.virtualTableCommonMdFactoryProvider(), MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory.mobileAppCommonMdFactoryProvider(), DynamicListCommonMdModule_DynamicListCommonMdFactoryProviderFactory.dynamicListCommonMdFactoryProvider(), DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory.dataSchemaCommonMdFactoryProvider(), DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory.dataConversionCommonMdFactoryProvider(), HttpCommonMdModule_HttpCommonMdFactoryProviderFactory.httpCommonMdFactoryProvider(), HttpServiceCommonMdModule_HttpServiceCommonMdFactoryProviderFactory.httpServiceCommonMdFactoryProvider(), ScheduledJobCommonMdModule_ScheduledJobCommonMdFactoryProviderFactory.scheduledJobCommonMdFactoryProvider(), EsbCommonMdModule_EsbCommonMdFactoryProviderFactory.esbCommonMdFactoryProvider(), AccessKeysCommonMdModule_AccessKeysCommonMdFactoryProviderFactory.accessKeysCommonMdFactoryProvider(), SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory.soapServiceCommonMdFactoryProvider(), SelfmaintenanceCommonMdModule_SelfmaintenanceCommonMdFactoryProviderFactory.selfmaintenanceCommonMdFactoryProvider());
        }

        /**
         * Returns three type collector parts, built fresh on each call: the project part, the BSL part
         * from its generated factory, and a TypedQueryTypesCollectorPart made with its no-argument
         * constructor. Because each call builds new objects, two calls never share these instances.
         * That holds unless the factories themselves cache.
         */
        private Set<ITypesCollectorPart> setOfITypesCollectorPart() {
            return ImmutableSet.<ITypesCollectorPart>of(projectTypesCollectorPart(), BslTypesCollectorPart_Factory.newInstance(), new TypedQueryTypesCollectorPart());
        }

        /**
         * Builds a new ProjectTypesCollectorPart around the result of projectTypeFactory() on each
         * call. Whatever that factory returns is what the project part of the types set depends on.
         */
        private ProjectTypesCollectorPart projectTypesCollectorPart() {
            return ProjectTypesCollectorPart_Factory.newInstance(projectTypeFactory());
        }

        /**
         * Calls get() on each of the six string providers every time and collects the results in field
         * order, from entity through exchange plan. If two providers hand back equal objects, the set
         * holds fewer than six parts. If any provider field is still null, or any get() returns null,
         * this throws NullPointerException instead of returning a partial set.
         */
        private Set<ISystemLocalizableStringProviderPart> setOfISystemLocalizableStringProviderPart() {
            return ImmutableSet.<ISystemLocalizableStringProviderPart>of(entityStringsProvider.get(), documentStringsProvider.get(), settingsStorageStringsProvider.get(), inforegStringsProvider.get(), accRegStringsProvider.get(), exchangePlanStringsProvider.get());
        }

        // Binds each provider field to its SwitchingProvider id; scoped bindings are wrapped in DoubleCheck.
        private void initialize(final ProcessMddCommonServices processMddCommonServicesParam,
                final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
                final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
                final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
                final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
                final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
                final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
                final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
                final ProcessServices processServicesParam) {
            // The bare provider is stored first because the wrapped field on the next line is
            // built from it. Reversing the two assignments would hand DoubleCheck.provider a null
            // delegate.
            stdSubsystemProvider = new SwitchingProvider<>(processComponentImpl, 3);
            // The first get() on a DoubleCheck provider creates the value under a lock. Later
            // calls, from any thread, return that same object.
            stdSubsystemProvider2 = DoubleCheck.provider((Provider) stdSubsystemProvider);
            sysSubsystemProvider = new SwitchingProvider<>(processComponentImpl, 4);
            sysSubsystemProvider2 = DoubleCheck.provider((Provider) sysSubsystemProvider);
            // Id 2 is wired after ids 3 and 4. The id names the binding and does not follow the
            // order of assignment here.
            predefinedSubsystemsProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 2));
            catalogModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 7));
            documentModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 8));
            settingsStorageModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 9));
            informationRegisterModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 10));
            accumulationRegisterModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 11));
            dynamicListComponentsModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 12));
            coreUiSharedComponentsModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 13));
            stdComponentsModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 14));
            commandInterfaceModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 15));
            commonModuleModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 16));
            localizedStringsModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 17));
            enumerationModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 18));
            scheduledJobModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 19));
            eventLogEventModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 20));
            // This uses the same pairing as the subsystem providers. The concrete-typed field is
            // uncached, while the IProjectElementModelProviderPart-typed field wraps it and is the
            // cached one.
            globalClientEventModelProvider = new SwitchingProvider<>(processComponentImpl, 21);
            globalClientEventModelProvider2 = DoubleCheck.provider((Provider) globalClientEventModelProvider);
            userStructureModelProvider = new SwitchingProvider<>(processComponentImpl, 22);
            userStructureModelProvider2 = DoubleCheck.provider((Provider) userStructureModelProvider);
            contractsModelProvider = new SwitchingProvider<>(processComponentImpl, 23);
            contractsModelProvider2 = DoubleCheck.provider((Provider) contractsModelProvider);
            exchangePlanModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 24));
            reportModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 25));
            soapServiceClientModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 26));
            virtualTableModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 27));
            mobileAppModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 28));
            httpServiceModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 29));
            accessKeysClassModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 30));
            privilegeOnElementModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 31));
            integrationProcessModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 32));
            usersClassModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 33));
            soapServiceModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 34));
            userSelfRegistrationParameterModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 35));
            // Ids 6 and 5 are wired only after ids 7 through 35. The set provider gets no
            // DoubleCheck, so each get() goes straight to the SwitchingProvider.
            setOfIProjectElementModelProviderPartProvider =
                    new SwitchingProvider<>(processComponentImpl, 6);
            // Unlike the set it sits next to, this binding is cached, so every caller of this
            // field shares one ProjectElementModelProvider.
            projectElementModelProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 5));
            colorETypeInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 37));
            autoETypeInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 38));
            resourcesETypeInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 39));
            stdTypesProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 42));
            typesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 43));
            typesProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 44));
            typesProviderPartsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 45));
            typesProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 46));
            dataSchemaStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 47));
            bslCoreTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 48));
            coreEntityStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 49));
            entityLockingStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 50));
            // binaryStdTypesProvider stays uncached. The cached instance is reached only through
            // typesProvider4, which is typed IStdTypesProviderPart.
            binaryStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 51);
            typesProvider4 = DoubleCheck.provider((Provider) binaryStdTypesProvider);
            entityXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 52));
            // This follows the same split as binaryStdTypesProvider. Only typesProvider5 caches
            // the value, and only under the interface type.
            projectDescriptionTypesProvider = new SwitchingProvider<>(processComponentImpl, 53);
            typesProvider5 = DoubleCheck.provider((Provider) projectDescriptionTypesProvider);
            // Only typesProvider6 caches the value. Calling get() on binaryXbslTypesProvider
            // directly does not go through that cache.
            binaryXbslTypesProvider = new SwitchingProvider<>(processComponentImpl, 54);
            typesProvider6 = DoubleCheck.provider((Provider) binaryXbslTypesProvider);
            catalogsStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 55));
            documentsStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 56));
            settingsStoragesStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 57));
            catalogXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 58));
            documentXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 59));
            settingsStorageXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 60));
            informationRegisterStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 61));
            accumulationRegisterStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 62));
            // The wrapped field takes a different name from the bare one (stdTypesProvider, not a
            // "2" suffix). Both still refer to the same id, 63.
            accumulationRegisterXbslTypesProvider = new SwitchingProvider<>(processComponentImpl, 63);
            stdTypesProvider = DoubleCheck.provider((Provider) accumulationRegisterXbslTypesProvider);
            ftsStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 64));
            resourcesXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 65));
            xbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 66));
            coreUiTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 67));
            stdTypesProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 68));
            uiCoreTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 69));
            uiCoreBslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 70));
            // The bare field is stored first because the DoubleCheck on the next line wraps it.
            // Only the wrapped field caches.
            dynamicListStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 71);
            dynamicListApplicationTypesProvider = DoubleCheck.provider((Provider) dynamicListStdTypesProvider);
            coreUiSharedStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 72);
            sharedApplicationTypesProvider = DoubleCheck.provider((Provider) coreUiSharedStdTypesProvider);
            stdComponentsTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 73));
            // The "2" field wraps commandInterfaceStdTypesProvider. Reads meant to share one
            // instance should use the "2" field.
            commandInterfaceStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 74);
            commandInterfaceStdTypesProvider2 = DoubleCheck.provider((Provider) commandInterfaceStdTypesProvider);
            stdUsersSelfServiceTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 75));
            scheduledJobEnvironmentStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 76));
            accessControlCoreTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 77));
            // Only typesProvider7 caches the value. The bare field stays unscoped.
            clientCtStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 78);
            typesProvider7 = DoubleCheck.provider((Provider) clientCtStdTypesProvider);
            eventMetadataProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 80));
            eventMetadataProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 81));
            eventMetadataProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 82));
            // The ids for event metadata run 80 through 85. Three of them (83, 84, 85) keep a bare
            // field next to the cached one.
            coreMddEventMetadataProvider = new SwitchingProvider<>(processComponentImpl, 83);
            eventMetadataProvider4 = DoubleCheck.provider((Provider) coreMddEventMetadataProvider);
            bslCompiletimeEventMetadataProvider = new SwitchingProvider<>(processComponentImpl, 84);
            eventMetadataProvider5 = DoubleCheck.provider((Provider) bslCompiletimeEventMetadataProvider);
            uIEventMetadataProvider = new SwitchingProvider<>(processComponentImpl, 85);
            eventMetadataProvider6 = DoubleCheck.provider((Provider) uIEventMetadataProvider);
            // Id 79 is wired after ids 80 to 85. As elsewhere in this method, the id, not the
            // position, names the binding. Moving this line does not change which binding the
            // field gets.
            stdEventLogTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 79));
            // backgroundTypesProvider stays uncached. The cached value is reached only through
            // typesProvider8.
            backgroundTypesProvider = new SwitchingProvider<>(processComponentImpl, 86);
            typesProvider8 = DoubleCheck.provider((Provider) backgroundTypesProvider);
            exchangePlansStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 87));
        }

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
            this.typesProvider9 = DoubleCheck.provider((Provider) secureStorageCtStdTypesProvider);
            this.navlinksStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 90));
            this.reportingStdTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 91));
            // Same ordering rule: assign the raw provider before the line that wraps it.
            this.locationStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 92);
            this.locationTypesProviderPartProvider = DoubleCheck.provider((Provider) locationStdTypesProvider);
            this.coreReflectionTypesProvider = new SwitchingProvider<>(processComponentImpl, 93);
            this.reflectionTypesProvider = DoubleCheck.provider((Provider) coreReflectionTypesProvider);
            this.reflectionTypesProvider2 = new SwitchingProvider<>(processComponentImpl, 94);
            this.reflectionTypesProvider3 = DoubleCheck.provider((Provider) reflectionTypesProvider2);
            this.geofenceStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 95);
            this.geofenceTypesProviderPartProvider = DoubleCheck.provider((Provider) geofenceStdTypesProvider);
            this.dataDeletionTypesProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 96);
            this.typeProviderPartProvider = DoubleCheck.provider((Provider) dataDeletionTypesProviderPartProvider);
            this.soapClientXbslTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 97));
            this.unifiedMobileClientStdTypesProvider = new SwitchingProvider<>(processComponentImpl, 98);
            this.unifiedMobileClientTypesProviderPartProvider = DoubleCheck.provider((Provider) unifiedMobileClientStdTypesProvider);
            this.clientDeviceTypesProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 99);
            this.typeProviderPartProvider2 = DoubleCheck.provider((Provider) clientDeviceTypesProviderPartProvider);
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
            this.typesProvider10 = DoubleCheck.provider((Provider) authManagerCtStdTypesProvider);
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
            this.prohibitedPropertiesProvider2 = DoubleCheck.provider((Provider) dynamicListProhibitedPropertiesProvider);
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
            this.autoUiTemplateServiceProvider2 = DoubleCheck.provider((Provider) autoUiTemplateServiceProvider);
            this.userUiComponentRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 138));
            this.componentInstanceRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 141));
            this.componentInstanceRtMetadataProducersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 142));
            this.dataComponentnstanceMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 143));
            this.valueRtMdProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 144));
            this.valueRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 145));
            this.uiCompInstanceRtMdProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 148));
            // Raw provider first; componentInstanceRtMetadataProducerProvider wraps it on the next line.
            this.uiComponentInstanceRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 147);
            this.componentInstanceRtMetadataProducerProvider = DoubleCheck.provider((Provider) uiComponentInstanceRtMetadataProducerProvider);
            // Second raw and cached pair for UI component instance producers, with a different id from
            // the pair above. The two cached views therefore hold separate instances.
            this.uiComponentInstanceRtMetadataProducerProvider2 = new SwitchingProvider<>(processComponentImpl, 146);
            this.uiComponentInstanceRtMetadataProducerProvider3 = DoubleCheck.provider((Provider) uiComponentInstanceRtMetadataProducerProvider2);
            this.localizableValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 149);
            this.localizableValueRtMdProducerProvider = DoubleCheck.provider((Provider) localizableValueRtMetadataProducerProvider);
            this.projectResourceValueRtMedataProducerProvider = new SwitchingProvider<>(processComponentImpl, 150);
            this.cfgResourceLinkValueRtMetadataProducerProvider = DoubleCheck.provider((Provider) projectResourceValueRtMedataProducerProvider);
            // Left uncached: every get() on this provider builds a new serialization support object.
            this.rtMetadataSerializationSupportProvider = new SwitchingProvider<>(processComponentImpl, 152);
            // Raw provider first; scalarValueRtMetadataProducerProvider2 wraps it on the next line.
            this.scalarValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 151);
            this.scalarValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) scalarValueRtMetadataProducerProvider);
            this.reportValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 153);
            this.reportValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) reportValueRtMetadataProducerProvider);
            // Uncached value producer set. Its members are the cached producers assigned above, so they
            // stay shared across sets.
            this.setOfIValueRtMetadataProducerOfProvider = new SwitchingProvider<>(processComponentImpl, 140);
            // The implicit value producers from here on follow the same raw-then-wrapped rule: each bare
            // SwitchingProvider must be assigned before the DoubleCheck line that reads it.
            this.chartImplicitValueRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 155));
            this.implicitValueRtMetadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 156));
            this.uiComponentImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 157);
            this.componentImplicitValueRtMetadataProducerProvider = DoubleCheck.provider((Provider) uiComponentImplicitValueRtMetadataProducerProvider);
            this.dynamicListImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 158);
            this.dynamicListImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) dynamicListImplicitValueRtMetadataProducerProvider);
            this.arrayDataSourceImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 159);
            this.arrayDataSourceImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) arrayDataSourceImplicitValueRtMetadataProducerProvider);
            this.treeDataSourceImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 160);
            this.treeDataSourceImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) treeDataSourceImplicitValueRtMetadataProducerProvider);
            this.loadableTreeDataSourceImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 161);
            this.loadableTreeDataSourceImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) loadableTreeDataSourceImplicitValueRtMetadataProducerProvider);
            this.treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 162);
            this.treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider);
            this.onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 163);
            this.onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider);
            // Raw provider only. Any cached view of it has to be assigned after this line, since
            // DoubleCheck.provider reads the field when it wraps it.
            this.editEditingSettingsImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 164);
        }

        private Provider<CatalogClientEntityServicePart> catalogClientEntityServicePartProvider;
        private Provider<DocumentClientEntityServicePart> documentClientEntityServicePartProvider;

        /**
         * Wiring is split across several initialize methods so no single generated method grows
         * past the JVM's bytecode size limit per method. This chunk only assigns fields; nothing
         * is instantiated here.
         */
        private void initialize3(final ProcessMddCommonServices processMddCommonServicesParam, final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam, final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam, final ProcessDataLayerCommonServices processDataLayerCommonServicesParam, final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam, final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam, final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam, final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam, final ProcessServices processServicesParam) {
            // Wraps a field that must already hold its SwitchingProvider before this method runs.
            // DoubleCheck.provider rejects a null delegate, so reordering the initialize calls
            // would fail here.
            editEditingSettingsImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) editEditingSettingsImplicitValueRtMetadataProducerProvider);
            // Each integer selects the case inside SwitchingProvider that builds this field's
            // type. Changing a number without changing the matching case makes get() build, or
            // fail to build, a different type.
            switcherEditingSettingsImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 165);
            // Raw provider first, then its cached wrapper. The wrapper captures the raw field's
            // current value, so the raw field must be assigned on the line before.
            switcherEditingSettingsImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) switcherEditingSettingsImplicitValueRtMetadataProducerProvider);
            defaultImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 166);
            defaultImplicitValueRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) defaultImplicitValueRtMetadataProducerProvider);
            // Left unscoped on purpose: each get() assembles a fresh set. The members are drawn
            // from their own providers, which may be the memoized ones above.
            this.setOfIImplicitValueRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 154);
            // Wrapped inline with no raw field kept, so only the cached instance is reachable from
            // this component.
            this.rtMetadataGeneratorForValueObjectsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 139));
            this.autoApplicationRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 136);
            this.autoApplicationRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) autoApplicationRtMetadataProducerProvider);
            this.projectCommandInterfaceFragmentRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 168);
            this.ifragmentMetadataProducerProvider = DoubleCheck.provider((Provider) projectCommandInterfaceFragmentRtMetadataProducerProvider);
            this.autoCommandInterfaceRootFragmentRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 167);
            this.autoCommandInterfaceRootFragmentRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) autoCommandInterfaceRootFragmentRtMetadataProducerProvider);
            this.projectInfoRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 169);
            this.projectInfoRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) projectInfoRtMetadataProducerProvider);
            this.dataDeletionViewsProducerProvider = new SwitchingProvider<>(processComponentImpl, 170);
            this.systemViewsProducerProvider = DoubleCheck.provider((Provider) dataDeletionViewsProducerProvider);
            // From here the access-control providers are wrapped inline. Their ids run out of
            // textual order (173 comes after 174 to 183), which is harmless: SwitchingProvider
            // resolves dependencies through the fields at get() time, not at assignment time.
            this.accessControlInfoForSystemActionProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 174));
            this.accessControlInfoForCatalogItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 175));
            this.accessControlInfoForDocumentItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 176));
            this.accessControlInfoForSettingsStorageItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 177));
            this.accessControlInfoForInformationRegisterRecordProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 178));
            this.accessControlInfoForAccumulationRegisterRecordProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 179));
            this.accessControlInfoForExchangePlanNodeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 180));
            this.accessControlInfoForEntityContractItemProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 181));
            this.accessControlInfoForHttpServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 182));
            this.accessControlInfoForSoapServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 183));
            // Whatever this case builds may read the per-type access-control providers above when
            // it runs. Those fields are already assigned here, but only get() order matters, not
            // line order.
            this.accessControlInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 173));
            this.accessControlRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 172));
            this.systemPrivilegeRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 171));
            this.integrationProcessesRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 184));
            // Same raw-then-cached pattern as above. Consumers of the interface-typed field share
            // one instance, while the raw field builds a new one on every get().
            this.userSelfRegistrationProjectRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 185);
            this.userSelfRegistrationProjectRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) userSelfRegistrationProjectRtMetadataProducerProvider);
            this.subsystemAutoFragmentRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 186);
            this.subsystemAutoFragmentMdProducerProvider = DoubleCheck.provider((Provider) subsystemAutoFragmentRtMetadataProducerProvider);
            // Memoized, so the set is built once on first use and the same instance is returned
            // afterwards. Any producer it pulls in is resolved at that first get().
            this.metadataProducersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 187));
            // The field names stIStdFormTypeProvider and stdFormTypeProvider differ only slightly.
            // Keep them distinct: the first is the cached interface binding, the second the
            // uncached concrete one.
            this.stdFormTypeProvider = new SwitchingProvider<>(processComponentImpl, 192);
            this.stIStdFormTypeProvider = DoubleCheck.provider((Provider) stdFormTypeProvider);
            this.catalogClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 191);
            this.catalogClientEntityServicePartProvider2 = DoubleCheck.provider((Provider) catalogClientEntityServicePartProvider);
            this.documentClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 193);
            this.documentClientEntityServicePartProvider2 = DoubleCheck.provider((Provider) documentClientEntityServicePartProvider);
            // Each client entity service part follows the raw-then-cached pair. The cached field
            // must always wrap its own raw partner, never another part's.
            this.settingsStorageClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 194);
            this.clientEntityServicePartProvider = DoubleCheck.provider((Provider) settingsStorageClientEntityServicePartProvider);
            this.informationRegisterClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 195);
            this.informationRegisterClientEntityServicePartProvider2 = DoubleCheck.provider((Provider) informationRegisterClientEntityServicePartProvider);
            this.accumulationRegisterClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 196);
            this.clientEntityServicePartProvider2 = DoubleCheck.provider((Provider) accumulationRegisterClientEntityServicePartProvider);
            this.exchangePlanClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 197);
            this.exchangePlanClientEntityServicePartProvider2 = DoubleCheck.provider((Provider) exchangePlanClientEntityServicePartProvider);
            this.usersClientEntityServicePartProvider = new SwitchingProvider<>(processComponentImpl, 198);
            this.usersClientEntityServicePartProvider2 = DoubleCheck.provider((Provider) usersClientEntityServicePartProvider);
            // The aggregate service's case may read the per-entity service-part fields assigned
            // just above, so they must all be set before any get() on it.
            this.clientEntityServiceProvider = new SwitchingProvider<>(processComponentImpl, 190);
            this.clientEntityServiceProvider2 = DoubleCheck.provider(clientEntityServiceProvider);
            // Ids in this block are not sequential with line order. Each must still match the case
            // that builds the field's declared type.
            this.objectFormGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 189));
            this.dynamicListTypeRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 199));
            this.autoFormsMetadataProducerForObjectFormProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 188));
            this.listFormGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 201));
            this.autoFormsMetadataProducerForListFormProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 200));
            this.clientEntityRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 202));
            this.openListEntityCommandProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 203));
            this.createItemEntityCommandProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 204));
            this.catalogExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 211));
            this.exchangePlanContentElementProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 217));
            this.documentExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 219));
            this.exchangePlanContentElementProvidersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 218));
            this.settingsStorageExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 221));
            this.exchangePlanContentElementProvidersProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 220));
            this.informationRegisterExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 223));
            this.exchangePlanContentElementProvidersProvider4 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 222));
            this.accumulationRegisterExchangePlanContentElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 225));
            this.exchangePlanContentElementProvidersProvider5 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 224));
            // Map binding kept unscoped, so each get() builds a new map. The providers wrapped
            // just above supply its values, so they are already cached by then.
            this.mapOfClassOfAndIExchangePlanContentElementCommonProvider = new SwitchingProvider<>(processComponentImpl, 216);
            // Cached wrapper around a case that may consume the unscoped map above. Since this is
            // memoized, the map is effectively built once through this path.
            this.exchangePlanContentElementCommonProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 215));
            this.exchangePlanCommonServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 214));
            this.exchangePlanDesigntimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 213));
            // Two similarly named fields sit on adjacent lines with ids 213 and 212. They are
            // separate bindings; keep each field paired with its own id.
            this.exchangePlanDesigintimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 212));
            this.catalogExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 210));
            this.exchangePlanContentElementProvidersProvider6 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 209));
            this.documentExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 227));
            this.exchangePlanContentElementProvidersProvider7 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 226));
            this.settingsStorageExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 229));
            this.exchangePlanContentElementProvidersProvider8 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 228));
            this.informationRegisterExchangePlanContentElementDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 231));
            this.exchangePlanContentElementProvidersProvider9 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 230));
            this.exchangePlanContentElementProvidersProvider10 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 232));
            // Second unscoped map binding, same rule as the first: a new map on every get(), built
            // from the cached providers preceding it.
            this.mapOfClassOfAndIExchangePlanContentElementDesigntimeProvider = new SwitchingProvider<>(processComponentImpl, 208);
            this.exchangePlanContentElementDesigntimeProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 207));
            this.exchangePlanContentElementRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 206));
            this.exchangePlanContentMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 205));
            // Second producer-set field, distinct from metadataProducersProvider. Both are
            // memoized and must not be merged, because each id builds its own set.
            this.metadataProducersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 233));
            // The attribute metadata generators below are independent singletons. Their assignment
            // order carries no dependency, only their ids do.
            this.documentDateAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 236));
            this.objectKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 237));
            this.settingKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 238));
            this.userAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 239));
            this.variantAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 240));
            this.settingAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 241));
            this.nameAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 242));
            this.sharedAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 243));
            this.informationRegisterPeriodMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 244));
        }

        private Provider<IEntityAttributeMetadataGeneratorPart<?>> recordKindAttributeMetadataGeneratorProvider;
        private Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> entityAttributeMetadataGeneratorsProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> sentNumberAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> receivedNumberAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> thisNodeAttributeMetadataGeneratorProvider;
        private Provider<AccessKeyHashAttributeMetadataGenerator> accessKeyHashAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> keyHashAttributeMetadataGeneratorProvider;
        private Provider<AccessKeyRecordKeyAttributeMetadataGenerator> accessKeyRecordKeyAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> recordKeyAttributeMetadataGeneratorProvider2;
        private Provider<UserIdAttributeMetadataGenerator> userIdAttributeMetadataGeneratorProvider;
        private Provider<IEntityAttributeMetadataGeneratorPart<?>> idAttributeGeneratorProvider;
        private Provider<EntityAttributeMetadataGenerator> entityAttributeMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> documentDateFieldGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> objectKeyFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> settingKeyFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> userFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> variantFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> settingFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> nameFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> sharedFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterPeriodFieldDataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterPeriodEndFieldDataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterNextPeriodFieldDataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterRecordKeyFieldDataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> informationRegisterMainFilterKeyFieldDataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> mainFilterKeyFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> recordKeyFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> dateFieldMetadataGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> recordKindFieldMetadataGeneratorProvider;
        private Provider<Set<IFieldMetadataGeneratorPart<?>>> fieldMetadataGeneratorsProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> sentNumberFieldGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> receivedNumberFieldGeneratorProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> thisNodeFieldGeneratorProvider;
        private Provider<AccessKeyHashFieldMetadataGenerator> accessKeyHashFieldMetadataGeneratorProvider;

        /**
         * Only wraps providers here; DoubleCheck.provider does not call get(), so no generator or
         * factory is constructed while this method runs. The statement order therefore need not follow
         * the integer ids, and the ids are not in order (235 after 258, 286 before 285, 297..295 after
         * 298..315). The integer handed to each SwitchingProvider is the only thing that decides which
         * binding it builds, and every id in this method is distinct. Changing one silently routes the
         * field to a different binding.
         */
        private void initialize4(
                final ProcessMddCommonServices processMddCommonServicesParam,
                final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
                final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
                final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
                final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
                final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
                final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
                final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
                final ProcessServices processServicesParam) {
            // DoubleCheck keeps the first instance produced and hands that same object to every later
            // get(), so each of these generators exists at most once per component.
            this.informationRegisterPeriodEndMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 245));
            this.informationRegisterRecordKeyMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 246));
            this.informationRegisterMainFilterMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 247));
            this.mainFilterKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 248));
            this.recordKeyAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 249));
            this.dateAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 250));
            this.recordKindAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 251));
            // The set of attribute generator parts is built once, on first request, and then reused.
            // Parts bound elsewhere under the same set type are gathered by binding 252, not by the
            // individual fields above.
            this.entityAttributeMetadataGeneratorsProvider = DoubleCheck.provider(new SwitchingProvider<Set<IEntityAttributeMetadataGeneratorPart<?>>>(processComponentImpl, 252));
            this.sentNumberAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 253));
            this.receivedNumberAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 254));
            this.thisNodeAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IEntityAttributeMetadataGeneratorPart<?>>(processComponentImpl, 255));
            // Left unwrapped, so this field caches nothing itself; every get() goes back to binding 256.
            // The single cached instance sits in the wrapper on the next line.
            this.accessKeyHashAttributeMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 256);
            // The raw Provider cast is needed because Java generics are invariant:
            // Provider<AccessKeyHashAttributeMetadataGenerator> is not a
            // Provider<IEntityAttributeMetadataGeneratorPart<?>>. Dropping the type arguments lets
            // DoubleCheck.provider return the field's type, at the cost of an unchecked conversion. It
            // holds only while the concrete class implements the part interface.
            this.keyHashAttributeMetadataGeneratorProvider = DoubleCheck.provider((Provider) this.accessKeyHashAttributeMetadataGeneratorProvider);
            // Same pattern as 256: binding 257 is exposed unwrapped under its concrete type and cached
            // only through the interface-typed wrapper below.
            this.accessKeyRecordKeyAttributeMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 257);
            this.recordKeyAttributeMetadataGeneratorProvider2 = DoubleCheck.provider((Provider) this.accessKeyRecordKeyAttributeMetadataGeneratorProvider);
            // Same pattern again for binding 258: the concrete type stays uncached here, and the
            // part-typed field on the next line holds the single instance.
            this.userIdAttributeMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 258);
            this.idAttributeGeneratorProvider = DoubleCheck.provider((Provider) this.userIdAttributeMetadataGeneratorProvider);
            // Id 235 sits outside the 245..258 run of its parts, so the id gives no hint of which
            // bindings this generator draws on.
            this.entityAttributeMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<EntityAttributeMetadataGenerator>(processComponentImpl, 235));
            this.documentDateFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 260));
            this.objectKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 261));
            this.settingKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 262));
            this.userFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 263));
            this.variantFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 264));
            this.settingFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 265));
            this.nameFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 266));
            this.sharedFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 267));
            this.informationRegisterPeriodFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 268));
            this.informationRegisterPeriodEndFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 269));
            this.informationRegisterNextPeriodFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 270));
            this.informationRegisterRecordKeyFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 271));
            this.informationRegisterMainFilterKeyFieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 272));
            this.mainFilterKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 273));
            this.recordKeyFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 274));
            this.dateFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 275));
            this.recordKindFieldMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 276));
            // As with 252, the field-part set from binding 277 is assembled once and then shared.
            this.fieldMetadataGeneratorsProvider = DoubleCheck.provider(new SwitchingProvider<Set<IFieldMetadataGeneratorPart<?>>>(processComponentImpl, 277));
            this.sentNumberFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 278));
            this.receivedNumberFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 279));
            this.thisNodeFieldGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<IFieldMetadataGeneratorPart<?>>(processComponentImpl, 280));
            // The field-side generators repeat the attribute-side pattern: bindings 281, 282 and 283 are
            // kept unwrapped under their concrete types. Each is then cast raw into a DoubleCheck
            // wrapper typed by the part interface.
            this.accessKeyHashFieldMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 281);
            this.keyHashFieldGeneratorProvider = DoubleCheck.provider((Provider) this.accessKeyHashFieldMetadataGeneratorProvider);
            this.accessKeyRecordKeyFieldMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 282);
            this.recordKeyFieldGeneratorProvider = DoubleCheck.provider((Provider) this.accessKeyRecordKeyFieldMetadataGeneratorProvider);
            this.userIdFieldMetadataGeneratorProvider = new SwitchingProvider<>(processComponentImpl, 283);
            this.idFieldGeneratorProvider = DoubleCheck.provider((Provider) this.userIdFieldMetadataGeneratorProvider);
            // Binding 259 is numbered just below the field parts (260..283), yet it is assigned after
            // all of them. Assignment order carries no meaning here, because nothing is built until the
            // first get().
            this.fieldDataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 259));
            this.catalogRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 234));
            this.documentRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 284));
            // The application info (286) is assigned before the settings storage producer (285). This is
            // harmless only because both wrappers are lazy.
            this.applicationInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 286));
            this.settingsStorageRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 285));
            this.settingsStoragePredefinedRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 287));
            this.informationRegisterRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 288));
            this.accumulationRegisterRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 289));
            this.openFormCommandRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 290));
            this.commonModuleRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 291));
            this.localizedStringsRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 292));
            this.enumerationRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 293));
            this.scheduledJobRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 294));
            this.typeHandlersProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 298));
            this.projectDescriptionHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 299));
            this.catalogHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 300));
            this.documentHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 301));
            this.settingsStorageHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 302));
            this.accumulationRegisterHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 303));
            this.uiComponentsHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 304));
            this.uiComponentsHandlersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 305));
            this.uiComponentsHandlersProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 306));
            this.commandInterfaceHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 307));
            this.userSelfRegistrationParameterTypeHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 308));
            this.typeHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 309));
            this.entityContractsHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 310));
            this.exchangePlanHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 311));
            this.soapServiceClientHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 312));
            this.accessControlHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 313));
            this.accessKeyHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 314));
            this.usersHandlersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 315));
            // Binding 297 is the one provider in this block left without DoubleCheck, so no instance is
            // cached by this field. If it is wrapped later, every consumer will share one object instead
            // of getting what binding 297 yields on each call.
            this.setOfITypeHandlersProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 297);
            // Binding 296 is assigned after 297 and 298..315, the handler providers, and before 295.
            // Only the ids link them, not the statement order.
            this.typeHandlersProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 296));
            this.emptyModuleRequiredHandlersCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 295));
            // From here on the providers cover environment factories (318..338). Ids 319..321 are
            // assigned in reverse order, for the same reason as above: wrapping never triggers
            // construction.
            this.environmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 318));
            this.exchangePlanCommonServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 321));
            this.informationRegisterCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 320));
            this.ctEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 319));
            this.ctEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 322));
            this.environmentsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 323));
            this.factoriesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 324));
            this.ctEnvironmentFactoriesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 325));
            this.bslCoreCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 326));
            this.bslObjectsFromModulesCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 327));
            this.entityCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 328));
            this.projectDescriptionCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 329));
            this.binaryCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 330));
            this.commonModulesCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 331));
            this.catalogCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 332));
            this.documentCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 333));
            this.settingsStorageCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 334));
            this.accumulationRegisterCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 335));
            this.ftsCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 336));
            this.resourcesCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 337));
            this.backgroundJobCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 338));
        }

        /**
         * Assigns this batch of provider fields. None of the parameters is read here. Wrapping with
         * DoubleCheck.provider does not call the wrapped provider, so no factory instance is created
         * by this method. Instances appear on the first get().
         */
        private void initialize5(final ProcessMddCommonServices processMddCommonServicesParam,
                final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
                final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
                final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
                final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
                final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
                final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
                final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
                final ProcessServices processServicesParam) {
            // DoubleCheck.provider memoizes. The first get() asks the wrapped provider once under a
            // lock, and every later get() returns that same instance, from any thread. Replacing it with
            // the bare SwitchingProvider would give a fresh result per call.
            this.localizationCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 339));
            this.coreEnumCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 340));
            this.uiCoreCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 341));
            // The ids are not in field order: 343 is assigned before 342. Each id stays paired with its
            // own field, so reordering these lines is harmless but changing an id is not.
            this.stdComponentsUserUiComponentCtMetaObjectExtenderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 343));
            this.userComponentCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 342));
            this.stdComponentsCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 344));
            this.dynamiclistCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 345));
            this.uiSharedCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 346));
            // Kept unwrapped on purpose. get() on this field is not memoized. The memoized view is the
            // next field, typed as ICtEnvironmentPartFactory.
            this.commandInterfaceCtEnvironmentFactoryProvider = new SwitchingProvider<>(processComponentImpl, 347);
            // This must come after 168, because it reads commandInterfaceCtEnvironmentFactoryProvider at
            // this moment. Run earlier, it would wrap null and DoubleCheck.provider would reject it. The
            // raw Provider cast is needed because Provider<CommandInterfaceCtEnvironmentFactory> is not
            // a Provider<ICtEnvironmentPartFactory> under Java's invariant generics.
            this.commandInterfaceEnvironmentFactoryProvider = DoubleCheck.provider((Provider) commandInterfaceCtEnvironmentFactoryProvider);
            this.selfMaintenanceCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 348));
            this.scheduledJobCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 349));
            this.clientCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 350));
            this.eventLogCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 351));
            this.globalClientEventCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 352));
            this.contractsCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 353));
            this.exchangePlanCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 354));
            this.secureStorageEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 355));
            this.navlinksCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 356));
            this.reportingCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 357));
            this.locationCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 358));
            // Same two-step pattern as 168 and 169. The typed field stays unmemoized, and
            // ctEnvironmentProvider2 memoizes it as ICtEnvironmentPartFactory.
            this.reflectionCtEnvironmentFactoryProvider = new SwitchingProvider<>(processComponentImpl, 359);
            // Reads reflectionCtEnvironmentFactoryProvider, so it has to stay below 181.
            this.ctEnvironmentProvider2 = DoubleCheck.provider((Provider) reflectionCtEnvironmentFactoryProvider);
            this.geofenceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 360));
            // Same pattern again. ctEnvironmentProvider3 on the next line depends on this assignment
            // having run first.
            this.dataDeletionCtEnvironmentFactoryProvider = new SwitchingProvider<>(processComponentImpl, 361);
            this.ctEnvironmentProvider3 = DoubleCheck.provider((Provider) dataDeletionCtEnvironmentFactoryProvider);
            this.soapServiceClientCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 362));
            this.virtualTableCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 363));
            this.unifiedMobileClientCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 364));
            this.clientDeviceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 365));
            this.httpServiceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 366));
            this.accessControlCtEnvironmentPartFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 367));
            this.accessKeyCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 368));
            this.esbCTEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 369));
            this.usersCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 370));
            this.deployInfoCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 371));
            this.mDMCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 372));
            this.authManagerEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 373));
            this.securityContextCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 374));
            this.ecsCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 375));
            this.soapServiceCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 376));
            this.elementFileParserCtEnvironmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 377));
            // 379 is assigned before 378. As with 163, only the id paired with each field matters, not
            // the numeric sequence.
            this.ctExtensionsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 379));
            this.ctMetaObjectExtensionsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 378));
            // These three are assigned in the order 381, 382, 380. Since nothing is built until the
            // first get(), listing them here in any order works, as long as all are set before first
            // use.
            this.globalContextProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 381));
            this.clientGlobalContextFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 382));
            this.bslCtGlobalContextResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 380));
            this.bslCtEnvironmentResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 317));
            this.handlersCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 316));
            this.eventLogEventRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 383));
            // The unwrapped field and its "2" partner form a pair. The plain field returns whatever
            // SwitchingProvider gives on every call, while the "2" field caches the first result. Each
            // "2" line reads the line above it, so the two must stay in this order.
            this.globalClientEventRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 384);
            this.globalClientEventRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) globalClientEventRtMetadataProducerProvider);
            // Same pair pattern as 210 and 211. userStructureRtMetadataProducerProvider2 must follow
            // this assignment.
            this.userStructureRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 385);
            this.userStructureRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) userStructureRtMetadataProducerProvider);
            // Same pair pattern. The "2" field on the next line caches the first result of this one.
            this.userStorableStructureRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 386);
            this.userStorableStructureRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) userStorableStructureRtMetadataProducerProvider);
            // Same pair pattern, with the cached view assigned on the next line.
            this.typeContractRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 387);
            this.typeContractRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) typeContractRtMetadataProducerProvider);
            // Same pair pattern, with the cached view assigned on the next line.
            this.serviceContractRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 388);
            this.serviceContractRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) serviceContractRtMetadataProducerProvider);
            this.entityContractRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 389));
            this.projectElementContractCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 390));
            // From here the ids run in descending pairs, 398 then 397, 400 then 399, and so on. Each
            // field keeps its own id whatever the line order.
            this.usersDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 398));
            this.usersDataSchemaElementCommonProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 397));
            this.contractDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 400));
            this.contractDataSchemaElementCommonProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 399));
            this.catalogDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 402));
            this.dataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 401));
            this.documentDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 404));
            this.dataSchemaElementCommonProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 403));
            this.settingsStorageDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 406));
            this.dataSchemaElementCommonProvider3 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 405));
            this.informationRegisterDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 408));
            this.dataSchemaElementCommonProvider4 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 407));
            this.accumulationRegisterDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 410));
            this.dataSchemaElementCommonProvider5 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 409));
            this.exchangePlanDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 412));
            this.dataSchemaElementCommonProvider6 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 411));
            this.storableStructureDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 414));
            this.dataSchemaElementCommonProvider7 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 413));
            this.enumerationDataSchemaElementCommonProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 416));
            this.dataSchemaElementCommonProvider8 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 415));
            // Not wrapped in DoubleCheck, so this map provider is not cached here. Every get() goes
            // straight to the SwitchingProvider with id 396.
            this.mapOfElementKindAndIDataSchemaElementCommonProvider = new SwitchingProvider<>(processComponentImpl, 396);
            this.dataSchemaCommonServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 395));
            this.dataSchemaCommonServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 394));
            this.g5ProjectDataSchemaModelDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 420));
            this.g5ProjectDataSchemaModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 419));
            this.v8ConfDataSchemaModelDesigntimeProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 422));
            this.v8ConfDataSchemaModelProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 421));
            // Also left uncached, like 242. Each get() goes to the SwitchingProvider with id 418.
            this.mapOfDataSchemaKindAndIDataSchemaModelDesigntimeProvider = new SwitchingProvider<>(processComponentImpl, 418);
            this.dataSchemaModelDesigntimeProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 417));
            this.dataSchemaDesigntimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 393));
            this.dataConversionDesigntimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 392));
            this.exchangePlanRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 391));
            this.reportFormGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 425));
            this.reportInterfaceRtMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 424));
            this.reportRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 423));
            // Same pair pattern as 210. reportColorSchemaRtMetadataProducerProvider2 caches it and must
            // be assigned after this line.
            this.reportColorSchemaRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 426);
            this.reportColorSchemaRtMetadataProducerProvider2 = DoubleCheck.provider((Provider) reportColorSchemaRtMetadataProducerProvider);
            // Last assignment in this batch. Any field added to the class needs its own assignment in an
            // initialize method before the component hands it out.
            this.soapServiceClientRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 427));
        }

        private Provider<ParserWrapper> parserWrapperProvider;
        private Provider<IParserWrapper> getWrapperProvider;
        private Provider<Optional<IIntegrationProcessSchemaImageSettingsProvider>> esbSchemaImageSettingsProvider;
        private Provider<SoapServiceRtMetadataProducer> soapServiceRtMetadataProducerProvider;
        private Provider<UserSelfRegistrationParameterRtMetadataProducer> userSelfRegistrationParameterRtMetadataProducerProvider;
        private Provider<LocalizationRtMetadataProducer> localizationRtMetadataProducerProvider;
        private Provider<ILiteralBinderPart<?>> queryLiteralBinderProvider;
        private Provider<ResourceLiteralBinder> resourceLiteralBinderProvider;
        private Provider<SubscriptionEventLiteralBinder> subscriptionEventLiteralBinderProvider;
        private Provider<BslLiteralBinderProvider> bslLiteralBinderProvider;
        private Provider<IModuleRtMetadataProducerPart> prjModuleValidatorProvider;
        private Provider<UiComponentModuleRtMetadataProducerPart> uiComponentModuleRtMetadataProducerPartProvider;
        private Provider<IModuleRtMetadataProducerPart> moduleRtMetadataProducerPartProvider;
        private Provider<SubscriptionAnnotationsMetadataProducer> subscriptionAnnotationsMetadataProducerProvider;
        private Provider<IModuleRtMetadataProducerPart> subscriptionAnnotationValidatorProvider;
        private Provider<QueryLiteralModuleRtMetadataProducerPart> queryLiteralModuleRtMetadataProducerPartProvider;
        private Provider<IModuleRtMetadataProducerPart> moduleRtMetadataProducerPartProvider2;
        private Provider<IBslModuleVisitorProvider> bslModuleVisitorProvider;
        private Provider<ModuleRtMetadataProducer> moduleRtMetadataProducerProvider;
        private Provider<RtMetadataProducerProvider> rtMetadataProducerProvider;
        private Provider<TypeGenInfoProducer> typeGenInfoProducerProvider;
        private Provider<Set<PredefinedProjectPartProvider>> predefinedProjectPartProvidersProvider;
        private Provider<SettingsStoragePredefinedProjectPartProvider> settingsStoragePredefinedProjectPartProvider;
        private Provider<ScheduledJobPredefinedProjectPart> scheduledJobPredefinedProjectPartProvider;
        private Provider<PredefinedProjectPartProvider> scheduledJobsPredefinedCfgPartProvider;
        private Provider<SchedulesPredefinedProjectPart> schedulesPredefinedProjectPartProvider;
        private Provider<PredefinedProjectPartProvider> schedulesPredefinedCfgPartProvider;
        private Provider<EventlogPredefinedProjectPartProvider> eventlogPredefinedProjectPartProvider;
        private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider;
        private Provider<IconsPredefinedProjectPartProvider> iconsPredefinedProjectPartProvider;
        private Provider<ReportsPredefinedProjectPartProvider> reportsPredefinedProjectPartProvider;
        private Provider<DataDeletionPredefinedProjectPartProvider> dataDeletionPredefinedProjectPartProvider;
        private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider2;
        private Provider<AccessKeysPredefinedProjectPartProvider> accessKeysPredefinedProjectPartProvider;
        private Provider<EsbPredefinedProjectPartProvider> esbPredefinedProjectPartProvider;
        private Provider<UsersPredefinedProjectPartProvider> usersPredefinedProjectPartProvider;
        private Provider<QueryConsolePredefinedProjectPartProvider> queryConsolePredefinedProjectPartProvider;
        private Provider<EcsPredefinedProjectPartProvider> ecsPredefinedProjectPartProvider;
        private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider3;
        private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider4;

        /**
         * Providers that the initialize methods assign and the cases and helper methods read; each is
         * typed by what its SwitchingProvider case builds or by the type its readers take.
         */
        private Provider<AccessControlSystemRtMetadataProducer> accessControlSystemRtMetadataProducerProvider;
        private Provider<AccessKeyRecordKeyFieldMetadataGenerator> accessKeyRecordKeyFieldMetadataGeneratorProvider;
        private Provider<AccumulationRegisterClientEntityServicePart> accumulationRegisterClientEntityServicePartProvider;
        private Provider<AccumulationRegisterHandlersProvider> accumulationRegisterHandlersProvider;
        private Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider;
        private Provider<ApplicationInfo> applicationInfoProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> applicationSecretBlueprintProvider;
        private Provider<ApplicationSecretBlueprintProviderPart> applicationSecretBlueprintProviderPartProvider;
        private Provider<IBuiltinTypesStructuralValueFactoryProviderPart> applicationSecretBuiltinTypesStructuralValueFactoryProviderPartProvider;
        private Provider<BinaryDataRefBlueprintProviderPart> binaryDataRefBlueprintProviderPartProvider;
        private Provider<IBuiltinTypesStructuralValueFactoryProviderPart> binaryDataRefBuiltinTypesStructuralValueFactoryProviderPartProvider;
        private Provider<BinaryDataRefStorableTypeProviderPart> binaryDataRefStorableTypeProviderPartProvider;
        private Provider<BinarySystemRtMetadataProducer> binarySystemRtMetadataProducerProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> blueprintProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> blueprintProviderPartProvider;
        private Provider<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider;
        private Provider<CatalogExchangePlanContentElementCommonProvider> catalogExchangePlanContentElementCommonProvider;
        private Provider<CatalogExchangePlanContentElementDesigntimeProvider> catalogExchangePlanContentElementDesigntimeProvider;
        private Provider<CatalogHandlersProvider> catalogHandlersProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> catalogRefBlueprintProvider;
        private Provider<ClientEntityService> clientEntityServiceProvider;
        private Provider<ClientEntityService> clientEntityServiceProvider2;
        private Provider<CommandInterfaceHandlersProvider> commandInterfaceHandlersProvider;
        private Provider<CoreStorableTypesProviderPart> coreStorableTypesProviderPartProvider;
        private Provider<DataConversionDesigntimeService> dataConversionDesigntimeServiceProvider;
        private Provider<DataSchemaCommonService> dataSchemaCommonServiceProvider;
        private Provider<IDataSchemaCommonService> dataSchemaCommonServiceProvider2;
        private Provider<DataSchemaDesigntimeService> dataSchemaDesigntimeServiceProvider;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider7;
        private Provider<IDataSchemaElementCommonProvider> dataSchemaElementCommonProvider8;
        private Provider<DataSchemaModelDesigntimeProviders> dataSchemaModelDesigntimeProvidersProvider;
        private Provider<DatalayerSystemRtMetadataProducer> datalayerSystemRtMetadataProducerProvider;
        private Provider<DocumentExchangePlanContentElementCommonProvider> documentExchangePlanContentElementCommonProvider;
        private Provider<DocumentExchangePlanContentElementDesigntimeProvider> documentExchangePlanContentElementDesigntimeProvider;
        private Provider<DocumentHandlersProvider> documentHandlersProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> documentRefBlueprintProvider;
        private Provider<EcsProcessViewsProducer> ecsProcessViewsProducerProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> entityRefBlueprintProvider;
        private Provider<EnumerationDataSchemaElementCommonProvider> enumerationDataSchemaElementCommonProvider;
        private Provider<ExchangePlanClientEntityServicePart> exchangePlanClientEntityServicePartProvider;
        private Provider<ExchangePlanCommonService> exchangePlanCommonServiceProvider;
        private Provider<ExchangePlanContentElementCommonProviders> exchangePlanContentElementCommonProvidersProvider;
        private Provider<ExchangePlanContentElementDesigntimeProviders> exchangePlanContentElementDesigntimeProvidersProvider;
        private Provider<IExchangePlanContentElementCommonProvider> exchangePlanContentElementProvidersProvider;
        private Provider<IExchangePlanContentElementDesigntimeProvider> exchangePlanContentElementProvidersProvider10;
        private Provider<IExchangePlanContentElementCommonProvider> exchangePlanContentElementProvidersProvider2;
        private Provider<IExchangePlanContentElementCommonProvider> exchangePlanContentElementProvidersProvider3;
        private Provider<IExchangePlanContentElementCommonProvider> exchangePlanContentElementProvidersProvider4;
        private Provider<IExchangePlanContentElementCommonProvider> exchangePlanContentElementProvidersProvider5;
        private Provider<IExchangePlanContentElementDesigntimeProvider> exchangePlanContentElementProvidersProvider6;
        private Provider<IExchangePlanContentElementDesigntimeProvider> exchangePlanContentElementProvidersProvider7;
        private Provider<IExchangePlanContentElementDesigntimeProvider> exchangePlanContentElementProvidersProvider8;
        private Provider<IExchangePlanContentElementDesigntimeProvider> exchangePlanContentElementProvidersProvider9;
        private Provider<ExchangePlanContentElementRtMetadataProducer> exchangePlanContentElementRtMetadataProducerProvider;
        private Provider<ExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider;
        private Provider<Set<IValueModelFactoryPart<?, ?>>> factoriesProvider2;
        private Provider<FieldMetadataGenerator> fieldDataGeneratorProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> forAdminProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> forAuthenticatedProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> forEveryoneProvider;
        private Provider<FtsSystemRtMetadataProducer> ftsSystemRtMetadataProducerProvider;
        private Provider<G5ProjectDataSchemaModelDesigntimeProvider> g5ProjectDataSchemaModelDesigntimeProvider;
        private Provider<IDataSchemaModelDesigntimeProvider> g5ProjectDataSchemaModelProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> idFieldGeneratorProvider;
        private Provider<InformationRegisterClientEntityServicePart> informationRegisterClientEntityServicePartProvider;
        private Provider<InformationRegisterExchangePlanContentElementCommonProvider> informationRegisterExchangePlanContentElementCommonProvider;
        private Provider<InformationRegisterExchangePlanContentElementDesigntimeProvider> informationRegisterExchangePlanContentElementDesigntimeProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> keyHashFieldGeneratorProvider;
        private Provider<IEntityFormGenerator<ListFormInstance>> listFormGeneratorProvider;
        private Provider<Map<Class<?>, IExchangePlanContentElementCommonProvider>> mapOfClassOfAndIExchangePlanContentElementCommonProvider;
        private Provider<Map<Class<?>, IExchangePlanContentElementDesigntimeProvider>> mapOfClassOfAndIExchangePlanContentElementDesigntimeProvider;
        private Provider<Map<DataSchemaKind, IDataSchemaModelDesigntimeProvider>> mapOfDataSchemaKindAndIDataSchemaModelDesigntimeProvider;
        private Provider<Map<ElementKind, IDataSchemaElementCommonProvider>> mapOfElementKindAndIDataSchemaElementCommonProvider;
        private Provider<ModuleInfoProducer> moduleInfoProducerProvider;
        private Provider<IEntityFormGenerator<ObjectFormInstance>> objectFormGeneratorProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> planRefBlueprintProvider;
        private Provider<PredefinedProjectPartProvider> predefinedCfgPartProvider5;
        private Provider<IPredefinedProjectProvider> predefinedProjectProvider;
        private Provider<ProjectDescriptionHandlersProvider> projectDescriptionHandlersProvider;
        private Provider<ProjectFromYamlReader> projectFromYamlReaderProvider;
        private Provider<ProjectModelExtensionConverter> projectModelExtensionConverterProvider;
        private Provider<Set<IProjectValidator>> projectValidatorsProvider;
        private Provider<IFieldMetadataGeneratorPart<?>> recordKeyFieldGeneratorProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> recordKeyReferenceBlueprintProvider;
        private Provider<ReportColorSchemaRtMetadataProducer> reportColorSchemaRtMetadataProducerProvider;
        private Provider<ReportFormGenerator> reportFormGeneratorProvider;
        private Provider<ReportInterfaceRtMetadataGenerator> reportInterfaceRtMetadataGeneratorProvider;
        private Provider<ResourceCatalogRtMetadataProducer> resourceCatalogRtMetadataProducerProvider;
        private Provider<IRtMetadataDeserializer> rtMetadataDeserializerProvider;
        private Provider<RtMetadataGeneratorForPredefinedElements> rtMetadataGeneratorForPredefinedElementsProvider;
        private Provider<RtMetadataGenerator> rtMetadataGeneratorProvider;
        private Provider<IRtMetadataSerializer> rtMetadataSerializerProvider;
        private Provider<ScheduledJobDesktopPredefinedProjectPart> scheduledJobDesktopPredefinedProjectPartProvider;
        private Provider<ScheduledJobTransactionalCommandRtMetadataProducer> scheduledJobTransactionalCommandRtMetadataProducerProvider;
        private Provider<SecretStorableTypesProviderPart> secretStorableTypesProviderPartProvider;
        private Provider<SelfmaintenancePredefinedProjectPartProvider> selfmaintenancePredefinedProjectPartProvider;
        private Provider<Set<PredefinedProjectPartProvider>> setOfPredefinedProjectPartProvider;
        private Provider<SettingsStorageClientEntityServicePart> settingsStorageClientEntityServicePartProvider;
        private Provider<SettingsStorageExchangePlanContentElementCommonProvider> settingsStorageExchangePlanContentElementCommonProvider;
        private Provider<SettingsStorageExchangePlanContentElementDesigntimeProvider> settingsStorageExchangePlanContentElementDesigntimeProvider;
        private Provider<SettingsStorageHandlersProvider> settingsStorageHandlersProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> settingsStorageRefBlueprintProvider;
        private Provider<StorableStructureDataSchemaElementCommonProvider> storableStructureDataSchemaElementCommonProvider;
        private Provider<StorableTypesProvider> storableTypesProvider;
        private Provider<ISystemRtMetadataProducer> systemMetadataProducerProvider;
        private Provider<ISystemRtMetadataProducer> systemMetadataProducerProvider2;
        private Provider<com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.TypeHandlersProvider> typeHandlersProvider;
        private Provider<ITypeHandlersProviderPart> typeHandlersProviderPartProvider;
        private Provider<ITypesCollector> typesCollectorProvider;
        private Provider<com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal.UiComponentsHandlersProvider> uiComponentsHandlersProvider;
        private Provider<com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.UiComponentsHandlersProvider> uiComponentsHandlersProvider2;
        private Provider<com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiComponentsHandlersProvider> uiComponentsHandlersProvider3;
        private Provider<UserIdFieldMetadataGenerator> userIdFieldMetadataGeneratorProvider;
        private Provider<IBuiltinTypesBlueprintProviderPart> userProvider;
        private Provider<UserSelfRegistrationParameterTypeHandlersProvider> userSelfRegistrationParameterTypeHandlersProvider;
        private Provider<UsersBlueprintProviderPart> usersBlueprintProviderPartProvider;
        private Provider<UsersClientEntityServicePart> usersClientEntityServicePartProvider;
        private Provider<V8ConfDataSchemaModelDesigntimeProvider> v8ConfDataSchemaModelDesigntimeProvider;
        private Provider<IDataSchemaModelDesigntimeProvider> v8ConfDataSchemaModelProvider;
        private Provider<Set<IValueFacetProduceTimeValidator<?>>> valueFacetProduceTimeValidatorsProvider;

        /**
         * Assigns the provider fields; nothing is constructed here. A DoubleCheck wrapper builds its
         * object on the first get() and returns that same instance on later calls, thread-safely, for
         * the life of this component. A SwitchingProvider left unwrapped has no caching at this level.
         */
        private void initialize6(final ProcessMddCommonServices processMddCommonServicesParam,
                final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
                final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
                final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
                final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
                final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
                final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
                final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
                final ProcessServices processServicesParam) {
            // The integer given to each SwitchingProvider picks which binding it builds, so it is tied
            // to the binding, not to the line order. Swapping two numbers swaps what the fields return,
            // with no compile error when the types line up through the raw casts.
            this.virtualTableRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 428));
            this.mobileAppRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 429));
            this.httpServiceRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 430));
            this.accessKeysClassRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 431));
            this.predefinedAccessKeysClassRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 432));
            this.privilegeOnElementEnumerationRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 433));
            // Kept unwrapped so that requests for ParserWrapper itself go through no cache here.
            this.parserWrapperProvider = new SwitchingProvider<>(processComponentImpl, 435);
            // Exposes the same 435 binding as IParserWrapper, behind DoubleCheck. Callers asking for
            // IParserWrapper share one instance, while callers of parserWrapperProvider do not go
            // through this cache. The same split recurs wherever a raw cast wraps a plain
            // SwitchingProvider below.
            this.getWrapperProvider = DoubleCheck.provider((Provider) parserWrapperProvider);
            // Provides an Optional, so consumers must handle the empty case rather than expect an
            // instance.
            this.esbSchemaImageSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 436));
            // Id 434 is assigned after 435 and 436. Throughout this method a binding with a lower id
            // often follows the higher ids it sits beside: 442 after 443–445, 441 after 442–450, and 135
            // and 134 after those. Keep new lines in that relative order.
            this.integrationProcessRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 434));
            this.usersRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 437));
            this.soapServiceRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 438));
            this.userSelfRegistrationParameterRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 439));
            this.localizationRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 440));
            // Typed as a wildcard ILiteralBinderPart<?> rather than a concrete class.
            this.queryLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 443));
            this.resourceLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 444));
            this.subscriptionEventLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 445));
            // Id 442 comes after the literal-binder parts 443–445 placed just above it.
            this.bslLiteralBinderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 442));
            // This and the three interface-typed fields after it share the IModuleRtMetadataProducerPart
            // type. Only the field, not the type, tells them apart, so a mix-up between them still
            // compiles.
            this.prjModuleValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 446));
            this.uiComponentModuleRtMetadataProducerPartProvider = new SwitchingProvider<>(processComponentImpl, 447);
            this.moduleRtMetadataProducerPartProvider = DoubleCheck.provider((Provider) uiComponentModuleRtMetadataProducerPartProvider);
            this.subscriptionAnnotationsMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 448);
            this.subscriptionAnnotationValidatorProvider = DoubleCheck.provider((Provider) subscriptionAnnotationsMetadataProducerProvider);
            this.queryLiteralModuleRtMetadataProducerPartProvider = new SwitchingProvider<>(processComponentImpl, 449);
            this.moduleRtMetadataProducerPartProvider2 = DoubleCheck.provider((Provider) queryLiteralModuleRtMetadataProducerPartProvider);
            this.bslModuleVisitorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 450));
            // Id 441 follows the whole 442–450 block of binders, module parts and the module visitor.
            this.moduleRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 441));
            // Ids 135 and 134 sit outside the 400s range of the neighbouring lines, but they are still
            // tied to their bindings by number alone.
            this.rtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 135));
            this.typeGenInfoProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 134));
            // A scoped Set. Once built for this component, the same Set instance is returned from every
            // get().
            this.predefinedProjectPartProvidersProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 453));
            // From here to 220, each predefined project part has its own field. The ones paired with a
            // PredefinedProjectPartProvider field (scheduled jobs, schedules, event log, data deletion,
            // ECS and others) are cached only through that interface-typed field.
            this.settingsStoragePredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 454));
            this.scheduledJobPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 455);
            this.scheduledJobsPredefinedCfgPartProvider = DoubleCheck.provider((Provider) scheduledJobPredefinedProjectPartProvider);
            this.schedulesPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 456);
            this.schedulesPredefinedCfgPartProvider = DoubleCheck.provider((Provider) schedulesPredefinedProjectPartProvider);
            this.eventlogPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 457);
            this.predefinedCfgPartProvider = DoubleCheck.provider((Provider) eventlogPredefinedProjectPartProvider);
            this.iconsPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 458));
            this.reportsPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 459));
            this.dataDeletionPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 460);
            this.predefinedCfgPartProvider2 = DoubleCheck.provider((Provider) dataDeletionPredefinedProjectPartProvider);
            this.accessKeysPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 461));
            this.esbPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 462));
            this.usersPredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 463));
            this.queryConsolePredefinedProjectPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 464));
            this.ecsPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 465);
            this.predefinedCfgPartProvider3 = DoubleCheck.provider((Provider) ecsPredefinedProjectPartProvider);
            this.scheduledJobDesktopPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 466);
            this.predefinedCfgPartProvider4 = DoubleCheck.provider((Provider) scheduledJobDesktopPredefinedProjectPartProvider);
            this.selfmaintenancePredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 467);
            this.predefinedCfgPartProvider5 = DoubleCheck.provider((Provider) selfmaintenancePredefinedProjectPartProvider);
            // Id 452 is a set provider left without DoubleCheck, so this field has no caching of the
            // collection, unlike 453 above.
            this.setOfPredefinedProjectPartProvider = new SwitchingProvider<>(processComponentImpl, 452);
            // Id 451 is assigned after the part providers 454–467 and the 452 set.
            this.predefinedProjectProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 451));
            this.moduleInfoProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 468));
            this.projectValidatorsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 469));
            // Id 0 is the lowest number in use; it is still a plain binding id.
            this.projectFromYamlReaderProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 0));
            this.systemMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 471));
            this.binarySystemRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 472));
            this.scheduledJobTransactionalCommandRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 473));
            this.datalayerSystemRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 474));
            this.resourceCatalogRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 475));
            // Same split as the parser wrapper: the FTS producer is unscoped under its own type and
            // cached only through systemMetadataProducerProvider2.
            this.ftsSystemRtMetadataProducerProvider = new SwitchingProvider<>(processComponentImpl, 476);
            this.systemMetadataProducerProvider2 = DoubleCheck.provider((Provider) ftsSystemRtMetadataProducerProvider);
            this.accessControlSystemRtMetadataProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 477));
            this.ecsProcessViewsProducerProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 478));
            this.projectModelExtensionConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 479));
            this.coreStorableTypesProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 481));
            this.binaryDataRefStorableTypeProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 482));
            this.secretStorableTypesProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 483));
            // Id 480 is assigned after the storable-type parts 481–483 above it.
            this.storableTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 480));
            this.rtMetadataGeneratorForPredefinedElementsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 484));
            // Ids 486–498 are assigned before 485 on the builtinTypesBlueprintProvider line. The
            // blueprint providers from 251 to 256 follow the raw-cast split, caching only through their
            // wrapped fields.
            this.entityRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 486));
            this.recordKeyReferenceBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 487));
            this.catalogRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 488));
            this.documentRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 489));
            this.settingsStorageRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 490));
            this.planRefBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 491));
            this.forAdminProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 492));
            this.forAuthenticatedProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 493));
            this.forEveryoneProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 494));
            this.userProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 495));
            this.binaryDataRefBlueprintProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 496);
            this.blueprintProvider = DoubleCheck.provider((Provider) binaryDataRefBlueprintProviderPartProvider);
            this.applicationSecretBlueprintProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 497);
            this.applicationSecretBlueprintProvider = DoubleCheck.provider((Provider) applicationSecretBlueprintProviderPartProvider);
            this.usersBlueprintProviderPartProvider = new SwitchingProvider<>(processComponentImpl, 498);
            this.blueprintProviderPartProvider = DoubleCheck.provider((Provider) usersBlueprintProviderPartProvider);
            this.builtinTypesBlueprintProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 485));
            this.binaryDataRefBuiltinTypesStructuralValueFactoryProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 500));
            this.applicationSecretBuiltinTypesStructuralValueFactoryProviderPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 501));
            // Id 499 follows the two structural value factory parts 500 and 501.
            this.additionalStructuralValueFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 499));
            this.valueFacetProduceTimeValidatorsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 502));
            // Id 470 is assigned after everything from 471 to 502, near the end of the method.
            this.rtMetadataGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 470));
            // These three (503–505) are left without DoubleCheck, so nothing in this component caches
            // the deserializer, types collector or serializer between get() calls.
            this.rtMetadataDeserializerProvider = new SwitchingProvider<>(processComponentImpl, 503);
            this.typesCollectorProvider = new SwitchingProvider<>(processComponentImpl, 504);
            this.rtMetadataSerializerProvider = new SwitchingProvider<>(processComponentImpl, 505);
            this.factoriesProvider2 = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 506));
            this.valueModelFactoriesProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 507));
            this.localizableValueModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 508);
            // The localizable value model factory is cached only through this field. The unwrapped part
            // provider on the line above has no caching.
            this.localizableValueModelFactoryProvider = DoubleCheck.provider((Provider) localizableValueModelFactoryPartProvider);
        }

        private void initialize7(final ProcessMddCommonServices processMddCommonServicesParam,
                final ProcessTreeSqlXbslCommonServices processTreeSqlXbslCommonServicesParam,
                final ProcessTreeSqlXbslCtServices processTreeSqlXbslCtServicesParam,
                final ProcessDataLayerCommonServices processDataLayerCommonServicesParam,
                final ProcessCoreDesigntimeServices processCoreDesigntimeServicesParam,
                final ProcessTreeSqlXbslDesignTimeServices processTreeSqlXbslDesignTimeServicesParam,
                final ProcessEsbDesigntimeServices processEsbDesigntimeServicesParam,
                final ProcessSecretDesigntimeDesktopServices processSecretDesigntimeDesktopServicesParam,
                final ProcessServices processServicesParam) {
            this.sysLocalizableValueModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 509);
            this.systemlocalizableValueModelFactoryProvider = DoubleCheck.provider((Provider) sysLocalizableValueModelFactoryPartProvider);
            this.uiComponentInstanceValueModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 510);
            this.componentInstanceModelFactoryProvider = DoubleCheck.provider((Provider) uiComponentInstanceValueModelFactoryPartProvider);
            this.reportValueModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 511);
            this.reportValueModelFactoryPartProvider2 = DoubleCheck.provider((Provider) reportValueModelFactoryPartProvider);
            this.projectResourceIdeValueModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 512);
            this.cfgResourceValueModelFactoryPartProvider = DoubleCheck.provider((Provider) projectResourceIdeValueModelFactoryPartProvider);
            this.projectResourceRefIdeValueModelFactoryPartProvider = new SwitchingProvider<>(processComponentImpl, 513);
            this.cfgResourceRefValueModelFactoryPartProvider = DoubleCheck.provider((Provider) projectResourceRefIdeValueModelFactoryPartProvider);
            this.entityStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 514));
            this.documentStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 515));
            this.settingsStorageStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 516));
            this.inforegStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 517));
            this.accRegStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 518));
            this.exchangePlanStringsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 519));
            this.systemLocalizableStringProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 520));
            this.datalayerClientServerSupportPartProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 521));
            this.serializationSupportsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 522));
            this.uiComponentsModelSerializationSupportProvider = new SwitchingProvider<>(processComponentImpl, 523);
            this.componentsModelSerializationSupportProvider = DoubleCheck.provider((Provider) uiComponentsModelSerializationSupportProvider);
            this.commandInterfaceModelSerializationSupportProvider = new SwitchingProvider<>(processComponentImpl, 524);
            this.commandInterfaceModelClientServerSupportProvider = DoubleCheck.provider((Provider) commandInterfaceModelSerializationSupportProvider);
            this.coreUiSharedClientServerSupportPartProvider = new SwitchingProvider<>(processComponentImpl, 525);
            this.coreUiSerializationSupportPartProvider = DoubleCheck.provider((Provider) coreUiSharedClientServerSupportPartProvider);
            this.bslModelSerializationSupportProvider = new SwitchingProvider<>(processComponentImpl, 526);
            this.bslModelSerializationSupportProvider2 = DoubleCheck.provider((Provider) bslModelSerializationSupportProvider);
            this.resourceSerializationSupportProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 527));
            this.reportModelSerializationSupportProvider = new SwitchingProvider<>(processComponentImpl, 528);
            this.reportModelSerializationSupportProvider2 = DoubleCheck.provider((Provider) reportModelSerializationSupportProvider);
            this.previewSerializationSupportPartProvider = new SwitchingProvider<>(processComponentImpl, 529);
            this.ideSerializationSupportProvider = DoubleCheck.provider((Provider) previewSerializationSupportPartProvider);
            this.getReportConverterServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 530));
            this.projectElementYamlSourceFilesGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 531));
            this.projectModelExtensionsProvider = DoubleCheck.provider(new SwitchingProvider<>(processComponentImpl, 532));
        }

        @Override
        public IProjectReader projectReader() {
            return projectFromYamlReaderProvider.get();
        }

        @Override
        public ApplicationContainer createApplicationContainer(ApplicationServices applicationServices) {
            Preconditions.checkNotNull(applicationServices);
            return new ApplicationContainerImpl(processComponentImpl, applicationServices);
        }

        /**
         * One provider class serves many bindings. The id fixed at construction picks the switch case
         * in get0, so adding a binding means adding a case rather than a class. An id and its case
         * must stay paired: if either moves, a caller receives an object of the wrong type.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * SwitchingProvider is static, so it has no enclosing instance. It needs this explicit
             * reference to reach the component's providers and helper methods.
             */
            private final ProcessComponentImpl processComponentImpl;

            /**
             * Selects the binding built by get0. Only ids 0 to 508 have cases; any other value reaches
             * the default branch and throws AssertionError carrying the id.
             */
            private final int id;

            SwitchingProvider(ProcessComponentImpl processComponentImpl, int id) {
                this.processComponentImpl = processComponentImpl;
                this.id = id;
            }

            // The cases are split a hundred to a method: id / 100 picks the method.
            @Override
            public T get() {
                switch (id / 100) {
                    case 0: return get0();
                    case 1: return get1();
                    case 2: return get2();
                    case 3: return get3();
                    case 4: return get4();
                    case 5: return get5();
                    default: throw new AssertionError(id);
                }
            }

            // Creates the binding that belongs to the given id.
            @SuppressWarnings("unchecked")
            private T get0() {
                // get0 caches nothing. Each call runs the case again and builds a new object or set, so
                // any sharing of instances has to come from how the provider is wrapped where it is used.
                // The unchecked (T) cast is not checked against the caller's expected type here. A case
                // that returns the wrong class fails with ClassCastException only where the caller uses
                // the value.
                switch (id) {
                    // Every dependency is resolved eagerly with get() before the reader is constructed, so
                    // building this reader also builds the project element reader, the YAML model factory,
                    // stdTypesProvider3 and the rest. Arguments are positional: their order must match the
                    // parameter order of newInstance exactly. projectTypeFactory() and
                    // setOfIProjectValidator() are component methods, so they are evaluated anew on each
                    // call rather than read from a provider.
                    case 0: // com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader 
                    return (T) ProjectFromYamlReader_Factory.newInstance(processComponentImpl.projectElementFromYamlReaderProvider.get(), processComponentImpl.projectElementsPartialDescriptorsProcessorProvider.get(), processComponentImpl.xYamlModelFactoryProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.typeGenInfoProducerProvider.get(), processComponentImpl.predefinedSubsystemsProvider.get(), processComponentImpl.predefinedProjectProvider.get(), processComponentImpl.stdTypesProvider3.get(), processComponentImpl.bslLiteralBinderProvider.get(), processComponentImpl.moduleInfoProducerProvider.get(), processComponentImpl.applicationInfoProvider.get(), processComponentImpl.setOfIProjectValidator(), processComponentImpl.predefinedProjectTypeProvider.get());

                    // Takes predefinedSubsystemsProvider, projectElementModelProvider and
                    // xYamlModelFactoryProvider eagerly. Any of those that is not reused across calls is
                    // constructed again each time this case runs.
                    case 1: // com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader 
                    return (T) ProjectElementFromYamlReader_Factory.newInstance(processComponentImpl.predefinedSubsystemsProvider.get(), processComponentImpl.projectElementModelProvider.get(), processComponentImpl.xYamlModelFactoryProvider.get());

                    // The constructor receives the subsystem parts as a set built at this moment. A part
                    // added to the component later is only seen by instances created after that.
                    case 2: // com.e1c.g5rt.appengine.core.designtime.internal.predefined.PredefinedSubsystemsProvider 
                    return (T) new PredefinedSubsystemsProvider(processComponentImpl.setOfIPredefinedSubsystemsProviderPart());

                    case 3: // com.e1c.g5rt.appengine.core.designtime.internal.subsystems.StdSubsystemProvider 
                    return (T) StdSubsystemProvider_Factory.newInstance();

                    case 4: // com.e1c.g5rt.appengine.core.designtime.internal.subsystems.SysSubsystemProvider 
                    return (T) SysSubsystemProvider_Factory.newInstance();

                    // DoubleCheck.lazy defers the set from case 6 until the first Lazy.get() call. After
                    // that the same set is returned on every call. Constructing the model provider therefore
                    // does not construct the 29 model provider parts. Passing the plain provider instead
                    // would build them all here.
                    case 5: // com.e1c.g5rt.appengine.core.designtime.ProjectElementModelProvider 
                    return (T) ProjectElementModelProvider_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.setOfIProjectElementModelProviderPartProvider));

                    // Guava's ImmutableSet.of(e1..e6, E... others) overload takes the first six parts as
                    // separate arguments and the remaining 23 as an array, 29 in all. Iteration follows this
                    // argument order. Parts equal to one another are stored once, and a null element makes
                    // the call throw NullPointerException. Every get() runs during the call, so all 29
                    // providers are built before the set exists.
                    case 6: // Set<com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart> 
                    return (T) ImmutableSet.of(processComponentImpl.catalogModelProvider.get(), processComponentImpl.documentModelProvider.get(), processComponentImpl.settingsStorageModelProvider.get(), processComponentImpl.informationRegisterModelProvider.get(), processComponentImpl.accumulationRegisterModelProvider.get(), processComponentImpl.dynamicListComponentsModelProvider.get(), new IProjectElementModelProviderPart[]{processComponentImpl.coreUiSharedComponentsModelProvider.get(), processComponentImpl.stdComponentsModelProvider.get(), processComponentImpl.commandInterfaceModelProvider.get(), processComponentImpl.commonModuleModelProvider.get(), processComponentImpl.localizedStringsModelProvider.get(), processComponentImpl.enumerationModelProvider.get(), processComponentImpl.scheduledJobModelProvider.get(), processComponentImpl.eventLogEventModelProvider.get(), processComponentImpl.globalClientEventModelProvider2.get(), processComponentImpl.userStructureModelProvider2.get(), processComponentImpl.contractsModelProvider2.get(), processComponentImpl.exchangePlanModelProvider.get(), processComponentImpl.reportModelProvider.get(), processComponentImpl.soapServiceClientModelProvider.get(), processComponentImpl.virtualTableModelProvider.get(), processComponentImpl.mobileAppModelProvider.get(), processComponentImpl.httpServiceModelProvider.get(), processComponentImpl.accessKeysClassModelProvider.get(), processComponentImpl.privilegeOnElementModelProvider.get(), processComponentImpl.integrationProcessModelProvider.get(), processComponentImpl.usersClassModelProvider.get(), processComponentImpl.soapServiceModelProvider.get(), processComponentImpl.userSelfRegistrationParameterModelProvider.get()});

                    // Classes without a generated factory are built with new. The others go through their
                    // factory's static newInstance. Both forms produce a new object on each call to get0.
                    case 7: // com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogModelProvider 
                    return (T) new CatalogModelProvider();

                    case 8: // com.e1c.g5rt.appengine.document.designtime.internal.DocumentModelProvider 
                    return (T) new DocumentModelProvider();

                    case 9: // com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider 
                    return (T) SettingsStorageModelProvider_Factory.newInstance();

                    case 10: // com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterModelProvider 
                    return (T) new InformationRegisterModelProvider();

                    case 11: // com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider 
                    return (T) AccumulationRegisterModelProvider_Factory.newInstance();

                    case 12: // com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider 
                    return (T) DynamicListComponentsModelProvider_Factory.newInstance();

                    case 13: // com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider 
                    return (T) CoreUiSharedComponentsModelProvider_Factory.newInstance();

                    case 14: // com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider 
                    return (T) StdComponentsModelProvider_Factory.newInstance();

                    case 15: // com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.CommandInterfaceModelProvider 
                    return (T) CommandInterfaceModelProvider_Factory.newInstance();

                    case 16: // com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider 
                    return (T) CommonModuleModelProvider_Factory.newInstance();

                    case 17: // com.e1c.g5rt.appengine.localization.designtime.internal.LocalizedStringsModelProvider 
                    return (T) LocalizedStringsModelProvider_Factory.newInstance();

                    case 18: // com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider 
                    return (T) EnumerationModelProvider_Factory.newInstance();

                    case 19: // com.e1c.g5rt.appengine.scheduledjob.designtime.internal.ScheduledJobModelProvider 
                    return (T) ScheduledJobModelProvider_Factory.newInstance();

                    case 20: // com.e1c.g5rt.appengine.eventlog.designtime.EventLogEventModelProvider 
                    return (T) EventLogEventModelProvider_Factory.newInstance();

                    case 21: // com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal.GlobalClientEventModelProvider 
                    return (T) GlobalClientEventModelProvider_Factory.newInstance();

                    case 22: // com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider 
                    return (T) UserStructureModelProvider_Factory.newInstance();

                    case 23: // com.e1c.g5rt.appengine.core.contracts.designtime.internal.ContractsModelProvider 
                    return (T) new ContractsModelProvider();

                    case 24: // com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanModelProvider 
                    return (T) new ExchangePlanModelProvider();

                    case 25: // com.e1c.g5rt.appengine.reporting.designtime.internal.ReportModelProvider 
                    return (T) ReportModelProvider_Factory.newInstance();

                    case 26: // com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientModelProvider 
                    return (T) new SoapServiceClientModelProvider();

                    case 27: // com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider 
                    return (T) VirtualTableModelProvider_Factory.newInstance();

                    case 28: // com.e1c.g5rt.appengine.mobileapp.designtime.internal.MobileAppModelProvider 
                    return (T) MobileAppModelProvider_Factory.newInstance();

                    case 29: // com.e1c.g5rt.appengine.httpservice.designtime.internal.HttpServiceModelProvider 
                    return (T) HttpServiceModelProvider_Factory.newInstance();

                    case 30: // com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeysClassModelProvider 
                    return (T) AccessKeysClassModelProvider_Factory.newInstance();

                    case 31: // com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementModelProvider 
                    return (T) new PrivilegeOnElementModelProvider();

                    case 32: // com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider 
                    return (T) IntegrationProcessModelProvider_Factory.newInstance();

                    case 33: // com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider 
                    return (T) UsersClassModelProvider_Factory.newInstance();

                    case 34: // com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider 
                    return (T) SoapServiceModelProvider_Factory.newInstance();

                    case 35: // com.e1c.g5rt.appengine.selfmaintenance.designtime.UserSelfRegistrationParameterModelProvider 
                    return (T) UserSelfRegistrationParameterModelProvider_Factory.newInstance();

                    // Both the std types provider and the project element model provider are passed as Lazy.
                    // Neither is built when the YAML model factory is constructed; each is built on its
                    // first get() and then reused by that Lazy. The two sets and
                    // setOfIETypeInfoPartProvider() are evaluated now, in argument order, before the factory
                    // is created.
                    case 36: // com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory 
                    return (T) XYamlModelFactory_Factory.newInstance(processComponentImpl.setOfIETypeInfoPartProvider(), DoubleCheck.lazy((Provider) processComponentImpl.stdTypesProvider3), processComponentImpl.setOfIETypeProcessor(), processComponentImpl.setOfIEClassProcessor(), DoubleCheck.lazy((Provider) processComponentImpl.projectElementModelProvider));

                    case 37: // com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider 
                    return (T) ColorETypeInfoProvider_Factory.newInstance();

                    case 38: // com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider 
                    return (T) AutoETypeInfoProvider_Factory.newInstance();

                    case 39: // com.e1c.g5rt.appengine.prjresources.designtime.internal.ResourcesETypeInfoProvider 
                    return (T) ResourcesETypeInfoProvider_Factory.newInstance();

                    // The fully qualified name is required because another class named StdTypesProvider,
                    // from the ui components package, is imported above. A plain StdTypesProvider here would
                    // refer to that import. Both the set of parts and the predefined project type provider
                    // arrive as Lazy, so the 66-call set in case 41 is only assembled on first use.
                    case 40: // com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider 
                    return (T) new com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider(DoubleCheck.lazy(processComponentImpl.setOfIStdTypesProviderPartProvider), DoubleCheck.lazy(processComponentImpl.predefinedProjectTypeProvider));

                    // Expected size 66 equals the number of add and addAll calls: 63 single elements plus 3
                    // collections. It is only a capacity hint. The real size is 63 plus whatever the three
                    // collections hold, minus duplicates, and any count builds correctly. Iteration order is
                    // the order of these calls, with each collection's elements placed where its addAll
                    // stands. A null element makes add or build throw NullPointerException.
                    case 41: // Set<com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart> 
                    // Lines with an explicit (IStdTypesProviderPart) cast read providers whose static type
                    // is not the part interface. The cast is checked only when this set is built. An object
                    // that does not implement the interface throws ClassCastException here, on the first
                    // Lazy.get() from case 40.
                    return (T) ImmutableSet.builderWithExpectedSize(66)
                                .add((IStdTypesProviderPart) processComponentImpl.stdTypesProviderPartProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider.get())
                                .addAll(processComponentImpl.typesProvider2.get())
                                .addAll(processComponentImpl.typesProviderPartsProvider.get())
                                .addAll(processComponentImpl.typesProvider3.get())
                                .add(processComponentImpl.dataSchemaStdTypesProvider.get())
                                .add(processComponentImpl.bslCoreTypesProvider.get())
                                .add(processComponentImpl.coreEntityStdTypesProvider.get())
                                .add(processComponentImpl.entityLockingStdTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider4.get())
                                .add(processComponentImpl.entityXbslTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider5.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider6.get())
                                .add(processComponentImpl.catalogsStdTypesProvider.get())
                                .add(processComponentImpl.documentsStdTypesProvider.get())
                                .add(processComponentImpl.settingsStoragesStdTypesProvider.get())
                                .add(processComponentImpl.catalogXbslTypesProvider.get())
                                .add(processComponentImpl.documentXbslTypesProvider.get())
                                .add(processComponentImpl.settingsStorageXbslTypesProvider.get())
                                .add(processComponentImpl.informationRegisterStdTypesProvider.get())
                                .add(processComponentImpl.accumulationRegisterStdTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.stdTypesProvider.get())
                                .add(processComponentImpl.ftsStdTypesProvider.get())
                                .add(processComponentImpl.resourcesXbslTypesProvider.get())
                                .add(processComponentImpl.xbslTypesProvider.get())
                                .add(processComponentImpl.coreUiTypesProvider.get())
                                .add(processComponentImpl.stdTypesProvider2.get())
                                .add(processComponentImpl.uiCoreTypesProvider.get())
                                .add(processComponentImpl.uiCoreBslTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.dynamicListApplicationTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.sharedApplicationTypesProvider.get())
                                .add(processComponentImpl.stdComponentsTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.commandInterfaceStdTypesProvider2.get())
                                .add(processComponentImpl.stdUsersSelfServiceTypesProvider.get())
                                .add(processComponentImpl.scheduledJobEnvironmentStdTypesProvider.get())
                                .add(processComponentImpl.accessControlCoreTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider7.get())
                                .add(processComponentImpl.stdEventLogTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider8.get())
                                .add(processComponentImpl.exchangePlansStdTypesProvider.get())
                                .add(processComponentImpl.exchangePlanXbslTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider9.get())
                                .add(processComponentImpl.navlinksStdTypesProvider.get())
                                .add(processComponentImpl.reportingStdTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.locationTypesProviderPartProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.reflectionTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.reflectionTypesProvider3.get())
                                .add((IStdTypesProviderPart) processComponentImpl.geofenceTypesProviderPartProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typeProviderPartProvider.get())
                                .add(processComponentImpl.soapClientXbslTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.unifiedMobileClientTypesProviderPartProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typeProviderPartProvider2.get())
                                .add(processComponentImpl.httpServiceStdTypesProvider.get())
                                .add(processComponentImpl.accessControlTypesProvider.get())
                                .add(processComponentImpl.accessKeysClassStdTypesProvider.get())
                                .add(processComponentImpl.esbXbslTypesProvider.get())
                                .add(processComponentImpl.httpServicesStdTypesProvider.get())
                                .add(processComponentImpl.usersTypesProvider.get())
                                .add(processComponentImpl.usersXbslTypesProvider.get())
                                .add(processComponentImpl.deplyInfoTypesProvider.get())
                                .add(processComponentImpl.mDMTypesProvider.get())
                                .add((IStdTypesProviderPart) processComponentImpl.typesProvider10.get())
                                .add(processComponentImpl.securityContextStdTypesProvider.get())
                                .add(processComponentImpl.soapServicesStdTypesProvider.get())
                                .add(processComponentImpl.soapServiceXbslTypesProvider.get())
                                .add(processComponentImpl.elementFileParserTypesProvider.get())
                                .build();

                    // Unlike the surrounding cases, cases 42 to 46 come from module methods rather than
                    // class constructors. 43, 44 and 46 return collections that case 41 merges with addAll,
                    // while 42 and 45 are single values added there.
                    case 42: // ProcessInformationRegisterXbslCtServices.Companion.stdTypesProviderPart() 
                    return (T) ProcessInformationRegisterXbslCtServices_Companion_StdTypesProviderPartFactory.stdTypesProviderPart();

                    // The only module call in this range that takes an instance:
                    // processComponentImpl.processTreeSqlXbslCommonServices must be set before this case
                    // runs, and the others call static methods.
                    case 43: // ProcessTreeSqlXbslCommonServices.types() 
                    return (T) ProcessTreeSqlXbslCommonServices_TypesFactory.types(processComponentImpl.processTreeSqlXbslCommonServices);

                    case 44: // ProcessAppliedObjectsCommonServices.types() 
                    return (T) ProcessAppliedObjectsCommonServices_TypesFactory.types();

                    case 45: // ProcessAppliedObjectsCommonDesktopServices.typesProviderParts() 
                    return (T) ProcessAppliedObjectsCommonDesktopServices_TypesProviderPartsFactory.typesProviderParts();

                    case 46: // ProcessEcsCommonServices.types() 
                    return (T) ProcessEcsCommonServices_TypesFactory.types();

                    case 47: // com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider 
                    return (T) DataSchemaStdTypesProvider_Factory.newInstance();

                    case 48: // com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider 
                    return (T) BslCoreTypesProvider_Factory.newInstance();

                    case 49: // com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider 
                    return (T) CoreEntityStdTypesProvider_Factory.newInstance();

                    case 50: // com.e1c.g5rt.appengine.core.entitylocking.common.internal.EntityLockingStdTypesProvider 
                    return (T) new EntityLockingStdTypesProvider();

                    case 51: // com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider 
                    return (T) BinaryStdTypesProvider_Factory.newInstance();

                    case 52: // com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal.EntityXbslTypesProvider 
                    return (T) EntityXbslTypesProvider_Factory.newInstance();

                    case 53: // com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal.ProjectDescriptionTypesProvider 
                    return (T) ProjectDescriptionTypesProvider_Factory.newInstance();

                    case 54: // com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.BinaryXbslTypesProvider 
                    return (T) BinaryXbslTypesProvider_Factory.newInstance();

                    case 55: // com.e1c.g5rt.appengine.catalog.common.types.std.CatalogsStdTypesProvider 
                    return (T) CatalogsStdTypesProvider_Factory.newInstance();

                    case 56: // com.e1c.g5rt.appengine.document.common.types.std.DocumentsStdTypesProvider 
                    return (T) DocumentsStdTypesProvider_Factory.newInstance();

                    case 57: // com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStoragesStdTypesProvider 
                    return (T) SettingsStoragesStdTypesProvider_Factory.newInstance();

                    case 58: // com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogXbslTypesProvider 
                    return (T) CatalogXbslTypesProvider_Factory.newInstance();

                    case 59: // com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentXbslTypesProvider 
                    return (T) DocumentXbslTypesProvider_Factory.newInstance();

                    case 60: // com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStorageXbslTypesProvider 
                    return (T) SettingsStorageXbslTypesProvider_Factory.newInstance();

                    case 61: // com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypesProvider 
                    return (T) new InformationRegisterStdTypesProvider();

                    case 62: // com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterStdTypesProvider 
                    return (T) AccumulationRegisterStdTypesProvider_Factory.newInstance();

                    case 63: // com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegisterXbslTypesProvider 
                    return (T) AccumulationRegisterXbslTypesProvider_Factory.newInstance();

                    case 64: // com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider 
                    return (T) new FtsStdTypesProvider();

                    case 65: // com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.ResourcesXbslTypesProvider 
                    return (T) ResourcesXbslTypesProvider_Factory.newInstance();

                    case 66: // com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal.XbslTypesProvider 
                    return (T) new XbslTypesProvider();

                    case 67: // com.e1c.g5rt.appengine.core.ui.common.internal.CoreUiTypesProvider 
                    return (T) CoreUiTypesProvider_Factory.newInstance();

                    case 68: // com.e1c.g5rt.appengine.core.ui.components.common.internal.StdTypesProvider 
                    return (T) StdTypesProvider_Factory.newInstance();

                    case 69: // com.e1c.g5rt.appengine.ui.core.common.internal.UiCoreTypesProvider 
                    return (T) UiCoreTypesProvider_Factory.newInstance();

                    case 70: // com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreBslTypesProvider 
                    return (T) UiCoreBslTypesProvider_Factory.newInstance();

                    case 71: // com.e1c.g5rt.appengine.ui.dynamiclist.common.internal.DynamicListStdTypesProvider 
                    return (T) new DynamicListStdTypesProvider();

                    case 72: // com.e1c.g5rt.appengine.core.ui.shared.common.internal.CoreUiSharedStdTypesProvider 
                    return (T) CoreUiSharedStdTypesProvider_Factory.newInstance();

                    case 73: // com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.StdComponentsTypesProvider 
                    return (T) StdComponentsTypesProvider_Factory.newInstance();

                    case 74: // com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime.internal.CommandInterfaceStdTypesProvider 
                    return (T) CommandInterfaceStdTypesProvider_Factory.newInstance();

                    case 75: // com.e1c.g5rt.appengine.selfmaintenance.common.internal.StdUsersSelfServiceTypesProvider 
                    return (T) StdUsersSelfServiceTypesProvider_Factory.newInstance();

                    case 76: // com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobEnvironmentStdTypesProvider 
                    return (T) ScheduledJobEnvironmentStdTypesProvider_Factory.newInstance();

                    case 77: // com.e1c.g5rt.appengine.core.accesscontrol.common.internal.AccessControlCoreTypesProvider 
                    return (T) AccessControlCoreTypesProvider_Factory.newInstance();

                    case 78: // com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtStdTypesProvider 
                    return (T) ClientCtStdTypesProvider_Factory.newInstance();

                    // The event log types provider receives setOfIEventMetadataProvider(), evaluated on each
                    // call. Cases 80 to 85 are event metadata providers built by module methods or directly.
                    case 79: // com.e1c.g5rt.appengine.eventlog.common.internal.StdEventLogTypesProvider 
                    return (T) StdEventLogTypesProvider_Factory.newInstance(processComponentImpl.setOfIEventMetadataProvider());

                    // Cases 80 to 82 delegate to static module methods. Whether each call yields a fresh
                    // object depends on those methods, since this switch does not cache.
                    case 80: // ProcessScheduledJobXbslCtServices.eventMetadataProvider() 
                    return (T) ProcessScheduledJobXbslCtServices_EventMetadataProviderFactory.eventMetadataProvider();

                    case 81: // ProcessEsbXbslCompiletimeServices.eventMetadataProvider() 
                    return (T) ProcessEsbXbslCompiletimeServices_EventMetadataProviderFactory.eventMetadataProvider();

                    case 82: // ProcessUsersCoreServices.eventMetadataProvider() 
                    return (T) ProcessUsersCoreServices_EventMetadataProviderFactory.eventMetadataProvider();

                    case 83: // com.e1c.g5rt.appengine.core.mdd.common.eventlog.CoreMddEventMetadataProvider 
                    return (T) new CoreMddEventMetadataProvider();

                    case 84: // com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog.BslCompiletimeEventMetadataProvider 
                    return (T) new BslCompiletimeEventMetadataProvider();

                    case 85: // com.e1c.g5rt.appengine.ui.misc.common.eventlog.UIEventMetadataProvider 
                    return (T) new UIEventMetadataProvider();

                    case 86: // com.e1c.g5rt.appengine.core.backgroundjob.common.internal.BackgroundTypesProvider 
                    return (T) BackgroundTypesProvider_Factory.newInstance();

                    case 87: // com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlansStdTypesProvider 
                    return (T) new ExchangePlansStdTypesProvider();

                    case 88: // com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlanXbslTypesProvider 
                    return (T) new ExchangePlanXbslTypesProvider();

                    case 89: // com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal.SecureStorageCtStdTypesProvider 
                    return (T) SecureStorageCtStdTypesProvider_Factory.newInstance();

                    case 90: // com.e1c.g5rt.appengine.navlinks.common.internal.NavlinksStdTypesProvider 
                    return (T) NavlinksStdTypesProvider_Factory.newInstance();

                    case 91: // com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal.ReportingStdTypesProvider 
                    return (T) ReportingStdTypesProvider_Factory.newInstance();

                    case 92: // com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider 
                    return (T) LocationStdTypesProvider_Factory.newInstance();

                    case 93: // com.e1c.g5rt.appengine.core.reflection.common.internal.CoreReflectionTypesProvider 
                    return (T) new CoreReflectionTypesProvider();

                    case 94: // com.e1c.g5rt.appengine.reflection.common.internal.ReflectionTypesProvider 
                    return (T) new ReflectionTypesProvider();

                    case 95: // com.e1c.g5rt.appengine.geofence.common.internal.GeofenceStdTypesProvider 
                    return (T) GeofenceStdTypesProvider_Factory.newInstance();

                    case 96: // com.e1c.g5rt.appengine.datadeletion.common.internal.DataDeletionTypesProviderPart 
                    return (T) new DataDeletionTypesProviderPart();

                    case 97: // com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider 
                    return (T) SoapClientXbslTypesProvider_Factory.newInstance();

                    case 98: // com.e1c.g5rt.appengine.unifiedmobileclient.common.internal.UnifiedMobileClientStdTypesProvider 
                    return (T) UnifiedMobileClientStdTypesProvider_Factory.newInstance();

                    case 99: // com.e1c.g5rt.appengine.device.common.internal.ClientDeviceTypesProviderPart 
                    return (T) new ClientDeviceTypesProviderPart();

                    // Reached only by an id with no case above, meaning the ids handed out when the
                    // providers were created and the cases here no longer match. AssertionError is used
                    // because this is a wiring error rather than a runtime condition that callers handle.
                    default: throw new AssertionError(id);
                }
            }

            /**
             * Every case casts to T without a real check, because T is erased at run time. If a
             * SwitchingProvider is created with an id whose object does not match its T, nothing
             * fails here. The ClassCastException appears only where the caller first uses the
             * value as T.
             */
            @SuppressWarnings("unchecked")
            private T get1() {
                // This method covers only ids 100 through 199, one object per id. The id alone
                // decides what is built, so a provider holding a changed number silently builds
                // another object or fails at its caller's cast.
                switch (id) {
                    // Cases 100 through 113 build type providers that need no other binding.
                    case 100:
                    return (T) HttpServiceStdTypesProvider_Factory.newInstance();

                    case 101:
                    return (T) AccessControlTypesProvider_Factory.newInstance();

                    case 102:
                    return (T) AccessKeysClassStdTypesProvider_Factory.newInstance();

                    case 103:
                    return (T) EsbXbslTypesProvider_Factory.newInstance();

                    case 104:
                    return (T) HttpServicesStdTypesProvider_Factory.newInstance();

                    case 105:
                    return (T) UsersTypesProvider_Factory.newInstance();

                    case 106:
                    return (T) UsersXbslTypesProvider_Factory.newInstance();

                    case 107:
                    return (T) DeplyInfoTypesProvider_Factory.newInstance();

                    case 108:
                    return (T) MDMTypesProvider_Factory.newInstance();

                    case 109:
                    return (T) AuthManagerCtStdTypesProvider_Factory.newInstance();

                    case 110:
                    return (T) SecurityContextStdTypesProvider_Factory.newInstance();

                    case 111:
                    return (T) SoapServicesStdTypesProvider_Factory.newInstance();

                    case 112:
                    return (T) SoapServiceXbslTypesProvider_Factory.newInstance();

                    case 113:
                    return (T) ElementFileParserTypesProvider_Factory.newInstance();

                    case 114:
                    // DoubleCheck.lazy wraps the set provider so the parts are not built when this
                    // provider is constructed. The first get() on the Lazy builds them, and later
                    // calls return that same set. Every constructor argument wrapped with
                    // DoubleCheck.lazy in this switch behaves this way.
                    return (T) new PredefinedProjectTypeProvider(DoubleCheck.lazy(processComponentImpl.setOfIPredefinedProjectTypeProviderPartProvider));

                    case 115:
                    // The four parts enter the set in this order, and ImmutableSet keeps insertion
                    // order when iterated. A part equal to one already added is dropped, so the
                    // set can hold fewer than four. Whether each get() returns a fresh or shared
                    // object depends on that provider field.
                    return (T) ImmutableSet.of(processComponentImpl.settingsStoragesPredefinedTypesProvider.get(), processComponentImpl.accessKeysTypeProviderPartProvider.get(), processComponentImpl.usersPredefinedTypesProvider.get(), processComponentImpl.usersPredefinedProjectTypeProvider.get());

                    case 116:
                    return (T) SettingsStoragesPredefinedTypesProvider_Factory.newInstance();

                    case 117:
                    return (T) AccessKeysTypeProviderPart_Factory.newInstance();

                    case 118:
                    return (T) UsersPredefinedTypesProvider_Factory.newInstance();

                    case 119:
                    return (T) UsersPredefinedProjectTypeProvider_Factory.newInstance();

                    case 120:
                    return (T) EnumerationDataTypeProcessor_Factory.newInstance();

                    case 121:
                    return (T) AnnotationClassProcessor_Factory.newInstance();

                    case 122:
                    return (T) ProjectElementsPartialDescriptorsProcessor_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.setOfIProjectElementsPartialDescriptorsProcessorPartProvider));

                    case 123:
                    // Three processors in fixed iteration order. The Lazy wrapping in case 122
                    // means this set is built only when ProjectElementsPartialDescriptorsProcessor
                    // first asks for it.
                    return (T) ImmutableSet.of(processComponentImpl.userUiComponentInstancePartialDescriptorsProcessorProvider.get(), processComponentImpl.projectCommandWithComponentPartialDescriptorsProcessorProvider.get(), processComponentImpl.reportPartialDescriptorsProcessorProvider.get());

                    case 124:
                    // The project element model is fetched now. The UI component producer set is
                    // fetched only on first use. The prohibited properties set comes from a direct
                    // method call each time this case runs.
                    return (T) UserUiComponentInstancePartialDescriptorsProcessor_Factory.newInstance(processComponentImpl.projectElementModelProvider.get(), DoubleCheck.lazy(processComponentImpl.setOfIUiComponentRtMetadataProducerProvider), processComponentImpl.setOfIProhibitedPropertiesProvider());

                    case 125:
                    // Expected size 3 is one addAll plus two add calls. The cfg object producers
                    // may be more than one, and the builder then grows past the hint. The casts
                    // give both single producers the set's element type,
                    // IUiComponentRtMetadataProducer.
                    return (T) ImmutableSet.builderWithExpectedSize(3).addAll(processComponentImpl.cfgObjectMetadataProducersProvider.get()).add((IUiComponentRtMetadataProducer) processComponentImpl.dataDiscoveryMetadataProducerProvider.get()).add((IUiComponentRtMetadataProducer) processComponentImpl.reportViewerMetadataProducerProvider.get()).build();

                    case 126:
                    return (T) ProcessUiStdComponentsDesigntimeServices_CfgObjectMetadataProducersFactory.cfgObjectMetadataProducers();

                    case 127:
                    return (T) ProcessUiStdComponentsDesigntimeServices_DataDiscoveryMetadataProducerFactory.dataDiscoveryMetadataProducer();

                    case 128:
                    return (T) ProcessUiStdComponentsDesigntimeServices_ReportViewerMetadataProducerFactory.reportViewerMetadataProducer();

                    case 129:
                    return (T) new ProhibitedPropertiesProvider();

                    case 130:
                    return (T) DynamicListProhibitedPropertiesProvider_Factory.newInstance();

                    case 131:
                    return (T) ProjectCommandWithComponentPartialDescriptorsProcessor_Factory.newInstance();

                    case 132:
                    return (T) ReportPartialDescriptorsProcessor_Factory.newInstance();

                    case 133:
                    // The expected size of 34 counts each addAll as one entry. The 32 single add
                    // calls plus the collections from factories() and the command interface
                    // factories give 34. It is only a starting capacity: when those two
                    // collections hold more than one factory each, the builder simply grows. Every
                    // run of this case calls each constructor or newInstance() again, so sharing
                    // depends on the provider field that calls this case.
                    return (T) ImmutableSet.builderWithExpectedSize(34).addAll(processComponentImpl.factories()).addAll(MetadataUiCommandInterfaceServices_FactoriesFactory.factories()).add(new UserUiComponentProjectTypeFactory()).add(processComponentImpl.autoFormTypesFactory()).add(AutoCommandTypesFactory_Factory.newInstance()).add(ProjectDescriptionTypesFactory_Factory.newInstance()).add(CommonModuleTypeFactory_Factory.newInstance()).add(PrivilegeOnElementTypesFactory_Factory.newInstance()).add(EnumerationTypesFactory_Factory.newInstance()).add(LocalizedStringsTypesFactory_Factory.newInstance()).add(CatalogTypesFactory_Factory.newInstance()).add(DocumentTypesFactory_Factory.newInstance()).add(SettingsStorageTypesFactory_Factory.newInstance()).add(new InformationRegisterTypeFactory()).add(AccumulationRegisterTypeFactory_Factory.newInstance()).add(UserStructureTypesFactory_Factory.newInstance()).add(UserStorableStructureTypesFactory_Factory.newInstance()).add(GlobalClientEventTypesFactory_Factory.newInstance()).add(TypeContractTypesFactory_Factory.newInstance()).add(ServiceContractTypesFactory_Factory.newInstance()).add(EntityContractTypesFactory_Factory.newInstance()).add(new ExchangePlanTypesFactory()).add(EventLogEventProjectTypeFactory_Factory.newInstance()).add(processComponentImpl.reportTypesFactory()).add(new ReportColorSchemaTypeFactory()).add(new SoapServiceClientTypeFactory()).add(new VirtualTableTypeFactory()).add(new DynamicListRowDataProjectTypeFactory()).add(HttpServiceTypeFactory_Factory.newInstance()).add(ScheduledJobTypeFactory_Factory.newInstance()).add(IntegrationProcessTypeFactory_Factory.newInstance()).add(AccessKeysClassTypesFactory_Factory.newInstance()).add(new SoapServiceTypeFactory()).add(UserSelfRegistrationParameterProjectTypeFactory_Factory.newInstance()).build();

                    case 134:
                    // The producer provider is wrapped lazily. The object behind
                    // rtMetadataProducerProvider, with its five inputs, is built only when
                    // TypeGenInfoProducer first asks for it.
                    return (T) TypeGenInfoProducer_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.rtMetadataProducerProvider));

                    case 135:
                    // The last argument is Guava's Optional, named in full because
                    // java.util.Optional is a different type. This wiring always passes absent.
                    // The module producer is fetched eagerly, while the four producer sets come
                    // from method calls on the component.
                    return (T) RtMetadataProducerProvider_Factory.newInstance(processComponentImpl.setOfIProjectRtMetadataProducer(), processComponentImpl.setOfISubsystemRtMetadataProducer(), processComponentImpl.setOfIProjectElementRtMetadataProducerOfAndAnd(), processComponentImpl.setOfILocalizationRtMetadataProducer(), processComponentImpl.moduleRtMetadataProducerProvider.get(), com.google.common.base.Optional.absent());

                    case 136:
                    // This case, 167 and 186 share one shape: a generator of their own, then a
                    // producer, the project type factory and the value object generator. Changing
                    // the shared arguments affects all three.
                    return (T) AutoApplicationRtMetadataProducer_Factory.newInstance(processComponentImpl.applicationComponentGenerator(), processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get());

                    case 137:
                    return (T) AutoUiTemplateService_Factory.newInstance(processComponentImpl.projectElementFromYamlReaderProvider.get());

                    case 138:
                    // Unlike case 124, this fetches the UI component producer set eagerly, so
                    // building this producer also builds that whole set. Case 148 reads the same
                    // provider eagerly too.
                    return (T) new UserUiComponentRtMetadataProducer(processComponentImpl.setOfIUiComponentRtMetadataProducerProvider.get(), processComponentImpl.setOfIProhibitedPropertiesProvider());

                    case 139:
                    // Both producer sets are deferred. The value producers and the implicit value
                    // producers are each assembled only when the generator first asks for them.
                    return (T) new RtMetadataGeneratorForValueObjects(DoubleCheck.lazy(processComponentImpl.setOfIValueRtMetadataProducerOfProvider), DoubleCheck.lazy(processComponentImpl.setOfIImplicitValueRtMetadataProducerProvider));

                    case 140:
                    // Expected size 10 is five addAll calls plus five single add calls, with each
                    // collection counted as one. Larger collections only make the builder resize.
                    // The casts type each single producer as IValueRtMetadataProducer<?> so it
                    // fits the set. A bound object without that interface throws
                    // ClassCastException while the set is built.
                    return (T) ImmutableSet.builderWithExpectedSize(10).addAll(processComponentImpl.componentInstanceRtMetadataProducersProvider.get()).addAll(processComponentImpl.componentInstanceRtMetadataProducersProvider2.get()).addAll(processComponentImpl.dataComponentnstanceMetadataProducersProvider.get()).addAll(processComponentImpl.valueRtMdProducersProvider.get()).addAll(processComponentImpl.valueRtMetadataProducersProvider.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.uiComponentInstanceRtMetadataProducerProvider3.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.localizableValueRtMdProducerProvider.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.cfgResourceLinkValueRtMetadataProducerProvider.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.scalarValueRtMetadataProducerProvider2.get()).add((IValueRtMetadataProducer<?>) processComponentImpl.reportValueRtMetadataProducerProvider2.get()).build();

                    case 141:
                    return (T) ProcessUiDynamicListDesigntimeServices_ComponentInstanceRtMetadataProducersFactory.componentInstanceRtMetadataProducers();

                    case 142:
                    return (T) ProcessCoreUiSharedDesigntimeServices_ComponentInstanceRtMetadataProducersFactory.componentInstanceRtMetadataProducers();

                    case 143:
                    return (T) ProcessUiStdComponentsDesigntimeServices_DataComponentnstanceMetadataProducersFactory.dataComponentnstanceMetadataProducers();

                    case 144:
                    return (T) ProcessUiCommandInterfaceDesigntimeServices_ValueRtMdProducersFactory.valueRtMdProducers();

                    case 145:
                    return (T) ProcessMddGeneratorServices_ValueRtMetadataProducersFactory.valueRtMetadataProducers();

                    case 146:
                    // This value producer and the implicit value producer in case 157 both take
                    // the object from componentInstanceRtMetadataProducerProvider.
                    return (T) UiComponentInstanceRtMetadataProducer_Factory.newInstance(processComponentImpl.componentInstanceRtMetadataProducerProvider.get());

                    case 147:
                    return (T) UiComponentInstanceRtMetadataProducerProvider_Factory.newInstance(processComponentImpl.setOfIUiComponentInstanceRtMetadataProducer(), processComponentImpl.userUiComponentInstanceMetadataProducerFacade());

                    case 148:
                    return (T) ProcessCoreComponentsDesigntimeServices_UiCompInstanceRtMdProducersFactory.uiCompInstanceRtMdProducers(processComponentImpl.setOfIUiComponentRtMetadataProducerProvider.get());

                    case 149:
                    return (T) new LocalizableValueRtMetadataProducer();

                    case 150:
                    return (T) ProjectResourceValueRtMedataProducer_Factory.newInstance();

                    case 151:
                    // The serialization support is deferred here, while case 166 fetches the same
                    // provider eagerly. A change to how one case obtains it does not affect the
                    // other.
                    return (T) ScalarValueRtMetadataProducer_Factory.newInstance(DoubleCheck.lazy((Provider) processComponentImpl.rtMetadataSerializationSupportProvider));

                    case 152:
                    return (T) RtMetadataSerializationSupport_Factory.newInstance(processComponentImpl.rtMetadataSerializationInfoCollector());

                    case 153:
                    return (T) ReportValueRtMetadataProducer_Factory.newInstance();

                    case 154:
                    // Expected size 12 is two addAll calls plus ten single add calls. The explicit
                    // casts let each producer enter a set typed by
                    // IImplicitValueRtMetadataProducer. An object lacking that interface fails
                    // here with ClassCastException, not later in a caller.
                    return (T) ImmutableSet.builderWithExpectedSize(12).addAll(processComponentImpl.chartImplicitValueRtMetadataProducersProvider.get()).addAll(processComponentImpl.implicitValueRtMetadataProducersProvider.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.componentImplicitValueRtMetadataProducerProvider.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.dynamicListImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.arrayDataSourceImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.treeDataSourceImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.loadableTreeDataSourceImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.treeSchemaSourceSettingsImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.onGanttChartScaleChangeEventImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.editEditingSettingsImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.switcherEditingSettingsImplicitValueRtMetadataProducerProvider2.get()).add((IImplicitValueRtMetadataProducer) processComponentImpl.defaultImplicitValueRtMetadataProducerProvider2.get()).build();

                    case 155:
                    return (T) ProcessUiStdComponentsDesigntimeServices_ChartImplicitValueRtMetadataProducersFactory.chartImplicitValueRtMetadataProducers();

                    case 156:
                    return (T) ProcessMddGeneratorServices_ImplicitValueRtMetadataProducersFactory.implicitValueRtMetadataProducers();

                    case 157:
                    return (T) UiComponentImplicitValueRtMetadataProducer_Factory.newInstance(processComponentImpl.componentInstanceRtMetadataProducerProvider.get());

                    case 158:
                    return (T) new DynamicListImplicitValueRtMetadataProducer();

                    case 159:
                    return (T) new ArrayDataSourceImplicitValueRtMetadataProducer();

                    case 160:
                    return (T) new TreeDataSourceImplicitValueRtMetadataProducer();

                    case 161:
                    return (T) new LoadableTreeDataSourceImplicitValueRtMetadataProducer();

                    case 162:
                    return (T) new TreeSchemaSourceSettingsImplicitValueRtMetadataProducer();

                    case 163:
                    return (T) new OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer();

                    case 164:
                    return (T) new EditEditingSettingsImplicitValueRtMetadataProducer();

                    case 165:
                    return (T) new SwitcherEditingSettingsImplicitValueRtMetadataProducer();

                    case 166:
                    return (T) DefaultImplicitValueRtMetadataProducer_Factory.newInstance(processComponentImpl.rtMetadataSerializationSupportProvider.get());

                    case 167:
                    return (T) AutoCommandInterfaceRootFragmentRtMetadataProducer_Factory.newInstance(processComponentImpl.commandInterfaceRootFragmentGenerator(), processComponentImpl.ifragmentMetadataProducerProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get());

                    case 168:
                    return (T) ProjectCommandInterfaceFragmentRtMetadataProducer_Factory.newInstance();

                    case 169:
                    return (T) ProjectInfoRtMetadataProducer_Factory.newInstance();

                    case 170:
                    return (T) new DataDeletionViewsProducer();

                    case 171:
                    // Building this producer also builds the access control producer through its
                    // provider. That producer needs accessControlInfoProvider, which is fed by the
                    // per-type access control info providers.
                    return (T) new SystemPrivilegeRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get());

                    case 172:
                    return (T) new AccessControlRtMetadataProducer(processComponentImpl.accessControlInfoProvider.get());

                    case 173:
                    // The per-type providers are gathered by a method call on the component, not
                    // through a provider field.
                    return (T) AccessControlInfoProvider_Factory.newInstance(processComponentImpl.setOfIAccessControlInfoForTypeClassProvider());

                    case 174:
                    // Among the per-type info providers in cases 174 to 183, only this one needs
                    // another binding, stdTypesProvider3.
                    return (T) AccessControlInfoForSystemActionProvider_Factory.newInstance(processComponentImpl.stdTypesProvider3.get());

                    case 175:
                    return (T) AccessControlInfoForCatalogItemProvider_Factory.newInstance();

                    case 176:
                    return (T) AccessControlInfoForDocumentItemProvider_Factory.newInstance();

                    case 177:
                    return (T) AccessControlInfoForSettingsStorageItemProvider_Factory.newInstance();

                    case 178:
                    return (T) new AccessControlInfoForInformationRegisterRecordProvider();

                    case 179:
                    return (T) AccessControlInfoForAccumulationRegisterRecordProvider_Factory.newInstance();

                    case 180:
                    return (T) new AccessControlInfoForExchangePlanNodeProvider();

                    case 181:
                    return (T) new AccessControlInfoForEntityContractItemProvider();

                    case 182:
                    return (T) AccessControlInfoForHttpServiceProvider_Factory.newInstance();

                    case 183:
                    return (T) AccessControlInfoForSoapServiceProvider_Factory.newInstance();

                    case 184:
                    return (T) new IntegrationProcessesRtMetadataProducer();

                    case 185:
                    return (T) UserSelfRegistrationProjectRtMetadataProducer_Factory.newInstance();

                    case 186:
                    return (T) SubsystemAutoFragmentRtMetadataProducer_Factory.newInstance(processComponentImpl.subsystemCommandInterfaceGenerator(), processComponentImpl.ifragmentMetadataProducerProvider.get(), processComponentImpl.projectTypeFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get());

                    case 187:
                    return (T) ProcessUiCommandInterfaceDesigntimeServices_MetadataProducersFactory.metadataProducers();

                    case 188:
                    // All six dependencies are fetched eagerly, in argument order. The client
                    // entity service provider is shared with case 189, so both receive whatever
                    // that provider returns.
                    return (T) ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForObjectFormFactory.autoFormsMetadataProducerForObjectForm(processComponentImpl.objectFormGeneratorProvider.get(), processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.dynamicListTypeRtMetadataProducerProvider.get(), processComponentImpl.autoFormTypesFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.clientEntityServiceProvider2.get());

                    case 189:
                    return (T) ProcessUiEntityDesignTimeServices_ObjectFormGeneratorFactory.objectFormGenerator(processComponentImpl.autoUiTemplateServiceProvider2.get(), processComponentImpl.clientEntityServiceProvider2.get(), processComponentImpl.stIStdFormTypeProvider.get());

                    case 190:
                    // The service is built from the set of client entity service parts. The parts
                    // in cases 191 to 198 each take the standard form type provider from
                    // stIStdFormTypeProvider.
                    return (T) new ClientEntityService(processComponentImpl.setOfIClientEntityServicePart());

                    case 191:
                    return (T) new CatalogClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 192:
                    // StdFormTypeProvider needs no other binding. The client entity parts and the
                    // object form generator all read it through stIStdFormTypeProvider.
                    return (T) StdFormTypeProvider_Factory.newInstance();

                    case 193:
                    return (T) new DocumentClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 194:
                    return (T) SettingsStorageClientEntityServicePart_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get());

                    case 195:
                    return (T) new InformationRegisterClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 196:
                    return (T) AccumulationRegisterClientEntityServicePart_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get());

                    case 197:
                    return (T) new ExchangePlanClientEntityServicePart(processComponentImpl.stIStdFormTypeProvider.get());

                    case 198:
                    return (T) UsersClientEntityServicePart_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get());

                    case 199:
                    return (T) new DynamicListTypeRtMetadataProducer();

                    // An id without a case is a wiring error. AssertionError carries the id so the
                    // bad number shows in the stack trace. It is an Error, so handlers that catch
                    // Exception do not stop it.
                    default: throw new AssertionError(id);
                }
            }

            // Creates the instance bound to the given id.
            private T get2() {
                // Each case builds the binding for one id in the range 200 to 299. The (T) casts are
                // unchecked, so a caller that expects the wrong type for an id fails with
                // ClassCastException where it uses the result, not inside this method. Any id outside
                // these cases ends in an AssertionError that carries the id.
                switch (id) {
                    case 200:
                    // autoFormTypesFactory() is a direct method call on the component. The other five
                    // arguments come from provider fields, and the list form generator among them is built
                    // by id 201.
                    return (T) ProcessUiEntityDesignTimeServices_AutoFormsMetadataProducerForListFormFactory.autoFormsMetadataProducerForListForm(processComponentImpl.listFormGeneratorProvider.get(), processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.dynamicListTypeRtMetadataProducerProvider.get(), processComponentImpl.autoFormTypesFactory(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.clientEntityServiceProvider2.get());

                    case 201:
                    // The list form generator and the auto forms producer for id 200 both read
                    // clientEntityServiceProvider2.
                    return (T) ProcessUiEntityDesignTimeServices_ListFormGeneratorFactory.listFormGenerator(processComponentImpl.autoUiTemplateServiceProvider2.get(), processComponentImpl.clientEntityServiceProvider2.get());

                    case 202:
                    return (T) ProcessUiEntityDesignTimeServices_ClientEntityRtMetadataProducerFactory.clientEntityRtMetadataProducer();

                    case 203:
                    return (T) ProcessUiEntityDesignTimeServices_OpenListEntityCommandProducerFactory.openListEntityCommandProducer();

                    case 204:
                    return (T) ProcessUiEntityDesignTimeServices_CreateItemEntityCommandProducerFactory.createItemEntityCommandProducer();

                    case 205:
                    // Built on the content element producer from id 206, which in turn needs the designtime
                    // providers from id 207. Through them it reaches the lazy map of id 208.
                    return (T) ProcessExchangePlanDesigntimeServices_Companion_ExchangePlanContentMetadataProducerFactory.exchangePlanContentMetadataProducer(processComponentImpl.exchangePlanContentElementRtMetadataProducerProvider.get());

                    case 206:
                    return (T) new ExchangePlanContentElementRtMetadataProducer(processComponentImpl.exchangePlanContentElementDesigntimeProvidersProvider.get());

                    case 207:
                    // The map is passed through DoubleCheck.lazy. This means the five designtime providers,
                    // and the designtime service, common service and common providers they pull in, are
                    // built on the first get() of the Lazy, not when this object is constructed. After that
                    // first call, the Lazy returns the same map.
                    return (T) new ExchangePlanContentElementDesigntimeProviders(DoubleCheck.lazy(processComponentImpl.mapOfClassOfAndIExchangePlanContentElementDesigntimeProvider));

                    case 208:
                    // The five keys must stay distinct, because ImmutableMap.of throws
                    // IllegalArgumentException on a duplicate key and NullPointerException on a null value.
                    // Each project type is paired with the numbered field that holds its designtime
                    // provider: 6 for catalogs, 7 for documents, 8 for settings storage, 9 for information
                    // registers and 10 for accumulation registers. The casts fix the map's value type to the
                    // interface. Iteration follows this insertion order.
                    return (T) ImmutableMap.of(CatalogObjectG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider6.get(), DocumentObjectG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider7.get(), SettingsStorageObjectG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider8.get(), InformationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider9.get(), AccumulationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementDesigntimeProvider) processComponentImpl.exchangePlanContentElementProvidersProvider10.get());

                    case 209:
                    return (T) ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.catalogExchangePlanContentElementDesigntimeProvider.get());

                    case 210:
                    // The catalog designtime provider takes the catalog common provider and the exchange
                    // plan designtime service. The same common provider field also feeds the common-side
                    // wrapper built for id 217.
                    return (T) new CatalogExchangePlanContentElementDesigntimeProvider(processComponentImpl.catalogExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

                    case 211:
                    return (T) new CatalogExchangePlanContentElementCommonProvider();

                    case 212:
                    // Wraps the ExchangePlanDesigntimeService from id 213 in the type the module exposes.
                    // The catalog, document, settings storage and information register designtime providers
                    // all read this field.
                    return (T) ProcessExchangePlanDesigntimeServices_ExchangePlanDesigintimeServiceFactory.exchangePlanDesigintimeService(processComponentImpl.exchangePlanDesigntimeServiceProvider.get());

                    case 213:
                    // The chain runs from the designtime service to the common service (id 214), then to the
                    // common providers (id 215), and then to their lazy map (id 216).
                    return (T) new ExchangePlanDesigntimeService(processComponentImpl.exchangePlanCommonServiceProvider.get());

                    case 214:
                    // The common service receives the holder from id 215. That holder keeps the per-type map
                    // behind a Lazy.
                    return (T) new ExchangePlanCommonService(processComponentImpl.exchangePlanContentElementCommonProvidersProvider.get());

                    case 215:
                    // The common providers map is deferred in the same way. The five common providers are
                    // created on the first get() of this Lazy, and that map is reused for later calls.
                    return (T) new ExchangePlanContentElementCommonProviders(DoubleCheck.lazy(processComponentImpl.mapOfClassOfAndIExchangePlanContentElementCommonProvider));

                    case 216:
                    // The same rules apply as for the designtime map of id 208: keys must be distinct and
                    // values non-null, and insertion order is kept. Here fields 1 to 5 hold the common
                    // providers, in the same project-type order: catalog, document, settings storage,
                    // information register, accumulation register.
                    return (T) ImmutableMap.of(CatalogObjectG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider.get(), DocumentObjectG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider2.get(), SettingsStorageObjectG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider3.get(), InformationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider4.get(), AccumulationRegisterRecordG5ProjectType.class, (IExchangePlanContentElementCommonProvider) processComponentImpl.exchangePlanContentElementProvidersProvider5.get());

                    case 217:
                    return (T) ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.catalogExchangePlanContentElementCommonProvider.get());

                    case 218:
                    // The document common provider field is read here and again by the designtime provider
                    // for id 227.
                    return (T) ProcessDocumentCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.documentExchangePlanContentElementCommonProvider.get());

                    case 219:
                    return (T) new DocumentExchangePlanContentElementCommonProvider();

                    case 220:
                    // The settings storage common provider field is read here and again by the designtime
                    // provider for id 229.
                    return (T) ProcessSettingsStorageCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.settingsStorageExchangePlanContentElementCommonProvider.get());

                    case 221:
                    return (T) new SettingsStorageExchangePlanContentElementCommonProvider();

                    case 222:
                    // The information register common provider field is read here and again by the
                    // designtime provider for id 231.
                    return (T) ProcessInformationRegisterCommonServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.informationRegisterExchangePlanContentElementCommonProvider.get());

                    case 223:
                    return (T) new InformationRegisterExchangePlanContentElementCommonProvider();

                    case 224:
                    // The accumulation register common provider comes from its _Factory.newInstance (id
                    // 225), not from a constructor.
                    return (T) ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.accumulationRegisterExchangePlanContentElementCommonProvider.get());

                    case 225:
                    return (T) AccumulationRegisterExchangePlanContentElementCommonProvider_Factory.newInstance();

                    case 226:
                    return (T) ProcessDocumentDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.documentExchangePlanContentElementDesigntimeProvider.get());

                    case 227:
                    return (T) new DocumentExchangePlanContentElementDesigntimeProvider(processComponentImpl.documentExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

                    case 228:
                    return (T) ProcessSettingsStorageDesigntimeServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.settingsStorageExchangePlanContentElementDesigntimeProvider.get());

                    case 229:
                    return (T) new SettingsStorageExchangePlanContentElementDesigntimeProvider(processComponentImpl.settingsStorageExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

                    case 230:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.informationRegisterExchangePlanContentElementDesigntimeProvider.get());

                    case 231:
                    return (T) new InformationRegisterExchangePlanContentElementDesigntimeProvider(processComponentImpl.informationRegisterExchangePlanContentElementCommonProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get());

                    case 232:
                    // Unlike the other four designtime cases, the accumulation register provider comes from
                    // a component method rather than from a provider field's get().
                    return (T) ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory.exchangePlanContentElementProviders(processComponentImpl.accumulationRegisterExchangePlanContentElementDesigntimeProvider());

                    case 233:
                    // From here through id 258, each case builds one attribute metadata generator that takes
                    // no dependencies.
                    return (T) ProcessEsbDesigntimeServices_MetadataProducersFactory.metadataProducers(processComponentImpl.processEsbDesigntimeServices);

                    case 234:
                    // The catalog, document, information register and accumulation register producers take
                    // the same three dependencies in the same order: access control producer, entity
                    // attribute generator and field data generator. The settings storage producers for ids
                    // 285 and 287 add application info as a fourth argument.
                    return (T) new CatalogRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

                    case 235:
                    // The entity attribute generator is assembled from the set returned by
                    // setOfIEntityAttributeMetadataGeneratorPartOf().
                    return (T) ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory.entityAttributeMetadataGenerator(processComponentImpl.setOfIEntityAttributeMetadataGeneratorPartOf());

                    case 236:
                    return (T) ProcessDocumentDesigntimeServices_Companion_DocumentDateAttributeMetadataGeneratorFactory.documentDateAttributeMetadataGenerator();

                    case 237:
                    return (T) ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory.objectKeyAttributeMetadataGenerator();

                    case 238:
                    return (T) ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory.settingKeyAttributeMetadataGenerator();

                    case 239:
                    return (T) ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory.userAttributeMetadataGenerator();

                    case 240:
                    return (T) ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory.variantAttributeMetadataGenerator();

                    case 241:
                    return (T) ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory.settingAttributeMetadataGenerator();

                    case 242:
                    return (T) ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory.nameAttributeMetadataGenerator();

                    case 243:
                    return (T) ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory.sharedAttributeMetadataGenerator();

                    case 244:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory.informationRegisterPeriodMetadataGenerator();

                    case 245:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndMetadataGeneratorFactory.informationRegisterPeriodEndMetadataGenerator();

                    case 246:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyMetadataGeneratorFactory.informationRegisterRecordKeyMetadataGenerator();

                    case 247:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory.informationRegisterMainFilterMetadataGenerator();

                    case 248:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyAttributeMetadataGeneratorFactory.mainFilterKeyAttributeMetadataGenerator();

                    case 249:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKeyAttributeMetadataGeneratorFactory.recordKeyAttributeMetadataGenerator();

                    case 250:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_DateAttributeMetadataGeneratorFactory.dateAttributeMetadataGenerator();

                    case 251:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKindAttributeMetadataGeneratorFactory.recordKindAttributeMetadataGenerator();

                    case 252:
                    return (T) ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory.entityAttributeMetadataGenerators();

                    case 253:
                    return (T) ProcessExchangePlanDesigntimeServices_Companion_SentNumberAttributeMetadataGeneratorFactory.sentNumberAttributeMetadataGenerator();

                    case 254:
                    return (T) ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberAttributeMetadataGeneratorFactory.receivedNumberAttributeMetadataGenerator();

                    case 255:
                    return (T) ProcessExchangePlanDesigntimeServices_Companion_ThisNodeAttributeMetadataGeneratorFactory.thisNodeAttributeMetadataGenerator();

                    case 256:
                    return (T) new AccessKeyHashAttributeMetadataGenerator();

                    case 257:
                    return (T) new AccessKeyRecordKeyAttributeMetadataGenerator();

                    case 258:
                    return (T) new UserIdAttributeMetadataGenerator();

                    case 259:
                    // The field data generator is assembled from the set returned by
                    // setOfIFieldMetadataGeneratorPartOf().
                    return (T) ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory.fieldDataGenerator(processComponentImpl.setOfIFieldMetadataGeneratorPartOf());

                    case 260:
                    // From here through id 283, each case builds one field generator that takes no
                    // dependencies.
                    return (T) ProcessDocumentDesigntimeServices_Companion_DocumentDateFieldGeneratorFactory.documentDateFieldGenerator();

                    case 261:
                    return (T) ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory.objectKeyFieldMetadataGenerator();

                    case 262:
                    return (T) ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory.settingKeyFieldMetadataGenerator();

                    case 263:
                    return (T) ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory.userFieldMetadataGenerator();

                    case 264:
                    return (T) ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory.variantFieldMetadataGenerator();

                    case 265:
                    return (T) ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory.settingFieldMetadataGenerator();

                    case 266:
                    return (T) ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory.nameFieldMetadataGenerator();

                    case 267:
                    return (T) ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory.sharedFieldMetadataGenerator();

                    case 268:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory.informationRegisterPeriodFieldDataGenerator();

                    case 269:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodEndFieldDataGeneratorFactory.informationRegisterPeriodEndFieldDataGenerator();

                    case 270:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory.informationRegisterNextPeriodFieldDataGenerator();

                    case 271:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory.informationRegisterRecordKeyFieldDataGenerator();

                    case 272:
                    return (T) ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory.informationRegisterMainFilterKeyFieldDataGenerator();

                    case 273:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory.mainFilterKeyFieldMetadataGenerator();

                    case 274:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory.recordKeyFieldMetadataGenerator();

                    case 275:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory.dateFieldMetadataGenerator();

                    case 276:
                    return (T) ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory.recordKindFieldMetadataGenerator();

                    case 277:
                    return (T) ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory.fieldMetadataGenerators();

                    case 278:
                    return (T) ProcessExchangePlanDesigntimeServices_Companion_SentNumberFieldGeneratorFactory.sentNumberFieldGenerator();

                    case 279:
                    return (T) ProcessExchangePlanDesigntimeServices_Companion_ReceivedNumberFieldGeneratorFactory.receivedNumberFieldGenerator();

                    case 280:
                    return (T) ProcessExchangePlanDesigntimeServices_Companion_ThisNodeFieldGeneratorFactory.thisNodeFieldGenerator();

                    case 281:
                    return (T) new AccessKeyHashFieldMetadataGenerator();

                    case 282:
                    return (T) new AccessKeyRecordKeyFieldMetadataGenerator();

                    case 283:
                    return (T) new UserIdFieldMetadataGenerator();

                    case 284:
                    return (T) new DocumentRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

                    case 285:
                    // Application info comes from id 286. Its argument order matches the other entity
                    // producers, with application info appended last.
                    return (T) new SettingsStorageRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.applicationInfoProvider.get());

                    case 286:
                    // Read from the MDD common services module instance held by the component, not from a
                    // static factory. The settings storage producers and the project description handlers
                    // read it through applicationInfoProvider.
                    return (T) ProcessMddCommonServices_ApplicationInfoFactory.applicationInfo(processComponentImpl.processMddCommonServices);

                    case 287:
                    // The predefined settings storage producer takes the same four dependencies, in the same
                    // order, as the one for id 285.
                    return (T) new SettingsStoragePredefinedRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.applicationInfoProvider.get());

                    case 288:
                    return (T) new InformationRegisterRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

                    case 289:
                    return (T) new AccumulationRegisterRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get());

                    case 290:
                    // The open form command producer depends only on stdTypesProvider3.
                    return (T) OpenFormCommandRtMetadataProducer_Factory.newInstance(processComponentImpl.stdTypesProvider3.get());

                    case 291:
                    return (T) CommonModuleRtMetadataProducer_Factory.newInstance();

                    case 292:
                    return (T) LocalizedStringsRtMetadataProducer_Factory.newInstance();

                    case 293:
                    return (T) new EnumerationRtMetadataProducer();

                    case 294:
                    return (T) ScheduledJobRtMetadataProducer_Factory.newInstance();

                    case 295:
                    // The checker depends on typeHandlersProvider2 and does not read the set for id 297
                    // directly.
                    return (T) EmptyModuleRequiredHandlersChecker_Factory.newInstance(processComponentImpl.typeHandlersProvider2.get());

                    case 296:
                    // The set of type handler parts is passed as a Lazy, so building TypeHandlersProvider
                    // does not construct the eighteen parts. They are created on the first get(), and the
                    // Lazy reuses the resulting set afterwards.
                    return (T) TypeHandlersProvider_Factory.newInstance(DoubleCheck.lazy(processComponentImpl.setOfITypeHandlersProviderPartProvider));

                    case 297:
                    // The explicit type argument lets eighteen different part types share one element type.
                    // ImmutableSet.of drops duplicate elements, keeping the first, and throws
                    // NullPointerException on a null, so every provider here must return a non-null part.
                    // Iteration follows the listed order.
                    return (T) ImmutableSet.<ITypeHandlersProviderPart>of(processComponentImpl.typeHandlersProviderPartProvider.get(), processComponentImpl.projectDescriptionHandlersProvider.get(), processComponentImpl.catalogHandlersProvider.get(), processComponentImpl.documentHandlersProvider.get(), processComponentImpl.settingsStorageHandlersProvider.get(), processComponentImpl.accumulationRegisterHandlersProvider.get(), processComponentImpl.uiComponentsHandlersProvider.get(), processComponentImpl.uiComponentsHandlersProvider2.get(), processComponentImpl.uiComponentsHandlersProvider3.get(), processComponentImpl.commandInterfaceHandlersProvider.get(), processComponentImpl.userSelfRegistrationParameterTypeHandlersProvider.get(), processComponentImpl.typeHandlersProvider.get(), processComponentImpl.entityContractsHandlersProvider.get(), processComponentImpl.exchangePlanHandlersProvider.get(), processComponentImpl.soapServiceClientHandlersProvider.get(), processComponentImpl.accessControlHandlersProvider.get(), processComponentImpl.accessKeyHandlersProvider.get(), processComponentImpl.usersHandlersProvider.get());

                    case 298:
                    // Built without dependencies. It is the first element the set for id 297 requests,
                    // through typeHandlersProviderPartProvider.
                    return (T) ProcessInformationRegisterXbslCtServices_Companion_TypeHandlersProviderPartFactory.typeHandlersProviderPart();

                    case 299:
                    // The project description handlers share application info (id 286) with the settings
                    // storage producers.
                    return (T) ProjectDescriptionHandlersProvider_Factory.newInstance(processComponentImpl.applicationInfoProvider.get());

                    default: throw new AssertionError(id);
                }
            }

            /**
             * Handles ids 300 to 399 only. The (T) casts are unchecked, so an id paired with the wrong
             * binding type fails with ClassCastException where the caller uses the value, not here. Each
             * call runs the case again, and nothing in this method keeps the result, so any reuse of one
             * instance depends on how the provider holding this id is wrapped.
             */
            private T get3() {
                switch (id) {
                    case 300: return (T) CatalogHandlersProvider_Factory.newInstance();

                    case 301: return (T) DocumentHandlersProvider_Factory.newInstance();

                    case 302: return (T) SettingsStorageHandlersProvider_Factory.newInstance();

                    case 303: return (T) AccumulationRegisterHandlersProvider_Factory.newInstance();

                    case 304: return (T) UiComponentsHandlersProvider_Factory.newInstance();

                    // Fully qualified because UiComponentsHandlersProvider_Factory is already imported from
                    // the stdcomponents package for case 304. Cases 304, 305 and 306 are three different
                    // classes that share one simple name.
                    case 305: return (T) com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.UiComponentsHandlersProvider_Factory.newInstance();

                    case 306: return (T) com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiComponentsHandlersProvider_Factory.newInstance();

                    case 307: return (T) CommandInterfaceHandlersProvider_Factory.newInstance();

                    case 308: return (T) UserSelfRegistrationParameterTypeHandlersProvider_Factory.newInstance();

                    // Fully qualified because the imported TypeHandlersProvider_Factory belongs to the core
                    // bsl package. This case uses the scheduledjob class of the same name.
                    case 309: return (T) com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.TypeHandlersProvider_Factory.newInstance();

                    case 310: return (T) EntityContractsHandlersProvider_Factory.newInstance();

                    case 311: return (T) new ExchangePlanHandlersProvider();

                    case 312: return (T) SoapServiceClientHandlersProvider_Factory.newInstance();

                    case 313: return (T) AccessControlHandlersProvider_Factory.newInstance(processComponentImpl.accessControlInfoProvider.get(), processComponentImpl.applicationInfoProvider.get());

                    case 314: return (T) AccessKeyHandlersProvider_Factory.newInstance();

                    case 315: return (T) UsersHandlersProvider_Factory.newInstance();

                    // Takes the same two dependencies, in the same order, as ProjectElementContractChecker
                    // in case 390.
                    case 316: return (T) HandlersChecker_Factory.newInstance(processComponentImpl.bslCtEnvironmentResolverProvider.get(), processComponentImpl.applicationInfoProvider.get());

                    // setOfICtEnvironmentPartFactory() is called each time a resolver is built, so every
                    // resolver receives its own set. The extensions provider and the global context resolver
                    // come from their own provider fields, not from a fresh call into this switch.
                    case 317: return (T) BslCtEnvironmentResolver_Factory.newInstance(processComponentImpl.setOfICtEnvironmentPartFactory(), processComponentImpl.ctMetaObjectExtensionsProvider.get(), processComponentImpl.bslCtGlobalContextResolverProvider.get());

                    case 318: return (T) ProcessEntityLockingXbslCompiletimeServices_Companion_EnvironmentFactoryFactory.environmentFactory();

                    case 319: return (T) ProcessInformationRegisterXbslCtServices_Companion_CtEnvironmentPartFactoryFactory.ctEnvironmentPartFactory(processComponentImpl.informationRegisterCtEnvironmentFactoryProvider.get());

                    // exchangePlanCommonServiceProvider2 and exchangePlanCommonServiceProvider are separate
                    // fields. This case and the other environment factories use the suffixed one, while case
                    // 321 reads the unsuffixed one, so do not merge or swap them.
                    case 320: return (T) new InformationRegisterCtEnvironmentFactory(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

                    // Passes the instance from exchangePlanCommonServiceProvider through the module's
                    // provider method. The field with suffix 2 is a different field.
                    case 321: return (T) ProcessExchangePlanCommonServices_ExchangePlanCommonServiceFactory.exchangePlanCommonService(processComponentImpl.exchangePlanCommonServiceProvider.get());

                    // The module here is an instance held by the component, not a provider, so every call
                    // goes through the same module object.
                    case 322: return (T) ProcessTreeSqlXbslCtServices_CtEnvironmentFactory.ctEnvironment(processComponentImpl.processTreeSqlXbslCtServices);

                    case 323: return (T) ProcessAppliedObjectsXbslCompiletimeServices_EnvironmentsFactory.environments();

                    case 324: return (T) ProcessAppliedObjectsXbslCompiletimeDesktopServices_FactoriesFactory.factories();

                    // Like case 322, this passes the component's own processServices module instance.
                    case 325: return (T) ProcessServices_CtEnvironmentFactoriesFactory.ctEnvironmentFactories(processComponentImpl.processServices);

                    case 326: return (T) BslCoreCtEnvironmentFactory_Factory.newInstance();

                    case 327: return (T) BslObjectsFromModulesCtEnvironmentFactory_Factory.newInstance();

                    case 328: return (T) EntityCtEnvironmentFactory_Factory.newInstance();

                    case 329: return (T) ProjectDescriptionCtEnvironmentFactory_Factory.newInstance();

                    case 330: return (T) BinaryCtEnvironmentFactory_Factory.newInstance();

                    case 331: return (T) CommonModulesCtEnvironmentFactory_Factory.newInstance();

                    // Cases 320, 332 to 335 and 354 all take the form type provider first and the exchange
                    // plan common service second.
                    case 332: return (T) CatalogCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

                    case 333: return (T) DocumentCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

                    case 334: return (T) SettingsStorageCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

                    case 335: return (T) AccumulationRegisterCtEnvironmentFactory_Factory.newInstance(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

                    case 336: return (T) new FtsCtEnvironmentFactory();

                    case 337: return (T) ResourcesCtEnvironmentFactory_Factory.newInstance();

                    case 338: return (T) new BackgroundJobCtEnvironmentFactory();

                    case 339: return (T) LocalizationCtEnvironmentFactory_Factory.newInstance();

                    case 340: return (T) CoreEnumCtEnvironmentFactory_Factory.newInstance();

                    case 341: return (T) UiCoreCtEnvironmentPartFactory_Factory.newInstance();

                    // The extender set is assembled anew for each factory built here.
                    case 342: return (T) UserComponentCtEnvironmentPartFactory_Factory.newInstance(processComponentImpl.setOfIUserUiComponentCtMetaObjectExtender());

                    case 343: return (T) new StdComponentsUserUiComponentCtMetaObjectExtender();

                    case 344: return (T) new StdComponentsCtEnvironmentPartFactory();

                    case 345: return (T) new DynamiclistCtEnvironmentPartFactory();

                    case 346: return (T) new UiSharedCtEnvironmentPartFactory();

                    case 347: return (T) CommandInterfaceCtEnvironmentFactory_Factory.newInstance();

                    case 348: return (T) new SelfMaintenanceCtEnvironmentPartFactory();

                    case 349: return (T) ScheduledJobCtEnvironmentFactory_Factory.newInstance();

                    case 350: return (T) ClientCtEnvironmentFactory_Factory.newInstance();

                    case 351: return (T) EventLogCtEnvironmentFactory_Factory.newInstance();

                    case 352: return (T) GlobalClientEventCtEnvironmentFactory_Factory.newInstance();

                    case 353: return (T) ContractsCtEnvironmentFactory_Factory.newInstance(processComponentImpl.exchangePlanCommonServiceProvider2.get());

                    case 354: return (T) new ExchangePlanCtEnvironmentFactory(processComponentImpl.stIStdFormTypeProvider.get(), processComponentImpl.exchangePlanCommonServiceProvider2.get());

                    case 355: return (T) SecureStorageEnvironmentFactory_Factory.newInstance();

                    case 356: return (T) NavlinksCtEnvironmentFactory_Factory.newInstance();

                    case 357: return (T) ReportingCtEnvironmentFactory_Factory.newInstance();

                    case 358: return (T) LocationCtEnvironmentFactory_Factory.newInstance();

                    case 359: return (T) new ReflectionCtEnvironmentFactory();

                    case 360: return (T) GeofenceCtEnvironmentFactory_Factory.newInstance();

                    case 361: return (T) new DataDeletionCtEnvironmentFactory();

                    case 362: return (T) new SoapServiceClientCtEnvironmentFactory();

                    case 363: return (T) VirtualTableCtEnvironmentFactory_Factory.newInstance();

                    case 364: return (T) UnifiedMobileClientCtEnvironmentFactory_Factory.newInstance();

                    case 365: return (T) ClientDeviceCtEnvironmentFactory_Factory.newInstance();

                    case 366: return (T) HttpServiceCtEnvironmentFactory_Factory.newInstance();

                    case 367: return (T) AccessControlCtEnvironmentPartFactory_Factory.newInstance();

                    case 368: return (T) AccessKeyCtEnvironmentFactory_Factory.newInstance();

                    case 369: return (T) EsbCTEnvironmentFactory_Factory.newInstance();

                    case 370: return (T) UsersCtEnvironmentFactory_Factory.newInstance();

                    case 371: return (T) DeployInfoCtEnvironmentFactory_Factory.newInstance();

                    case 372: return (T) MDMCtEnvironmentFactory_Factory.newInstance();

                    case 373: return (T) AuthManagerEnvironmentFactory_Factory.newInstance();

                    case 374: return (T) SecurityContextCtEnvironmentFactory_Factory.newInstance();

                    case 375: return (T) EcsCtEnvironmentFactory_Factory.newInstance();

                    case 376: return (T) new SoapServiceCtEnvironmentFactory();

                    case 377: return (T) ElementFileParserCtEnvironmentFactory_Factory.newInstance();

                    // Like the set passed in case 380, the binding set is rebuilt for each new extensions
                    // provider.
                    case 378: return (T) CtMetaObjectExtensionsProvider_Factory.newInstance(processComponentImpl.setOfCtMetaObjectExtensionBinding());

                    case 379: return (T) ProcessAppliedObjectsXbslCompiletimeServices_CtExtensionsFactory.ctExtensions();

                    case 380: return (T) BslCtGlobalContextResolver_Factory.newInstance(processComponentImpl.setOfICtGlobalContextPartFactory());

                    case 381: return (T) ProcessAppliedObjectsXbslCompiletimeServices_GlobalContextFactory.globalContext();

                    case 382: return (T) ClientGlobalContextFactory_Factory.newInstance();

                    case 383: return (T) EventLogEventRtMetadataProducer_Factory.newInstance();

                    case 384: return (T) GlobalClientEventRtMetadataProducer_Factory.newInstance();

                    case 385: return (T) UserStructureRtMetadataProducer_Factory.newInstance();

                    case 386: return (T) UserStorableStructureRtMetadataProducer_Factory.newInstance();

                    case 387: return (T) new TypeContractRtMetadataProducer();

                    case 388: return (T) new ServiceContractRtMetadataProducer();

                    case 389: return (T) new EntityContractRtMetadataProducer(processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.accessControlRtMetadataProducerProvider.get());

                    case 390: return (T) new ProjectElementContractChecker(processComponentImpl.bslCtEnvironmentResolverProvider.get(), processComponentImpl.applicationInfoProvider.get());

                    // The constructor arguments are positional and come in a different order from case 389:
                    // access control first, then entity attribute, then field data. When either constructor
                    // changes, match each call to its own signature.
                    case 391: return (T) new ExchangePlanRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.exchangePlanDesigintimeServiceProvider.get(), processComponentImpl.dataConversionDesigntimeServiceProvider.get());

                    case 392: return (T) new DataConversionDesigntimeService(processComponentImpl.dataSchemaDesigntimeServiceProvider.get());

                    case 393: return (T) new DataSchemaDesigntimeService(processComponentImpl.dataSchemaCommonServiceProvider2.get(), processComponentImpl.dataSchemaModelDesigntimeProvidersProvider.get());

                    // The data schema fields with and without the suffix 2 are separate as well. This case
                    // reads the unsuffixed field, while case 393 reads the suffixed one.
                    case 394: return (T) ProcessDataSchemaCommonServices_DataSchemaCommonServiceFactory.dataSchemaCommonService(processComponentImpl.dataSchemaCommonServiceProvider.get());

                    // The map of element providers is wrapped in DoubleCheck.lazy, so this constructor does
                    // not build it. The map and all ten element providers it pulls are created on the first
                    // get() of the Lazy, and later calls on that same Lazy return the same map. Each service
                    // built here receives its own Lazy, so two services built from this case do not share a
                    // map.
                    case 395: return (T) new DataSchemaCommonService(DoubleCheck.lazy(processComponentImpl.mapOfElementKindAndIDataSchemaElementCommonProvider));

                    // Guava's ImmutableMap builder throws on a duplicate key when build() runs and rejects
                    // null values, so each ElementKind may appear only once and every provider must return
                    // non-null. The expected size of 10 matches the ten put calls; it is only a capacity
                    // hint, but keep it in step when kinds are added. Iteration order follows the put order.
                    // All ten providers are asked for instances while this map is built.
                    case 396: return (T) ImmutableMap.<ElementKind, IDataSchemaElementCommonProvider>builderWithExpectedSize(10).put(ElementKind.USERS, (IDataSchemaElementCommonProvider) processComponentImpl.usersDataSchemaElementCommonProvider2.get()).put(ElementKind.CONTRACT, (IDataSchemaElementCommonProvider) processComponentImpl.contractDataSchemaElementCommonProvider2.get()).put(ElementKind.CATALOG, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider.get()).put(ElementKind.DOCUMENT, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider2.get()).put(ElementKind.SETTINGS_STORAGE, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider3.get()).put(ElementKind.INFORMATION_REGISTER, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider4.get()).put(ElementKind.ACCUMULATION_REGISTER, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider5.get()).put(ElementKind.EXCHANGE_PLAN, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider6.get()).put(ElementKind.STORABLE_STRUCTURE, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider7.get()).put(ElementKind.ENUMERATION, (IDataSchemaElementCommonProvider) processComponentImpl.dataSchemaElementCommonProvider8.get()).build();

                    // Reads usersDataSchemaElementCommonProvider, and the map in case 396 reads
                    // usersDataSchemaElementCommonProvider2. The same split applies to the contract provider
                    // fields in cases 399 and 396.
                    case 397: return (T) ProcessDataSchemaCommonServices_UsersDataSchemaElementCommonProviderFactory.usersDataSchemaElementCommonProvider(processComponentImpl.usersDataSchemaElementCommonProvider.get());

                    case 398: return (T) new UsersDataSchemaElementCommonProvider();

                    case 399: return (T) ProcessDataSchemaCommonServices_ContractDataSchemaElementCommonProviderFactory.contractDataSchemaElementCommonProvider(processComponentImpl.contractDataSchemaElementCommonProvider.get());

                    // Reached only when an id outside 300 to 399 is sent to this method, which means the
                    // dispatch between the get methods and the ids no longer line up.
                    default: throw new AssertionError(id);
                }
            }

            /**
             * Builds the object for ids 400 through 499. Each return is an unchecked cast that cannot
             * fail here because of erasure. An id paired with the wrong T surfaces as a
             * ClassCastException where the caller uses the value. Nothing in this method caches, so
             * every call constructs or fetches its value afresh.
             */
            private T get4() {
                switch (id) {
                    case 400: return (T) new ContractDataSchemaElementCommonProvider();
                    // Cases of this shape take the concrete provider from a field and pass it through a
                    // static module method, whose result is returned. The same pattern repeats for
                    // documents, settings storage, both register kinds, exchange plans, structures and
                    // enumerations.
                    case 401: return (T) ProcessCatalogCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.catalogDataSchemaElementCommonProvider.get());
                    case 402: return (T) new CatalogDataSchemaElementCommonProvider();
                    case 403: return (T) ProcessDocumentCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.documentDataSchemaElementCommonProvider.get());
                    case 404: return (T) new DocumentDataSchemaElementCommonProvider();
                    case 405: return (T) ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.settingsStorageDataSchemaElementCommonProvider.get());
                    case 406: return (T) new SettingsStorageDataSchemaElementCommonProvider();
                    case 407: return (T) ProcessInformationRegisterCommonServices_Companion_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.informationRegisterDataSchemaElementCommonProvider.get());
                    case 408: return (T) new InformationRegisterDataSchemaElementCommonProvider();
                    case 409: return (T) ProcessAccumulationRegisterCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.accumulationRegisterDataSchemaElementCommonProvider.get());
                    case 410: return (T) new AccumulationRegisterDataSchemaElementCommonProvider();
                    case 411: return (T) ProcessExchangePlanCommonServices_Companion_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.exchangePlanDataSchemaElementCommonProvider.get());
                    case 412: return (T) new ExchangePlanDataSchemaElementCommonProvider();
                    case 413: return (T) ProcessStructureCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.storableStructureDataSchemaElementCommonProvider.get());
                    case 414: return (T) new StorableStructureDataSchemaElementCommonProvider();
                    case 415: return (T) ProcessEnumerationCommonServices_DataSchemaElementCommonProviderFactory.dataSchemaElementCommonProvider(processComponentImpl.enumerationDataSchemaElementCommonProvider.get());
                    case 416: return (T) new EnumerationDataSchemaElementCommonProvider();
                    // The map of schema model providers is passed as a Dagger Lazy. Neither the map nor the
                    // two providers in it is built when this object is built. DoubleCheck.lazy calls the
                    // underlying get() once, on the first read, and returns that same value on every later
                    // read. Concurrent first reads are guarded, so it is still called only once.
                    case 417: return (T) new DataSchemaModelDesigntimeProviders(DoubleCheck.lazy(processComponentImpl.mapOfDataSchemaKindAndIDataSchemaModelDesigntimeProvider));
                    // Fixed two-entry map keyed by schema kind, with both providers fetched eagerly when the
                    // map is built. ImmutableMap.of throws IllegalArgumentException on a repeated key and
                    // NullPointerException on a null value. A further kind therefore needs its own distinct
                    // key here. Iteration follows the written order, G5_PROJECT then V8_CONF.
                    case 418: return (T) ImmutableMap.<DataSchemaKind, IDataSchemaModelDesigntimeProvider>of(DataSchemaKind.G5_PROJECT, processComponentImpl.g5ProjectDataSchemaModelProvider.get(), DataSchemaKind.V8_CONF, processComponentImpl.v8ConfDataSchemaModelProvider.get());
                    case 419: return (T) ProcessDataSchemaDesigntimeServices_G5ProjectDataSchemaModelProviderFactory.g5ProjectDataSchemaModelProvider(processComponentImpl.g5ProjectDataSchemaModelDesigntimeProvider.get());
                    case 420: return (T) new G5ProjectDataSchemaModelDesigntimeProvider();
                    case 421: return (T) ProcessDataSchemaDesigntimeServices_V8ConfDataSchemaModelProviderFactory.v8ConfDataSchemaModelProvider(processComponentImpl.v8ConfDataSchemaModelDesigntimeProvider.get());
                    case 422: return (T) new V8ConfDataSchemaModelDesigntimeProvider();
                    case 423: return (T) ReportRtMetadataProducer_Factory.newInstance(processComponentImpl.reportInterfaceRtMetadataGeneratorProvider.get());
                    // All three collaborators are fetched before the report interface generator is
                    // constructed. A failure in any of them therefore stops this case before the constructor
                    // runs.
                    case 424: return (T) new ReportInterfaceRtMetadataGenerator(processComponentImpl.userUiComponentRtMetadataProducerProvider.get(), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.reportFormGeneratorProvider.get());
                    case 425: return (T) new ReportFormGenerator(processComponentImpl.autoUiTemplateServiceProvider2.get());
                    case 426: return (T) new ReportColorSchemaRtMetadataProducer();
                    case 427: return (T) new SoapServiceClientRtMetadataProducer();
                    case 428: return (T) VirtualTableRtMetadataProducer_Factory.newInstance();
                    case 429: return (T) MobileAppRtMetadataProducer_Factory.newInstance();
                    case 430: return (T) HttpServiceRtMetadataProducer_Factory.newInstance(processComponentImpl.accessControlRtMetadataProducerProvider.get());
                    case 431: return (T) AccessKeysClassRtMetadataProducer_Factory.newInstance(processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get());
                    case 432: return (T) PredefinedAccessKeysClassRtMetadataProducer_Factory.newInstance(processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get());
                    case 433: return (T) new PrivilegeOnElementEnumerationRtMetadataProducer();
                    case 434: return (T) IntegrationProcessRtMetadataProducer_Factory.newInstance(processComponentImpl.getWrapperProvider.get(), processComponentImpl.esbSchemaImageSettingsProvider.get());
                    case 435: return (T) new ParserWrapper();
                    // Unlike the static factory calls around it, this module method is invoked on the module
                    // object stored in the component. Cases 167, 174, 177, 193 and 195 follow the same rule.
                    case 436: return (T) ProcessEsbDesigntimeServices_EsbSchemaImageSettingsProviderFactory.esbSchemaImageSettingsProvider(processComponentImpl.processEsbDesigntimeServices);
                    case 437: return (T) UsersRtMetadataProducer_Factory.newInstance(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.fieldDataGeneratorProvider.get(), processComponentImpl.entityAttributeMetadataGeneratorProvider.get());
                    case 438: return (T) new SoapServiceRtMetadataProducer(processComponentImpl.accessControlRtMetadataProducerProvider.get(), processComponentImpl.bslCtEnvironmentResolverProvider.get());
                    case 439: return (T) UserSelfRegistrationParameterRtMetadataProducer_Factory.newInstance();
                    case 440: return (T) new LocalizationRtMetadataProducer();
                    // The two set-returning methods run on every pass through this case, so each module
                    // producer gets sets assembled at that moment. The other four arguments come from field
                    // providers.
                    case 441: return (T) ModuleRtMetadataProducer_Factory.newInstance(processComponentImpl.bslCtEnvironmentResolverProvider.get(), processComponentImpl.typeHandlersProvider2.get(), processComponentImpl.bslLiteralBinderProvider.get(), processComponentImpl.setOfIModuleRtMetadataProducerPart(), processComponentImpl.setOfIBslModuleVisitorProvider(), processComponentImpl.applicationInfoProvider.get());
                    // The literal binder parts are likewise collected by a method call each time this case
                    // runs. The standard types come from a field provider.
                    case 442: return (T) BslLiteralBinderProvider_Factory.newInstance(processComponentImpl.setOfILiteralBinderPartOf(), processComponentImpl.stdTypesProvider3.get());
                    case 443: return (T) ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory.queryLiteralBinder(processComponentImpl.processTreeSqlXbslDesignTimeServices);
                    case 444: return (T) ResourceLiteralBinder_Factory.newInstance();
                    case 445: return (T) SubscriptionEventLiteralBinder_Factory.newInstance(processComponentImpl.typeHandlersProvider2.get());
                    case 446: return (T) ProcessMddGeneratorServices_PrjModuleValidatorFactory.prjModuleValidator();
                    case 447: return (T) UiComponentModuleRtMetadataProducerPart_Factory.newInstance();
                    case 448: return (T) SubscriptionAnnotationsMetadataProducer_Factory.newInstance(processComponentImpl.typeHandlersProvider2.get());
                    case 449: return (T) new QueryLiteralModuleRtMetadataProducerPart(processComponentImpl.applicationInfoProvider.get());
                    case 450: return (T) ProcessTreeSqlXbslCtServices_BslModuleVisitorProviderFactory.bslModuleVisitorProvider(processComponentImpl.processTreeSqlXbslCtServices);
                    // The set of part providers is handed over as a Lazy, so it is not assembled until the
                    // Lazy is first read. The predefined subsystems, by contrast, are fetched right away.
                    // The module method is called on the module object held by the component.
                    case 451: return (T) ProcessCoreDesigntimeServices_PredefinedProjectProviderFactory.predefinedProjectProvider(processComponentImpl.processCoreDesigntimeServices, DoubleCheck.lazy(processComponentImpl.setOfPredefinedProjectPartProvider), processComponentImpl.predefinedSubsystemsProvider.get());
                    // Assembles the set of predefined project part providers in a fixed order: first
                    // everything from predefinedProjectPartProvidersProvider, then fourteen single
                    // providers. The 15 given to builderWithExpectedSize is only a capacity hint. With, say,
                    // three entries from addAll the set can hold seventeen, and the builder simply grows.
                    // ImmutableSet keeps insertion order and silently drops a later element equal to an
                    // earlier one. It throws NullPointerException if any get() returns null. The five
                    // explicit casts are checked as the set is built, so an object that does not implement
                    // PredefinedProjectPartProvider fails here with ClassCastException. Every get() in this
                    // chain runs each time this case runs.
                    case 452: return (T) ImmutableSet.<PredefinedProjectPartProvider>builderWithExpectedSize(15).addAll(processComponentImpl.predefinedProjectPartProvidersProvider.get()).add(processComponentImpl.settingsStoragePredefinedProjectPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.scheduledJobsPredefinedCfgPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.schedulesPredefinedCfgPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider.get()).add(processComponentImpl.iconsPredefinedProjectPartProvider.get()).add(processComponentImpl.reportsPredefinedProjectPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider2.get()).add(processComponentImpl.accessKeysPredefinedProjectPartProvider.get()).add(processComponentImpl.esbPredefinedProjectPartProvider.get()).add(processComponentImpl.usersPredefinedProjectPartProvider.get()).add(processComponentImpl.queryConsolePredefinedProjectPartProvider.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider3.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider4.get()).add((PredefinedProjectPartProvider) processComponentImpl.predefinedCfgPartProvider5.get()).build();
                    case 453: return (T) ProcessServices_PredefinedProjectPartProvidersFactory.predefinedProjectPartProviders(processComponentImpl.processServices);
                    case 454: return (T) SettingsStoragePredefinedProjectPartProvider_Factory.newInstance();
                    case 455: return (T) ScheduledJobPredefinedProjectPart_Factory.newInstance();
                    case 456: return (T) SchedulesPredefinedProjectPart_Factory.newInstance();
                    case 457: return (T) EventlogPredefinedProjectPartProvider_Factory.newInstance();
                    case 458: return (T) IconsPredefinedProjectPartProvider_Factory.newInstance();
                    case 459: return (T) ReportsPredefinedProjectPartProvider_Factory.newInstance();
                    case 460: return (T) new DataDeletionPredefinedProjectPartProvider();
                    case 461: return (T) AccessKeysPredefinedProjectPartProvider_Factory.newInstance();
                    case 462: return (T) EsbPredefinedProjectPartProvider_Factory.newInstance();
                    case 463: return (T) UsersPredefinedProjectPartProvider_Factory.newInstance();
                    case 464: return (T) QueryConsolePredefinedProjectPartProvider_Factory.newInstance();
                    case 465: return (T) EcsPredefinedProjectPartProvider_Factory.newInstance();
                    case 466: return (T) ScheduledJobDesktopPredefinedProjectPart_Factory.newInstance();
                    case 467: return (T) SelfmaintenancePredefinedProjectPartProvider_Factory.newInstance();
                    case 468: return (T) ModuleInfoProducer_Factory.newInstance(processComponentImpl.bslLiteralBinderProvider.get(), processComponentImpl.applicationInfoProvider.get());
                    case 469: return (T) ProcessCoreDesigntimeServices_ProjectValidatorsFactory.projectValidators(processComponentImpl.processCoreDesigntimeServices);
                    // Four dependencies reach the generator as Lazy: the rt metadata producer, the project
                    // model extension converter, the built-in types blueprint provider and the additional
                    // structural value factory provider. These are built only when the generator first reads
                    // them. Every other argument is built before the constructor runs, including the system
                    // producer set and the facets validator obtained by direct method calls. Changing one
                    // Lazy argument into a plain get() moves its construction, and that of everything it
                    // depends on, to this point.
                    case 470: return (T) RtMetadataGenerator_Factory.newInstance(processComponentImpl.setOfISystemRtMetadataProducer(), DoubleCheck.lazy(processComponentImpl.rtMetadataProducerProvider), DoubleCheck.lazy(processComponentImpl.projectModelExtensionConverterProvider), processComponentImpl.stdTypesProvider3.get(), processComponentImpl.storableTypesProvider.get(), processComponentImpl.predefinedSubsystemsProvider.get(), processComponentImpl.rtMetadataGeneratorForPredefinedElementsProvider.get(), processComponentImpl.moduleInfoProducerProvider.get(), processComponentImpl.projectElementFromYamlReaderProvider.get(), processComponentImpl.projectFromYamlReaderProvider.get(), processComponentImpl.applicationInfoProvider.get(), DoubleCheck.lazy(processComponentImpl.builtinTypesBlueprintProvider), DoubleCheck.lazy(processComponentImpl.additionalStructuralValueFactoryProvider), processComponentImpl.rtMetadataGeneratorForValueObjectsProvider.get(), processComponentImpl.valueFacetsProduceTimeValidator());
                    case 471: return (T) ProcessSecretDesigntimeDesktopServices_SystemMetadataProducerFactory.systemMetadataProducer(processComponentImpl.processSecretDesigntimeDesktopServices);
                    case 472: return (T) BinarySystemRtMetadataProducer_Factory.newInstance();
                    case 473: return (T) ScheduledJobTransactionalCommandRtMetadataProducer_Factory.newInstance();
                    case 474: return (T) new DatalayerSystemRtMetadataProducer();
                    case 475: return (T) new ResourceCatalogRtMetadataProducer();
                    case 476: return (T) new FtsSystemRtMetadataProducer();
                    case 477: return (T) new AccessControlSystemRtMetadataProducer();
                    case 478: return (T) EcsProcessViewsProducer_Factory.newInstance();
                    case 479: return (T) ProjectModelExtensionConverter_Factory.newInstance(processComponentImpl.xYamlModelFactoryProvider.get());
                    // The storable types provider receives its parts as a set built by a method call each
                    // time this case runs. Parts added to that set are picked up without changing this line.
                    case 480: return (T) new StorableTypesProvider(processComponentImpl.setOfIStorableTypesProviderPart());
                    case 481: return (T) new CoreStorableTypesProviderPart();
                    case 482: return (T) BinaryDataRefStorableTypeProviderPart_Factory.newInstance();
                    case 483: return (T) new SecretStorableTypesProviderPart();
                    case 484: return (T) RtMetadataGeneratorForPredefinedElements_Factory.newInstance(processComponentImpl.predefinedProjectProvider.get());
                    // The blueprint parts set is assembled by a method call at this moment and passed
                    // together with the data layer module object. Case 499 does the same for the structural
                    // value factory parts.
                    case 485: return (T) ProcessDataLayerCommonServices_BuiltinTypesBlueprintProviderFactory.builtinTypesBlueprintProvider(processComponentImpl.processDataLayerCommonServices, processComponentImpl.setOfIBuiltinTypesBlueprintProviderPart());
                    case 486: return (T) ProcessCoreEntityCommonServices_EntityRefBlueprintProviderFactory.entityRefBlueprintProvider();
                    case 487: return (T) ProcessCoreEntityCommonServices_RecordKeyReferenceBlueprintProviderFactory.recordKeyReferenceBlueprintProvider();
                    case 488: return (T) ProcessCatalogCommonServices_CatalogRefBlueprintProviderFactory.catalogRefBlueprintProvider();
                    case 489: return (T) ProcessDocumentCommonServices_DocumentRefBlueprintProviderFactory.documentRefBlueprintProvider();
                    case 490: return (T) ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory.settingsStorageRefBlueprintProvider();
                    case 491: return (T) ProcessExchangePlanCommonServices_PlanRefBlueprintProviderFactory.planRefBlueprintProvider();
                    case 492: return (T) ProcessAccessKeysCommonServices_ForAdminFactory.forAdmin();
                    case 493: return (T) ProcessAccessKeysCommonServices_ForAuthenticatedFactory.forAuthenticated();
                    case 494: return (T) ProcessAccessKeysCommonServices_ForEveryoneFactory.forEveryone();
                    case 495: return (T) ProcessAccessKeysCommonServices_UserFactory.user();
                    case 496: return (T) new BinaryDataRefBlueprintProviderPart();
                    case 497: return (T) new ApplicationSecretBlueprintProviderPart();
                    case 498: return (T) new UsersBlueprintProviderPart();
                    case 499: return (T) ProcessDataLayerCommonServices_AdditionalStructuralValueFactoryProviderFactory.additionalStructuralValueFactoryProvider(processComponentImpl.processDataLayerCommonServices, processComponentImpl.setOfIBuiltinTypesStructuralValueFactoryProviderPart());
                    // Any id not listed above ends here. The AssertionError carries the id, so a stray value
                    // can be traced to the provider that was created with it.
                    default: throw new AssertionError(id);
                }
            }

            @SuppressWarnings("unchecked")
            private T get5() {
                switch (id) {
                    case 500: return (T) BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart_Factory.newInstance();
                    case 501: return (T) ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart_Factory.newInstance();
                    case 502: return (T) ProcessMddGeneratorServices_ValueFacetProduceTimeValidatorsFactory.valueFacetProduceTimeValidators();
                    case 503: return (T) RtMetadataDeserializer_Factory.newInstance(processComponentImpl.rtMetadataSerializationInfoCollector(), processComponentImpl.setOfIRtMetadataBuilderFactoryProvider());
                    case 504: return (T) TypesCollector_Factory.newInstance(processComponentImpl.setOfITypesCollectorPart(), processComponentImpl.rtMetadataDeserializerProvider.get());
                    case 505: return (T) RtMetadataSerializer_Factory.newInstance(processComponentImpl.rtMetadataSerializationInfoCollector());
                    case 506: return (T) ProcessCoreUiModelCommonServices_FactoriesFactory.factories();
                    case 507: return (T) ProcessUiCommandInterfaceCommonServices_ValueModelFactoriesFactory.valueModelFactories();
                    case 508: return (T) LocalizableValueModelFactoryPart_Factory.newInstance();
                    case 509: return (T) SysLocalizableValueModelFactoryPart_Factory.newInstance();
                    case 510: return (T) UiComponentInstanceValueModelFactoryPart_Factory.newInstance();
                    case 511: return (T) ReportValueModelFactoryPart_Factory.newInstance();
                    case 512: return (T) ProjectResourceIdeValueModelFactoryPart_Factory.newInstance();
                    case 513: return (T) ProjectResourceRefIdeValueModelFactoryPart_Factory.newInstance();
                    case 514: return (T) ProcessCoreEntityCommonServices_EntityStringsFactory.entityStrings();
                    case 515: return (T) ProcessDocumentCommonServices_DocumentStringsFactory.documentStrings();
                    case 516: return (T) ProcessSettingsStorageCommonServices_SettingsStorageStringsFactory.settingsStorageStrings();
                    case 517: return (T) ProcessInformationRegisterCommonServices_Companion_InforegStringsFactory.inforegStrings();
                    case 518: return (T) ProcessAccumulationRegisterCommonServices_AccRegStringsFactory.accRegStrings();
                    case 519: return (T) ProcessExchangePlanCommonServices_Companion_ExchangePlanStringsFactory.exchangePlanStrings();
                    case 520: return (T) SystemLocalizableStringProvider_Factory.newInstance(processComponentImpl.setOfISystemLocalizableStringProviderPart());
                    case 521: return (T) ProcessDataLayerCommonServices_DatalayerClientServerSupportPartFactory.datalayerClientServerSupportPart(processComponentImpl.processDataLayerCommonServices);
                    case 522: return (T) ProcessCoreUiModelCommonServices_SerializationSupportsFactory.serializationSupports();
                    case 523: return (T) UiComponentsModelSerializationSupport_Factory.newInstance();
                    case 524: return (T) CommandInterfaceModelSerializationSupport_Factory.newInstance();
                    case 525: return (T) CoreUiSharedClientServerSupportPart_Factory.newInstance();
                    case 526: return (T) BslModelSerializationSupport_Factory.newInstance();
                    case 527: return (T) ResourceSerializationSupport_Factory.newInstance(processComponentImpl.applicationInfoProvider.get());
                    case 528: return (T) ReportModelSerializationSupport_Factory.newInstance();
                    case 529: return (T) PreviewSerializationSupportPart_Factory.newInstance();
                    case 530: return (T) ProcessReportDesigntimeServices_GetReportConverterServiceFactory.getReportConverterService();
                    case 531: return (T) ProjectElementYamlSourceFilesGenerator_Factory.newInstance(processComponentImpl.xYamlModelFactoryProvider.get());
                    case 532: return (T) ProjectModelExtensionsProvider_Factory.newInstance(processComponentImpl.projectModelExtensionConverterProvider.get(), processComponentImpl.xYamlModelFactoryProvider.get());
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
