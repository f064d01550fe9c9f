/*
 * Holds resolved property metadata in insertion order, keyed by property name. Each name can be
 * set only once. The content accessors store and read under the English name of the Content term,
 * which is the key CustomTableColumnInstanceRtMetadataProducer consults.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomTableColumnConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomTableColumnResolvedValues extends TableColumnResolvedValues {
  /**
   * getResolvedValue reads only this map and does not call the superclass version.
   */
  protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

  @Override
  public IValueRtMetadata getResolvedValue(String propName) {
    return values.get(propName);
  }

  @Override
  public void setResolvedValue(String propName, IValueRtMetadata value) {
    // A null value causes a NullPointerException, so a null result from get always means the name
    // was never set.
    Preconditions.checkNotNull(value);
    // Setting a name a second time throws IllegalStateException; Map.put has already replaced the
    // value when the exception is thrown.
    if (values.put(propName, value) != null) {
      throw new IllegalStateException();
    }
  }

  public void setResolvedContent(IValueRtMetadata value) {
    setResolvedValue(CustomTableColumnConstants.CONTENT_PROPERTY_TERM.en(), value);
  }
  public IValueRtMetadata getResolvedContent() { return getResolvedValue(CustomTableColumnConstants.CONTENT_PROPERTY_TERM.en()); }

}
