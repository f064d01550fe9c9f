/*
 * Keeps resolved runtime metadata for an event-with-data value in its own insertion-ordered map
 * keyed by property name. Typed accessors read and write the data property under its English term.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * {@link IResolvedPropertyValues} implementation for {@link EventWithDataG5Type}.
 */
public class EventWithDataResolvedValues extends ComponentEventResolvedValues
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
    // Each name may be set only once. A repeat first replaces the entry and then throws
    // IllegalStateException. checkNotNull keeps a null value from looking like an empty slot.
    if (values.put(propName, value) != null)
      throw new IllegalStateException();
  }

  public void setResolvedData(IValueRtMetadata value)
  {
    // The key is the English term, the same one getResolvedData reads, so a value set here is what
    // the producer picks up first.
    setResolvedValue(EventWithDataConstants.DATA_PROPERTY_TERM.en(), value);
  }

  public IValueRtMetadata getResolvedData()
  {
    return getResolvedValue(EventWithDataConstants.DATA_PROPERTY_TERM.en());
  }

}
