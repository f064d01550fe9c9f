/*
 * Serializable restriction whose subtypes report which primitive nature in a map they apply to.
 */
package com.e1c.g5.datalayer.typemirrors

import java.io.Serializable

sealed class TypeRestriction : Serializable {

    abstract fun getApplicableTypeNature(typeMap: PrimitiveTypeMap): PrimitiveTypeNature

}
