/*
 * Defines the singleton standard type for the InformationRegisters collection, named in English
 * and Russian and derived from InformationRegisterG5Type.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterG5Type
import com.e1c.g5rt.types.G5SingletonType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * "InformationRegisters" standard type.
 */
object InformationRegistersG5Type : G5SingletonType() {

    /**
     * "InformationRegisters" standard type name.
     */
    private val names = QNames.create(
        InformationRegisterConstants.STD_INFORMATION_REGISTERS, "InformationRegisters", "РегистрыСведений"
    )

    override fun getQNames(): QNames = names

    /**
     * Fixed identifier string, returned as is and separate from the qualified names above.
     */
    override fun getUniqueId(): String = "Std::InformationRegisters"

    /**
     * The single base type is InformationRegisterG5Type, wrapped into a type set on each call.
     */
    override fun getBaseTypesInt(): Set<IG5Type> = IterableG5Type.of(InformationRegisterG5Type).asTypeSet()
}
