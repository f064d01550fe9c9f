/*
 * Gathers the types a project declares, grouped by subsystem namespace, and builds view models
 * either for one type or for a UI component together with every type it depends on.
 * getProjectTypes takes each namespace from the registry, then each project namespace, then the
 * "#" namespace, and hands each one to addTypesInfo. That method reads the namespace's runtime
 * type-info subtree, sorts every entry by the folder path it sits under, and appends a
 * SubsystemTypesModel, plus a second system-namespace model when register record-key references
 * turn up. getTypeModelWithDependencies splits the factory's dependency models into full models
 * kept in flat lists and light models grouped per subsystem. The only state is the injected
 * resolvers and factory, which are set once in the constructor.
 */
package com.e1c.g5rt.appengine.ui.misc.common.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.model.AccumulationRegisterManagerTypeModel;
import com.e1c.g5rt.appengine.accumulationregister.common.model.AccumulationRegisterReferenceTypeModel;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.models.CatalogItemReferenceTypeModel;
import com.e1c.g5rt.appengine.catalog.common.models.CatalogManagerTypeModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleTypeModel;
import com.e1c.g5rt.appengine.commonmodule.common.rtmetadata.ICommonModuleTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IServiceContractTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.enumeration.common.models.EnumTypeModel;
import com.e1c.g5rt.appengine.core.esb.common.IIntegrationProcessBaseRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IApplicationProjectTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.components.common.model.UiComponentTypeModel;
import com.e1c.g5rt.appengine.core.ui.components.common.model.UserUiComponentComponentsTypeModel;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentTypeInfoPaths;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentTypeInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.model.ApplicationProjectTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.EntityContractItemReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.EntityContractObjectTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.EntityOperationParamsTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.LocalizedStringsTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ServiceContractTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeContractTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.common.model.DocumentManagerTypeModel;
import com.e1c.g5rt.appengine.document.common.model.DocumentReferenceTypeModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.common.model.ExchangePlanManagerTypeModel;
import com.e1c.g5rt.appengine.exchangeplan.common.model.ExchangePlanReferenceTypeModel;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.model.InformationRegisterManagerTypeModel;
import com.e1c.g5rt.appengine.informationregister.common.model.InformationRegisterReferenceTypeModel;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.model.ReportTypeModel;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.model.UserSelfRegisterParameterTypeModel;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterRtMetadata;
import com.e1c.g5rt.appengine.settingsstorage.common.model.SettingsStorageManagerTypeModel;
import com.e1c.g5rt.appengine.settingsstorage.common.model.SettingsStorageReferenceTypeModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectCommandWithComponentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectFragmentTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectSwitchableCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectUsualCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5ProjectType;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityOperationsParametersTypeInfo;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.model.GlobalClientEventTypeModel;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventTypeInfo;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;
import com.e1c.g5rt.appengine.ui.misc.common.model.SubsystemLightTypesModel;
import com.e1c.g5rt.appengine.ui.misc.common.model.SubsystemTypesModel;
import com.e1c.g5rt.appengine.ui.misc.common.model.TypeWithDependenciesModel;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.users.common.UserRefTypeModel;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.IVirtualTableTypeInfoRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Типы, используемые в проекте
 */
@ApplicationScope
public final class ProjectTypesService implements IProjectTypesService
{
    /**
     * Resolves a qualified type name to its G5TypeSpec against the component snapshot.
     * getTypeModel uses findTypeByQName and treats a null result as "not found";
     * getTypeModelWithDependencies uses getTypeByQName.
     */
    private final ITypeResolver typeResolver;
    /**
     * Reads runtime metadata from a snapshot: whole subtrees through getObjectsTree, and single
     * objects through getRtMetadata or findRtMetadata. The command branches of addTypesInfo call
     * it a second time for each command found.
     */
    private final IRtMetadataResolver mdResolver;
    /**
     * Supplies the namespace registry whose namespace lists drive the outer loops of
     * getProjectTypes.
     */
    private final INamespaceRegistryResolver nmsResolver;
    /**
     * Builds view models from a type spec, either a single model wrapped in ModelWithDependencies
     * or a flat list of a type's models together with its dependencies.
     */
    private final ITypeModelFactory typeModelFactory;
    /**
     * Used only in addTypesInfo, to look up the application project namespace that replaces the
     * "#" pseudo-subsystem name in the produced model.
     */
    private final IProjectInfoResolver cfgInfoResolver;

    /**
     * Injected once per application scope. The constructor stores the five collaborators and does
     * nothing else, so no resolver is touched until a public method runs.
     */
    @Inject
    public ProjectTypesService(ITypeResolver typeResolver, IRtMetadataResolver rmdResolver,
            INamespaceRegistryResolver nmsResolver, ITypeModelFactory typeModelFactory,
            IProjectInfoResolver cfgInfoResolver)
    {
        this.typeResolver = typeResolver;
        this.mdResolver = rmdResolver;
        this.nmsResolver = nmsResolver;
        this.typeModelFactory = typeModelFactory;
        this.cfgInfoResolver = cfgInfoResolver;
    }

    /**
     * The result order follows the call order. Registry namespaces come first, then project
     * namespaces (plain values wrapped into NamespaceTerm), and the "#" entry comes last. Each
     * addTypesInfo call appends zero, one or two models, so the list length need not match the
     * number of namespaces. Any exception thrown while walking one namespace aborts the whole
     * call, and nothing is returned.
     */
    @Override
    public List<SubsystemTypesModel> getProjectTypes(ITypeModelFactory.ITypeModelFactoryServices services)
    {
        List<SubsystemTypesModel> allTypesInfo = new ArrayList<>();
        nmsResolver.getNamespaceRegistry(services.getCmptSnapshot()).getNamespaces()
                .forEach(namespace -> addTypesInfo(namespace, services, allTypesInfo));
        // The registry is fetched again from the same component snapshot. Project namespaces
        // arrive as values that must be wrapped with NamespaceTerm.create before addTypesInfo can
        // use them.
        nmsResolver.getNamespaceRegistry(services.getCmptSnapshot()).getProjectNamespaces()
                .forEach(namespace -> addTypesInfo(NamespaceTerm.create(namespace), services, allTypesInfo));
        // "#" is handled on its own, after all real namespaces. addTypesInfo checks for this exact
        // string and substitutes the application project namespace as the model's name.
        addTypesInfo(NamespaceTerm.create("#"), services, allTypesInfo);
        return allTypesInfo;
    }

