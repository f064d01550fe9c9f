/*
 * Defines the project type for one information register's record. The type name is derived from
 * the configuration object's name, and the type id is built from TYPE_CLASS and the object id. Its
 * base types are the standard record type plus any extra ones supplied by the caller. The type is
 * visible in every environment but defaults to the server. Row-level security depends on the
 * register's type pack.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterRecordG5ProjectType(
    namespace: NamespaceTerm,
    cfgObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,
    baseTypes: Collection<IG5Type>,
    private val typePack: IInformationRegisterTypePack
) : G5ProjectType(
    namespace, ProjectTypesHelper.recordTypeName(cfgObjectName), scope,
    IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
), IEntityType, IG5ExtendableType {

    override fun getTypePack(): IInformationRegisterTypePack = typePack

    // The standard record type followed by the given base types
    private val baseTypes: Set<IG5Type> = InformationRegisterRecordG5Type.asTypeSet() + baseTypes
    /**
     * The set is built once, at construction, and the same instance is returned on every call.
     * Because it is a Set, an extra base type equal to the standard record type appears only once.
     */
    override fun getBaseTypes() = baseTypes

    override fun getEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.EVERYWHERE
        }

    override fun getDefaultEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.SERVER
        }

    override fun getTypeClass(): TypeClass<InformationRegisterRecordG5ProjectType> {
            return TYPE_CLASS
        }

    /**
     * This is true only when the type pack supplies a permissions compute data type. A null there
     * turns row-level security off for this record type.
     */
    override fun isRlsEnabled(): Boolean {
            return typePack.permissionsComputeDataType != null
        }

    companion object {
        @JvmStatic
        val TYPE_CLASS: TypeClass<InformationRegisterRecordG5ProjectType> =
            TypeClass("InfRgRecord", InformationRegisterRecordG5ProjectType::class.java)
    }
}
