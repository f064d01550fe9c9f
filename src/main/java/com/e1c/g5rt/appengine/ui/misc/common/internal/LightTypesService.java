/*
 * Builds a per-subsystem catalogue of lightweight UI type models from runtime metadata.
 * getSubsystemLightTypes swaps the application project's own namespace for "#" and then calls
 * getSubsystemTypesModel. That method fetches every metadata object under the subsystem's
 * types-info path from the current snapshot and routes each one to a branch by the first root path
 * it begins with. Each branch asks IProjectTypesService for a TypeModel per qualified name, keeps
 * only non-null results through addModelIfNotNull, and the collected lists are passed positionally
 * into SubsystemTypesModel. Between calls nothing is shared but the three injected collaborators.
 */
package com.e1c.g5rt.appengine.ui.misc.common.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.ICommonModuleTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IServiceContractTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IApplicationProjectTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory.ITypeModelFactoryServices;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentTypeInfoPaths;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterRtMetadata;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectCommandWithComponentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectFragmentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectSwitchableCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectUsualCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5ProjectType;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityOperationsParametersTypeInfo;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventTypeInfo;
import com.e1c.g5rt.appengine.ui.misc.common.ILightTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.model.SubsystemLightTypesModel;
import com.e1c.g5rt.appengine.ui.misc.common.model.SubsystemLightTypesModel.SubsystemTypesModel;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.IVirtualTableTypeInfoRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * One instance per application scope. Its only fields are the three final collaborators set in the
 * constructor, so calls do not pass data to each other through instance state.
 */
@ApplicationScope
public final class LightTypesService implements ILightTypesService {

  /**
   * Turns qualified type names into TypeModel instances. Every call site below treats a null
   * result as "no model" and drops it.
   */
  private final IProjectTypesService projectTypesService;
  /**
   * Supplies the metadata object tree that getSubsystemTypesModel walks for one subsystem against
   * the snapshot taken from the caller's services.
   */
  private final IRtMetadataResolver mdResolver;
  /**
   * Used only to recognise the application project's own namespace, which is looked up under the
   * "#" name instead of its real one.
   */
  private final IProjectInfoResolver projectInfoResolver;

  /**
   * Filled by dependency injection. The references are stored as given, with no null checks, and
   * are never reassigned.
   */
  @Inject
  public LightTypesService(
        IProjectTypesService projectTypesService
      , IRtMetadataResolver mdResolver
      , IProjectInfoResolver projectInfoResolver
  ) {
    this.projectTypesService = projectTypesService;
    this.mdResolver = mdResolver;
    this.projectInfoResolver = projectInfoResolver;
  }

  @Override
  public SubsystemLightTypesModel getSubsystemLightTypes(Namespace subsystemName, ITypeModelFactoryServices services) {
    String resolvedSubsystemName = subsystemName.toString();
    // For the application project the metadata folders are addressed by "#". For example, if the
    // app namespace equals subsystemName, every path and QName below is built from "#", not from
    // the namespace text.
    if (projectInfoResolver.getAppProjectNamespace(services.getMetadataSnapshot()).equals(subsystemName)) {
      resolvedSubsystemName = "#";
    }

    // resolvedSubsystemName is already a String, so the extra toString() has no effect; the value
    // may be "#".
    SubsystemTypesModel subTypesModel = getSubsystemTypesModel(resolvedSubsystemName.toString(), services);
    // The result is labelled with the caller's original namespace string even when the lookups
    // used "#", so callers still see the real name.
    return new SubsystemLightTypesModel(subsystemName.toString(), subTypesModel);
  }

  /**
   * subsystemName is either a real namespace string or "#". The same string feeds every root path
   * helper and every QName or Namespace built below, so all of them must agree on it.
   */
  private SubsystemTypesModel getSubsystemTypesModel(String subsystemName, ITypeModelFactoryServices services) {
    // Returns every object under the subsystem's types-info folder. The loop below must recognise
    // each of them by path prefix, or the whole call fails at the final IllegalStateException.
    Collection<RtMetadataObject<IRtMetadata>> allTypeInfos = mdResolver.getObjectsTree(
              ComponentTypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName)
            , IRtMetadata.class
            , services.getMetadataSnapshot()
    );
    // One list per output category. Each list keeps the iteration order of allTypeInfos and ends
    // up as one positional argument of SubsystemTypesModel.
    List<TypeModel> enums = new ArrayList<>();
    List<TypeModel> localizedStrings = new ArrayList<>();

