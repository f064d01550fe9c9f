/*
 * Defines the type of references to one information register's record keys. The type reuses the
 * configuration object's name and builds its id from TYPE_CLASS and the object id. Its only base
 * type is the shared record key reference type.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterRecordKeyReferenceG5ProjectType(
    namespace: NamespaceTerm,
    cfObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,
    private val typePack: IInformationRegisterTypePack
) : G5RecordKeyReferenceProjectType(
    namespace,
    cfObjectName,
    scope, IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
) {

    override fun getTypePack(): IInformationRegisterTypePack = typePack

    /**
     * Only the visibility is overridden here. The default environment kind comes from
     * G5RecordKeyReferenceProjectType.
     */
    override fun getEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.EVERYWHERE
        }

    override fun getTypeClass(): TypeClass<InformationRegisterRecordKeyReferenceG5ProjectType> {
            return TYPE_CLASS
        }

    /**
     * The shared singleton set is the same for every register, so reference types of different
     * registers have the same base type.
     */
    override fun getBaseTypes(): MutableSet<IG5Type> {
            return RecordKeyReferenceG5Type.INSTANCE.asTypeSet()
        }

    companion object {
        /**
         * This key separates the ids of these types from the record and record key types, even
         * when they are built from the same cfgObjectId.
         */
        @JvmStatic
        val TYPE_CLASS: TypeClass<InformationRegisterRecordKeyReferenceG5ProjectType> =
            TypeClass("InfRgRecKeyRef", InformationRegisterRecordKeyReferenceG5ProjectType::class.java)
    }
}