    /**
     * Collects the type names of one subsystem into per-kind lists, builds a SubsystemTypesModel
     * from them, and appends it to allTypesInfo unless it is empty. The steps run in order: walk
     * the subsystem's type-info subtree, add type contracts and integration processes taken from
     * global roots, resolve the display name, then optionally add a system-namespace model for
     * record-key references. The method mutates allTypesInfo and returns nothing.
     */
    private void addTypesInfo(NamespaceTerm namespace, ITypeModelFactory.ITypeModelFactoryServices services,
            List<SubsystemTypesModel> allTypesInfo)
    {
        // The English form of the namespace is the single string key for this subsystem. Every
        // folder path below is derived from it, and the type-contract and integration-process
        // filters compare against it.
        String subsystemName = namespace.en().asString();
        RtMetadataSnapshot mdSnapshot = services.getMetadataSnapshot();
        List<Term> events = new ArrayList<Term>();
        // One subtree holds all type infos of the subsystem. Each object in it must fall under one
        // of the folder paths built below; if it does not, the loop throws
        // IllegalArgumentException.
        Collection<RtMetadataObject<IRtMetadata>> allTypeInfos =
                mdResolver.getObjectsTree(ComponentTypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName),
                        IRtMetadata.class, mdSnapshot);
        List<Term> uiComponents = new ArrayList<Term>();
        List<Term> enums = new ArrayList<Term>();
        // A set, unlike the other collectors, so a localization name seen twice is kept once.
        // HashSet has no fixed order, so the ImmutableList copied from it later has no fixed order
        // either.
        Set<Term> localizedStrings = new HashSet<Term>();
        List<Term> usersReference = new ArrayList<Term>();
        List<Term> catalogItemReferences = new ArrayList<Term>();
        List<Term> catalogManagers = new ArrayList<Term>();
        List<Term> catalogItems = new ArrayList<Term>();
        List<Term> documentItemReferences = new ArrayList<Term>();
        List<Term> documentManagers = new ArrayList<Term>();
        List<Term> documentsItems = new ArrayList<Term>();
        List<Term> settingsStorageReferences = new ArrayList<Term>();
        List<Term> settingsStorageManagers = new ArrayList<Term>();
        List<Term> settingsStorageItems = new ArrayList<Term>();
        List<Term> exchangePlanNodeReferences = new ArrayList<Term>();
        List<Term> exchangePlanManagers = new ArrayList<Term>();
        List<Term> exchangePlanNodeTypes = new ArrayList<Term>();
        List<Term> informationRegisterRecordKeys = new ArrayList<>();
        List<Term> informationRegisterRecordKeyReferences = new ArrayList<>();
        List<Term> informationRegisterMainFilterKeys = new ArrayList<>();
        List<Term> informationRegisterManagers = new ArrayList<>();
        List<Term> informationRegisterRecords = new ArrayList<>();
        List<Term> accumulationRegisterRecordKeys = new ArrayList<>();
        List<Term> accumulationRegisterRecordKeyReferences = new ArrayList<>();
        List<Term> accumulationRegisterMainFilterKeys = new ArrayList<>();
        List<Term> accumulationRegisterManagers = new ArrayList<>();
        List<Term> accumulationRegisterRecords = new ArrayList<>();
        List<Term> virtualTableRecordKeys = new ArrayList<>();
        List<Term> entityContractRefs = new ArrayList<>();
        List<Term> usualCommands = new ArrayList<>();
        List<Term> navigationCommands = new ArrayList<>();
        List<Term> switchableCommands = new ArrayList<>();
        List<Term> commandsWithComponent = new ArrayList<>();
        List<Term> fragments = new ArrayList<>();
        List<Term> structures = new ArrayList<>();
        List<Term> commonModules = new ArrayList<>();
        List<Term> serviceContracts = new ArrayList<>();
        List<Term> entityContractObjects = new ArrayList<>();
        List<Term> entityOperationParams = new ArrayList<>();
        List<Term> reports = new ArrayList<>();
        List<Term> applicationProjects = new ArrayList<>();
        List<Term> dynamicListRowData = new ArrayList<>();
        // Maps a project element id (a UUID string) to the English type name. Forms and
        // non-contract reference types fill it. LinkedHashMap keeps insertion order, and a
        // repeated id overwrites the earlier name.
        Map<String, String> typesByProjectElementId = new LinkedHashMap<>();
        List<Term> userSelfRegistrationParameters = new ArrayList<>();

        // пути к метаданным
        RtMetadataPath uiComponentsRootPath = ComponentTypeInfoPaths.getUiComponentsMetadataFolderPath(subsystemName);
        // Each folder path below is scoped to subsystemName, and the loop matches entries against
        // them by prefix with beginsWith.
        RtMetadataPath clientEnumsRootPath = IClientEnumTypeInfo.getClientEnumsMetadataFolderPath(subsystemName);
        RtMetadataPath clientLocalizedStringsRootPath =
                IDefaultLocalizationStringsRtMetadata.getMetadataFolderPathWithDefault(subsystemName);
        RtMetadataPath clientReferencesRootPath =
                IClientReferenceTypeInfo.getClientReferencesMetadataFolderPath(subsystemName);
        RtMetadataPath usualCommandsRootPath = IProjectUsualCommandTypeInfo.pathForSubsystem(subsystemName);
        RtMetadataPath commandsWithComponentRootPath =
                IProjectCommandWithComponentTypeInfo.pathForSubsystem(subsystemName);
        RtMetadataPath navigationCommandsRootPath = IProjectNavigationCommandTypeInfo.pathForSubsystem(subsystemName);
        RtMetadataPath switchableCommandsRootPath = IProjectSwitchableCommandTypeInfo.pathForSubsystem(subsystemName);
        RtMetadataPath fragmentsRootPath = IProjectFragmentTypeInfo.pathForSubsystem(subsystemName);
        RtMetadataPath structuresPath = IClientStructuralTypeInfo.subsystemPath(subsystemName);
        RtMetadataPath eventsPath = IGlobalClientEventTypeInfo.subsystemPath(subsystemName);
        RtMetadataPath commonModulesPath =
                ICommonModuleTypeInfoRtMetadata.getCommonModulesMetadataFolderPath(subsystemName);
        RtMetadataPath serviceContractsPath = IServiceContractTypeInfoRtMetadata.subsystemPath(subsystemName);
        RtMetadataPath entityOperationParamsPath = IEntityOperationsParametersTypeInfo.subsystemPath(subsystemName);
        RtMetadataPath reportsRootPath = IReportTypeInfoRtMetadata.getReportMetadataFolderPath(subsystemName);
        RtMetadataPath virtualTableRootPath =
                IVirtualTableTypeInfoRtMetadata.getVirtualTableMetadataFolderPath(subsystemName);
        // Unlike its neighbours, this path takes no subsystem name, so it is the same folder for
        // every namespace walked.
        RtMetadataPath applicationProjectRootPath = IApplicationProjectTypeInfoRtMetadata.getProjectInfoMetadataFolderPath();
        RtMetadataPath userSelfRegistrationParameterRootPath =
                IUserSelfRegistrationParameterRtMetadata.subsystemPath(subsystemName);

