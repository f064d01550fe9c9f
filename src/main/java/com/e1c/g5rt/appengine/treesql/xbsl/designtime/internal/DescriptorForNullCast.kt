/*
 * Exposes descriptorForNullCast as a function value taking a TypeMirror.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.descriptorForNullCast

internal object DescriptorForNullCast : (TypeMirror) -> TypeDescriptor? {

  /**
   * Passes null results through unchanged, so callers must handle a missing descriptor.
   */
  override fun invoke(it: TypeMirror): TypeDescriptor? =
    descriptorForNullCast(it)
}
