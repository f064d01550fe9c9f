/*
 * Describes the standard database exception type for an illegal transaction state as a G5 simple
 * type, named in English and Russian in the StdBaseNs.STD_DATABASE namespace, with ExceptionG5Type
 * as its base and marked non-final.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.base.ExceptionG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object IllegalTransactionStateExceptionG5Type : G5SimpleType() {

  private val TYPE_NAME = QNames.create(
      StdBaseNs.STD_DATABASE, "IllegalTransactionStateException", "ИсключениеНедопустимоеСостояниеТранзакции"
  )

  override fun getQNames(): QNames {
    return TYPE_NAME
  }

  override fun getUniqueId(): String {
    return "Std::IllegalTransactionStateException"
  }

  override fun isFinal(): Boolean {
    return false
  }

  override fun getBaseTypes(): G5TypeSet {
    return ExceptionG5Type.typeSet()
  }
}