    List<TypeModel> userReferences = new ArrayList<>();
    List<TypeModel> entityContractRefs = new ArrayList<>();
    List<TypeModel> entityContractObjects = new ArrayList<>();

    List<TypeModel> informationRegisterRecordKeys = new ArrayList<>();
    List<TypeModel> informationRegisterMainFilterKeys = new ArrayList<>();
    List<TypeModel> informationRegisterManagers = new ArrayList<>();
    List<TypeModel> informationRegisterRecords = new ArrayList<>();

    List<TypeModel> accumulationRegisterRecordKeys = new ArrayList<>();
    List<TypeModel> accumulationRegisterMainFilterKeys = new ArrayList<>();
    List<TypeModel> accumulationRegisterManagers = new ArrayList<>();
    List<TypeModel> accumulationRegisterRecords = new ArrayList<>();

    List<TypeModel> virtualTableRecordKeys = new ArrayList<>();

    List<TypeModel> catalogItemReferences = new ArrayList<>();
    List<TypeModel> catalogManagers = new ArrayList<>();
    List<TypeModel> catalogItems = new ArrayList<>();
    List<TypeModel> documentsManagers = new ArrayList<>();
    List<TypeModel> documentsReferences = new ArrayList<>();
    List<TypeModel> documentsItems = new ArrayList<>();

    List<TypeModel> settingsStorageReferences = new ArrayList<>();
    List<TypeModel> settingsStorageManagers = new ArrayList<>();
    List<TypeModel> settingsStorageItems = new ArrayList<>();

    List<TypeModel> exchangePlanManagers = new ArrayList<>();
    List<TypeModel> exchangePlanReferences = new ArrayList<>();
    List<TypeModel> exchangePlanNodeTypes = new ArrayList<>();

    List<TypeModel> structures = new ArrayList<>();
    List<TypeModel> usualCommands = new ArrayList<>();
    List<TypeModel> switchableCommands = new ArrayList<>();
    List<TypeModel> navigationCommands = new ArrayList<>();
    List<TypeModel> commandsWithComponent = new ArrayList<>();
    List<TypeModel> fragments = new ArrayList<>();
    List<TypeModel> entityOperationParams = new ArrayList<>();
    List<TypeModel> reports = new ArrayList<>();
    List<TypeModel> applicationProjects = new ArrayList<>();
    List<TypeModel> dynamicListRowData = new ArrayList<>();
    List<TypeModel> userSelfRegistrationParameters = new ArrayList<>();

    // Root folders used only for prefix tests against each object's path. Some of them feed a
    // branch that skips the object, others a branch that builds models.
    RtMetadataPath uiComponentsRootPath = ComponentTypeInfoPaths.getUiComponentsMetadataFolderPath(subsystemName);
    RtMetadataPath eventsPath = IGlobalClientEventTypeInfo.subsystemPath(subsystemName);
    RtMetadataPath commonModulesPath = ICommonModuleTypeInfoRtMetadata.getCommonModulesMetadataFolderPath(
        subsystemName
    );
    RtMetadataPath clientEnumsRootPath = IClientEnumTypeInfo.getClientEnumsMetadataFolderPath(subsystemName);
    RtMetadataPath clientLocalizedStringsRootPath = IDefaultLocalizationStringsRtMetadata
        .getMetadataFolderPathWithDefault(subsystemName);
    RtMetadataPath clientReferencesRootPath = IClientReferenceTypeInfo
        .getClientReferencesMetadataFolderPath(subsystemName);
    RtMetadataPath structuresRootPath = IClientStructuralTypeInfo.subsystemPath(subsystemName);
    RtMetadataPath usualCommandsRootPath = IProjectUsualCommandTypeInfo.pathForSubsystem(subsystemName);
    RtMetadataPath switchableCommandsRootPath = IProjectSwitchableCommandTypeInfo.pathForSubsystem(subsystemName);
    RtMetadataPath navigationCommandsRootPath = IProjectNavigationCommandTypeInfo.pathForSubsystem(subsystemName);
    RtMetadataPath commandsWithComponentRootPath = IProjectCommandWithComponentTypeInfo.pathForSubsystem(
        subsystemName
    );
    RtMetadataPath fragmentsRootPath = IProjectFragmentTypeInfo.pathForSubsystem(subsystemName);
    RtMetadataPath serviceContractsPath = IServiceContractTypeInfoRtMetadata.subsystemPath(subsystemName);
    RtMetadataPath entityOperationParamsPath = IEntityOperationsParametersTypeInfo.subsystemPath(subsystemName);
    // Unlike the others, this root is not scoped by subsystem. Any object returned under it is
    // skipped whichever subsystem is being built.
    RtMetadataPath typeContractsPath = ITypeContractRtMetadata.ROOT;
    RtMetadataPath reportsRootPath = IReportTypeInfoRtMetadata.getReportMetadataFolderPath(subsystemName);
    RtMetadataPath virtualTableRootPath =
        IVirtualTableTypeInfoRtMetadata.getVirtualTableMetadataFolderPath(subsystemName);
    // Also not parameterised by subsystem. Project-info entries that appear in the tree go to
    // applicationProjects for any subsystem.
    RtMetadataPath applicationProjectInfoRootPath =
        IApplicationProjectTypeInfoRtMetadata.getProjectInfoMetadataFolderPath();
    RtMetadataPath userSelfRegistrationParameterRootPath =
        IUserSelfRegistrationParameterRtMetadata.subsystemPath(subsystemName);

