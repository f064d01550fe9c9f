/*
 * Describes the server-only data type of one register's record as a project type. The constructor
 * turns the configuration object's name into the type name with
 * ProjectTypesHelper.recordDataTypeName. It builds the type id from TYPE_CLASS and cfgObjectId, so
 * registers with different ids get distinct type ids under the same type class.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Data type of an information register record. Its name comes from
 * ProjectTypesHelper.recordDataTypeName applied to the element name, and it exists on the server
 * only.
 */
class InformationRegisterDataG5ProjectType(
    namespace: NamespaceTerm,
    cfgObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,
    private val typePack: IInformationRegisterTypePack
) : G5ProjectType(
    namespace,
    ProjectTypesHelper.recordDataTypeName(cfgObjectName),
    scope,
    IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
), IG5EntityDataProjectType {

    /**
     * Returns the pack passed to the constructor, through which the register's other types are
     * reached.
     */
    override fun getTypePack(): IInformationRegisterTypePack = typePack

    override fun getEnvironmentKind(): EnvironmentKind = EnvironmentKind.SERVER

    override fun getTypeClass(): TypeClass<InformationRegisterDataG5ProjectType> = TYPE_CLASS

    companion object {
        @JvmStatic
        val TYPE_CLASS = TypeClass("InfRgData", InformationRegisterDataG5ProjectType::class.java)
    }
}
