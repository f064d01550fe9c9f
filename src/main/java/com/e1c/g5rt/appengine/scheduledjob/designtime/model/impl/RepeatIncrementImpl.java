/*
 * Holds a repeat setting made of a retry count and two Duration values, increment and interval, as
 * a model object whose values live in BmObject's feature storage. Each getter and setter passes
 * its REPEAT_INCREMENT feature literal to eGet or eSet and casts the result.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.RepeatIncrement;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;

import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

@SuppressWarnings("all")
public class RepeatIncrementImpl extends BmObject implements RepeatIncrement {
  protected RepeatIncrementImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ScheduledJobPackage.Literals.REPEAT_INCREMENT;
  }

  /**
   * Zero static features sends all access through the reflective calls.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  /**
   * Retries is an Integer wrapper, so it may be null, and this class does not check its range.
   */
  @Override
  public Integer getRetries() {
    return (Integer)eGet(ScheduledJobPackage.Literals.REPEAT_INCREMENT__RETRIES, true);
  }

  @Override
  public void setRetries(final Integer newRetries) {
    eSet(ScheduledJobPackage.Literals.REPEAT_INCREMENT__RETRIES, newRetries);
  }

  /**
   * Increment and interval are read from separate features, so setting one leaves the other
   * unchanged.
   */
  @Override
  public Duration getIncrement() {
    return (Duration)eGet(ScheduledJobPackage.Literals.REPEAT_INCREMENT__INCREMENT, true);
  }

  @Override
  public void setIncrement(final Duration newIncrement) {
    eSet(ScheduledJobPackage.Literals.REPEAT_INCREMENT__INCREMENT, newIncrement);
  }

  @Override
  public Duration getInterval() {
    return (Duration)eGet(ScheduledJobPackage.Literals.REPEAT_INCREMENT__INTERVAL, true);
  }

  @Override
  public void setInterval(final Duration newInterval) {
    eSet(ScheduledJobPackage.Literals.REPEAT_INCREMENT__INTERVAL, newInterval);
  }
}
