package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType

/**
 * Сравнение типов контрактов на основе сравнения КВИ (QNames)
 */
internal class ContractTypeQNamesComparator : Comparator<IEntityContractType> {
    override fun compare(a: IEntityContractType, b: IEntityContractType): Int {
        // compareValues orders a null qNames before any non-null one.
        return compareValues(a.qNames, b.qNames)
    }
}
