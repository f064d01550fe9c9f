/*
 * Maps compile-time type specs of settings storages to the meta-objects the script compiler uses
 * for them, choosing server or client variants from the environment type fixed at construction.
 * getMetaObjectWithoutModuleMethods dispatches first on four standard singleton types, then by
 * instanceof on project types. Each project meta-object is built anew from structure layouts and
 * runtime metadata read through the two providers. Write and delete parameter meta-objects also
 * receive the exchange plan service, and the client manager meta-object receives the form type
 * provider. Unknown types yield null.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.DeleteParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.EntityItemDataCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.PermissionsComputeDataCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.WriteParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.ObjectRefClientCtMetaObject;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.scripting.SettingsStorageLanguageModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageDataG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageDeleteParametersG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStoragePermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageWriteParametersG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageReferenceG5Type;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.SettingsStorageItemCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.SettingsStorageItemReferenceCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.SettingsStorageManagerClientCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.SettingsStorageManagerCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.SettingsStoragesManagerCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std.SettingsStorageCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std.SettingsStorageObjectCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std.SettingsStorageReferenceCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStoragesG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * App engine settings storage module compile time environment.
 */
public final class SettingsStoragesCtEnvironment implements ICtEnvironmentPart
{
    /**
     * Shared by every client environment instance, since it depends only on the standard reference
     * type.
     */
    private static final ICompileTimeMetaObject CLIENT_REFERENCE_METAOBJECT =
        new ObjectRefClientCtMetaObject(SettingsStorageReferenceG5Type.INSTANCE);

    /**
     * Manager meta-object may be common in all cases.
     */
    private final SettingsStoragesManagerCtMetaObject settingsStoragesManagerCtMetaObject;

    private final IRtMetadataProvider mdProvider;
    private final IStructureLayoutProvider structureLayoutProvider;

    /**
     * True for any server environment type. It picks server or client variants for references, the
     * standard storage type, managers, items, and the write and delete parameter objects.
     */
    private final boolean isServerEnv;

    private final IStdFormTypeProvider stdFormTypeProvider;

    private final IExchangePlanCommonService exchangePlanCommonService;

    /**
     * Package-private; built by SettingsStorageCtEnvironmentFactory once per createEnvironment
     * call.
     */
    SettingsStoragesCtEnvironment(
        IRtMetadataProvider mdProvider,
        IStructureLayoutProvider structureLayoutProvider,
        IEnvironmentType environmentType,
        IStdFormTypeProvider stdFormTypeProvider,
        IExchangePlanCommonService exchangePlanCommonService)
    {
        this.mdProvider = mdProvider;
        this.structureLayoutProvider = structureLayoutProvider;
        // Evaluated once here, so later calls never consult the environment type again.
        this.isServerEnv = EnvironmentTypes.isAnyServer(environmentType);
        this.stdFormTypeProvider = stdFormTypeProvider;
        this.exchangePlanCommonService = exchangePlanCommonService;

        // One manager meta-object per environment, returned from every lookup of the storages
        // type.
        settingsStoragesManagerCtMetaObject = new SettingsStoragesManagerCtMetaObject();
    }

