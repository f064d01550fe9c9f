/*
 * Holds resolved runtime metadata for a filter item expression's properties in an
 * insertion-ordered map, one entry per property name. Typed get and set pairs are provided for the
 * expression and use properties, both keyed by their English terms.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemExpressionConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * {@link IResolvedPropertyValues} implementation for {@link FilterItemExpressionG5Type}.
 */
public class FilterItemExpressionResolvedValues implements IResolvedPropertyValues
{
  /**
   * The field is visible to subclasses and the package. A LinkedHashMap keeps entries in the order
   * their names were first set.
   */
  protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

  @Override
  public IValueRtMetadata getResolvedValue(String propName)
  {
    // Returns null for a name that was never set. The producer treats null as not resolved and
    // falls through to the instance value.
    return values.get(propName);
  }

  @Override
  public void setResolvedValue(String propName, IValueRtMetadata value)
  {
    Preconditions.checkNotNull(value);
    // A second set for the same name throws IllegalStateException after the map already holds the
    // new value. A null value fails earlier, in checkNotNull, with NullPointerException.
    if (values.put(propName, value) != null)
      throw new IllegalStateException();
  }

  public void setResolvedExpression(IValueRtMetadata value)
  {
    // The English term is the key for both setter and getter, so a value stored under any other
    // spelling of the name would not be found by getResolvedExpression.
    setResolvedValue(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM.en(), value);
  }

  public IValueRtMetadata getResolvedExpression()
  {
    return getResolvedValue(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM.en());
  }

  public void setResolvedUse(IValueRtMetadata value)
  {
    // The use property follows the same rule as expression: one write per instance under its
    // English term, and a repeat throws.
    setResolvedValue(FilterItemExpressionConstants.USE_PROPERTY_TERM.en(), value);
  }

  public IValueRtMetadata getResolvedUse()
  {
    return getResolvedValue(FilterItemExpressionConstants.USE_PROPERTY_TERM.en());
  }

}
