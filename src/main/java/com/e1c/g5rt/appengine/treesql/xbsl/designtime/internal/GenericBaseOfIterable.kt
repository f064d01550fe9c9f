/*
 * Looks up a type's generic base against IterableG5Type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.IterableG5Type

internal object GenericBaseOfIterable : (IG5Type) -> G5GenType? {

  /**
   * The result is nullable.
   */
  override fun invoke(it: IG5Type): G5GenType? =
    it.getGenericBase(IterableG5Type)
}
