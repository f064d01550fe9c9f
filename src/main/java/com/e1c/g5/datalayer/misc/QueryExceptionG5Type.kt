/*
 * Declares the query exception runtime type in the database namespace, with English and Russian
 * names, deriving directly from the base exception type.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.ExceptionG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

internal object QueryExceptionG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "QueryException", "ИсключениеЗапроса");
    override fun getBaseTypes(): G5TypeSet {
        return ExceptionG5Type.typeSet();
    }

    override fun getQNames(): QNames {
        return TYPE_NAME;
    }

    /**
     * The unique id is a constant, independent of the names.
     */
    override fun getUniqueId(): String {
        return "Std::QueryException"
    }
}
