/*
 * Repeat policy model with a retry count, a starting interval, a BigDecimal multiplier and an
 * interval upper bound.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public interface RepeatInterval extends IRepeat {
  Integer getRetries();

  void setRetries(Integer value);

  Duration getInterval();

  void setInterval(Duration value);

  BigDecimal getMultiplier();

  void setMultiplier(BigDecimal value);

  Duration getIntervalMax();

  void setIntervalMax(Duration value);
}
