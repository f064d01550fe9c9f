/*
 * Field of a select view, linked to a position in its select through selectItemIndex.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.views.IField

interface ISelectViewField : IField {
    override val view : ISelectView

    override fun toData() : SelectViewFieldData

    val selectItemIndex : Int
}
