/*
 * Defines the abstract standard type for an information register record key as a singleton object
 * that specializes the common entity key type. It supplies qualified names, a fixed unique id and
 * one base type. The annotation links it to a client-side record key type value and class.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * @see [com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type]
 */
@TSTypeMap(
    tsTypeValue = "informationRegisterRecordKeyG5Type",
    tsTypeValuePackage = "Types/ClientRecordKey/informationRegisterRecordKeyG5Type",
    tsValueClass = "ClientInformationRegisterRecordKey",
    tsValueClassPackage = "Types/ClientRecordKey/ClientInformationRegisterRecordKey")
object InformationRegisterRecordKeyG5Type : G5SimpleType() {
    override fun getQNames() = TYPE_NAME

    override fun getUniqueId() = "Std::InformationRegister.RecordKey"

    /**
     * Derives from EntityKeyG5Type, so checks against the generic entity key type accept this key
     * type.
     */
    override fun getBaseTypes(): Set<IG5Type> = EntityKeyG5Type.INSTANCE.asTypeSet();

    override fun isAbstract() = true

    /**
     * The assertion throws during object initialization if QNames.create returns null.
     */
    private val TYPE_NAME = QNames.create(
            InformationRegisterConstants.STD_INFORMATION_REGISTERS
            , "InformationRegister.RecordKey"
            , "РегистрСведений.КлючЗаписи"
    )!!
}
