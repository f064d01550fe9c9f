/*
 * Chooses the compile-time meta object for each accumulation register type the compiler asks
 * about. Shared standard types are matched by identity and answered with their shared INSTANCE
 * objects. Project-specific types are matched by instanceof and get a new meta object each time,
 * built from structure layouts and from runtime metadata of the register's record entity. All
 * state is fixed in the constructor. The server/client flag picks between server and client
 * variants, and for the standard register type on a client it gives no meta object at all.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterDimensionsPermissionsKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterWriteParametersG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetFilterG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetG5Type;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterDimensionsPermissionsKeyProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterMainFilterKeyProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterProjectClientCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordKeyProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordSetDataProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordSetFilterDataProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordSetFilterProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordSetProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegistersCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterMainFilterKeyClientCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterMainFilterKeyCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordKeyClientCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordKeyCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetFilterCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegistersG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.PermissionsComputeDataCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.WriteParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Ct-environment for G5Type accumulation register specifics.
 *
 */
public class AccumulationRegisterCtEnvironment implements ICtEnvironmentPart
{

    // fields

    private final IRtMetadataProvider mdProvider;
    /**
     * Supplies the field layouts that the meta objects of record, key, filter key, permissions key
     * and permissions compute data types are built with.
     */
    private final IStructureLayoutProvider layoutProvider;
    /**
     * Holds whether the environment is any kind of server; the environment type itself is not
     * kept, so later code cannot tell apart different server kinds.
     */
    private final boolean isServer;
    /**
     * Passed only to the client variant of the project register meta object.
     */
    private final IStdFormTypeProvider stdFormTypeProvider;
    /**
     * Passed only to the write parameters meta object.
     */
    private final IExchangePlanCommonService exchangePlanCommonService;

    // constructor

    public AccumulationRegisterCtEnvironment(IRtMetadataProvider mdProvider,
                                             IStructureLayoutProvider layoutProvider,
                                             IEnvironmentType environmentType,
                                             IStdFormTypeProvider stdFormTypeProvider,
                                             IExchangePlanCommonService exchangePlanCommonService)
    {
        this.mdProvider = mdProvider;
        this.layoutProvider = layoutProvider;
        // Reduced to a boolean once here, so every lookup reads the same answer without asking the
        // environment type again.
        this.isServer = EnvironmentTypes.isAnyServer(environmentType);
        this.stdFormTypeProvider = stdFormTypeProvider;
        this.exchangePlanCommonService = exchangePlanCommonService;
    }

    // public methods

