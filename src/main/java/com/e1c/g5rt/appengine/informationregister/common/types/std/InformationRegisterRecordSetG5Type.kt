/*
 * Defines the abstract standard type for an information register record set as a singleton object.
 * It inherits from the common entity record set type and, like its filter type, has no client-side
 * mapping annotation.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * @see [com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetG5Type]
 */
object InformationRegisterRecordSetG5Type : G5SimpleType() {
    override fun getQNames() = TYPE_NAME

    override fun getUniqueId() = "Std::InformationRegister.RecordSet"

    /**
     * Takes the common entity record set type as its only declared base.
     */
    override fun getBaseTypes(): Set<IG5Type> = EntityRecordSetG5Type.INSTANCE.asTypeSet()

    override fun isAbstract() = true

    private val TYPE_NAME = QNames.create(
            InformationRegisterConstants.STD_INFORMATION_REGISTERS
            , "InformationRegister.RecordSet"
            , "РегистрСведений.НаборЗаписей"
    )!!
}
