package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror.Named.AbstractReference
import com.e1c.g5.datalayer.typemirrors.TypeMirror

/**
 * Checks that there is no types except objects(structs)
 * abstracts types. But only abstracts with one type
 * may be used.
 */
fun requireNoAbstractTypes(types: Collection<TypeMirror>) {
  // Abstract references with no descendants pass. Only those with descendant type names fail.
  val hasAbstractWithImplementation =  types
    .any { it is AbstractReference && it.descendantTypeNames.isNotEmpty()}

  // The message lists every abstract reference in the input, including the descendant-free ones.
  require(!hasAbstractWithImplementation) {
    "Abstract types with implementations not expected, but got ${types.filterIsInstance<AbstractReference>()}"
  }
}

fun requireNoAbstractType(type: TypeMirror) {
  // Any non-abstract type always passes this check.
  require(
    type !is AbstractReference
      || type.descendantTypeNames.isEmpty()
  ) {
    "Abstract types with implementations not expected, but got $type"
  }
}