    @Override
    public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // Identity checks work because each standard type is a single INSTANCE. These singleton
        // checks come before the instanceof checks for project types. Each branch returns at once,
        // so the first match wins, and a type matching no branch reaches the final null.
        if (type == AccumulationRegisterRecordKeyG5Type.INSTANCE)
        {
            // Record keys differ by side: a server environment gets the full key meta object and a
            // client one gets the client variant.
            return isServer
                ? AccumulationRegisterRecordKeyCtMetaObject.INSTANCE
                : AccumulationRegisterRecordKeyClientCtMetaObject.INSTANCE;
        }
        else if (type == AccumulationRegisterMainFilterKeyG5Type.INSTANCE)
        {
            // The main filter key splits into server and client variants in the same way as the
            // record key.
            return isServer
                ? AccumulationRegisterMainFilterKeyCtMetaObject.INSTANCE
                : AccumulationRegisterMainFilterKeyClientCtMetaObject.INSTANCE;
        }
        else if (type == AccumulationRegisterRecordG5Type.INSTANCE)
        {
            // Record, record set and record set filter share one meta object on both sides, so
            // isServer is not read for these three types.
            return AccumulationRegisterRecordCtMetaObject.INSTANCE;
        }
        else if (type == AccumulationRegisterRecordSetG5Type.INSTANCE)
        {
            return AccumulationRegisterRecordSetCtMetaObject.INSTANCE;
        }
        else if (type == AccumulationRegisterRecordSetFilterG5Type.INSTANCE)
        {
            return AccumulationRegisterRecordSetFilterCtMetaObject.INSTANCE;
        }
        else if (type == AccumulationRegisterG5Type.INSTANCE)
        {
            // Only server environments expose the standard register type; on a client this returns
            // null, the same result as a type no branch matches.
            return isServer
                ? AccumulationRegisterCtMetaObject.INSTANCE
                : null;
        }
        else if (type == AccumulationRegistersG5Type.INSTANCE)
        {
            // Unlike the other standard types, this gets a new meta object on each call rather
            // than a shared instance.
            return new AccumulationRegistersCtMetaObject();
        }
        else if (type instanceof AccumulationRegisterG5ProjectType accumulationRegisterType)
        {
            // Only the register project type needs the compile environment's compatibility mode;
            // every other branch ignores env.
            return getAccumulationRegisterCtMetaObject(accumulationRegisterType, env.getCompatibilityMode());
        }
        else if (type instanceof AccumulationRegisterRecordKeyG5ProjectType accumulationRegisterRecordKeyType)
        {
            return getAccumulationRegisterRecordKeyCtMetaObject(accumulationRegisterRecordKeyType);
        }
        else if (type instanceof AccumulationRegisterRecordG5ProjectType accumulationRegisterRecordType)
        {
            return getAccumulationRegisterRecordCtMetaObject(accumulationRegisterRecordType);
        }
        else if (type instanceof AccumulationRegisterRecordSetG5ProjectType accumulationRegisterRecordSetType)
        {
            return getAccumulationRegisterRecordSetCtMetaObject(accumulationRegisterRecordSetType);
        }
        else if (type instanceof AccumulationRegisterRecordSetDataG5ProjectType accumulationRegisterRecordSetDataType)
        {
            return getAccumulationRegisterRecordSetDataCtMetaObject(accumulationRegisterRecordSetDataType);
        }
        else if (type instanceof AccumulationRegisterRecordSetFilterG5ProjectType accumulationRegisterRecordSetFilterType)
        {
            return getAccumulationRegisterRecordSetFilterCtMetaObject(accumulationRegisterRecordSetFilterType);
        }
        else if (type instanceof AccumulationRegisterRecordSetFilterDataG5ProjectType accumulationRegisterRecordSetFilterDataType)
        {
            return getAccumulationRegisterRecordSetFilterDataCtMetaObject(accumulationRegisterRecordSetFilterDataType);
        }
        else if (type instanceof AccumulationRegisterMainFilterKeyG5ProjectType accumulationRegisterMainFilterKeyType)
        {
            return getAccumulationRegisterMainFilterKeyCtMetaObject(accumulationRegisterMainFilterKeyType);
        }
        else if (type instanceof AccumulationRegisterDimensionsPermissionsKeyG5ProjectType accumulationRegisterPermissionsKeyType)
        {
            return getAccumulationRegisterDimensionsPermissionsKeyCtMetaObject(accumulationRegisterPermissionsKeyType);
        }
        else if (type instanceof AccumulationRegisterPermissionsComputeDataG5ProjectType accumulationRegisterPermissionsComputeDataType)
        {
            return getPermissionsComputeDataCtMetaObject(accumulationRegisterPermissionsComputeDataType);
        }
        else if (type instanceof AccumulationRegisterWriteParametersG5ProjectType accumulationRegisterWriteParametersType)
        {
            return getWriteParametersCtMetaObject(accumulationRegisterWriteParametersType);
        }

