package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.treesql.execution.ITreeSqlRow
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.utils.common.Term

/**
 * Читает значение привилегии из строки результата запроса дескрипторов с заголовками
 */
internal class HeaderRowPrivilegeReader(private val row: ITreeSqlRow) : (IPrivilege) -> Boolean {

    /**
     * Имя колонки строится из системного термина имени привилегии
     */
    override fun invoke(it: IPrivilege): Boolean {
        val privilegeName = Term.sysTerm(it.nameTerm.en()).en()
        // Column naming matches RowPrivilegeReader, so both result shapes must name privilege
        // columns the same way.
        return row.getBoolean(privilegeName)
    }

}
