/*
 * Defines the abstract standard type for an information register's main filter key as a singleton
 * object with qualified names and a fixed unique id. It does not override getBaseTypes, so it
 * keeps whatever base types G5SimpleType reports.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std

import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

@TSTypeMap(
        tsTypeValue = "informationRegisterMainFilterKeyG5Type",
        tsTypeValuePackage = "Types/ClientRecordKey/informationRegisterMainFilterKeyG5Type",
        tsValueClass = "ClientInformationRegisterMainFilterKey",
        tsValueClassPackage = "Types/ClientRecordKey/ClientInformationRegisterMainFilterKey")
object InformationRegisterMainFilterKeyG5Type : G5SimpleType() {
    override fun getQNames() = TYPE_NAME

    override fun getUniqueId() = "Std::InformationRegister.MainFilterKey"

    override fun isAbstract() = true

    /**
     * Built from the register namespace constant plus an English and a Russian dotted name. The
     * assertion fails object initialization on a null result.
     */
    private val TYPE_NAME = QNames.create(
            InformationRegisterConstants.STD_INFORMATION_REGISTERS
            , "InformationRegister.MainFilterKey"
            , "РегистрСведений.КлючОсновногоФильтра"
    )!!
}
