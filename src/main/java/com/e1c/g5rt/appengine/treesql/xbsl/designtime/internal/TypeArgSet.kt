/*
 * Extracts the one type-argument set of a generic type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.IG5Type

internal object TypeArgSet : (G5GenType) -> Set<IG5Type> {

  /**
   * single() throws if typeArgs is empty or has more than one entry.
   */
  override fun invoke(it: G5GenType): Set<IG5Type> =
    it.typeArgs.single()
}
