/*
 * Holds metadata that has already been resolved for the two field-setting properties. Values are
 * keyed by the English form of each property term, so the typed accessors and the generic
 * string-keyed methods read and write the same entries.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceFieldSettingConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ArrayDataSourceFieldSettingResolvedValues implements IResolvedPropertyValues
{

  /**
   * Insertion order is kept, so iterating the map follows the order in which properties were
   * resolved.
   */
  protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

  /**
   * Returns null for a property that has never been set. The producer reads that null as "not
   * resolved".
   */
  @Override
  public IValueRtMetadata getResolvedValue(String propName)
  {
    return values.get(propName);
  }

  @Override
  public void setResolvedValue(String propName, IValueRtMetadata value)
  {
    // A null value fails here with a NullPointerException, so a stored entry is never null.
    Preconditions.checkNotNull(value);
    // Each property may be set only once. On a second call, put has already replaced the old
    // entry, so the map holds the new value when the IllegalStateException is thrown.
    if (values.put(propName, value) != null)
    {
      throw new IllegalStateException();
    }
  }

  public void setResolvedPathToField(IValueRtMetadata value)
  {
    setResolvedValue(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM.en(), value);
  }

  public IValueRtMetadata getResolvedPathToField()
  {
    return getResolvedValue(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM.en());
  }

  public void setResolvedInSearchUsage(IValueRtMetadata value)
  {
    setResolvedValue(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM.en(), value);
  }

  public IValueRtMetadata getResolvedInSearchUsage()
  {
    return getResolvedValue(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM.en());
  }

}
