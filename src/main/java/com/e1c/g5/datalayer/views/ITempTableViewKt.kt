@file:JvmName("ITempTableViewKt")

package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5rt.types.utils.QName

/** Create parameter name for temporary table. */
fun getTempTableParameterName(
    tempTableName: QName,
    parameterName: String
): ParameterName = ParameterName(ParameterSection.TempTable(tempTableName), parameterName)
