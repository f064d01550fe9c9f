/*
 * Resolves compile-time meta objects for information register types so the compiler can see their
 * members. The single entry point compares a type spec first against the standard register types,
 * then checks it against the project-specific register types. For project types it gathers what
 * each meta object or builder needs: structure layouts from the layout provider, entity properties
 * and view metadata from the runtime metadata provider, and write-operation parameters. A
 * server/client flag, fixed once at construction, picks the server or client variant where both
 * exist. Types this part does not recognise yield null.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BuilderBasedBslCtMetaObject
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.PermissionsComputeDataCtMetaObject
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.WriteParametersCtMetaObject
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDimensionsPermissionsKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterPermissionsComputeDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterWriteParametersG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterG5Type
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordG5Type
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordKeyG5Type
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetFilterG5Type
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetG5Type
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterDimensionsPermissionsKeyMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterMainFilterKeyMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterManagerClientMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterManagerMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordKeyMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetDataMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetFilterDataMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetFilterMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetMetaObjectBuilder
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegistersManagerCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordKeyClientCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordKeyCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordSetCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordSetFilterCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types.InformationRegistersG5Type
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

/**
 * The environment type is not kept as a field. It is only read once to derive the server flag, so
 * an instance is bound to that single environment kind for its whole life.
 */
