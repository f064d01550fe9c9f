/*
 * Defines the data type of one information register's record set, which is available only on the
 * server. The name is produced by EntityConstants from the English and Russian forms of the
 * configuration object's name. Its base types present the set as a readable array over the
 * register's data type and as the standard record set type. Both types are taken from the shared
 * type pack.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.IG5TypeSetSource
import com.e1c.g5rt.types.collections.ReadableArrayG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterRecordSetDataG5ProjectType(
    namespace: NamespaceTerm,
    cfgObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,
    private val typePack: IInformationRegisterTypePack
) : G5ProjectType(
    namespace, EntityConstants.recordSetDataTypeName(
        cfgObjectName.en(),
        cfgObjectName.ru()
    ),
    scope, IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
), IRecordSetType, IG5ExtendableType {

    override fun getTypePack(): IInformationRegisterTypePack = typePack

    /**
     * Both the visibility and the default environment are SERVER, so the type cannot be used on
     * the client.
     */
    override fun getEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.SERVER
        }

    override fun getDefaultEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.SERVER
        }

    override fun getTypeClass(): TypeClass<InformationRegisterRecordSetDataG5ProjectType> {
            return TYPE_CLASS
        }

    /**
     * The set is rebuilt on every call from the pack's current dataType. The cast fails at call
     * time if that data type is not an IG5TypeSetSource, so the pack must provide one before the
     * base types are first requested.
     */
    override fun getBaseTypes(): Set<IG5Type> {
            return setOf(
                ReadableArrayG5Type.of(typePack.dataType as IG5TypeSetSource),
                InformationRegisterRecordSetG5Type
            )
        }

    companion object {
        @JvmStatic
        val TYPE_CLASS: TypeClass<InformationRegisterRecordSetDataG5ProjectType> =
            TypeClass("InfRgRecordSetData", InformationRegisterRecordSetDataG5ProjectType::class.java)
    }
}
