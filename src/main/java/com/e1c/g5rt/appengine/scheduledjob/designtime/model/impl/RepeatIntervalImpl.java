/*
 * Holds a repeat setting made of a retry count, a starting interval, a multiplier and a maximum
 * interval, as a model object whose values live in BmObject's feature storage. Each getter and
 * setter passes its REPEAT_INTERVAL feature literal to eGet or eSet and casts the result.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatInterval;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

@SuppressWarnings("all")
public class RepeatIntervalImpl extends BmObject implements RepeatInterval {
  protected RepeatIntervalImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ScheduledJobPackage.Literals.REPEAT_INTERVAL;
  }

  /**
   * Returning zero means no feature has a generated field, so values are reached only
   * reflectively.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  @Override
  public Integer getRetries() {
    return (Integer)eGet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__RETRIES, true);
  }

  @Override
  public void setRetries(final Integer newRetries) {
    eSet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__RETRIES, newRetries);
  }

  @Override
  public Duration getInterval() {
    return (Duration)eGet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__INTERVAL, true);
  }

  @Override
  public void setInterval(final Duration newInterval) {
    eSet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__INTERVAL, newInterval);
  }

  /**
   * The multiplier is a BigDecimal, so a factor such as 1.5 is kept exactly instead of as a binary
   * floating-point approximation.
   */
  @Override
  public BigDecimal getMultiplier() {
    return (BigDecimal)eGet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__MULTIPLIER, true);
  }

  @Override
  public void setMultiplier(final BigDecimal newMultiplier) {
    eSet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__MULTIPLIER, newMultiplier);
  }

  /**
   * The maximum interval is stored under its own feature, and this class does not compare it with
   * the interval or check its range.
   */
  @Override
  public Duration getIntervalMax() {
    return (Duration)eGet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__INTERVAL_MAX, true);
  }

  @Override
  public void setIntervalMax(final Duration newIntervalMax) {
    eSet(ScheduledJobPackage.Literals.REPEAT_INTERVAL__INTERVAL_MAX, newIntervalMax);
  }
}