    // Element names already handled. Several localized-string paths can resolve to the same
    // element name through getElementNameFrom, and only the first of them triggers a lookup, so
    // each name yields at most one model.
    Set<String> localizedStringsTypeNames = new HashSet<>();
    // The first matching prefix wins and each branch ends with continue, so if one root nested
    // inside another, the earlier test would capture its objects. Each cast assumes the metadata
    // under that root has the matching interface; a mismatch throws ClassCastException.
    for (RtMetadataObject metadata : allTypeInfos) {
      if (metadata.getPath().beginsWith(clientEnumsRootPath)) {
        IClientEnumTypeInfo enumTypeInfo = (IClientEnumTypeInfo) metadata.getMetadata();
        // The lookup key is the English form of the name built from the subsystem namespace and
        // the enum's own name.
        final QNames enumName = QNames.create(Namespace.create(subsystemName), enumTypeInfo.name());
        addModelIfNotNull(enums, projectTypesService.getTypeModel(enumName.en(), services));
        continue;
      }

      if (metadata.getPath().beginsWith(clientLocalizedStringsRootPath)) {
        String name = IDefaultLocalizationStringsRtMetadata.getElementNameFrom(metadata.getPath());
        // Set.add returns false for a repeated name, which skips both the QName creation and the
        // model lookup.
        if (localizedStringsTypeNames.add(name)) {
          final QName lsName = QName.create(subsystemName, name);
          final TypeModel typeModel = projectTypesService.getTypeModel(lsName, services);
          if (typeModel != null) {
            // Wrapping the model in List.of and using addAll adds exactly one element, the same as
            // a plain add.
            localizedStrings.addAll(List.of(typeModel));
          }
        }
        continue;
      }

      if (metadata.getPath().beginsWith(structuresRootPath)) {
        IClientStructuralTypeInfo typeInfo = (IClientStructuralTypeInfo) metadata.getMetadata();
        // Structural types are looked up by the default-language QName taken from the type's spec,
        // not built from subsystemName.
        final QName structQName = typeInfo.structuralType().getSpec().getQNames().inDefault();
        final TypeModel typeModel = projectTypesService.getTypeModel(structQName, services);

        // The instanceof tests split structural types three ways. Dynamic-list row data and
        // entity-contract objects get their own lists; every other structural type goes to
        // structures.
        if (typeInfo.structuralType() instanceof DynamicListRowDataG5ProjectType) {
          addModelIfNotNull(dynamicListRowData, typeModel);
        } else if (typeInfo.structuralType() instanceof EntityContractObjectG5ProjectType) {
          addModelIfNotNull(entityContractObjects, typeModel);
        } else {
          addModelIfNotNull(structures, typeModel);
        }

        continue;
      }

      // Each reference kind is matched by its runtime class and fans out into one to four lists
      // using names taken from its type pack.
      if (metadata.getPath().beginsWith(clientReferencesRootPath)) {
        IClientReferenceTypeInfo typeInfo = (IClientReferenceTypeInfo) metadata.getMetadata();
        // Entity-contract references contribute only the reference type itself; their object types
        // are collected in the structural branch above.
        if (typeInfo.getType() instanceof IEntityContractReferenceType) {
          addModelIfNotNull(
                entityContractRefs
              , projectTypesService.getTypeModel(typeInfo.getType().getQNames().inDefault(), services)
          );
        } else if (typeInfo.getType() instanceof InformationRegisterRecordKeyG5ProjectType) {
          // Information registers yield up to four models: the record key, the main-filter key,
          // the manager (from getEntityName) and the record (from getEntityType). Each lookup is
          // filtered on its own, so a null from one does not stop the others.
          addModelIfNotNull(
                informationRegisterRecordKeys
              , projectTypesService.getTypeModel(typeInfo.getType().getQNames().inDefault(), services)
          );
          // The typed variable is used only for the main-filter-key lookup; the manager and record
          // lookups go through typeInfo.getType() directly.
          InformationRegisterRecordKeyG5ProjectType type = (InformationRegisterRecordKeyG5ProjectType) typeInfo
              .getType();
          addModelIfNotNull(
                informationRegisterMainFilterKeys
              , projectTypesService.getTypeModel(
                    type.getTypePack().getMainFilterKeyType().getQNames().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                informationRegisterManagers
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityName().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                informationRegisterRecords
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityType().getQNames().inDefault()
                  , services
                )
          );
        } else if (typeInfo.getType() instanceof AccumulationRegisterRecordKeyG5ProjectType) {
          // Same four-part split as for information registers, with the same null filter.
          addModelIfNotNull(
                accumulationRegisterRecordKeys
              , projectTypesService.getTypeModel(typeInfo.getType().getQNames().inDefault(), services)
          );
          AccumulationRegisterRecordKeyG5ProjectType type = (AccumulationRegisterRecordKeyG5ProjectType) typeInfo
              .getType();
          addModelIfNotNull(
                accumulationRegisterMainFilterKeys
              , projectTypesService.getTypeModel(
                    type.getTypePack().getMainFilterKeyType().getQNames().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                accumulationRegisterManagers
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityName().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                accumulationRegisterRecords
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityType().getQNames().inDefault()
                  , services
                )
          );
        } else if (typeInfo.getType() instanceof CatalogReferenceG5ProjectType) {
          // Catalogs yield three models: the reference type itself, the manager type from the type
          // pack, and the item entity type.
          addModelIfNotNull(
                catalogItemReferences
              , projectTypesService.getTypeModel(typeInfo.getType().getQNames().inDefault(), services)
          );
          CatalogReferenceG5ProjectType type = (CatalogReferenceG5ProjectType) typeInfo.getType();
          addModelIfNotNull(
                catalogManagers
              , projectTypesService.getTypeModel(
                    type.getTypePack().getManagerType().getQNames().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                catalogItems
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityType().getQNames().inDefault()
                  , services
                )
          );
        } else if (typeInfo.getType() instanceof UsersReferenceG5ProjectType) {
          // User references contribute only the reference type; no manager or entity lookups are
          // made for them.
          addModelIfNotNull(
                userReferences
              , projectTypesService.getTypeModel(typeInfo.getType().getQNames().inDefault(), services)
          );
        } else if (typeInfo.getType() instanceof DocumentReferenceG5ProjectType) {
          // Unlike catalogs, the document reference model is resolved from the type pack's
          // reference type, not from typeInfo.getType()'s own QNames.
          addModelIfNotNull(
                documentsReferences
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getReferenceType().getQNames().inDefault()
                  , services
                )
          );
          DocumentReferenceG5ProjectType type = (DocumentReferenceG5ProjectType) typeInfo.getType();
          addModelIfNotNull(
                documentsManagers
              , projectTypesService.getTypeModel(
                    type.getTypePack().getManagerType().getQNames().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                documentsItems
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityType().getQNames().inDefault()
                  , services
                )
          );
        } else if (typeInfo.getType() instanceof SettingsStorageReferenceG5ProjectType) {
          // Settings storages follow the document pattern: the reference comes from the type pack,
          // then the manager and entity types.
          addModelIfNotNull(
                settingsStorageReferences
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getReferenceType().getQNames().inDefault()
                  , services
                )
          );
          SettingsStorageReferenceG5ProjectType type = (SettingsStorageReferenceG5ProjectType) typeInfo.getType();
          addModelIfNotNull(
                settingsStorageManagers
              , projectTypesService.getTypeModel(
                    type.getTypePack().getManagerType().getQNames().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                settingsStorageItems
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityType().getQNames().inDefault()
                  , services
                )
          );
        } else if (typeInfo.getType() instanceof ExchangePlanReferenceG5ProjectType) {
          // Exchange plans use the same three lookups; their entity type is collected as the node
          // type.
          addModelIfNotNull(
                exchangePlanReferences
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getReferenceType().getQNames().inDefault()
                  , services
                )
          );
          ExchangePlanReferenceG5ProjectType type = (ExchangePlanReferenceG5ProjectType) typeInfo.getType();
          addModelIfNotNull(
                exchangePlanManagers
              , projectTypesService.getTypeModel(
                    type.getTypePack().getManagerType().getQNames().inDefault()
                  , services
                )
          );
          addModelIfNotNull(
                exchangePlanNodeTypes
              , projectTypesService.getTypeModel(
                    typeInfo.getType().getTypePack().getEntityType().getQNames().inDefault()
                  , services
                )
          );
        } else {
          // Any other reference class aborts the whole subsystem build. A new reference kind needs
          // its own branch above before its metadata can appear under this root.
          throw new UnsupportedOperationException("Unknown reference type: "
              + typeInfo.getType().getQNames().getName());
        }

        continue;
      }

      // The four command kinds share one naming rule: the English form of subsystem namespace plus
      // command name, each kind with its own list.
      if (metadata.getPath().beginsWith(usualCommandsRootPath)) {
        IProjectUsualCommandTypeInfo commandTypeInfo = (IProjectUsualCommandTypeInfo) metadata.getMetadata();
        final QNames commandName = QNames.create(Namespace.create(subsystemName), commandTypeInfo.name());
        addModelIfNotNull(usualCommands, projectTypesService.getTypeModel(commandName.en(), services));
        continue;
      }

      if (metadata.getPath().beginsWith(switchableCommandsRootPath)) {
        IProjectSwitchableCommandTypeInfo commandTypeInfo =
            (IProjectSwitchableCommandTypeInfo) metadata.getMetadata();
        final QNames commandName = QNames.create(Namespace.create(subsystemName), commandTypeInfo.name());
        addModelIfNotNull(switchableCommands, projectTypesService.getTypeModel(commandName.en(), services));
        continue;
      }

      if (metadata.getPath().beginsWith(navigationCommandsRootPath)) {
        IProjectNavigationCommandTypeInfo commandTypeInfo =
            (IProjectNavigationCommandTypeInfo) metadata.getMetadata();
        final QNames commandName = QNames.create(Namespace.create(subsystemName), commandTypeInfo.name());
        addModelIfNotNull(navigationCommands, projectTypesService.getTypeModel(commandName.en(), services));
        continue;
      }

      if (metadata.getPath().beginsWith(commandsWithComponentRootPath)) {
        IProjectCommandWithComponentTypeInfo commandTypeInfo =
            (IProjectCommandWithComponentTypeInfo) metadata.getMetadata();
        final QNames commandName = QNames.create(Namespace.create(subsystemName), commandTypeInfo.name());
        addModelIfNotNull(commandsWithComponent, projectTypesService.getTypeModel(commandName.en(), services));
        continue;
      }

      if (metadata.getPath().beginsWith(fragmentsRootPath)) {
        IProjectFragmentTypeInfo typeInfo = (IProjectFragmentTypeInfo) metadata.getMetadata();
        // Fragments are looked up by the default-language form of their fragmentNames.
        addModelIfNotNull(
              fragments
            , projectTypesService.getTypeModel(typeInfo.fragmentNames().inDefault(), services)
        );
        continue;
      }

      if (metadata.getPath().beginsWith(entityOperationParamsPath)) {
        IEntityOperationsParametersTypeInfo typeInfo = (IEntityOperationsParametersTypeInfo) metadata.getMetadata();
        // The delete and write parameter names are both optional and both go to the same list, so
        // one metadata object adds zero, one or two models. Each name is resolved by its English
        // form within subsystemName.
        if (typeInfo.deleteParamsName() != null) {
          addModelIfNotNull(
                entityOperationParams
              , projectTypesService.getTypeModel(
                    QName.create(subsystemName, typeInfo.deleteParamsName().en())
                  , services
                )
          );
        }

        if (typeInfo.writeParamsName() != null) {
          addModelIfNotNull(
                entityOperationParams
              , projectTypesService.getTypeModel(
                    QName.create(subsystemName, typeInfo.writeParamsName().en())
                  , services
                )
          );
        }

        continue;
      }

      if (metadata.getPath().beginsWith(reportsRootPath)) {
        // Reports are looked up by the default-language form of the report name.
        IReportTypeInfoRtMetadata reportMetadata = (IReportTypeInfoRtMetadata) metadata.getMetadata();
        addModelIfNotNull(
              reports
            , projectTypesService.getTypeModel(reportMetadata.name().inDefault(), services)
        );
        continue;
      }

      if (metadata.getPath().beginsWith(virtualTableRootPath)) {
        IVirtualTableTypeInfoRtMetadata virtualTableMetadata =
            (IVirtualTableTypeInfoRtMetadata) metadata.getMetadata();
        // For a virtual table only its record key type is collected, resolved by default-language
        // QNames.
        addModelIfNotNull(
              virtualTableRecordKeys
            , projectTypesService.getTypeModel(
                  virtualTableMetadata.recordKeyType().getQNames().inDefault()
                , services
              )
        );
        continue;
      }

      // These categories are recognised but produce no light types. Listing them here keeps their
      // objects away from the IllegalStateException below.
      if (
            metadata.getPath().beginsWith(uiComponentsRootPath)
        || metadata.getPath().beginsWith(eventsPath)
        || metadata.getPath().beginsWith(commonModulesPath)
        || metadata.getPath().beginsWith(serviceContractsPath)
        || metadata.getPath().beginsWith(typeContractsPath)
      ) {
        continue;
      }

      if (metadata.getPath().beginsWith(applicationProjectInfoRootPath)) {
        IApplicationProjectTypeInfoRtMetadata projectInfoMetadata =
            (IApplicationProjectTypeInfoRtMetadata) metadata.getMetadata();
        // Project-info entries are resolved through their own default-language qName, independent
        // of subsystemName.
        addModelIfNotNull(
              applicationProjects
            , projectTypesService.getTypeModel(projectInfoMetadata.qName().inDefault(), services)
        );
        continue;
      }

      if (metadata.getPath().beginsWith(userSelfRegistrationParameterRootPath)) {
        IUserSelfRegistrationParameterRtMetadata parameterMetadata =
            (IUserSelfRegistrationParameterRtMetadata) metadata.getMetadata();
        // Self-registration parameters are resolved the same way, through their default-language
        // qName.
        addModelIfNotNull(
              userSelfRegistrationParameters
            , projectTypesService.getTypeModel(parameterMetadata.qName().inDefault(), services)
        );
        continue;
      }

      // An object under the types-info folder that matched no root ends the call, with its path as
      // the message.
      throw new IllegalStateException(metadata.getPath().toString());
    }

    // Arguments are positional and their order differs from the declaration order above:
    // documentsReferences comes before documentsManagers, switchableCommands before usualCommands,
    // and the accumulation-register lists come last. Swapping two lists still compiles but
    // mislabels the categories.
    SubsystemTypesModel typesModel = new SubsystemTypesModel(
          enums
        , userReferences
        , entityContractRefs
        , entityContractObjects
        , informationRegisterRecordKeys
        , informationRegisterMainFilterKeys
        , informationRegisterManagers
        , informationRegisterRecords
        , catalogItemReferences
        , catalogManagers
        , catalogItems
        , documentsReferences
        , documentsManagers
        , documentsItems
        , settingsStorageReferences
        , settingsStorageManagers
        , settingsStorageItems
        , exchangePlanReferences
        , exchangePlanManagers
        , exchangePlanNodeTypes
        , structures
        , fragments
        , switchableCommands
        , usualCommands
        , navigationCommands
        , commandsWithComponent
        , localizedStrings
        , entityOperationParams
        , reports
        , virtualTableRecordKeys
        , applicationProjects
        , dynamicListRowData
        , userSelfRegistrationParameters
        , accumulationRegisterRecordKeys
        , accumulationRegisterMainFilterKeys
        , accumulationRegisterManagers
        , accumulationRegisterRecords
    );
    return typesModel;
  }

  /**
   * A null item means the type service had no model for that name; it is skipped silently, so
   * every list passed to SubsystemTypesModel holds only non-null models.
   */
  private void addModelIfNotNull(List<TypeModel> collection, TypeModel item) {
    if (item != null) {
      collection.add(item);
    }
  }
}
