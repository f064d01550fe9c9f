package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

/**
 * A representation of the model object '<em><b>Storage Strategy Days</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link #getDays <em>Days</em>}</li>
 * </ul>
 */
public interface StorageStrategyDays extends IStorageStrategy
{
  /**
   * Returns the value of the '<em><b>Days</b></em>' attribute.
   * @return the value of the '<em>Days</em>' attribute.
   * @see #setDays(Integer)
   */
  Integer getDays();

  /**
   * Sets the value of the '{@link #getDays <em>Days</em>}' attribute.
   * @param value the new value of the '<em>Days</em>' attribute.
   * @see #getDays()
   */
  void setDays(Integer value);

} // StorageStrategyDays
