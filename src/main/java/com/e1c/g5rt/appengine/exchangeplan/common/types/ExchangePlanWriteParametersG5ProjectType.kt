/*
 * Defines the write-parameters project type for exchange plan nodes. Its type id combines
 * TYPE_CLASS with the configuration object id, giving one id per exchange plan. It keeps the
 * shared type pack that the factory creates.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableSet

/**
 * Parameters for writing the Exchange Plan Nodes
 */
class ExchangePlanWriteParametersG5ProjectType(
  namespace: NamespaceTerm,
  elementName: Term,
  scope: VisibilityScope,
  cfgObjId: String,
  baseTypes: ImmutableSet<IG5Type>,
  private val typePack: IExchangePlanTypePack)
  : WriteParametersType(namespace, elementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId), baseTypes) {

  /**
   * Returns the same TYPE_CLASS that IExchangePlanTypePack.getWriteParametersType looks up, so a
   * change here also changes that lookup.
   */
  override fun getTypeClass(): TypeClass<out IG5ProjectType> {
    return TYPE_CLASS
  }

  /**
   * Returns the pack shared with the plan's other generated types, as passed in by the factory.
   */
  override fun getTypePack(): IExchangePlanTypePack {
    return typePack
  }

  /**
   * Type of a Java class representing the ExchangePlanWriteParametersG5ProjectType.
   */
  companion object {
    /**
     * Class for the ExchangePlanWriteParametersG5ProjectType.
     */
    val TYPE_CLASS: TypeClass<ExchangePlanWriteParametersG5ProjectType> = TypeClass(
        "ExchangePlanWriteParameters",
        ExchangePlanWriteParametersG5ProjectType::class.java)
  }
}
