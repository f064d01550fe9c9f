/*
 * Orders expression infos by the spec qNames of their first reference type. first() throws
 * NoSuchElementException when referenceTypes is empty.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer.ExpressionInfo

import java.util.Comparator

private class ExpressionInfoFirstQNamesComparator : Comparator<ExpressionInfo> {

	override fun compare(o1: ExpressionInfo, o2: ExpressionInfo): Int {
		return compareValues(o1.referenceTypes.first().spec.qNames, o2.referenceTypes.first().spec.qNames)
	}

}
