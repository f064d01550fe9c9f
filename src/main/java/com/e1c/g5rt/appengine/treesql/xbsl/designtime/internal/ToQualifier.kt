/*
 * Maps each QualifiedType to a qualifier of the matching kind with fixed arguments.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.types.BytesTypeQualifier
import com.e1c.g5.datalayer.types.ITypeQualifier
import com.e1c.g5.datalayer.types.NumberTypeQualifier
import com.e1c.g5.datalayer.types.QualifiedType
import com.e1c.g5.datalayer.types.StringTypeQualifier

internal object ToQualifier : (QualifiedType) -> ITypeQualifier {

  /**
   * The when has no else branch, so adding a QualifiedType case makes this fail to compile until a
   * branch is added.
   */
  override fun invoke(it: QualifiedType): ITypeQualifier =
    when (it) {
      QualifiedType.Number -> NumberTypeQualifier(1, 0)
      QualifiedType.String -> StringTypeQualifier(1, false)
      QualifiedType.Bytes -> BytesTypeQualifier(1, false)
    }
}