        // The else-if chain is tested top to bottom, and the first folder whose path prefixes the
        // entry's path wins. Reordering the branches matters only if one root path began with
        // another. Every cast below relies on the prefix match to guarantee the metadata
        // interface; a mismatch would surface as ClassCastException.
        for (RtMetadataObject metadata : allTypeInfos)
        {
            //компоненты
            if (metadata.getPath().beginsWith(uiComponentsRootPath))
            {
                // The stored name is a Term that carries all language forms of the component's
                // type name.
                IComponentTypeInfo componentTypeInfo = (IComponentTypeInfo) metadata.getMetadata();
                QNames typeName = componentTypeInfo.type().getSpec().getQNames();
                // Every component is listed. Forms are additionally registered in
                // typesByProjectElementId below.
                uiComponents.add(typeName.getName());
                // если компонент является Формой, то нужна дополнительная обработка
                if (componentIsForm(componentTypeInfo))
                {
                    // The form's uuid, in string form, becomes the key. The value is only the
                    // English name, not the full Term.
                    String id = componentTypeInfo.uuid().toString();
                    typesByProjectElementId.put(id, typeName.getName(LangAlias.English));
                }
            }
            //перечисления
            else if (metadata.getPath().beginsWith(clientEnumsRootPath))
            {
                // Enumerations are stored by their type-info name directly, with no spec lookup.
                IClientEnumTypeInfo enumTypeInfo = (IClientEnumTypeInfo) metadata.getMetadata();
                enums.add(enumTypeInfo.name());
            }
            //строковые ресурсы
            else if (metadata.getPath().beginsWith(clientLocalizedStringsRootPath))
            {
                // Added to the set, so duplicate names across entries collapse into one.
                Term name = ((IDefaultLocalizationStringsRtMetadata) metadata.getMetadata()).name();
                localizedStrings.add(name);
            }
            // ссылочные типы
            else if (metadata.getPath().beginsWith(clientReferencesRootPath))
            {
                // A reference entry does two things: it may register its project element id, and
                // it always lands in exactly one kind-specific list chosen below, or the walk
                // throws.
                IClientReferenceTypeInfo typeInfo = (IClientReferenceTypeInfo) metadata.getMetadata();
                // Entity-contract references are excluded here (see needRegisterProjectElementId),
                // so only entity reference types map their element id to the English entity name.
                if (needRegisterProjectElementId(typeInfo))
                {
                    IEntityTypePackBase typePack = typeInfo.getType().getTypePack();
                    String id = typePack.getProjectElementId().toString();
                    String entityName = typePack.getEntityName().en().getName();
                    typesByProjectElementId.put(id, entityName);
                }

                // в зависимости от вида ссылочного типа, выбираем тип в модель представления
                if (typeInfo.getType() instanceof IEntityContractReferenceType)
                {
                    // This check comes first, so a type that also matched one of the concrete
                    // kinds below would be filed only as an entity-contract reference.
                    entityContractRefs.add(typeInfo.getType().getQNames().getName());
                }
                else if (typeInfo.getType() instanceof CatalogReferenceG5ProjectType)
                {
                    // One catalog reference yields three names from its type pack: the reference,
                    // the manager and the item type. The three lists therefore grow in step.
                    catalogItemReferences.add(typeInfo.getType().getQNames().getName());
                    CatalogReferenceG5ProjectType type = (CatalogReferenceG5ProjectType) typeInfo.getType();
                    catalogManagers.add(type.getTypePack().getManagerType().getQNames().getName());
                    catalogItems.add(type.getTypePack().getItemType().getQNames().getName());
                }
                else if (typeInfo.getType() instanceof InformationRegisterRecordKeyG5ProjectType)
                {
                    // One record key yields five names: key, main filter key, manager, record
                    // entity and key reference. The first four go into this subsystem's model; the
                    // key reference list goes only into the separate system-namespace model built
                    // at the end.
                    informationRegisterRecordKeys.add(typeInfo.getType().getQNames().getName());
                    InformationRegisterRecordKeyG5ProjectType type =
                            (InformationRegisterRecordKeyG5ProjectType) typeInfo.getType();
                    informationRegisterMainFilterKeys
                            .add(type.getTypePack().getMainFilterKeyType().getQNames().getName());
                    informationRegisterManagers.add(type.getTypePack().getManagerType().getQNames().getName());
                    informationRegisterRecords.add(type.getTypePack().getEntityType().getQNames().getName());
                    informationRegisterRecordKeyReferences
                            .add(type.getTypePack().getKeyReferenceType().getQNames().getName());
                }
                else if (typeInfo.getType() instanceof AccumulationRegisterRecordKeyG5ProjectType)
                {
                    // Same five-way split as the information register branch. The key reference
                    // again feeds only the system-namespace model.
                    accumulationRegisterRecordKeys.add(typeInfo.getType().getQNames().getName());
                    AccumulationRegisterRecordKeyG5ProjectType type =
                            (AccumulationRegisterRecordKeyG5ProjectType) typeInfo.getType();
                    accumulationRegisterMainFilterKeys
                            .add(type.getTypePack().getMainFilterKeyType().getQNames().getName());
                    accumulationRegisterManagers.add(type.getTypePack().getManagerType().getQNames().getName());
                    accumulationRegisterRecords.add(type.getTypePack().getEntityType().getQNames().getName());
                    accumulationRegisterRecordKeyReferences
                            .add(type.getTypePack().getKeyReferenceType().getQNames().getName());
                }
                else if (typeInfo.getType() instanceof DocumentReferenceG5ProjectType)
                {
                    // Document references split into reference, manager and item names, like
                    // catalogs.
                    documentItemReferences.add(typeInfo.getType().getQNames().getName());
                    DocumentReferenceG5ProjectType type = (DocumentReferenceG5ProjectType) typeInfo.getType();
                    documentManagers.add(type.getTypePack().getManagerType().getQNames().getName());
                    documentsItems.add(type.getTypePack().getItemType().getQNames().getName());
                }
                else if (typeInfo.getType() instanceof SettingsStorageReferenceG5ProjectType)
                {
                    // Settings storage references split into reference, manager and item names.
                    settingsStorageReferences.add(typeInfo.getType().getQNames().getName());
                    SettingsStorageReferenceG5ProjectType type =
                            (SettingsStorageReferenceG5ProjectType) typeInfo.getType();
                    settingsStorageManagers.add(type.getTypePack().getManagerType().getQNames().getName());
                    settingsStorageItems.add(type.getTypePack().getItemType().getQNames().getName());
                }
                else if (typeInfo.getType() instanceof ExchangePlanReferenceG5ProjectType)
                {
                    // Exchange plan references use getNodeType rather than getItemType for the
                    // third name.
                    exchangePlanNodeReferences.add(typeInfo.getType().getQNames().getName());
                    ExchangePlanReferenceG5ProjectType type = (ExchangePlanReferenceG5ProjectType) typeInfo.getType();
                    exchangePlanManagers.add(type.getTypePack().getManagerType().getQNames().getName());
                    exchangePlanNodeTypes.add(type.getTypePack().getNodeType().getQNames().getName());
                }
                else if (typeInfo.getType() instanceof UsersReferenceG5ProjectType)
                {
                    // User references yield only their own name; no manager or item type is read.
                    usersReference.add(typeInfo.getType().getQNames().getName());
                }
                else
                {
                    // Any reference type not matched above stops the whole getProjectTypes call. A
                    // new reference kind needs its own branch here and a slot in the model.
                    throw new UnsupportedOperationException(
                            "Unknown reference type: " + typeInfo.getType().getQNames().getName());
                }
            }
            else if (metadata.getPath().beginsWith(usualCommandsRootPath))
            {
                // The type info carries only a short name. It is qualified with the current
                // namespace, and its English form locates the command's own metadata, whose
                // commandName is what gets stored. Each command therefore costs one extra metadata
                // lookup in the same snapshot.
                IProjectUsualCommandTypeInfo commandTypeInfo = (IProjectUsualCommandTypeInfo) metadata.getMetadata();
                QNames commandName = QNames.create(namespace, commandTypeInfo.name());
                IProjectUsualCommandRtMetadata commandMd = mdResolver
                        .getRtMetadata(CommandMdPaths.pathForCommand(commandName.en()),
                                IProjectUsualCommandRtMetadata.class, mdSnapshot);
                usualCommands.add(commandMd.commandName().getName());
            }
            else if (metadata.getPath().beginsWith(navigationCommandsRootPath))
            {
                // Same two-step lookup as usual commands, resolved as
                // IProjectNavigationCommandRtMetadata.
                IProjectNavigationCommandTypeInfo commandTypeInfo =
                        (IProjectNavigationCommandTypeInfo) metadata.getMetadata();
                QNames commandName = QNames.create(namespace, commandTypeInfo.name());
                IProjectNavigationCommandRtMetadata commandMd = mdResolver
                        .getRtMetadata(CommandMdPaths.pathForCommand(commandName.en()),
                                IProjectNavigationCommandRtMetadata.class, mdSnapshot);
                navigationCommands.add(commandMd.commandName().getName());
            }
            else if (metadata.getPath().beginsWith(switchableCommandsRootPath))
            {
                // Same two-step lookup, resolved as IProjectSwitchableCommandRtMetadata.
                IProjectSwitchableCommandTypeInfo commandTypeInfo =
                        (IProjectSwitchableCommandTypeInfo) metadata.getMetadata();
                QNames commandName = QNames.create(namespace, commandTypeInfo.name());
                IProjectSwitchableCommandRtMetadata commandMd = mdResolver
                        .getRtMetadata(CommandMdPaths.pathForCommand(commandName.en()),
                                IProjectSwitchableCommandRtMetadata.class, mdSnapshot);
                switchableCommands.add(commandMd.commandName().getName());
            }
            else if (metadata.getPath().beginsWith(commandsWithComponentRootPath))
            {
                // Same two-step lookup, resolved as IProjectCommandWithComponentRtMetadata.
                IProjectCommandWithComponentTypeInfo commandTypeInfo =
                        (IProjectCommandWithComponentTypeInfo) metadata.getMetadata();
                QNames commandName = QNames.create(namespace, commandTypeInfo.name());
                IProjectCommandWithComponentRtMetadata commandMd = mdResolver
                        .getRtMetadata(CommandMdPaths.pathForCommand(commandName.en()),
                                IProjectCommandWithComponentRtMetadata.class, mdSnapshot);
                commandsWithComponent.add(commandMd.commandName().getName());
            }
            else if (metadata.getPath().beginsWith(fragmentsRootPath))
            {
                // Command interface fragments are listed under the name from fragmentNames.
                IProjectFragmentTypeInfo typeInfo = (IProjectFragmentTypeInfo) metadata.getMetadata();
                fragments.add(typeInfo.fragmentNames().getName());
            }
            else if (metadata.getPath().beginsWith(structuresPath))
            {
                // Structural types are split three ways: dynamic list row data first, then
                // entity-contract objects, and everything else as plain structures. A type
                // matching both special kinds lands in the first list.
                IClientStructuralTypeInfo typeInfo = (IClientStructuralTypeInfo) metadata.getMetadata();
                Term typeName = typeInfo.structuralType().getSpec().getQNames().getName();
                if (typeInfo.structuralType() instanceof DynamicListRowDataG5ProjectType)
                {
                    dynamicListRowData.add(typeName);
                }
                else if (typeInfo.structuralType() instanceof EntityContractObjectG5ProjectType)
                {
                    entityContractObjects.add(typeName);
                }
                else
                {
                    structures.add(typeName);
                }
            }
            // События
            else if (metadata.getPath().beginsWith(eventsPath))
            {
                // The stored name comes from the event type's qualified names.
                IGlobalClientEventTypeInfo typeInfo = (IGlobalClientEventTypeInfo) metadata.getMetadata();
                events.add(typeInfo.eventType().getQNames().getName());
            }
            // ОбщиеМодули
            else if (metadata.getPath().beginsWith(commonModulesPath))
            {
                // Common modules store the type-info name directly.
                ICommonModuleTypeInfoRtMetadata typeInfo = (ICommonModuleTypeInfoRtMetadata) metadata.getMetadata();
                commonModules.add(typeInfo.name());
            }
            // Сервисы()
            else if (metadata.getPath().beginsWith(serviceContractsPath))
            {
                // Service contracts store the type-info name directly.
                IServiceContractTypeInfoRtMetadata typeInfo =
                        (IServiceContractTypeInfoRtMetadata) metadata.getMetadata();
                serviceContracts.add(typeInfo.name());
            }
            // ПараметрыОперацийСущности
            else if (metadata.getPath().beginsWith(entityOperationParamsPath))
            {
                // One entry can add zero, one or two names. Write and delete parameter names are
                // each optional and skipped when null, so this list can be longer or shorter than
                // the number of entries.
                IEntityOperationsParametersTypeInfo typeInfo =
                        (IEntityOperationsParametersTypeInfo) metadata.getMetadata();
                if (typeInfo.writeParamsName() != null)
                {
                    entityOperationParams.add(typeInfo.writeParamsName());
                }
                if (typeInfo.deleteParamsName() != null)
                {
                    entityOperationParams.add(typeInfo.deleteParamsName());
                }
            }
            // Отчеты
            else if (metadata.getPath().beginsWith(reportsRootPath))
            {
                // Reports are listed by the name from the report metadata.
                IReportTypeInfoRtMetadata reportMetadata = (IReportTypeInfoRtMetadata) metadata.getMetadata();
                reports.add(reportMetadata.name().getName());
            }
            // Виртуальные таблицы
            else if (metadata.getPath().beginsWith(virtualTableRootPath))
            {
                // Only the virtual table's record key type name is collected; nothing else from it
                // is read.
                IVirtualTableTypeInfoRtMetadata virtualTableMetadata =
                        (IVirtualTableTypeInfoRtMetadata) metadata.getMetadata();
                virtualTableRecordKeys.add(virtualTableMetadata.recordKeyType().getQNames().getName());
            }
            // Проекты приложения
            else if (metadata.getPath().beginsWith(applicationProjectRootPath))
            {
                // Application project entries store the name of their qName.
                IApplicationProjectTypeInfoRtMetadata projectTypeInfoRtMetadata =
                        (IApplicationProjectTypeInfoRtMetadata) metadata.getMetadata();
                applicationProjects.add(projectTypeInfoRtMetadata.qName().getName());
            }
            else if (metadata.getPath().beginsWith(userSelfRegistrationParameterRootPath))
            {
                // Self-registration parameters store the name of their qName.
                IUserSelfRegistrationParameterRtMetadata userSelfRegistrationParameterRtMetadata =
                        (IUserSelfRegistrationParameterRtMetadata) metadata.getMetadata();
                userSelfRegistrationParameters.add(userSelfRegistrationParameterRtMetadata.qName().getName());
            }
            else
            {
                // Any entry under the subsystem tree that matches none of the folders aborts the
                // walk. The message carries the serialized path of that entry.
                throw new IllegalArgumentException(metadata.getPath().serializeToString());
            }
        }

