/*
 * Builds the compile-time description of an information register manager by registering method
 * descriptors through a callbacks object supplied by the caller. build is the only entry point: it
 * adds two Lock overloads, a checked and an unconditional write, and a checked and an
 * unconditional delete. It adds three access-control recompute methods only when the type pack
 * defines permissions compute data. Each descriptor is passed to callbacks.addMethod together with
 * a Marker constant naming that method. Optional parameters default to Undefined through
 * UndefinedValueGetter.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * The manager type and compatibility mode go to the base class, which exposes them as type and
 * cmptMode. permissionsComputeDataLayout may be null, and build reads it only when registering the
 * filter-based recompute method.
 */
class InformationRegisterManagerMetaObjectBuilder(
    managerType: InformationRegisterG5ProjectType,
    cmptMode: G5CompatibilityMode,
    private val permissionsComputeDataLayout: IStructureLayout?
) : BslMetaObjectBuilderBase<InformationRegisterG5ProjectType, InformationRegisterManagerMetaObjectBuilder.Marker>(managerType, cmptMode) {

    /**
     * Each call below adds one descriptor, and none of them reads another's result. Six methods
     * are added every time and up to three more conditionally.
     */
    override fun build(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        createLockByRecordKeyMethod(callbacks)
        createLockByFilterMethod(callbacks)

        createWriteWithCheckMethod(callbacks)
        createWriteUnconditionallyMethod(callbacks)

        createDeleteWithCheckMethod(callbacks)
        createDeleteUnconditionallyMethod(callbacks)

        // The recompute methods exist only for registers whose type pack has a permissions compute
        // data type. That type is passed as it to the second method, while the third takes the
        // constructor's layout, which may still be null here.
        type.typePack.permissionsComputeDataType?.let {
            callbacks.addMethod(
                AccessControlBslConstants.recomputeForObjectsMethod(type, type.typePack, cmptMode),
                Marker.RECOMPUTE_FOR_OBJECTS_METHOD
            )
            callbacks.addMethod(
                AccessControlBslConstants.recomputeForObjectsByPermissionsComputeDataMethod(type, it),
                Marker.RECOMPUTE_FOR_OBJECTS_BY_PERMISSIONS_COMPUTE_DATA_METHOD
            )
            callbacks.addMethod(
                AccessControlBslConstants.recomputeForObjectsWithFilterMethod(type, permissionsComputeDataLayout),
                Marker.RECOMPUTE_FOR_OBJECTS_BY_FILTER_METHOD
            )
        }
    }

    /**
     * Both Lock overloads share LOCK_METHOD_NAME and differ only in parameter type: here it is a
     * record key of the register's reference type, and in the next method it is a record set
     * filter.
     */
    private fun createLockByRecordKeyMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addMethod(BslCtMetaProcedure(
            type,
            LOCK_METHOD_NAME,
            listOf(
                BslMetaParameter.param(
                    RECORD_KEY_PARAMETER_NAME,
                    type.typePack.referenceType
                )
            )
        ), Marker.LOCK_BY_KEY_METHOD)
    }

    private fun createLockByFilterMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addMethod(BslCtMetaProcedure(
            type,
            LOCK_METHOD_NAME,
            listOf(
                BslMetaParameter.param(
                    FILTER_PARAMETER_NAME,
                    type.typePack.recordSetFilterType
                )
            )
        ), Marker.LOCK_BY_FILTER_METHOD)
    }

    /**
     * WriteWithReplaceExisting takes the record plus two optional arguments: the existing record's
     * key (reference type or Undefined) and its version stamp (bytes or Undefined). Both default
     * to Undefined when omitted, so a call passing only the record is accepted.
     */
    private fun createWriteWithCheckMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addMethod(BslCtMetaProcedure(
            type,
            Term.term("WriteWithReplaceExisting", "ЗаписатьСЗаменойСуществующей"),
            listOf(
                BslMetaParameter.param(RECORD_PARAMETER_NAME, type.typePack.entityType),
                BslMetaParameter.param(
                    SOURCE_RECORD_KEY_PARAMETER_NAME,
                    UndefinedValueGetter,
                    listOf<G5SimpleType>(type.typePack.referenceType, UndefinedG5Type.INSTANCE)
                ),
                BslMetaParameter.param(
                    SOURCE_VERSION_STAMP_PARAMETER_NAME,
                    UndefinedValueGetter,
                    listOf<G5SimpleType>(BytesG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                )
            )
        ), Marker.WRITE_WITH_CHECK_METHOD)
    }

    /**
     * Unlike the checked variant, Write accepts only the record, with no existing key or version
     * stamp.
     */
    private fun createWriteUnconditionallyMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addMethod(BslCtMetaProcedure(
            type,
            Term.term("Write", "Записать"),
            listOf(BslMetaParameter.param(RECORD_PARAMETER_NAME, type.typePack.entityType))
        ), Marker.WRITE_METHOD)
    }

    /**
     * DeleteWithCheckExisting requires the record key, while the version stamp is optional, typed
     * as bytes or Undefined and defaulting to Undefined.
     */
    private fun createDeleteWithCheckMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addMethod(
            BslCtMetaProcedure(
                type,
                Term.term("DeleteWithCheckExisting", "УдалитьСПроверкойСуществующей"),
                listOf(
                    BslMetaParameter.param(RECORD_KEY_PARAMETER_NAME, type.typePack.referenceType),
                    BslMetaParameter.param(
                        VERSION_STAMP_PARAMETER_NAME,
                        UndefinedValueGetter,
                        listOf<G5SimpleType>(BytesG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                    )
                )
            ),
            Marker.DELETE_WITH_CHECK_METHOD
        )
    }

    private fun createDeleteUnconditionallyMethod(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addMethod(BslCtMetaProcedure(
            type,
            Term.term("Delete", "Удалить"),
            listOf(BslMetaParameter.param(RECORD_KEY_PARAMETER_NAME, type.typePack.referenceType))
        ), Marker.DELETE_METHOD)
    }

    /**
     * There is one tag for each method build can register, nine in all. The three RECOMPUTE
     * constants are used only when permissions compute data exists.
     */
    enum class Marker {
        LOCK_BY_KEY_METHOD,
        LOCK_BY_FILTER_METHOD,

        WRITE_WITH_CHECK_METHOD,
        WRITE_METHOD,

        DELETE_WITH_CHECK_METHOD,
        DELETE_METHOD,

        RECOMPUTE_FOR_OBJECTS_METHOD,
        RECOMPUTE_FOR_OBJECTS_BY_PERMISSIONS_COMPUTE_DATA_METHOD,
        RECOMPUTE_FOR_OBJECTS_BY_FILTER_METHOD
    }

    // Default value for optional parameters: Undefined
    private object UndefinedValueGetter : BslMetaParameter.IDefaultValueGetter {
        /**
         * Every call returns the same shared Undefined value instance.
         */
        override fun get(): UndefinedG5Type.UndefinedValue = UndefinedG5Type.VALUE_INSTANCE
    }

    companion object {
        /**
         * Shared by both Lock overloads; each Term pairs an English and a Russian spelling of the
         * same name.
         */
        private val LOCK_METHOD_NAME = Term.term("Lock", "Заблокировать")
        private val FILTER_PARAMETER_NAME = Term.term("Filter", "Фильтр")
        private val RECORD_PARAMETER_NAME = Term.term("Record", "Запись")
        private val SOURCE_RECORD_KEY_PARAMETER_NAME = Term.term(
            "ExistingRecordKey",
            "КлючСуществующейЗаписи"
        )
        private val SOURCE_VERSION_STAMP_PARAMETER_NAME = Term.term(
            "ExistingRecordVersionStamp",
            "МеткаВерсииСуществующейЗаписи"
        )
        private val RECORD_KEY_PARAMETER_NAME = Term.term("RecordKey", "КлючЗаписи")
        private val VERSION_STAMP_PARAMETER_NAME = Term.term("VersionStamp", "МеткаВерсии")
    }
}
