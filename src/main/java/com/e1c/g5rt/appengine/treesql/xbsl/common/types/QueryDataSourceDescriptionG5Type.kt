/*
 * Defines a generic type for query data source descriptions with exactly one type parameter, the
 * database data type, of the OUT kind. Callers get a concrete type through of, which wraps the
 * given type in a type set and specializes this generic spec with it.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5GenTypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.IGenericSpec
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmStatic

object QueryDataSourceDescriptionG5Type : G5GenTypeSpec() {
    private val TYPE_NAME =
        QNames.create(StdBaseNs.STD_DATABASE, "QueryDataSourceDescription", "ОписаниеИсточникаДанныхЗапроса")
    /**
     * Public so other code can refer to the parameter by its English name; the Russian name exists
     * only in the private term.
     */
    const val TYPE_PARAMETER_NAME_EN = "DatabaseDataType"
    private val TYPE_PARAMETER_NAME = Term.term(TYPE_PARAMETER_NAME_EN, "ТипДанныхБазыДанных")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        // The unique id drops the Query prefix that the English type name carries.
        return "DataSourceDescription"
    }

    override fun genParamsCount(): Int {
        return 1
    }

    /**
     * Only index 0 is valid, matching the count of one; any other index throws.
     */
    override fun genParamName(i: Int): Term {
        if (i == 0) {
            return TYPE_PARAMETER_NAME
        }
        throw IllegalArgumentException("Invalid type parameter index $i")
    }

    override fun genParamKind(i: Int): IGenericSpec.GenParamKind {
        if (i == 0) {
            return IGenericSpec.GenParamKind.OUT
        }
        throw IllegalArgumentException("Invalid type parameter index $i")
    }

    /**
     * JvmStatic lets Java callers invoke of directly on the class.
     */
    @JvmStatic
    fun of(rowType: IG5Type): G5GenType {
        return specialize(rowType.asTypeSet())
    }
}
