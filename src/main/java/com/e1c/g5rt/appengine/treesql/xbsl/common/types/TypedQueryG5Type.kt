/*
 * The generic query spec takes one type parameter, the row type of its result, and derives from
 * QueryG5Type. The three parameter methods must agree on that single index. The of factory
 * specializes the spec with one row type to produce a concrete G5GenType.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5GenTypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.IG5TypeSpecRef
import com.e1c.g5rt.types.IGenericSpec
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmStatic

object TypedQueryG5Type : G5GenTypeSpec() {
    private val TYPE_NAME = QNames.create(
        StdBaseNs.STD_DATABASE,
        "TypedQuery",
        "ТипизированныйЗапрос"
    )

    /**
     * A public constant so callers can refer to the English parameter name; the private Term below
     * pairs it with the Cyrillic name.
     */
    const val ROW_TYPE_PARAMETER_NAME_EN = "QueryResultRowType"

    private val ROW_TYPE_PARAMETER_NAME = Term.term(
        ROW_TYPE_PARAMETER_NAME_EN,
        "ТипСтрокиРезультатаЗапроса",
    )

    override fun getQNames(): QNames = TYPE_NAME

    override fun getUniqueId(): String = "TypedQuery"

    /**
     * Must stay in step with genParamName and genParamKind, which accept only index 0; any other
     * index, such as 1, throws IllegalArgumentException.
     */
    override fun genParamsCount(): Int = 1

    override fun genParamName(anIndex: Int): Term = when (anIndex) {
        0 -> ROW_TYPE_PARAMETER_NAME
        else -> throw IllegalArgumentException("Invalid type parameter index $anIndex")
    }

    override fun genParamKind(anIndex: Int): IGenericSpec.GenParamKind = when (anIndex) {
        0 -> IGenericSpec.GenParamKind.OUT
        else -> throw java.lang.IllegalArgumentException("Invalid type parameter index $anIndex")
    }

    override fun getBaseSpecsInt(): kotlin.collections.Set<IG5TypeSpecRef> = QueryG5Type.asTypeSet()

    /**
     * Wraps the row type in a one-element set, matching the single parameter, and specializes this
     * spec with it.
     */
    @JvmStatic
    fun of(rowType: IG5Type): G5GenType = specialize(rowType.asTypeSet())
}
