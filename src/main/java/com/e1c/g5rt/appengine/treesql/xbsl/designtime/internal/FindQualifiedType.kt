/*
 * Exposes QualifiedType.find as a function value.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.types.QualifiedType
import com.e1c.g5rt.types.IG5Type

internal object FindQualifiedType : (IG5Type) -> QualifiedType? {

  /**
   * Returns null whenever find does.
   */
  override fun invoke(it: IG5Type): QualifiedType? = QualifiedType.find(it)
}
