/*
 * Resolves compile-time meta objects for catalog-related types, giving the compiler the members
 * each type exposes. getMetaObjectWithoutModuleMethods first compares the type by identity against
 * the standard catalog singletons, then checks the project-specific catalog types by class. For
 * project types it delegates to helpers that gather runtime entity metadata, structure layouts and
 * operation parameters from the providers passed at construction. Whether the environment is a
 * server one is fixed in the constructor; it picks server or client meta objects, or none at all.
 * Standard types get shared instances, while project types get a new meta object on each request.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.catalog.common.scripting.CatalogLanguageModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogDataG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogDeleteParametersG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogWriteParametersG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogObjectG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogReferenceG5Type;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.CatalogItemCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.CatalogItemReferenceCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.CatalogManagerClientCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.CatalogManagerCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.CatalogsManagerCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.CatalogCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.CatalogObjectCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.CatalogReferenceCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogsG5Type;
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
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

public final class CatalogsCtEnvironment implements ICtEnvironmentPart {

    /**
     * Shared by all environments. In client environments it stands in for the server reference
     * meta object for the standard reference type.
     */
    private static final ICompileTimeMetaObject CLIENT_REFERENCE_METAOBJECT =
        new ObjectRefClientCtMetaObject(CatalogReferenceG5Type.INSTANCE);

    /**
     * Computed once from the environment type: true for any server environment, false otherwise.
     * Many of the branches below read it.
     */
    private final boolean isServerEnv;
    private final IStructureLayoutProvider structureLayoutProvider;
    /**
     * Created once per environment and returned for every request for the catalogs collection
     * type.
     */
    private final CatalogsManagerCtMetaObject catalogsManagerMetaObject;
    private final IStdFormTypeProvider stdFormTypeProvider;
    private final IRtMetadataProvider mdProvider;
    private final IExchangePlanCommonService exchangePlanCommonService;

    CatalogsCtEnvironment(IRtMetadataProvider mdProvider, IStructureLayoutProvider structureLayoutProvider,
        IEnvironmentType environmentType, IStdFormTypeProvider stdFormTypeProvider,
        IExchangePlanCommonService exchangePlanCommonService) {
        this.mdProvider = mdProvider;
        this.structureLayoutProvider = structureLayoutProvider;
        this.isServerEnv = EnvironmentTypes.isAnyServer(environmentType);
        this.stdFormTypeProvider = stdFormTypeProvider;
        this.exchangePlanCommonService = exchangePlanCommonService;
        this.catalogsManagerMetaObject = new CatalogsManagerCtMetaObject();
    }

    @Override
    @Nullable
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
        if (type == CatalogReferenceG5Type.INSTANCE) {
            return isServerEnv ? CatalogReferenceCtMetaObject.INSTANCE : CLIENT_REFERENCE_METAOBJECT;
        }
        if (type == CatalogObjectG5Type.INSTANCE) {
            return CatalogObjectCtMetaObject.INSTANCE;
        }
        if (type == CatalogG5Type.INSTANCE) {
            return isServerEnv ? CatalogCtMetaObject.INSTANCE : null;
        }
        // Unlike the identity checks above, this one uses equals, so any instance that
        // CatalogsG5Type's equals accepts also matches.
        if (type.equals(CatalogsG5Type.INSTANCE)) {
            return catalogsManagerMetaObject;
        }
        // Of all the meta objects, only the server-side manager meta object receives the
        // environment's compatibility mode.
        if (type instanceof CatalogG5ProjectType) {
            return getCatalogManagerMetaObject((CatalogG5ProjectType) type, env.getCompatibilityMode());
        }
        if (type instanceof CatalogObjectG5ProjectType) {
            return getCatalogItemMetaObject((CatalogObjectG5ProjectType) type, isServerEnv);
        }
        if (type instanceof CatalogDataG5ProjectType) {
            return getCatalogItemDataMetaObject((CatalogDataG5ProjectType) type);
        }
        // Metadata is looked up through the pack's item type, because getEntityMetadata is keyed
        // by the catalog object type, not the reference type.
        if (type instanceof CatalogReferenceG5ProjectType) {
            CatalogReferenceG5ProjectType itemRefType = (CatalogReferenceG5ProjectType) type;
            var layout = this.structureLayoutProvider.getLayout(itemRefType);
            var metadata = getEntityMetadata(itemRefType.getTypePack().getItemType());
            return new CatalogItemReferenceCtMetaObject(itemRefType, layout, metadata, isServerEnv);
        }
        if (type instanceof CatalogWriteParametersG5ProjectType) {
            return getWriteParametersMetaObject((CatalogWriteParametersG5ProjectType) type);
        }
        if (type instanceof CatalogDeleteParametersG5ProjectType) {
            return getDeleteParametersMetaObject((CatalogDeleteParametersG5ProjectType) type);
        }
        // Needs only the layout: there is no metadata lookup and no server flag.
        if (type instanceof CatalogPermissionsComputeDataG5ProjectType) {
            CatalogPermissionsComputeDataG5ProjectType itemType = (CatalogPermissionsComputeDataG5ProjectType) type;
            var layout = this.structureLayoutProvider.getLayout(itemType);
            return new PermissionsComputeDataCtMetaObject(itemType, layout);
        }
        return null;
    }

    /**
     * In a server environment, builds a full manager from the catalog options, the metadata, the
     * compatibility mode and, when the catalog has a permissions-compute-data type, that type's
     * layout. In a client environment, returns a client manager that uses the standard form type
     * provider instead.
     */
    private BslCtMetaObject getCatalogManagerMetaObject(CatalogG5ProjectType managerType, G5CompatibilityMode cmtMode) {
        RuntimeEntityMetadata metadata = getEntityMetadata(managerType.getCatalogItemType());
        if (this.isServerEnv) {
            CatalogManagerCtMetaObject.CatalogOptions options = CatalogManagerCtMetaObject.getCatalogOptions(metadata);
            // Stays null when the catalog declares no permissions-compute-data type, and is passed
            // on as null in that case.
            IStructureLayout permissionsComputeDataLayout = null;
            if (managerType.getCatalogPermissionsComputeDataType() != null) {
                permissionsComputeDataLayout =
                    structureLayoutProvider.getLayout(managerType.getCatalogPermissionsComputeDataType());
            }
            return new CatalogManagerCtMetaObject(managerType, options, metadata, permissionsComputeDataLayout,
                cmtMode);
        } else {
            return new CatalogManagerClientCtMetaObject(managerType, this.stdFormTypeProvider, metadata);
        }
    }

    /**
     * Combines entity metadata, operation parameter metadata and the structure layout into a
     * language model. The only call site here passes isServerEnv as forServer.
     */
    private CatalogItemCtMetaObject getCatalogItemMetaObject(CatalogObjectG5ProjectType itemType, boolean forServer) {
        RuntimeEntityMetadata metadata = getEntityMetadata(itemType);
        IEntityOperationsParametersMetadata operationsMetadata =
            IEntityOperationsParametersMetadata.getOperations(this.mdProvider, itemType);
        IStructureLayout layout = this.structureLayoutProvider.getLayout(itemType);
        CatalogLanguageModel model = new CatalogLanguageModel(itemType.getTypePack(), metadata, operationsMetadata);
        return new CatalogItemCtMetaObject(itemType, layout, model, forServer);
    }

    private BslCtMetaObject getCatalogItemDataMetaObject(CatalogDataG5ProjectType dataType) {
        IStructureLayout layout = this.structureLayoutProvider.getLayout(dataType);
        return new EntityItemDataCtMetaObject(dataType, layout);
    }

    /**
     * Derives the runtime metadata key from a catalog object type. The manager, item, reference
     * and write-parameter lookups all go through this method.
     */
    private RuntimeEntityMetadata getEntityMetadata(CatalogObjectG5ProjectType itemType) {
        return this.mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType));
    }

    private WriteParametersCtMetaObject getWriteParametersMetaObject(
        CatalogWriteParametersG5ProjectType parametersType) {
        RuntimeEntityMetadata metadata = getEntityMetadata(parametersType.getTypePack().getItemType());
        // The pair's two flags are derived from the catalog item metadata and passed, in order, as
        // the last two constructor arguments.
        Pair<Boolean, Boolean> prefixPostfixAllowed = CatalogItemCtMetaObject.isPrefixAndPostfixAllowed(metadata);
        // Operation metadata is requested for the WRITE kind on the pack's entity type, not on the
        // parameters type itself.
        return new WriteParametersCtMetaObject(parametersType, IEntityOperationsParametersMetadata.getOperation(
            this.mdProvider, parametersType.getTypePack().getEntityType(),
            IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
            this.exchangePlanCommonService, this.isServerEnv, prefixPostfixAllowed.getFirst(),
            prefixPostfixAllowed.getSecond());
    }

    /**
     * Mirrors the write case but uses the DELETE operation kind, with no metadata lookup and no
     * prefix or postfix flags.
     */
    private DeleteParametersCtMetaObject getDeleteParametersMetaObject(
        CatalogDeleteParametersG5ProjectType parametersType) {
        return new DeleteParametersCtMetaObject(parametersType, IEntityOperationsParametersMetadata.getOperation(
            this.mdProvider, parametersType.getTypePack().getEntityType(),
            IEntityOperationsParametersMetadata.EntityOperationKind.DELETE), this.exchangePlanCommonService,
            this.isServerEnv);
    }
}
