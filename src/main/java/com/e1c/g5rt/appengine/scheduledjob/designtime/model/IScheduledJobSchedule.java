package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.ecore.EObject;
import org.threeten.bp.Instant;

/**
 * A representation of the model object '<em><b>IScheduled Job Schedule</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link #getBeginTime <em>Begin Time</em>}</li>
 *   <li>{@link #getEndTime <em>End Time</em>}</li>
 *   <li>{@link #getExecuteSkipped <em>Execute Skipped</em>}</li>
 * </ul>
 */
public interface IScheduledJobSchedule extends IBmObject
{
  /**
   * Returns the value of the '<em><b>Begin Time</b></em>' attribute.
   * @return the value of the '<em>Begin Time</em>' attribute.
   * @see #isSetBeginTime()
   * @see #unsetBeginTime()
   * @see #setBeginTime(Instant)
   */
  Instant getBeginTime();

  /**
   * Sets the value of the '{@link #getBeginTime <em>Begin Time</em>}' attribute.
   * @param value the new value of the '<em>Begin Time</em>' attribute.
   * @see #isSetBeginTime()
   * @see #unsetBeginTime()
   * @see #getBeginTime()
   */
  void setBeginTime(Instant value);

  /**
   * Unsets the value of the '{@link #getBeginTime <em>Begin Time</em>}' attribute.
   * @see #isSetBeginTime()
   * @see #getBeginTime()
   * @see #setBeginTime(Instant)
   */
  void unsetBeginTime();

  /**
   * Returns whether the value of the '{@link #getBeginTime <em>Begin Time</em>}' attribute is set.
   * @return whether the value of the '<em>Begin Time</em>' attribute is set.
   * @see #unsetBeginTime()
   * @see #getBeginTime()
   * @see #setBeginTime(Instant)
   */
  boolean isSetBeginTime();

  /**
   * Returns the value of the '<em><b>End Time</b></em>' attribute.
   * @return the value of the '<em>End Time</em>' attribute.
   * @see #isSetEndTime()
   * @see #unsetEndTime()
   * @see #setEndTime(EObject)
   */
  EObject getEndTime();

  /**
   * Sets the value of the '{@link #getEndTime <em>End Time</em>}' attribute.
   * @param value the new value of the '<em>End Time</em>' attribute.
   * @see #isSetEndTime()
   * @see #unsetEndTime()
   * @see #getEndTime()
   */
  void setEndTime(EObject value);

  /**
   * Unsets the value of the '{@link #getEndTime <em>End Time</em>}' attribute.
   * @see #isSetEndTime()
   * @see #getEndTime()
   * @see #setEndTime(EObject)
   */
  void unsetEndTime();

  /**
   * Returns whether the value of the '{@link #getEndTime <em>End Time</em>}' attribute is set.
   * @return whether the value of the '<em>End Time</em>' attribute is set.
   * @see #unsetEndTime()
   * @see #getEndTime()
   * @see #setEndTime(EObject)
   */
  boolean isSetEndTime();

  /**
   * Returns the value of the '<em><b>Execute Skipped</b></em>' attribute.
   * @return the value of the '<em>Execute Skipped</em>' attribute.
   * @see #isSetExecuteSkipped()
   * @see #unsetExecuteSkipped()
   * @see #setExecuteSkipped(Boolean)
   */
  Boolean getExecuteSkipped();

  /**
   * Sets the value of the '{@link #getExecuteSkipped <em>Execute Skipped</em>}' attribute.
   * @param value the new value of the '<em>Execute Skipped</em>' attribute.
   * @see #isSetExecuteSkipped()
   * @see #unsetExecuteSkipped()
   * @see #getExecuteSkipped()
   */
  void setExecuteSkipped(Boolean value);

  /**
   * Unsets the value of the '{@link #getExecuteSkipped <em>Execute Skipped</em>}' attribute.
   * @see #isSetExecuteSkipped()
   * @see #getExecuteSkipped()
   * @see #setExecuteSkipped(Boolean)
   */
  void unsetExecuteSkipped();

  /**
   * Returns whether the value of the '{@link #getExecuteSkipped <em>Execute Skipped</em>}' attribute is set.
   * @return whether the value of the '<em>Execute Skipped</em>' attribute is set.
   * @see #unsetExecuteSkipped()
   * @see #getExecuteSkipped()
   * @see #setExecuteSkipped(Boolean)
   */
  boolean isSetExecuteSkipped();

} // IScheduledJobSchedule
