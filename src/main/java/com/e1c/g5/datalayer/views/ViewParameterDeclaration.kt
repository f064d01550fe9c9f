/*
 * Describes a view parameter by name; Value adds a type domain, restrictions, a constancy flag and
 * an optional producer of the default value. Value equality and hashing use the values the
 * producers compute, not the producer functions.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.typemirrors.TypeRestriction
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term

sealed class ViewParameterDeclaration(
    val name: Term
) {
  class Value(
      name: Term,
      val typeDomain: TypeDomain,
      val restrictions: List<TypeRestriction>,
      val isConstant: Boolean,
      val defaultValueComputer: (() -> Any?)?
  ) : ViewParameterDeclaration(name) {
    /**
     * Returns null when no producer is set; otherwise the producer runs again on each call.
     */
    fun computeDefaultValue(): Any? = defaultValueComputer?.invoke()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      // The base check compares class and name, so Values with different names are never equal.
      if (!super.equals(other)) return false

      other as Value

      if (typeDomain != other.typeDomain) return false
      if (restrictions != other.restrictions) return false
      if (isConstant != other.isConstant) return false
      // Both producers must be present or both absent; when present, each call to equals runs both
      // and compares their results.
      if ((defaultValueComputer == null) != (other.defaultValueComputer == null)) return false
      defaultValueComputer?.let { computer ->
        if (computer() != other.defaultValueComputer!!()) return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode()
      result = 31 * result + typeDomain.hashCode()
      result = 31 * result + isConstant.hashCode()
      // Hashes the computed default, matching how equals compares defaults.
      result = 31 * result + (defaultValueComputer?.invoke()?.hashCode() ?: 0)
      result = 31 * result + restrictions.hashCode()
      return result
    }

    override fun toString(): String {
      return "Value($name)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same class, so a name match alone is not enough across different
    // subclasses.
    if (javaClass != other?.javaClass) return false

    other as ViewParameterDeclaration

    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }
}
