/*
 * Builds the set of runtime types for one settings storage project element: object, data,
 * reference, manager, write and delete parameters, an optional permissions compute data type, data
 * lock types and tabular section row types. Every created type holds the same private type pack,
 * which is filled only after all types exist. The reference, write and delete parameter types must
 * be built before the object type, because the object's editable base type is specialized with
 * them. The object type must in turn exist before tabular row types are derived from it.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.g5rt.appengine.core.contracts.common.EntityContractUtils;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.TabularSectionCommonUtil;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeUtil;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.rtmetadata.ITypeGenInfoForSettingsStorage;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class SettingsStorageTypesFactory
    implements IProjectTypeFactoryPart
{

    /**
     * Takes no arguments and keeps no fields, so one instance can build types for any number of
     * elements.
     */
    @Inject
    SettingsStorageTypesFactory()
    {
    }

    @Override
    public Set<Term> getProjectElementTypes()
    {
        // Reports the single project element kind whose types this part creates.
        return Collections.singleton(SettingsStorageConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Collection<IG5ProjectType> createTypes(
        ITypeGenInfo typeGenInfo,
        Function<String, G5TypeSpec> typeById,
        Function<QName, G5TypeSpec> typeByName,
        G5CompatibilityMode cmptMode)
    {
        // The cast throws ClassCastException when the info does not describe a project element;
        // the more specific settings storage interface is only checked further down.
        ITypeGenInfoForProjectElement typeGenInfoForSettingsStorage = (ITypeGenInfoForProjectElement)typeGenInfo;

        Term projectElementName = typeGenInfoForSettingsStorage.cfgObjName();
        String uniqueId = typeGenInfoForSettingsStorage.uuid();
        NamespaceTerm namespace = typeGenInfoForSettingsStorage.namespace();
        VisibilityScope scope = typeGenInfoForSettingsStorage.scope();

        // The pack is keyed by the element UUID and by the qualified name made from the namespace
        // and element name. Its type list and row-type map are still unset at this point.
        SettingsStorageTypePack typePack = new SettingsStorageTypePack(
            IEntityTypePackBase.projectElementUUID(typeGenInfoForSettingsStorage),
            QNames.create(namespace, projectElementName));

        List<IG5Type> objectContractTypes;
        List<IG5Type> managerContractTypes;
        // Contract type names are only available from settings-storage-specific info; for any
        // other info, both lists stay empty and every base type set falls back to the standard
        // types alone.
        if (typeGenInfo instanceof ITypeGenInfoForSettingsStorage)
        {
            ITypeGenInfoForSettingsStorage tgi = (ITypeGenInfoForSettingsStorage)typeGenInfo;
            objectContractTypes = ContractTypesHelper.getTypes(tgi.objectContractTypeNames(), typeByName);
            managerContractTypes = ContractTypesHelper.getTypes(tgi.managerContractTypeNames(), typeByName);
        }
        else
        {
            objectContractTypes = Collections.emptyList();
            managerContractTypes = Collections.emptyList();
        }

        SettingsStorageWriteParametersG5ProjectType settingsStorageWriteParametersType =
            new SettingsStorageWriteParametersG5ProjectType(
                namespace,
                projectElementName,
                scope,
                uniqueId,
                EntityContractUtils.getWriteParamsBaseTypes(objectContractTypes),
                typePack);
        SettingsStorageDeleteParametersG5ProjectType settingsStorageDeleteParametersType =
            new SettingsStorageDeleteParametersG5ProjectType(
                namespace,
                projectElementName,
                scope,
                uniqueId,
                EntityContractUtils.getDeleteParamsBaseTypes(objectContractTypes),
                typePack);
        SettingsStorageReferenceG5ProjectType settingsStorageItemReferenceType =
            new SettingsStorageReferenceG5ProjectType(
                namespace,
                projectElementName,
                scope,
                uniqueId,
                SettingsStorageTypesFactory.getReferenceBaseTypes(objectContractTypes),
                typePack);

        ImmutableSet<IG5Type> objectBaseTypes = getObjectBaseTypes(
                settingsStorageWriteParametersType,
                settingsStorageDeleteParametersType,
                settingsStorageItemReferenceType,
                objectContractTypes);

        SettingsStorageObjectG5ProjectType settingsStorageItemType = new SettingsStorageObjectG5ProjectType(
            namespace,
            projectElementName,
            scope,
            uniqueId,
            objectBaseTypes,
            typePack);
        SettingsStorageDataG5ProjectType settingsStorageItemDataType =
            new SettingsStorageDataG5ProjectType(
                namespace,
                projectElementName,
                scope,
                uniqueId,
                EntityContractUtils.getDataBaseTypes(objectContractTypes),
                typePack);
        SettingsStorageG5ProjectType settingsStorageManagerType = new SettingsStorageG5ProjectType(
            namespace,
            projectElementName,
            scope,
            uniqueId,
            SettingsStorageTypesFactory.getManagerBaseTypes(managerContractTypes),
            typePack);

        // Stays null unless the info is settings-storage-specific and reports isRlsEnabled; a null
        // value is skipped when the result list is assembled.
        SettingsStoragePermissionsComputeDataG5ProjectType settingsStoragePermissionsComputeDataType = null;
        if (typeGenInfoForSettingsStorage instanceof ITypeGenInfoForSettingsStorage
                && ((ITypeGenInfoForSettingsStorage)typeGenInfoForSettingsStorage).isRlsEnabled())
        {
            settingsStoragePermissionsComputeDataType =
                new SettingsStoragePermissionsComputeDataG5ProjectType(
                    namespace,
                    projectElementName,
                    scope,
                    uniqueId,
                    typePack);
        }

        List<ProjectItemLocksG5ProjectType> dataLockTypes;
        // Lock types are only built for settings-storage-specific info; otherwise the element
        // contributes no lock types.
        if (typeGenInfo instanceof ITypeGenInfoForSettingsStorage)
        {
            ITypeGenInfoWithDataLocks tgi = (ITypeGenInfoWithDataLocks)typeGenInfo;
            dataLockTypes = DataLockTypeUtil.createDataLockTypes(tgi, typePack);
        }
        else
        {
            dataLockTypes = Collections.emptyList();
        }

        List<IG5ProjectType> tabularPartTypes;
        ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName;
        // Row types are derived from the object type already built above, so this step depends on
        // that order.
        if (typeGenInfo instanceof ITypeGenInfoWithTabularSections)
        {
            @SuppressWarnings("unchecked")
            TabularSectionCommonUtil.TabularSectionRowTypesInfo typeInfo =
                    TabularSectionCommonUtil
                        .createRowTypes(settingsStorageItemType, (ITypeGenInfoWithTabularSections) typeGenInfo, typePack);
            tabularPartTypes = typeInfo.types;
            tabularPartTypeByName = typeInfo.typeByName;
        }
        else
        {
            tabularPartTypes = Collections.emptyList();
            tabularPartTypeByName = ImmutableMap.of();
        }

        // The 7 covers the four fixed types, the optional permissions type and the two parameter
        // types. With 2 lock types and 3 tabular types the initial capacity is 7 + 2 + 3 * 2 = 15.
        List<IG5ProjectType> resultTypes =
            new ArrayList<>(7 + dataLockTypes.size() + tabularPartTypes.size() * 2);
        resultTypes.add(settingsStorageItemType);
        resultTypes.add(settingsStorageItemDataType);
        resultTypes.add(settingsStorageItemReferenceType);
        resultTypes.add(settingsStorageManagerType);
        if (settingsStoragePermissionsComputeDataType != null)
        {
            resultTypes.add(settingsStoragePermissionsComputeDataType);
        }
        resultTypes.add(settingsStorageWriteParametersType);
        resultTypes.add(settingsStorageDeleteParametersType);

        resultTypes.addAll(dataLockTypes);

        resultTypes.addAll(tabularPartTypes);

        // The pack is filled only now, once every type exists. Types created earlier hold the same
        // pack object, so they see these values through it.
        typePack.setTypePack(new ITypePack.TypePack(resultTypes));
        // Until this call, getTabularPartRowTypes fails its null check.
        typePack.setTabularSectionTypeByName(tabularPartTypeByName);

        return resultTypes;
    }

    /**
     * Mutable pack shared by all types of one element; its two setters are private to the factory
     * and are called once, at the end of createTypes.
     */
    private static final class SettingsStorageTypePack
        extends EntityTypePackBase
        implements ISettingsStorageTypePack
    {

        /**
         * Null from construction until setTabularSectionTypeByName is called; it is an empty map
         * when the element has no tabular sections.
         */
        private ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName;

        private SettingsStorageTypePack(
            UUID uniqueId,
            QNames entityName)
        {
            super(uniqueId, entityName);
        }

        private void setTypePack(ITypePack.TypePack typePack)
        {
            // Assigns a field inherited from EntityTypePackBase.
            this.typePack = typePack;
        }

        private void setTabularSectionTypeByName(
            ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName)
        {
            this.tabularPartTypeByName = tabularPartTypeByName;
        }

        @Override
        public ImmutableMap<String, IEntityTypePackBase.RowTypes> getTabularPartRowTypes()
        {
            // Fails when called before the factory has stored the map.
            Preconditions.checkNotNull(tabularPartTypeByName);
            return tabularPartTypeByName;
        }

    }

    /**
     * Collects the object type's bases in insertion order: the standard settings storage object
     * type, presentable, constructable, the editable type specialized with the reference, write
     * and delete type sets in that order, then the contract types. Because ImmutableSet drops
     * repeats, a contract type already in the set appears only once.
     */
    public static ImmutableSet<IG5Type> getObjectBaseTypes(
        SettingsStorageWriteParametersG5ProjectType writeParametersType,
        SettingsStorageDeleteParametersG5ProjectType deleteParametersType,
        SettingsStorageReferenceG5ProjectType itemReferenceType,
        List<IG5Type> contractTypes)
    {
        ImmutableSet.Builder<IG5Type> objectBaseTypesBuilder = ImmutableSet.builder();
        objectBaseTypesBuilder.add(SettingsStorageObjectG5Type.INSTANCE);
        objectBaseTypesBuilder.add(PresentableG5Type.INSTANCE);
        objectBaseTypesBuilder.add(ConstructableG5Type.INSTANCE);
        objectBaseTypesBuilder.add(
            (EditableObjectG5Type.INSTANCE)
                .specialize(
                    Arrays.asList(
                        new G5TypeSet[] {
                            itemReferenceType.asTypeSet(),
                            writeParametersType.asTypeSet(),
                            deleteParametersType.asTypeSet() })));
        objectBaseTypesBuilder.addAll(contractTypes);
        return objectBaseTypesBuilder.build();
    }

    /**
     * The manager's bases are the standard settings storage type followed by the manager contract
     * types; an empty list yields just the standard type.
     */
    public static ImmutableSet<IG5Type> getManagerBaseTypes(
        List<IG5Type> contractTypes)
    {
        ImmutableSet.Builder<IG5Type> managerBaseTypesBuilder = ImmutableSet.builder();
        managerBaseTypesBuilder.add(SettingsStorageG5Type.INSTANCE);
        managerBaseTypesBuilder.addAll(contractTypes);
        return managerBaseTypesBuilder.build();
    }

    /**
     * Only contract types that are EntityContractObjectG5ProjectType contribute, each through the
     * reference type held in its own pack; all other contract types are ignored. For contracts [A,
     * B] where only A is such a type, the result is the standard reference type plus A's reference
     * type.
     */
    public static ImmutableSet<IG5Type> getReferenceBaseTypes(List<IG5Type> contractTypes)
    {
    	List<IG5Type> referenceBaseTypes =
    			StreamSupport.stream(contractTypes)
    			.filter(t -> t instanceof EntityContractObjectG5ProjectType)
    			.map(t->((EntityContractObjectG5ProjectType)t).getTypePack().getReferenceType())
    			.collect(Collectors.toList());
        ImmutableSet.Builder<IG5Type> referenceBaseTypesBuilder = ImmutableSet.builder();
        referenceBaseTypesBuilder.add(SettingsStorageReferenceG5Type.INSTANCE);
        referenceBaseTypesBuilder.addAll(referenceBaseTypes);
        return referenceBaseTypesBuilder.build();
    }

}
