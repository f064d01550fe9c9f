/*
 * Describes the PersistentTypeInfo system view: a table keyed by a type value that stores an id
 * string and a string form, with a unique index on id. The column-name terms are shared, so code
 * reading the table uses the same names as the view metadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.common

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.utils.common.Term

import kotlin.jvm.JvmField

/**
 * Описание таблицы с информацией об используемых типах
 */
object PersistentTypeInfoTableDescription {
    @JvmField
    val TYPE_COLUMN_NAME: Term = Term.sysTerm("type")

    @JvmField
    val ID_COLUMN_NAME: Term = Term.sysTerm("id")

    @JvmField
    val TO_STRING_COLUMN_NAME: Term = Term.sysTerm("to_string")



    /**
     * The type column is the only key field. The id is limited to 60 characters and has a unique
     * index named IDX_byID, so two types cannot share an id.
     */
    @JvmField
    val VIEW_MD: TableViewMetadata = SystemViewsMd.systemView("PersistentTypeInfo",
        ViewsMd.keyFields(
            *arrayOf(
                ViewsMd.field(
                    ViewsMd.name(TYPE_COLUMN_NAME),
                    ViewsMd.type(G5Types.TYPE_OBJ_UNDEF)
                )
            )
        ),
        ViewsMd.fields(
            *arrayOf(
                ViewsMd.field(
                    ViewsMd.name(ID_COLUMN_NAME),
                    ViewsMd.string(60)
                ),
                ViewsMd.field(
                    ViewsMd.name(TO_STRING_COLUMN_NAME),
                    ViewsMd.string(0)
                )
            )),
        ViewsMd.indices(
            ViewsMd.uniqueIndex(Term.term("IDX_byID"), listOf(
                ID_COLUMN_NAME)
            ))
    )
}