    @Override
    @Nullable
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
        ICompileEnvironment env)
    {
        // Standard singletons are matched by identity. For example, in a client environment a
        // request for the standard reference type returns the shared client reference object,
        // while on a server it returns the reference meta-object singleton.
        if (type == SettingsStorageReferenceG5Type.INSTANCE)
        {
            return isServerEnv
                ? SettingsStorageReferenceCtMetaObject.INSTANCE
                : CLIENT_REFERENCE_METAOBJECT;
        }

        if (type == SettingsStorageObjectG5Type.INSTANCE)
        {
            return SettingsStorageObjectCtMetaObject.INSTANCE;
        }

        if (type == SettingsStorageG5Type.INSTANCE)
        {
            // The standard storage type has no meta-object outside server environments, so a
            // client lookup gets null here.
            return isServerEnv ? SettingsStorageCtMetaObject.INSTANCE : null;
        }

        // Matched with equals rather than identity, unlike the three checks above.
        if (type.equals(SettingsStoragesG5Type.INSTANCE))
        {
            return settingsStoragesManagerCtMetaObject;
        }

        // From here on, project types get freshly built meta-objects on each call; nothing is
        // cached.
        if (type instanceof SettingsStorageG5ProjectType)
        {
            // The compatibility mode comes from the compile environment of this call, not from
            // construction.
            return getSettingsStorageManagerMetaObject((SettingsStorageG5ProjectType)type, env.getCompatibilityMode());
        }

        if (type instanceof SettingsStorageObjectG5ProjectType)
        {
            return getSettingsStorageItemMetaObject(
                (SettingsStorageObjectG5ProjectType)type,
                isServerEnv);
        }

        if (type instanceof SettingsStorageDataG5ProjectType)
        {
            return getSettingsStorageItemDataMetaObject((SettingsStorageDataG5ProjectType)type);
        }

        if (type instanceof SettingsStorageReferenceG5ProjectType)
        {
            SettingsStorageReferenceG5ProjectType referenceType =
                (SettingsStorageReferenceG5ProjectType)type;
            // The layout is fetched for the reference type itself.
            IStructureLayout layout = structureLayoutProvider.getLayout(referenceType);
            // Reference meta-objects use the runtime metadata of the item type from the
            // reference's type pack, not of the reference type itself.
            RuntimeEntityMetadata metadata =
                getEntityMetadata(referenceType.getTypePack().getItemType());
            return new SettingsStorageItemReferenceCtMetaObject(
                referenceType,
                layout, metadata,
                isServerEnv);
        }

        if (type instanceof SettingsStorageWriteParametersG5ProjectType)
        {
            return getWriteParametersMetaObject((SettingsStorageWriteParametersG5ProjectType)type);
        }

        if (type instanceof SettingsStorageDeleteParametersG5ProjectType)
        {
            return getDeleteParametersMetaObject((SettingsStorageDeleteParametersG5ProjectType)type);
        }

        if (type instanceof SettingsStoragePermissionsComputeDataG5ProjectType)
        {
            SettingsStoragePermissionsComputeDataG5ProjectType settingsStoragePermCompDataType =
                (SettingsStoragePermissionsComputeDataG5ProjectType)type;
            // Only the layout is needed; permissions compute data takes no runtime metadata.
            IStructureLayout layout = structureLayoutProvider.getLayout(settingsStoragePermCompDataType);
            return new PermissionsComputeDataCtMetaObject(settingsStoragePermCompDataType, layout);
        }

        // Types from other modules fall through to null.
        return null;
    }

    /**
     * Server managers get the compatibility mode and, when the manager type declares permissions
     * compute data, that type's layout. Client managers use neither and take the form type
     * provider instead.
     */
    private BslCtMetaObject getSettingsStorageManagerMetaObject(
        SettingsStorageG5ProjectType managerType,
        G5CompatibilityMode cmptMode)
    {
        if (isServerEnv)
        {
            // Stays null when the manager has no permissions compute data type, and null is then
            // passed to the constructor.
            IStructureLayout permissionsComputeDataLayout = null;
            if (managerType.getSettingsStoragePermissionsComputeDataType() != null)
            {
                permissionsComputeDataLayout =
                    structureLayoutProvider.getLayout(
                        managerType.getSettingsStoragePermissionsComputeDataType());
            }
            return new SettingsStorageManagerCtMetaObject(managerType, permissionsComputeDataLayout, cmptMode);
        }

        return new SettingsStorageManagerClientCtMetaObject(managerType, stdFormTypeProvider);
    }

    /**
     * Builds the item meta-object from three lookups on the item type: runtime metadata, operation
     * parameters metadata and structure layout. The language model joins the first two with the
     * type pack. Its only caller passes isServerEnv as forServer.
     */
    private SettingsStorageItemCtMetaObject getSettingsStorageItemMetaObject(
        SettingsStorageObjectG5ProjectType itemType, boolean forServer)
    {
        RuntimeEntityMetadata metadata = getEntityMetadata(itemType);

        // Operation metadata is read for the item type as a whole, unlike the write and delete
        // branches, which ask for a single operation kind.
        IEntityOperationsParametersMetadata operationsMetadata =
            IEntityOperationsParametersMetadata.getOperations(mdProvider, itemType);

        IStructureLayout layout = structureLayoutProvider.getLayout(itemType);
        SettingsStorageLanguageModel model = new SettingsStorageLanguageModel(
            itemType.getTypePack(),
            metadata,
            operationsMetadata);

        return new SettingsStorageItemCtMetaObject(itemType, layout, model, forServer);
    }

    /**
     * Item data reuses the common entity data meta-object and needs only the layout.
     */
    private BslCtMetaObject getSettingsStorageItemDataMetaObject(SettingsStorageDataG5ProjectType type)
    {
        IStructureLayout layout = structureLayoutProvider.getLayout(type);
        return new EntityItemDataCtMetaObject(type, layout);
    }

    /**
     * Looks up metadata under a child of the runtime entity metadata key for the given item type.
     */
    private RuntimeEntityMetadata getEntityMetadata(SettingsStorageObjectG5ProjectType itemType)
    {
        return mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType));
    }

    /**
     * Reads the write operation's parameter metadata for the pack's entity type, not for the
     * parameters type; the two trailing flags are always false here.
     */
    private WriteParametersCtMetaObject getWriteParametersMetaObject(
        SettingsStorageWriteParametersG5ProjectType parametersType)
    {
        return new WriteParametersCtMetaObject(
            parametersType,
            IEntityOperationsParametersMetadata.getOperation(
                mdProvider,
                parametersType.getTypePack().getEntityType(),
                IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
            exchangePlanCommonService, isServerEnv, false, false);
    }

    /**
     * Same lookup as for write parameters but with the delete operation kind; this constructor
     * takes no extra flags.
     */
    private DeleteParametersCtMetaObject getDeleteParametersMetaObject(
        SettingsStorageDeleteParametersG5ProjectType parametersType)
    {
        return new DeleteParametersCtMetaObject(
            parametersType,
            IEntityOperationsParametersMetadata.getOperation(
                mdProvider,
                parametersType.getTypePack().getEntityType(),
                IEntityOperationsParametersMetadata.EntityOperationKind.DELETE),
            exchangePlanCommonService, isServerEnv);
    }
}