        //  Контракты типов
        Collection<RtMetadataObject<ITypeContractRtMetadata>> typeContractsMd =
                mdResolver.getObjectsTree(ITypeContractRtMetadata.ROOT, ITypeContractRtMetadata.class, mdSnapshot);
        // Type contracts are not under the subsystem subtree. They are read from the global root
        // and kept when the namespace parsed from the last path segment prints as exactly
        // subsystemName. For example, for subsystem "A" only contracts whose parsed namespace
        // renders as "A" stay.
        List<Term> typeContracts = StreamSupport.stream(typeContractsMd)
                .filter(mt -> Objects.equals(NamespaceUtils.parseQName(mt.getPath().getLastSegment()).getNamespace()
                        .asString(), subsystemName))
                .map(mt -> mt.getMetadata().type().getQNames().getName()).collect(Collectors.toList());

        // Интеграционные процессы
        Collection<RtMetadataObject<IIntegrationProcessBaseRtMetadata>> integrationProcessMd =
                mdResolver.getObjectsTree(IIntegrationProcessBaseRtMetadata.root(),
                        IIntegrationProcessBaseRtMetadata.class, mdSnapshot);
        // Integration processes also come from a global root. They are kept when the metadata's
        // namespace equals subsystemName under Objects.equals, and then listed by name.
        List<Term> integrationProcesses = StreamSupport.stream(integrationProcessMd)
                .filter(
                        mt -> Objects.equals(mt.getMetadata().namespace(), subsystemName))
                .map(RtMetadataObject::getMetadata).map(md -> md.name()).collect(Collectors.toList());

