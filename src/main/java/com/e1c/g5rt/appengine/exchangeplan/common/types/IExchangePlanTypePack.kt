package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack

/**
 * Interface of the type pack which contains the types generated for exchange plan configuration object.
 */
interface IExchangePlanTypePack : IObjectEntityTypePack {
  /**
   * Returns exchange plan node type.
   *
   * @return exchange plan node type
   */
  val nodeType: ExchangePlanNodeG5ProjectType
    get() = getType(ExchangePlanNodeG5ProjectType.TYPE_CLASS)

  /**
   * Returns exchange plan node data type.
   *
   * @return exchange plan node data type
   */
  val nodeDataType: ExchangePlanNodeDataG5ProjectType
    get() = getType(ExchangePlanNodeDataG5ProjectType.TYPE_CLASS)

  /**
   * Returns exchange plan node reference type.
   *
   * @return exchange plan node reference type
   */
  override fun getReferenceType(): ExchangePlanReferenceG5ProjectType {
    return getType(ExchangePlanReferenceG5ProjectType.TYPE_CLASS)
  }

  /**
   * Returns exchange plan manager type.
   *
   * @return exchange plan manager type
   */
  override fun getManagerType(): ExchangePlanG5ProjectType {
    return getType(ExchangePlanG5ProjectType.TYPE_CLASS)
  }

  /**
   * Returns object permissions compute data type.
   *
   * @return object permissions compute data type
   */
  override fun getPermissionsComputeDataType(): ExchangePlanPermissionsComputeDataG5ProjectType? {
    // This type is generated only when RLS is enabled, so the lookup may find nothing.
    val permissionsComputeType = findTypes(ExchangePlanPermissionsComputeDataG5ProjectType.TYPE_CLASS)
    // Returns null when the type is absent, and also when more than one match exists.
    return permissionsComputeType.singleOrNull()
  }

  /**
   * Returns exchange plan type.
   *
   * @return exchange plan type
   */
  override fun getEntityType(): ExchangePlanNodeG5ProjectType {
    // For an exchange plan, the entity is the node, so the entity type and the node type are the
    // same object.
    return nodeType
  }

  /**
   * Returns exchange plan data type.
   *
   * @return exchange plan data type
   */
  override fun getDataType(): ExchangePlanNodeDataG5ProjectType {
    // The node data type is the exchange plan's data type.
    return nodeDataType
  }

  /**
   * Returns exchange plan write parameters type.
   *
   * @return exchange plan write parameters type
   */
  override fun getWriteParametersType(): ExchangePlanWriteParametersG5ProjectType {
    // The factory always adds this type to the pack, so a missing entry fails here with
    // NullPointerException.
    return getType(ExchangePlanWriteParametersG5ProjectType.TYPE_CLASS)!!
  }

  /**
   * Returns exchange plan delete parameters type.
   *
   * @return exchange plan delete parameters type.
   */
  override fun getDeleteParametersType(): ExchangePlanDeleteParametersG5ProjectType {
    // The factory always adds this type to the pack as well; a missing entry fails with
    // NullPointerException.
    return getType(ExchangePlanDeleteParametersG5ProjectType.TYPE_CLASS)!!
  }
}
