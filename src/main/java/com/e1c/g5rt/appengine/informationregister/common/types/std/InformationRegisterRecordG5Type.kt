/*
 * Defines the abstract standard type for a single information register record as a singleton
 * object. Its base type is the shared entity record type, so code written for generic entity
 * records also accepts this type. The annotation links it to a client-side item type value and
 * class.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordG5Type
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.TSTypeMap
import com.e1c.g5rt.types.utils.QNames

/**
 * @see [com.e1c.g5rt.appengine.core.entity.common.EntityRecordG5Type]
 */
@TSTypeMap(
    tsTypeValue = "informationRegisterRecordG5Type",
    tsTypeValuePackage = "Types/ClientItemType/InformationRegisterRecordG5Type",
    tsValueClass = "InformationRegisterItem",
    tsValueClassPackage = "Types/ClientItemType/InformationRegisterItem"
)
object InformationRegisterRecordG5Type : G5SimpleType() {
    override fun getQNames() = TYPE_NAME

    override fun getUniqueId() = "Std::InformationRegister.Record"

    /**
     * Calls asTypeSet on the shared EntityRecordG5Type instance, which makes that type the only
     * declared base.
     */
    override fun getBaseTypes(): Set<IG5Type> = EntityRecordG5Type.INSTANCE.asTypeSet();

    override fun isAbstract() = true

    /**
     * The unique id string and the English name use the same dotted form,
     * InformationRegister.Record.
     */
    private val TYPE_NAME = QNames.create(
            InformationRegisterConstants.STD_INFORMATION_REGISTERS
            , "InformationRegister.Record"
            , "РегистрСведений.Запись"
    )!!
}
