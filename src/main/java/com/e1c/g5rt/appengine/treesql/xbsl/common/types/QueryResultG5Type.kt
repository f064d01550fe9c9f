/*
 * Defines the generic query result type with one OUT type parameter for the row type. It declares
 * two base specs: the closeable type, and the iterable type parameterized by its own row
 * parameter. Concrete result types come from of, which specializes this spec with the given row
 * type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5GenTypeSpec
import com.e1c.g5rt.types.G5ParameterizedType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.IG5TypeSpecRef
import com.e1c.g5rt.types.IGenericSpec
import com.e1c.g5rt.types.base.CloseableG5Type
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmStatic

object QueryResultG5Type : G5GenTypeSpec() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "QueryResult", "РезультатЗапроса")
    /**
     * The English part of this term is also used in getBaseSpecsInt to bind the iterable base to
     * the row parameter.
     */
    private val ROW_TYPE_PARAMETER_NAME = Term.term("QueryResultRowType", "ТипСтрокиРезультатаЗапроса")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "QueryResult"
    }

    override fun genParamsCount(): Int {
        return 1
    }

    /**
     * Only index 0 is valid, matching the count of one; any other index throws.
     */
    override fun genParamName(i: Int): Term {
        if (i == 0) {
            return ROW_TYPE_PARAMETER_NAME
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
     * The iterable base refers to the row parameter by the English name of the same term that
     * genParamName returns, so both stay in step.
     */
    override fun getBaseSpecsInt(): Set<IG5TypeSpecRef> {
        return setOf<IG5TypeSpecRef>(
            CloseableG5Type,
            G5ParameterizedType.parameterized(IterableG5Type, ROW_TYPE_PARAMETER_NAME.en())
        )
    }

    /**
     * JvmStatic lets Java callers invoke of directly on the class.
     */
    @JvmStatic
    fun of(rowType: IG5Type): G5GenType {
        return specialize(rowType.asTypeSet())
    }
}
