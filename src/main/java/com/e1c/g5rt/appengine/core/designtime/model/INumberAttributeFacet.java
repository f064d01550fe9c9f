/*
 * Read-only view of numeric constraints: integer and fractional digit counts, BigDecimal minimum
 * and maximum, and LimitsControl settings for the limits and for the fractional part.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import java.math.BigDecimal;

public interface INumberAttributeFacet
  extends IBmObject
{
  int getIntegerPartLength();
  
  int getFractionalPartLength();
  
  BigDecimal getMaxValue();
  
  BigDecimal getMinValue();
  
  LimitsControl getLimitValuesControl();
  
  LimitsControl getFractionalPartControl();
}
