/*
 * Compile-time meta object for a register's dimensions permissions key structure, which adds three
 * one-argument constructors on top of the layout handling in StructureCompileMetaObject. A key can
 * be built from a record entity, a record key reference or permissions compute data. The parameter
 * names are the bilingual terms in the companion object.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDimensionsPermissionsKeyG5ProjectType
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

class InformationRegisterDimensionsPermissionsKeyMetaObject(
    type: InformationRegisterDimensionsPermissionsKeyG5ProjectType,
    layout: IStructureLayout,
) : StructureCompileMetaObject(type, layout) {

    init {
        // Constructors are added in init, so all three exist as soon as the meta object is
        // created. They differ only by parameter type: entityType here, referenceType next.
        addConstructor(
            BslCtMetaConstructor(type,
                BslMetaParameter.param(RECORD_PARAMETER_NAME, type.typePack.entityType),
            )
        )
        addConstructor(
            BslCtMetaConstructor(type,
                BslMetaParameter.param(RECORD_KEY_PARAMETER_NAME, type.typePack.referenceType),
            )
        )
        // The !! makes construction throw NullPointerException when the type pack has no
        // permissionsComputeDataType.
        addConstructor(
            BslCtMetaConstructor(type,
                BslMetaParameter.param(PERMISSIONS_COMPUTE_DATA_PARAMETER_NAME,
                    type.typePack.permissionsComputeDataType!!
                ),
            )
        )
    }

    /**
     * Each term holds an English and a Russian spelling of a parameter name.
     */
    companion object {

        val RECORD_PARAMETER_NAME = Term.term("Record", "Запись")
        val RECORD_KEY_PARAMETER_NAME = Term.term("RecordKey", "КлючЗаписи")
        val PERMISSIONS_COMPUTE_DATA_PARAMETER_NAME = Term.term("PermissionsComputeData", "ДанныеРасчетаРазрешений")
    }
}
