/*
 * Narrows the registry so type mirrors resolve to string-based G5StringDbTypeId values.
 */
package com.e1c.g5.datalayer.mapping

import com.e1c.g5.datalayer.mapping.g5specific.G5StringDbTypeId
import com.e1c.g5.datalayer.typemirrors.TypeMirror

interface IStringDbTypeRegistry : IDbTypeRegistry
{
    override fun findDbTypeId(type: TypeMirror): G5StringDbTypeId?
}
