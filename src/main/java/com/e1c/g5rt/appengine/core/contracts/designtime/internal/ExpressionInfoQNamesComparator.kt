/*
 * Orders reference types by their spec qNames with natural ordering, and compareValues sorts a
 * null qNames first.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.types.IReferenceType

import java.util.Comparator

private class ExpressionInfoQNamesComparator : Comparator<IReferenceType> {

	override fun compare(o1: IReferenceType, o2: IReferenceType): Int {
		return compareValues(o1.spec.qNames, o2.spec.qNames)
	}

}
