/*
 * Predicate that accepts an attribute name only if it differs from all five reserved
 * EntityConstants names: record key, main filter key, permissions compute data, index and line
 * number.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.utils.common.Term

internal object NonObjectEntityRtMetadataProducerGetRecordAttributesFilter1 : (Term) -> Boolean {
  override operator fun invoke(attrName: Term): Boolean =
    attrName != EntityConstants.RECORD_KEY_ATTRIBUTE_NAME &&
        attrName != EntityConstants.MAIN_FILTER_KEY_FIELD_NAME &&
        attrName != EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME &&
        attrName != EntityConstants.INDEX_FIELD_NAME &&
        attrName != EntityConstants.LINE_NUMBER_FIELD_NAME
}
