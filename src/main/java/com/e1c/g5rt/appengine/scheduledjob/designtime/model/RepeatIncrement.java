package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import org.threeten.bp.Duration;

/**
 * A representation of the model object '<em><b>Repeat Increment</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link #getRetries <em>Retries</em>}</li>
 *   <li>{@link #getIncrement <em>Increment</em>}</li>
 *   <li>{@link #getInterval <em>Interval</em>}</li>
 * </ul>
 */
public interface RepeatIncrement extends IRepeat
{
  /**
   * Returns the value of the '<em><b>Retries</b></em>' attribute.
   * @return the value of the '<em>Retries</em>' attribute.
   * @see #setRetries(Integer)
   */
  Integer getRetries();

  /**
   * Sets the value of the '{@link #getRetries <em>Retries</em>}' attribute.
   * @param value the new value of the '<em>Retries</em>' attribute.
   * @see #getRetries()
   */
  void setRetries(Integer value);

  /**
   * Returns the value of the '<em><b>Increment</b></em>' attribute.
   * @return the value of the '<em>Increment</em>' attribute.
   * @see #setIncrement(Duration)
   */
  Duration getIncrement();

  /**
   * Sets the value of the '{@link #getIncrement <em>Increment</em>}' attribute.
   * @param value the new value of the '<em>Increment</em>' attribute.
   * @see #getIncrement()
   */
  void setIncrement(Duration value);

  /**
   * Returns the value of the '<em><b>Interval</b></em>' attribute.
   * @return the value of the '<em>Interval</em>' attribute.
   * @see #setInterval(Duration)
   */
  Duration getInterval();

  /**
   * Sets the value of the '{@link #getInterval <em>Interval</em>}' attribute.
   * @param value the new value of the '<em>Interval</em>' attribute.
   * @see #getInterval()
   */
  void setInterval(Duration value);

} // RepeatIncrement
