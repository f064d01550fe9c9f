/*
 * Maps a layout field to its English name, taken from names().en(), for use as a dimension name.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

internal object DimensionNameMapper : (IStructureLayoutEx.Field) -> String {

    override fun invoke(field: IStructureLayoutEx.Field): String
    {
        return (field.names().en())
    }
}
