/*
 * Defines the filter data type of one information register's record set. The name is built by
 * EntityConstants from the English and Russian forms of the configuration object's name. Unlike
 * the other types, it implements IRecordSetFilterType but not IG5ExtendableType. It also overrides
 * only the visibility, not the default environment.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetFilterG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterRecordSetFilterDataG5ProjectType(
    namespace: NamespaceTerm,
    cfgObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,
    private val typePack: IInformationRegisterTypePack
) : G5ProjectType(
    namespace, EntityConstants.recordSetFilterDataTypeName(
        cfgObjectName.en(),
        cfgObjectName.ru()
    ),
    scope, IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
), IRecordSetFilterType {

    override fun getTypePack(): IInformationRegisterTypePack = typePack

    /**
     * Filter data is visible only on the server, matching the record set data type it filters.
     */
    override fun getEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.SERVER
        }

    override fun getTypeClass(): TypeClass<InformationRegisterRecordSetFilterDataG5ProjectType> {
            return TYPE_CLASS
        }

    /**
     * The only base type is the standard record set filter type; it carries nothing specific to
     * this register.
     */
    override fun getBaseTypes(): Set<IG5Type> {
            return setOf(InformationRegisterRecordSetFilterG5Type)
        }

    companion object {
        /**
         * This key is passed to createTypeId in the constructor, so each filter type's id is
         * derived from it together with the configuration object id.
         */
        @JvmStatic
        val TYPE_CLASS: TypeClass<InformationRegisterRecordSetFilterDataG5ProjectType> = TypeClass(
            "InfRgRecordSetFltrData",
            InformationRegisterRecordSetFilterDataG5ProjectType::class.java
        )
    }
}
