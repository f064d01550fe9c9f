/*
 * Defines the singleton manager type of an information register, named through managerTypeName. It
 * can be used in every environment but defaults to the server. Its base types are the standard
 * InformationRegisterG5Type set plus the caller's extra base types. They are merged once at
 * construction and served unchanged by getBaseTypesInt.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterG5ProjectType(
    namespace: NamespaceTerm,
    cfgObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,
    baseTypes: Collection<IG5Type>,
    private val typePack: IInformationRegisterTypePack
) : G5SingletonProjectType(
    namespace,
    ProjectTypesHelper.managerTypeName(cfgObjectName),
    scope,
    IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
), IG5ExtendableType {

    override fun getTypePack(): IInformationRegisterTypePack = typePack

    /**
     * Inside this initializer, baseTypes refers to the constructor parameter, not the property.
     * Set plus collection gives a new set with the standard types first and duplicates dropped.
     * For example, standard {A} plus [A, B] yields {A, B}.
     */
    private val baseTypes = InformationRegisterG5Type.asTypeSet() + baseTypes

    override fun getBaseTypesInt() = baseTypes

    /**
     * Usable everywhere, while getDefaultEnvironmentKind below picks the server when no
     * environment is chosen.
     */
    override fun getEnvironmentKind(): EnvironmentKind = EnvironmentKind.EVERYWHERE
    override fun getDefaultEnvironmentKind(): EnvironmentKind = EnvironmentKind.SERVER
    override fun getTypeClass(): TypeClass<InformationRegisterG5ProjectType> = TYPE_CLASS

    companion object {

        @JvmStatic
        val TYPE_CLASS = TypeClass<InformationRegisterG5ProjectType>(
          "InfRgMngr",
          InformationRegisterG5ProjectType::class.java
        )
    }
}