        // Null for any type not matched above, including the standard register type on a client.
        return null;
    }

    // internal methods

    private IEntityProperties getMetadata(IEntityType entityType)
    {
        // Builds a metadata key as a child of RuntimeEntityMetadata.MD_KEY for the given entity
        // type and reads that entity's runtime properties from the provider.
        return mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(entityType));
    }

    private ICompileTimeMetaObject getAccumulationRegisterCtMetaObject(AccumulationRegisterG5ProjectType type,
                                                                       G5CompatibilityMode cmptMode)
    {
        // A client gets the client variant, built only from the type and the form type provider,
        // so no layout lookup happens on that path.
        if (!isServer)
        {
            return new AccumulationRegisterProjectClientCtMetaObject(type, stdFormTypeProvider);
        }

        // Stays null when the type pack has no permissions compute data type, and the server meta
        // object is then built with a null layout.
        IStructureLayout permissionsComputeDataLayout = null;
        if (type.getTypePack().getPermissionsComputeDataType() != null)
        {
            // The layout is looked up for the permissions compute data type from the register's
            // type pack, not for the register type itself.
            permissionsComputeDataLayout = layoutProvider.getLayout(type.getTypePack().getPermissionsComputeDataType());
        }

        return new AccumulationRegisterProjectCtMetaObject(type, permissionsComputeDataLayout, cmptMode);
    }

    private ICompileTimeMetaObject getAccumulationRegisterRecordKeyCtMetaObject(AccumulationRegisterRecordKeyG5ProjectType type)
    {
        // The layout is that of the key type itself. isServer is passed on rather than choosing a
        // class here, unlike the standard record key branch.
        IStructureLayout layout = layoutProvider.getLayout(type);
        return new AccumulationRegisterRecordKeyProjectCtMetaObject(type, layout, isServer);
    }

    private ICompileTimeMetaObject getAccumulationRegisterRecordCtMetaObject(AccumulationRegisterRecordG5ProjectType type)
    {
        IStructureLayout layout = layoutProvider.getLayout(type);

        // A record meta object gets both its own layout and the runtime metadata looked up for the
        // record type itself.
        return new AccumulationRegisterRecordProjectCtMetaObject(type, layout, getMetadata(type), isServer);
    }

    private ICompileTimeMetaObject getAccumulationRegisterRecordSetCtMetaObject(AccumulationRegisterRecordSetG5ProjectType type)
    {
        // A record set has no metadata of its own here. Its entity type is the record type from
        // its type pack, and both the entity metadata and the WRITE operation parameters are read
        // for that record type.
        AccumulationRegisterRecordG5ProjectType entityType = type.getTypePack().getEntityType();
        return new AccumulationRegisterRecordSetProjectCtMetaObject(
            type,
            getMetadata(entityType),
            IEntityOperationsParametersMetadata.getOperation(
                mdProvider, entityType, IEntityOperationsParametersMetadata.EntityOperationKind.WRITE));
    }

    private ICompileTimeMetaObject getAccumulationRegisterRecordSetDataCtMetaObject(AccumulationRegisterRecordSetDataG5ProjectType type)
    {
        // Built from the type alone, with no layout or metadata lookup.
        return new AccumulationRegisterRecordSetDataProjectCtMetaObject(type);
    }

    private ICompileTimeMetaObject getAccumulationRegisterRecordSetFilterCtMetaObject(
        AccumulationRegisterRecordSetFilterG5ProjectType type)
    {
        // The filter is described by the runtime metadata of the record entity type taken from its
        // type pack.
        AccumulationRegisterRecordG5ProjectType entityType = type.getTypePack().getEntityType();
        return new AccumulationRegisterRecordSetFilterProjectCtMetaObject(type, getMetadata(entityType));
    }

    private ICompileTimeMetaObject getAccumulationRegisterRecordSetFilterDataCtMetaObject(
        AccumulationRegisterRecordSetFilterDataG5ProjectType type)
    {
        // Takes the record entity metadata from the type pack, the same way as the record set
        // filter.
        AccumulationRegisterRecordG5ProjectType entityType = type.getTypePack().getEntityType();
        return new AccumulationRegisterRecordSetFilterDataProjectCtMetaObject(type, getMetadata(entityType));
    }

    private ICompileTimeMetaObject getAccumulationRegisterMainFilterKeyCtMetaObject(
        AccumulationRegisterMainFilterKeyG5ProjectType type)
    {
        // The main filter key is built from its own layout only, without server/client variants
        // for the project type.
        IStructureLayout layout = layoutProvider.getLayout(type);
        return new AccumulationRegisterMainFilterKeyProjectCtMetaObject(type, layout);
    }

    private ICompileTimeMetaObject getAccumulationRegisterDimensionsPermissionsKeyCtMetaObject(
        AccumulationRegisterDimensionsPermissionsKeyG5ProjectType type)
    {
        // Built from the layout of the dimensions permissions key type itself.
        IStructureLayout layout = layoutProvider.getLayout(type);
        return new AccumulationRegisterDimensionsPermissionsKeyProjectCtMetaObject(type, layout);
    }

    private ICompileTimeMetaObject getPermissionsComputeDataCtMetaObject(
        AccumulationRegisterPermissionsComputeDataG5ProjectType type)
    {
        // Uses the shared entity-level meta object class, given the register-specific type and its
        // layout.
        IStructureLayout layout = layoutProvider.getLayout(type);
        return new PermissionsComputeDataCtMetaObject(type, layout);
    }

    private ICompileTimeMetaObject getWriteParametersCtMetaObject(
        AccumulationRegisterWriteParametersG5ProjectType type)
    {
        // The WRITE operation parameters are read for the record entity type from the type pack,
        // the same lookup the record set uses. The meta object also gets the exchange plan service
        // and the server flag, along with two fixed false arguments.
        AccumulationRegisterRecordG5ProjectType entityType = type.getTypePack().getEntityType();
        return new WriteParametersCtMetaObject(
            type,
            IEntityOperationsParametersMetadata.getOperation(
                mdProvider, entityType, IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
            exchangePlanCommonService,
            isServer,
            false,
            false);
    }

}