        // By default the model's display name carries both the English and Russian forms of the
        // namespace.
        Term resolvedSubsystemName = Term.term(namespace.en().asString(), namespace.ru().asString());
        // For the "#" pseudo-namespace, the name becomes the application project namespace from
        // the snapshot, built as a single-string Term.
        if ("#".equals(subsystemName))
        {
            resolvedSubsystemName = Term.term(cfgInfoResolver.getAppProjectNamespace(mdSnapshot).asString());
        }

        // Arguments are positional, so their order must match the constructor exactly. Both
        // record-key-reference slots receive Collections.emptyList() here; those names go only to
        // the system-namespace model. The localized string set is frozen into an ImmutableList at
        // this point.
        SubsystemTypesModel model =
                new SubsystemTypesModel(resolvedSubsystemName, uiComponents, enums,
                ImmutableList.copyOf(localizedStrings), usersReference, catalogItemReferences,
                catalogManagers, catalogItems, documentItemReferences, documentManagers, documentsItems,
                settingsStorageReferences, settingsStorageManagers,
                settingsStorageItems, exchangePlanNodeReferences, exchangePlanManagers,
                exchangePlanNodeTypes, informationRegisterRecordKeys, Collections.emptyList(),
                informationRegisterMainFilterKeys, informationRegisterManagers,
                informationRegisterRecords,
                virtualTableRecordKeys, entityContractRefs, integrationProcesses, usualCommands, navigationCommands,
                switchableCommands, commandsWithComponent, fragments, structures, events, commonModules,
                typeContracts, serviceContracts, entityContractObjects, entityOperationParams, reports,
                applicationProjects, dynamicListRowData, typesByProjectElementId,
                userSelfRegistrationParameters, accumulationRegisterRecordKeys, Collections.emptyList(),
                accumulationRegisterMainFilterKeys, accumulationRegisterManagers, accumulationRegisterRecords);

        // An empty model is dropped, and the return comes before the system-namespace step, so
        // such a subsystem contributes nothing at all.
        if (model.isEmpty())
        {
            return;
        }

        // The subsystem's own model is appended first, so any system-namespace model follows it
        // directly in the list.
        allTypesInfo.add(model);

