/*
 * Describes exchange-plan elements to the data schema layer. The base class receives the
 * EXCHANGE_PLAN element kind, and this class supplies the two lookups it overrides: which type
 * class stands for each type kind, and which standard type, if any, exists for a kind. It has no
 * state of its own.
 */
package com.e1c.g5rt.appengine.exchangeplan.common

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanObjectG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type
import com.e1c.g5rt.types.IG5Type
import javax.inject.Inject

@ProcessScope
class ExchangePlanDataSchemaElementCommonProvider @Inject constructor() :
  DataSchemaElementCommonProviderBase(ElementKind.EXCHANGE_PLAN) {

  /**
   * Covers three kinds; tabular part rows use the shared project-item tabular section row type
   * class instead of an exchange-plan-specific one.
   */
  override fun createTypeKindToTypeClass(): Map<TypeKind, TypeClass<*>> {
    return mapOf(
      Pair(TypeKind.OBJECT, ExchangePlanNodeG5ProjectType.TYPE_CLASS),
      Pair(TypeKind.REFERENCE, ExchangePlanReferenceG5ProjectType.TYPE_CLASS),
      Pair(TypeKind.TABULAR_PART_ROW, ProjectItemTabularSectionRowG5ProjectType.TYPE_CLASS)
    );
  }

  /**
   * Only REFERENCE and OBJECT have standard types. TABULAR_PART_ROW and any other kind yield null.
   */
  override fun findStandardTypeByTypeKind(typeKind: TypeKind): IG5Type? {
    return when (typeKind) {
      TypeKind.REFERENCE -> ExchangePlanReferenceG5Type;
      TypeKind.OBJECT -> ExchangePlanObjectG5Type;
      else -> null;
    };
  }
}
