/*
 * Mutable number facet with setters for the digit counts and the BigDecimal bounds. Its two
 * LimitsControl settings, for the limits and for the fractional part, can also be cleared with
 * unset and tested with isSet.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import java.math.BigDecimal;

public interface NumberAttributeFacet
  extends INumberAttributeFacet
{
  int getIntegerPartLength();
  
  void setIntegerPartLength(int integerPartLength);
  
  int getFractionalPartLength();
  
  void setFractionalPartLength(int fractionalPartLength);
  
  BigDecimal getMaxValue();
  
  void setMaxValue(BigDecimal maxValue);
  
  BigDecimal getMinValue();
  
  void setMinValue(BigDecimal minValue);
  
  LimitsControl getLimitValuesControl();
  
  void setLimitValuesControl(LimitsControl limitValuesControl);
  
  /**
   * After unset, isSetLimitValuesControl reports false; NumberAttributeFacetBase, by contrast,
   * offers these controls only for reading.
   */
  void unsetLimitValuesControl();
  
  boolean isSetLimitValuesControl();
  
  LimitsControl getFractionalPartControl();
  
  void setFractionalPartControl(LimitsControl fractionalPartControl);
  
  void unsetFractionalPartControl();
  
  boolean isSetFractionalPartControl();
}
