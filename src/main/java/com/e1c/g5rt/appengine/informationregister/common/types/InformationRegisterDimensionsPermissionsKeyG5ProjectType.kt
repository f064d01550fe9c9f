/*
 * Declares a server-only project type for an information register's dimensions permissions key.
 * Its name comes from the configuration object's English and Russian names, and its type id is
 * built from TYPE_CLASS plus the object id. The same companion TYPE_CLASS instance is used in the
 * superclass constructor call and returned by getTypeClass, so the id and the reported type class
 * always match.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterDimensionsPermissionsKeyG5ProjectType(
  namespace: NamespaceTerm,
  cfgObjectName: Term,
  scope: VisibilityScope,
  cfgObjectId: String,
  private val typePack: IInformationRegisterTypePack
) : G5ProjectType(
  namespace,
  ProjectTypesHelper.dimensionsPermissionsKeyTypeName(
      cfgObjectName.en(),
      cfgObjectName.ru()
  ),
  scope,
  IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
), IPermissionsComputeDataType {

  /**
   * Returns the register-specific pack given to the constructor, narrowing the inherited return
   * type.
   */
  override fun getTypePack(): IInformationRegisterTypePack = typePack

  /**
   * The key type exists only on the server.
   */
  override fun getEnvironmentKind(): EnvironmentKind = EnvironmentKind.SERVER

  override fun getTypeClass(): TypeClass<InformationRegisterDimensionsPermissionsKeyG5ProjectType> {
      return TYPE_CLASS
    }

  companion object {
    /**
     * TYPE_CLASS lives in the companion, which is initialized when the class loads, so it is
     * already set when the constructor passes it to createTypeId.
     */
    @JvmStatic
    val TYPE_CLASS =
      TypeClass<InformationRegisterDimensionsPermissionsKeyG5ProjectType>(
          "InfRgDimsKey",
          InformationRegisterDimensionsPermissionsKeyG5ProjectType::class.java
      )

  }
}