class InformationRegisterCtEnvironment(
    private val mdProvider: IRtMetadataProvider,
    private val layoutProvider: IStructureLayoutProvider,
    environmentType: IEnvironmentType,
    private val stdFormTypeProvider: IStdFormTypeProvider,
    private val exchangePlanCommonService: IExchangePlanCommonService
): ICtEnvironmentPart {
    /**
     * This is true for any server environment type. On a client it switches the record key, the
     * standard register type and the register manager to their client behaviour. It is also passed
     * to the record key, record and write-parameters meta objects.
     */
    private val isServer: Boolean = EnvironmentTypes.isAnyServer(environmentType)

    /**
     * The standard types are matched by equality before any is-check runs, so their shared
     * INSTANCE meta objects win. Every project-type branch builds a new meta object and re-reads
     * metadata on each call, because nothing here is cached. The else branch returns null for any
     * unhandled type.
     */
    override fun getMetaObjectWithoutModuleMethods(type: G5TypeSpec, env: ICompileEnvironment): ICompileTimeMetaObject? =
        when (type) {
            // A record key resolves on both sides, but to a different shared instance depending on
            // the server flag.
            InformationRegisterRecordKeyG5Type -> if (isServer) InformationRegisterRecordKeyCtMetaObject.INSTANCE else InformationRegisterRecordKeyClientCtMetaObject.INSTANCE
            InformationRegisterRecordG5Type -> InformationRegisterRecordCtMetaObject.INSTANCE
            InformationRegisterRecordSetG5Type -> InformationRegisterRecordSetCtMetaObject.INSTANCE
            InformationRegisterRecordSetFilterG5Type -> InformationRegisterRecordSetFilterCtMetaObject.INSTANCE
            // The standard register type resolves only on a server. A client gets null here, the
            // same result as for an unknown type.
            InformationRegisterG5Type -> if (isServer) InformationRegisterCtMetaObject.INSTANCE else null
            // This is the only standard-type branch that allocates a fresh manager meta object on
            // every call instead of returning a shared instance.
            InformationRegistersG5Type -> InformationRegistersManagerCtMetaObject()
            is InformationRegisterRecordKeyG5ProjectType -> InformationRegisterRecordKeyMetaObject(
                type, layoutProvider.getLayout(type as IG5StructuralType), isServer, getMetadata(type.typePack.entityType as IEntityType)
            )

            is InformationRegisterDimensionsPermissionsKeyG5ProjectType -> InformationRegisterDimensionsPermissionsKeyMetaObject(
                type, layoutProvider.getLayout(type as IG5StructuralType)
            )

            is InformationRegisterPermissionsComputeDataG5ProjectType -> PermissionsComputeDataCtMetaObject(
                type as G5EntityPermissionsComputeDataProjectType, layoutProvider.getLayout(type as IG5StructuralType) as IStructureLayoutSpec
            )

            is InformationRegisterRecordG5ProjectType -> InformationRegisterRecordMetaObject(
                type, layoutProvider.getLayout(type as IG5StructuralType), isServer, getMetadata(type as IEntityType)
            )

            is InformationRegisterRecordSetG5ProjectType -> BuilderBasedBslCtMetaObject(
                InformationRegisterRecordSetMetaObjectBuilder(
                    type,
                    env.compatibilityMode,
                    getMetadata(type.typePack.entityType as IEntityType),
                    IEntityOperationsParametersMetadata.getOperation(
                        mdProvider,
                        type.typePack.entityType as IG5Type,
                        IEntityOperationsParametersMetadata.EntityOperationKind.WRITE
                    )
                )
            )

            is InformationRegisterRecordSetDataG5ProjectType -> BuilderBasedBslCtMetaObject(
                InformationRegisterRecordSetDataMetaObjectBuilder(type, env.compatibilityMode)
            )

            is InformationRegisterRecordSetFilterG5ProjectType -> BuilderBasedBslCtMetaObject(
                InformationRegisterRecordSetFilterMetaObjectBuilder(
                    type,
                    env.compatibilityMode,
                    getMetadata(type.typePack.entityType as IEntityType),
                    getView(type.typePack.entityType)
                )
            )

            is InformationRegisterRecordSetFilterDataG5ProjectType -> BuilderBasedBslCtMetaObject(
                InformationRegisterRecordSetFilterDataMetaObjectBuilder(
                    type,
                    env.compatibilityMode,
                    getMetadata(type.typePack.entityType as IEntityType),
                    getView(type.typePack.entityType)
                )
            )

            is InformationRegisterG5ProjectType -> {
                // The compatibility mode comes from the compile environment passed in. It is not
                // fixed at construction, so successive calls with different environments can
                // produce differently configured builders.
                val cmptMode = env.compatibilityMode
                // When the register has no permissions compute data type, the safe call yields
                // null and the server manager builder receives no layout. Otherwise the builder
                // receives the layout of that type.
                if (isServer) {
                    // The server manager builder is the one that receives the permissions compute
                    // data layout. The client builder below does not receive it.
                    BuilderBasedBslCtMetaObject(
                        InformationRegisterManagerMetaObjectBuilder(
                            type, cmptMode,
                            type.typePack.permissionsComputeDataType?.let { layoutProvider.getLayout(it as IG5StructuralType) }
                        )
                    )
                } else {
                    // The client manager builder receives the standard form type provider in place
                    // of any layout.
                    BuilderBasedBslCtMetaObject(
                        InformationRegisterManagerClientMetaObjectBuilder(type, cmptMode, stdFormTypeProvider)
                    )
                }
            }

            is InformationRegisterMainFilterKeyG5ProjectType -> InformationRegisterMainFilterKeyMetaObject(type, layoutProvider.getLayout(type as IG5StructuralType))

            is InformationRegisterWriteParametersG5ProjectType -> WriteParametersCtMetaObject(
                type,
                IEntityOperationsParametersMetadata.getOperation(mdProvider, type.typePack.entityType as IG5Type, IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
                exchangePlanCommonService,
                isServer,
                false,
                false
            )

            else -> null
        }

    /**
     * Reads the view metadata for a register's record type. It does this by building a schema view
     * path from that type and querying the runtime metadata provider. Only the record set filter
     * and filter data branches use it. A record type that is not an IG5Type fails the cast with a
     * ClassCastException.
     */
    private fun getView(entityType: InformationRegisterRecordG5ProjectType): ViewMetadata =
        mdProvider.getRtMetadata(
            SchemaViewPaths.createSchemaViewPath(entityType as IG5Type)
        ).viewMetadata


    /**
     * Looks up the entity properties for a register type under a child key of
     * RuntimeEntityMetadata.MD_KEY. The record key, record, record set, filter and filter data
     * branches all use it. If the stored metadata is not IEntityProperties, or the type is not an
     * IG5Type, the cast throws a ClassCastException rather than returning null.
     */
    private fun getMetadata(itemType: IEntityType): IEntityProperties =
        mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType as IG5Type)) as IEntityProperties

}
