/*
 * Defines the information register manager as an abstract standard type in a single Kotlin object,
 * so each lookup shares one instance. It gives the type system its qualified names, a fixed unique
 * id and base types, and the annotation links it to a client-side type value and class.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.SingletonG5Type
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

@TSTypeMap(
        tsTypeValue = "informationRegisterG5Type",
        tsTypeValuePackage = "Types/ClientManager/entityManagersG5Types",
        tsValueClass = "InformationRegisterManager",
        tsValueClassPackage = "Types/ClientManager/InformationRegisterManager")
object InformationRegisterG5Type : G5SimpleType() {
    override fun getQNames() = TYPE_NAME

    override fun getUniqueId() = "Std::InformationRegister.Manager"

    override fun getBaseTypes(): Set<IG5Type> = SingletonG5Type.typeSet()

    override fun isAbstract() = true

    /**
     * The non-null assertion throws NullPointerException while the object is initialized if
     * QNames.create returns null.
     */
    private val TYPE_NAME = QNames.create(
            InformationRegisterConstants.STD_INFORMATION_REGISTERS
            , "InformationRegister"
            , "РегистрСведений"
    )!!
}
