/*
 * Number facet variant with setters for the digit counts and bounds but getters only for the
 * limits and fractional-part LimitsControl; unlike NumberAttributeFacet, neither control can be
 * set or unset through this type.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import java.math.BigDecimal;

public interface NumberAttributeFacetBase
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
  
  LimitsControl getFractionalPartControl();
}
