/*
 * Lists the four kinds of operation on a view, and gives each a bilingual label and a
 * serialization name that matches its constant's name.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5rt.utils.common.ISerializableEnum
import com.e1c.g5rt.utils.common.Term

enum class ViewOperation constructor(
  val term: Term,
  private val serializedName: String) : ISerializableEnum {
    CREATE(Term.term("Create", "Создание"), "CREATE"),
    READ(Term.term("Read", "Чтение"), "READ"),
    UPDATE(Term.term("Update", "Изменение"), "UPDATE"),
    DELETE(Term.term("Delete", "Удаление"), "DELETE");

    override fun getSerializationName(): String = serializedName
}
