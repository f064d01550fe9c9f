/*
 * Indexes a domain's descriptors by primitive nature, skipping the builder for zero or one
 * descriptor; more descriptors are folded into a Guava map sorted by the natural order of the
 * nature.
 */
package com.e1c.g5.datalayer.mapping.typemapping

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.google.common.collect.ImmutableSortedMap
import java.util.Collections

/**
 * Returns map by type id for domain types descriptors
 *
 * @return type descriptors map
 */
val TypeMirrorDomain.typeDescriptors: Map<PrimitiveTypeNature, TypeDescriptor> get() {
  return when (descriptors.size) {
    0 -> emptyMap()
    1 -> {
      val descr = descriptors.single()
      Collections.singletonMap(descr.nature, descr)
    }
    else -> {
      // Guava's builder rejects two descriptors of the same nature when build is called.
      descriptors.fold(ImmutableSortedMap.naturalOrder<PrimitiveTypeNature, TypeDescriptor>()) { m, d ->
        m.put(d.nature, d)
      }.build()
    }
  }
}
