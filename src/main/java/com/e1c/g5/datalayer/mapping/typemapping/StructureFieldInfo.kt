package com.e1c.g5.datalayer.mapping.typemapping

/**
 * @property fieldIndex it is field's index within structure
 * @property innerSlot it is slot position relatively first slot of the field
 * (in other words inner slot count from the zero). It eqauls 0 for primitive field and and N > 0 for structured field
 */
data class StructureFieldInfo(
  val fieldIndex: Int,
  val innerSlot: Int
)
