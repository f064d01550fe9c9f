/*
 * Compile-time meta object for a register's main filter key structure, with one constructor that
 * takes the register's record set filter. Layout handling comes from StructureCompileMetaObject,
 * and this class adds only that constructor.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKeyG5ProjectType
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

class InformationRegisterMainFilterKeyMetaObject(
    type: InformationRegisterMainFilterKeyG5ProjectType,
    layout: IStructureLayout,
) : StructureCompileMetaObject(type, layout) {

    init {
        // The single parameter is typed to this register's recordSetFilterType, so a key is
        // constructed only from a record set filter.
        addConstructor(
            BslCtMetaConstructor(type,
                BslMetaParameter.param(RECORD_SET_FILTER_PARAMETER_NAME, type.typePack.recordSetFilterType),
            )
        )
    }

    companion object {

        /**
         * Parameter name used by the constructor, with English and Russian spellings.
         */
        val RECORD_SET_FILTER_PARAMETER_NAME = Term.term("RecordSetFilter", "ФильтрНабораЗаписей")
    }
}
