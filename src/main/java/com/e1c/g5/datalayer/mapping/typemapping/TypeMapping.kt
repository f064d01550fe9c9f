package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor

/**
 * Type mapping
 * @property essence primitive id, for which mapping created
 * @property fixedDescriptor preassigned type descriptor if present
 * (for example for maps)
 * @property useHollowValueAsUndefined symbol of the value using
 * as undefined value during content compact, its present for example
 * in nullable fields
 */
data class TypeMapping(
  val essence: IDbFieldEssence,
  val fixedDescriptor: TypeDescriptor? = null,
  val useHollowValueAsUndefined: Boolean = false
)
