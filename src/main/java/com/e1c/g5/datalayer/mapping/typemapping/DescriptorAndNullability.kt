/*
 * Pairs an optional type descriptor with whether the value is nullable.
 */
package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor

data class DescriptorAndNullability(
  val descriptor: TypeDescriptor?,
  val nullable: Boolean
)