        // A system-namespace model is built only when at least one information or accumulation
        // register record key reference was found in the walk.
        if (!informationRegisterRecordKeyReferences.isEmpty() || !accumulationRegisterRecordKeyReferences.isEmpty())
        {
            // Each language form of the resolved name is split on "::" into segments and nested
            // under SYS_NAMESPACE. For example, "A::B" becomes the segments ["A", "B"] inside the
            // system namespace.
            NamespaceTerm sysNamespaceTerm =
                    NamespaceUtils.SYS_NAMESPACE.createInner(Arrays.asList(resolvedSubsystemName.en().split("::")),
                            Arrays.asList(resolvedSubsystemName.ru().split("::")));
            // The nested namespace is flattened back into a two-language Term, which serves as the
            // system model's name.
            Term sysSubsystemName = Term.term(sysNamespaceTerm.en().asString(), sysNamespaceTerm.ru().asString());
            SubsystemTypesModel sysModel = createSysSubsystemTypesModel(sysSubsystemName,
                    informationRegisterRecordKeyReferences, accumulationRegisterRecordKeyReferences);
            allTypesInfo.add(sysModel);
        }
    }

    /**
     * Resolves the name with no type filter and throws IllegalArgumentException when the resolver
     * returns null. The cast assumes the factory produces a TypeModel; a null model from the
     * factory passes through as null.
     */
    @Override
    public TypeModel getTypeModel(QName typeName, ITypeModelFactory.ITypeModelFactoryServices services)
    {
        G5TypeSpec typeSpec = typeResolver.findTypeByQName(typeName, TypeFilter.noFilter(), services.getCmptSnapshot());
        if (typeSpec == null)
        {
            throw new IllegalArgumentException("Type " + typeName + " not found"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return (TypeModel) getTypeModelFromSpec(typeSpec, services);
    }

    /**
     * Builds the model of a UI component together with everything it depends on. Components,
     * events, common modules, service contracts and type contracts are kept as full models in flat
     * lists. Every other dependency is filed as a light model in a map keyed by its subsystem
     * namespace string, and one SubsystemLightTypesModel is then built per subsystem seen.
     */
    @Override
    public TypeWithDependenciesModel getTypeModelWithDependencies(QName componentName,
            ITypeModelFactory.ITypeModelFactoryServices services)
    {
        // Namespaces of the full models only, collected by addModelToList. It is a HashSet, so the
        // list built from it for FullTypes has no fixed order.
        Set<Namespace> subsystems = new HashSet<>();

        // Flat lists for the full-model kinds. They keep the factory's order and any duplicates.
        List<TypeModel> dependentComponents = new ArrayList<TypeModel>();
        List<TypeModel> dependentEvents = new ArrayList<TypeModel>();
        List<TypeModel> dependentCommonModules = new ArrayList<TypeModel>();
        List<TypeModel> dependentServiceContacts = new ArrayList<TypeModel>();
        List<TypeModel> dependentTypeContracts = new ArrayList<TypeModel>();
        // Each map is keyed by the subsystem namespace string and filled through addModelToMap.
        // getModelBySubsystem reads it back per subsystem.
        Map<String, List<TypeModel>> dependentEnums = new HashMap<>();
        Map<String, List<TypeModel>> dependentLocalizedStrings = new HashMap<>();
        Map<String, List<TypeModel>> dependentEntityContractItemReferences = new HashMap<>();
        Map<String, List<TypeModel>> dependentEntityContractObjects = new HashMap<>();
        Map<String, List<TypeModel>> dependentUserReferences = new HashMap<>();
        Map<String, List<TypeModel>> dependentCatalogItemReferences = new HashMap<>();
        Map<String, List<TypeModel>> dependentCatalogsManagers = new HashMap<>();
        Map<String, List<TypeModel>> dependentCatalogItemTypes = new HashMap<>();
        Map<String, List<TypeModel>> dependentInformationRegisterRecordKeys = new HashMap<>();
        Map<String, List<TypeModel>> dependentInformationRegisterMainFilterKeys = new HashMap<>();
        Map<String, List<TypeModel>> dependentInformationRegisterManagers = new HashMap<>();
        Map<String, List<TypeModel>> dependentInformationRegisterRecordTypes = new HashMap<>();
        Map<String, List<TypeModel>> dependentAccumulationRegisterRecordKeys = new HashMap<>();
        Map<String, List<TypeModel>> dependentAccumulationRegisterMainFilterKeys = new HashMap<>();
        Map<String, List<TypeModel>> dependentAccumulationRegisterManagers = new HashMap<>();
        Map<String, List<TypeModel>> dependentAccumulationRegisterRecordTypes = new HashMap<>();
        Map<String, List<TypeModel>> dependentDocumentReferences = new HashMap<>();
        Map<String, List<TypeModel>> dependentDocumentManagers = new HashMap<>();
        Map<String, List<TypeModel>> dependentDocumentItemTypes = new HashMap<>();
        Map<String, List<TypeModel>> dependentSettingsStorageReferences = new HashMap<>();
        Map<String, List<TypeModel>> dependentSettingsStorageManagers = new HashMap<>();
        Map<String, List<TypeModel>> dependentSettingsStorageItemTypes = new HashMap<>();
        Map<String, List<TypeModel>> dependentExchangePlanReferences = new HashMap<>();
        Map<String, List<TypeModel>> dependentExchangePlanManagers = new HashMap<>();
        Map<String, List<TypeModel>> dependentExchangePlanNodeTypes = new HashMap<>();
        Map<String, List<TypeModel>> dependentStructures = new HashMap<>();
        Map<String, List<TypeModel>> dependentFragments = new HashMap<>();
        Map<String, List<TypeModel>> dependentSwitchableCommands = new HashMap<>();
        Map<String, List<TypeModel>> dependentUsualCommands = new HashMap<>();
        Map<String, List<TypeModel>> dependentNavigationCommands = new HashMap<>();
        Map<String, List<TypeModel>> dependentCommandsWithComponent = new HashMap<>();
        Map<String, List<TypeModel>> dependentEntityOperationParams = new HashMap<>();
        Map<String, List<TypeModel>> dependentReports = new HashMap<>();
        Map<String, List<TypeModel>> dependentApplicatonProjects = new HashMap<>();
        Map<String, List<TypeModel>> dependentDynamicListRowDataTypes = new HashMap<>();
        Map<String, List<TypeModel>> dependentUserSelfRegistrationParameters = new HashMap<>();

        // The component's UI model metadata must exist in the metadata snapshot. A miss throws
        // IllegalArgumentException before any type lookup runs.
        IUiComponentModelRtMetadata md = mdResolver.findRtMetadata(
                IUiComponentModelRtMetadata.pathForComponent(componentName),
                IUiComponentModelRtMetadata.class, services.getMetadataSnapshot());
        if (md == null)
        {
            throw new IllegalArgumentException("There is no component with name " + componentName);
        }
        // The component's type spec is resolved from the component snapshot, which is separate
        // from the metadata snapshot used above.
        G5TypeSpec g5TypeSpec = typeResolver.getTypeByQName(componentName, TypeFilter.noFilter(), services
                .getCmptSnapshot());

        // The factory returns the flat list of models that the loop below sorts by kind.
        List<ITypeModel> typesModels = typeModelFactory.getTypeModelWithDependencies(g5TypeSpec, services);

        List<SubsystemLightTypesModel> subsystemsModels = new ArrayList<SubsystemLightTypesModel>();
        // Each subsystem that receives at least one light model gets exactly one
        // SubsystemLightTypesModel in the result. It is a HashSet, so the order of
        // subsystemsModels is not fixed.
        Set<String> lightTypesSubsystemsNames = new HashSet<>();

        // Dispatch is by instanceof in a fixed order, and the first match wins. Subclass checks
        // must stay ahead of any superclass check, as the specific kinds stay ahead of the general
        // StructuralTypeModel branch.
        for (ITypeModel typeModel : typesModels)
        {
            // The first five kinds are full models: they go into flat lists and record their
            // Namespace in subsystems.
            if (typeModel instanceof GlobalClientEventTypeModel)
            {
                addModelToList((GlobalClientEventTypeModel) typeModel, dependentEvents, subsystems);
            }
            else if (typeModel instanceof UiComponentTypeModel)
            {
                addModelToList((UiComponentTypeModel) typeModel, dependentComponents, subsystems);
            }
            else if (typeModel instanceof CommonModuleTypeModel)
            {
                addModelToList((CommonModuleTypeModel) typeModel, dependentCommonModules, subsystems);
            }
            else if (typeModel instanceof ServiceContractTypeModel)
            {
                addModelToList((ServiceContractTypeModel) typeModel, dependentServiceContacts, subsystems);
            }
            else if (typeModel instanceof TypeContractTypeModel)
            {
                addModelToList((TypeContractTypeModel) typeModel, dependentTypeContracts, subsystems);
            }
            else if (typeModel instanceof CatalogItemReferenceTypeModel)
            {
                // From here on, each model is a light model, filed per subsystem and recorded in
                // lightTypesSubsystemsNames.
                addModelToMap((CatalogItemReferenceTypeModel) typeModel, dependentCatalogItemReferences,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof CatalogManagerTypeModel)
            {
                addModelToMap((CatalogManagerTypeModel) typeModel, dependentCatalogsManagers,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof UserRefTypeModel)
            {
                addModelToMap((UserRefTypeModel) typeModel, dependentUserReferences,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof EnumTypeModel)
            {
                addModelToMap((EnumTypeModel) typeModel, dependentEnums, lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof LocalizedStringsTypeModel)
            {
                addModelToMap((LocalizedStringsTypeModel) typeModel, dependentLocalizedStrings,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof CommandInterfaceFragmentTypeModel)
            {
                addModelToMap((CommandInterfaceFragmentTypeModel) typeModel, dependentFragments,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof UsualCommandTypeModel)
            {
                addModelToMap((UsualCommandTypeModel) typeModel, dependentUsualCommands, lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof SwitchableCommandTypeModel)
            {
                addModelToMap((SwitchableCommandTypeModel) typeModel, dependentSwitchableCommands,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof NavigationCommandTypeModel)
            {
                addModelToMap((NavigationCommandTypeModel) typeModel, dependentNavigationCommands,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof CommandWithComponentTypeModel)
            {
                addModelToMap((CommandWithComponentTypeModel) typeModel, dependentCommandsWithComponent,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof InformationRegisterReferenceTypeModel)
            {
                // The information register reference model is filed under record keys; no separate
                // key-reference map exists on this path.
                addModelToMap((InformationRegisterReferenceTypeModel) typeModel,
                        dependentInformationRegisterRecordKeys,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof InformationRegisterManagerTypeModel)
            {
                addModelToMap((InformationRegisterManagerTypeModel) typeModel,
                        dependentInformationRegisterManagers,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof AccumulationRegisterReferenceTypeModel)
            {
                addModelToMap((AccumulationRegisterReferenceTypeModel) typeModel,
                        dependentAccumulationRegisterRecordKeys,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof AccumulationRegisterManagerTypeModel)
            {
                addModelToMap((AccumulationRegisterManagerTypeModel) typeModel,
                        dependentAccumulationRegisterManagers,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof EntityContractItemReferenceTypeModel)
            {
                addModelToMap((EntityContractItemReferenceTypeModel) typeModel,
                        dependentEntityContractItemReferences,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof DocumentReferenceTypeModel)
            {
                addModelToMap((DocumentReferenceTypeModel) typeModel, dependentDocumentReferences,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof DocumentManagerTypeModel)
            {
                addModelToMap((DocumentManagerTypeModel) typeModel, dependentDocumentManagers,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof SettingsStorageReferenceTypeModel)
            {
                addModelToMap((SettingsStorageReferenceTypeModel) typeModel, dependentSettingsStorageReferences,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof SettingsStorageManagerTypeModel)
            {
                addModelToMap((SettingsStorageManagerTypeModel) typeModel, dependentSettingsStorageManagers,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof ExchangePlanReferenceTypeModel)
            {
                addModelToMap((ExchangePlanReferenceTypeModel) typeModel, dependentExchangePlanReferences,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof ExchangePlanManagerTypeModel)
            {
                addModelToMap((ExchangePlanManagerTypeModel) typeModel, dependentExchangePlanManagers,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof EntityOperationParamsTypeModel)
            {
                addModelToMap((EntityOperationParamsTypeModel) typeModel, dependentEntityOperationParams,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof ReportTypeModel)
            {
                addModelToMap((ReportTypeModel) typeModel, dependentReports, lightTypesSubsystemsNames);
            }
            // если тип структурный — то в дополнение к этому он может быть какого-то специального типа:
            // объекты сущности каталога, объекты сущности документа, объекты регистра сведений и т.п.
            else if (typeModel instanceof StructuralTypeModel)
            {
                // A structural model is further classified by its underlying project type.
                // Anything not matched below falls into plain structures.
                StructuralTypeModel structuralTypeModel = ((StructuralTypeModel) typeModel);

                if (structuralTypeModel
                        .getType() instanceof CatalogObjectG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentCatalogItemTypes,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof DocumentObjectG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentDocumentItemTypes,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof SettingsStorageObjectG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentSettingsStorageItemTypes,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof ExchangePlanNodeG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentExchangePlanNodeTypes,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof InformationRegisterRecordG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentInformationRegisterRecordTypes,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof InformationRegisterMainFilterKeyG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentInformationRegisterMainFilterKeys,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof AccumulationRegisterRecordG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentAccumulationRegisterRecordTypes,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof AccumulationRegisterMainFilterKeyG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentAccumulationRegisterMainFilterKeys,
                            lightTypesSubsystemsNames);
                }
                else if (structuralTypeModel
                        .getType() instanceof DynamicListRowDataG5ProjectType)
                {
                    addModelToMap(structuralTypeModel, dependentDynamicListRowDataTypes,
                            lightTypesSubsystemsNames);
                }
                else
                {
                    addModelToMap(structuralTypeModel, dependentStructures, lightTypesSubsystemsNames);
                }
            }
            else if (typeModel instanceof ApplicationProjectTypeModel)
            {
                // A new ApplicationProjectTypeModel is built from the model's name and modules,
                // and that new object is filed rather than the original.
                addModelToMap(new ApplicationProjectTypeModel(typeModel.name(), typeModel.modules()), dependentApplicatonProjects, lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof UserSelfRegisterParameterTypeModel)
            {
                addModelToMap((UserSelfRegisterParameterTypeModel) typeModel, dependentUserSelfRegistrationParameters,
                        lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof EntityContractObjectTypeModel)
            {
                // Cast to TypeModel rather than to its own class, since addModelToMap only needs
                // the name.
                addModelToMap((TypeModel) typeModel, dependentEntityContractObjects, lightTypesSubsystemsNames);
            }
            else if (typeModel instanceof UserUiComponentComponentsTypeModel)
            {
                // Models of this kind are skipped and appear in neither the full nor the light
                // part of the result.
                continue;
            }
            else
            {
                // Any unrecognized model kind aborts the call. The message is the type's full name
                // in the default language.
                throw new IllegalStateException(typeModel.name().getFullNameInDefault());
            }
        }
        // Argument order is subsystems, components, common modules, events, service contracts,
        // type contracts. Note that events come after common modules here, unlike the declaration
        // order above.
        TypeWithDependenciesModel.FullTypes fullTypes = new TypeWithDependenciesModel.FullTypes(
                StreamSupport.stream(subsystems).collect(Collectors.toList()),
                dependentComponents, dependentCommonModules, dependentEvents,
                dependentServiceContacts, dependentTypeContracts);

        // For each subsystem, one list is pulled from every map. Kinds with no entry for that
        // subsystem yield fresh empty lists.
        for (String subsystemName : lightTypesSubsystemsNames)
        {
            List<TypeModel> enums = getModelBySubsystem(subsystemName, dependentEnums);
            List<TypeModel> localizedStrings = getModelBySubsystem(subsystemName, dependentLocalizedStrings);

            List<TypeModel> informationRegisterRecordKeys =
                    getModelBySubsystem(subsystemName, dependentInformationRegisterRecordKeys);

            List<TypeModel> informationRegisterMainFilterKeys =
                    getModelBySubsystem(subsystemName, dependentInformationRegisterMainFilterKeys);

            List<TypeModel> informationRegisterRecords =
                    getModelBySubsystem(subsystemName, dependentInformationRegisterRecordTypes);

            List<TypeModel> informationRegisterManagers =
                    getModelBySubsystem(subsystemName, dependentInformationRegisterManagers);
            List<TypeModel> accumulationRegisterRecordKeys =
                    getModelBySubsystem(subsystemName,
                            dependentAccumulationRegisterRecordKeys);
            List<TypeModel> accumulationRegisterMainFilterKeys =
                    getModelBySubsystem(subsystemName,
                            dependentAccumulationRegisterMainFilterKeys);
            List<TypeModel> accumulationRegisterRecords =
                    getModelBySubsystem(subsystemName,
                            dependentAccumulationRegisterRecordTypes);
            List<TypeModel> accumulationRegisterManagers =
                    getModelBySubsystem(subsystemName,
                            dependentAccumulationRegisterManagers);
            List<TypeModel> entityContractItemReferences =
                    getModelBySubsystem(subsystemName, dependentEntityContractItemReferences);
            List<TypeModel> entityContractObjects =
                    getModelBySubsystem(subsystemName, dependentEntityContractObjects);

            List<TypeModel> userReferences = getModelBySubsystem(subsystemName, dependentUserReferences);

            List<TypeModel> catalogReferences =
                    getModelBySubsystem(subsystemName, dependentCatalogItemReferences);

            List<TypeModel> catalogItems = getModelBySubsystem(subsystemName, dependentCatalogItemTypes);

            List<TypeModel> documentReferences =
                    getModelBySubsystem(subsystemName, dependentDocumentReferences);

            List<TypeModel> documentManagers = getModelBySubsystem(subsystemName, dependentDocumentManagers);

            List<TypeModel> documentsItems = getModelBySubsystem(subsystemName, dependentDocumentItemTypes);

            List<TypeModel> settingsStorageReferences =
                    getModelBySubsystem(subsystemName, dependentSettingsStorageReferences);

            List<TypeModel> settingsStorageManagers =
                    getModelBySubsystem(subsystemName, dependentSettingsStorageManagers);

            List<TypeModel> settingsStorageItems =
                    getModelBySubsystem(subsystemName, dependentSettingsStorageItemTypes);

            List<TypeModel> exchangePlanReferences =
                    getModelBySubsystem(subsystemName, dependentExchangePlanReferences);

            List<TypeModel> exchangePlanManagers =
                    getModelBySubsystem(subsystemName, dependentExchangePlanManagers);

            List<TypeModel> exchangePlanNodeTypes =
                    getModelBySubsystem(subsystemName, dependentExchangePlanNodeTypes);

            List<TypeModel> structures = getModelBySubsystem(subsystemName, dependentStructures);

            List<TypeModel> fragments = getModelBySubsystem(subsystemName, dependentFragments);

            List<TypeModel> switchableCommands = getModelBySubsystem(subsystemName, dependentSwitchableCommands);
            List<TypeModel> usualCommands = getModelBySubsystem(subsystemName, dependentUsualCommands);
            List<TypeModel> navigationCommand = getModelBySubsystem(subsystemName, dependentNavigationCommands);
            List<TypeModel> commandsWithComponent =
                    getModelBySubsystem(subsystemName, dependentCommandsWithComponent);
            List<TypeModel> catalogManagers = getModelBySubsystem(subsystemName, dependentCatalogsManagers);

            List<TypeModel> entityOperationParams =
                    getModelBySubsystem(subsystemName, dependentEntityOperationParams);
            List<TypeModel> reports = getModelBySubsystem(subsystemName, dependentReports);
            // Left empty: no model kind in the loop above is filed as a virtual table record key.
            List<TypeModel> virtualTableRecordKeys = new ArrayList<>();
            List<TypeModel> applicationProjects =
                    getModelBySubsystem(subsystemName, dependentApplicatonProjects);
            List<TypeModel> dynamicListRowData =
                    getModelBySubsystem(subsystemName, dependentDynamicListRowDataTypes);
            List<TypeModel> userSelfRegistrationParameters =
                    getModelBySubsystem(subsystemName, dependentUserSelfRegistrationParameters);

            // Positional arguments, so their order must match the constructor. Catalog managers,
            // for example, sit after catalog references even though they were fetched later.
            SubsystemLightTypesModel.SubsystemTypesModel subsystemTypesModel =
                    new SubsystemLightTypesModel.SubsystemTypesModel(enums, userReferences,
                            entityContractItemReferences,
                            entityContractObjects,
                            informationRegisterRecordKeys, informationRegisterMainFilterKeys,
                            informationRegisterManagers,
                            informationRegisterRecords, catalogReferences, catalogManagers,
                            catalogItems, documentReferences, documentManagers, documentsItems,
                            settingsStorageReferences,
                            settingsStorageManagers, settingsStorageItems, exchangePlanReferences,
                            exchangePlanManagers, exchangePlanNodeTypes, structures,
                            fragments, switchableCommands, usualCommands, navigationCommand, commandsWithComponent,
                            localizedStrings, entityOperationParams, reports, virtualTableRecordKeys,
                            applicationProjects, dynamicListRowData,
                            userSelfRegistrationParameters, accumulationRegisterRecordKeys,
                            accumulationRegisterMainFilterKeys, accumulationRegisterManagers,
                            accumulationRegisterRecords);

            // The subsystem model is keyed by the same namespace string that was used in the maps.
            SubsystemLightTypesModel subsystemModel =
                    new SubsystemLightTypesModel(subsystemName, subsystemTypesModel);

            subsystemsModels.add(subsystemModel);
        }

        // The result combines the full models and the per-subsystem light models.
        return new TypeWithDependenciesModel(fullTypes, subsystemsModels);
    }

    /**
     * Unwraps the factory's ModelWithDependencies and drops its dependency part. A null result
     * from the factory yields null rather than an exception.
     */
    private ITypeModel getTypeModelFromSpec(G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services)
    {
        ModelWithDependencies<ITypeModel> result =
                typeModelFactory.getTypeModel(typeSpec, services);
        if (result != null)
        {
            return result.getModel();
        }

        return null;
    }

    /**
     * Builds a model that is empty except for its name and the two record-key-reference lists.
     * These fill exactly the two slots, the 18th and the 43rd after the name, that addTypesInfo
     * passes as Collections.emptyList(). The 40th slot is the project element id map, given as an
     * empty map.
     */
    private SubsystemTypesModel createSysSubsystemTypesModel(Term subsystemName,
            List<Term> informationRegisterRecordKeyReferences,
            List<Term> accumulationRegisterRecordKeyReferences)
    {
        return new SubsystemTypesModel(subsystemName,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                informationRegisterRecordKeyReferences,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyMap(),
                Collections.emptyList(),
                Collections.emptyList(),
                accumulationRegisterRecordKeyReferences,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList());
    }

    /**
     * Returns the subsystem's list from the map, or a new empty ArrayList when the key is absent.
     * The new list is not stored, so adding to it leaves the map unchanged.
     */
    private <T> List<T> getModelBySubsystem(String subsystemName, Map<String, List<T>> models)
    {
        List<T> modelsList = models.get(subsystemName);
        if (modelsList == null)
        {
            modelsList = new ArrayList<T>();
        }

        return modelsList;
    }

    /**
     * The subsystem key is derived from the English qualified name, by taking the subsystem part
     * of its namespace. Models whose names differ only in the inner namespace under one subsystem
     * therefore share a key.
     */
    private void addModelToMap(TypeModel model, Map<String, List<TypeModel>> models,
            Set<String> lightTypesSubsystemsNames)
    {
        QName typeQName = model.name().en();
        Namespace subsystemName = typeQName.getNamespace().getSubsystemNamespace();
        addModelToMap(subsystemName, model, models, lightTypesSubsystemsNames);
    }

    /**
     * Records the subsystem, creates the LinkedList on first use, and then appends. A model seen
     * twice is appended twice. The set and the map always receive the same string key.
     */
    private void addModelToMap(Namespace subsystemName, TypeModel model, Map<String, List<TypeModel>> models,
            Set<String> lightTypesSubsystemsNames)
    {
        lightTypesSubsystemsNames.add(subsystemName.asString());

        if (!models.containsKey(subsystemName.asString()))
        {
            models.put(subsystemName.asString(), new LinkedList<TypeModel>());
        }

        models.get(subsystemName.asString()).add(model);
    }

    /**
     * Records the model's subsystem Namespace in the given set and appends the model. The list
     * keeps call order and duplicates.
     */
    private void addModelToList(TypeModel model, List<TypeModel> models,
            Set<Namespace> lightTypesSubsystemsNames)
    {
        QName typeQName = model.name().en();
        Namespace subsystemName = typeQName.getNamespace().getSubsystemNamespace();

        lightTypesSubsystemsNames.add(subsystemName);

        models.add(model);
    }

    /**
     * False only for entity-contract references, which are thereby kept out of
     * typesByProjectElementId.
     */
    private boolean needRegisterProjectElementId(IClientReferenceTypeInfo typeInfo)
    {
        return !(typeInfo.getType() instanceof IEntityContractReferenceType);
    }

    /**
     * A component counts as a form when its type spec has FormG5Type.INSTANCE among its bases.
     */
    private boolean componentIsForm(IComponentTypeInfo componentTypeInfo)
    {
        return (componentTypeInfo.type().getSpec().hasBaseWithSpec(FormG5Type.INSTANCE));
    }
}
