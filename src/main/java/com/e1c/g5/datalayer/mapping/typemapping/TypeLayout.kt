package com.e1c.g5.datalayer.mapping.typemapping

/**
 * Represents structure type representation based on
 * flat sequence of db field essences
 *
 * @property slots type slots sorted by index
 */
class TypeLayout(
  val slots: List<TypeSlot>
) {

  init {
    // An empty slot list throws IllegalArgumentException at construction.
    require(slots.isNotEmpty())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match is required, so a subclass instance never equals a TypeLayout.
    if (javaClass != other?.javaClass) return false

    other as TypeLayout

    if (slots != other.slots) return false

    return true
  }

  override fun hashCode(): Int {
    return slots.hashCode()
  }

  override fun toString(): String {
    return slots.joinToString("|", "[", "]")
  }
}
