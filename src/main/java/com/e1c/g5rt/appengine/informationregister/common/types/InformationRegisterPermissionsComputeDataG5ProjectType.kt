/*
 * Specialises the generic entity permissions-compute-data project type for information registers.
 * It hands its own TYPE_CLASS and the register type pack to the superclass. getTypePack and
 * getTypeClass are overridden only to narrow their return types to the register pack and this
 * class.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterPermissionsComputeDataG5ProjectType(
    namespace: NamespaceTerm,
    cfgObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,

    private val typePack: IInformationRegisterTypePack
) : G5EntityPermissionsComputeDataProjectType(
    namespace, cfgObjectName, scope, TYPE_CLASS, cfgObjectId, typePack
) {

    /**
     * The same pack is also passed to the superclass. This field only lets the override return the
     * narrower IInformationRegisterTypePack type.
     */
    override fun getTypePack(): IInformationRegisterTypePack = typePack

    override fun getTypeClass(): TypeClass<InformationRegisterPermissionsComputeDataG5ProjectType> = TYPE_CLASS

    companion object {

        /**
         * The companion is initialized before any instance, so TYPE_CLASS is set when the
         * constructor passes it to the superclass.
         */
        @JvmStatic
        val TYPE_CLASS =
            TypeClass<InformationRegisterPermissionsComputeDataG5ProjectType>(
                "InfRgPrmsCmptDt",
                InformationRegisterPermissionsComputeDataG5ProjectType::class.java
            )
    }
}
