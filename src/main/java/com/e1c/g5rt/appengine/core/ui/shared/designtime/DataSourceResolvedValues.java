/*
 * Stores resolved runtime metadata per property name, keeping the order in which names were first
 * set, and allows each name to be set at most once.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * {@link IResolvedPropertyValues} implementation for {@link DataSourceG5Type}.
 */
public class DataSourceResolvedValues implements IResolvedPropertyValues
{
  protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

  @Override
  public IValueRtMetadata getResolvedValue(String propName)
  {
    return values.get(propName);
  }

  @Override
  public void setResolvedValue(String propName, IValueRtMetadata value)
  {
    Preconditions.checkNotNull(value);
    // put returns the previous mapping, so setting a name a second time throws
    // IllegalStateException, although the map already holds the new value by then. checkNotNull
    // ensures a null return always means the slot was empty.
    if (values.put(propName, value) != null)
      throw new IllegalStateException();
  }

}
