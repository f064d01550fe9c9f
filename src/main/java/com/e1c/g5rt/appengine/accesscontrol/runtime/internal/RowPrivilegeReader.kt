package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.treesql.execution.ITreeSqlRow
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.utils.common.Term

/**
 * Читает значение привилегии из строки результата запроса дескрипторов
 */
internal class RowPrivilegeReader(private val row: ITreeSqlRow) : (IPrivilege) -> Boolean {

    /**
     * Имя колонки строится из системного термина имени привилегии
     */
    override fun invoke(it: IPrivilege): Boolean {
        // The English name term is wrapped as a system term, and that term's English form is the
        // column name.
        val privilegeName = Term.sysTerm(it.nameTerm.en()).en()
        return row.getBoolean(privilegeName)
    }
}
