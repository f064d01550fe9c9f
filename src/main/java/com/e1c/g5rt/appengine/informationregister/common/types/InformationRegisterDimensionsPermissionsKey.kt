/*
 * Wraps a layout and field values as a structure value whose G5 type is the register's dimensions
 * permissions key type. Only the type getter differs from G5Structure: it narrows the inherited
 * type with a cast.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

/**
 * Structure value that holds the dimension values of a periodic information register record, by
 * which its permissions are computed. Its layout must belong to
 * InformationRegisterDimensionsPermissionsKeyG5ProjectType, or getG5Type fails with a
 * ClassCastException.
 */
class InformationRegisterDimensionsPermissionsKey(
    layout: IStructureLayoutEx, fieldValues: Array<out Any?>
) : G5Structure(
    layout, fieldValues
) {

    override fun getG5Type(): InformationRegisterDimensionsPermissionsKeyG5ProjectType {
        return super.getG5Type() as InformationRegisterDimensionsPermissionsKeyG5ProjectType
    }
}
