/*
 * Immutable description of one system numerator: the numbering space id, the value its numbers
 * start from, and the view and field the numbers are meant for.
 * ISystemNumeratorDescriptionProvider returns these descriptions as a collection.
 */
package com.e1c.g5rt.appengine.core.numbering.common.system.spi;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class SystemNumeratorDescription {
  private final String spaceId;
  private final long initValue;
  private final QName viewName;
  private final String fieldName;

  public SystemNumeratorDescription(String spaceId, QName viewName, String fieldName) {
    // Delegates to the full constructor with an initial value of 0.
    this(spaceId, 0, viewName, fieldName);
  }

  public SystemNumeratorDescription(String spaceId, long initValue, QName viewName,
                                    String fieldName) {
    // All three checks run before any field is assigned. The space id gets the stricter
    // not-null-or-empty check; view and field name only need to be non-null.
    G5Preconditions.checkIsNotNullOrEmpty(spaceId);
    G5Preconditions.checkArgumentNotNull(viewName);
    G5Preconditions.checkArgumentNotNull(fieldName);

    this.viewName = viewName;
    this.fieldName = fieldName;
    this.spaceId = spaceId;
    this.initValue = initValue;
  }

  public String getSpaceId() {
    return spaceId;
  }

  public long getInitValue() {
    return initValue;
  }

  public QName getView() {
    return viewName;
  }

  public String getFieldName() {
    return fieldName;
  }
}
