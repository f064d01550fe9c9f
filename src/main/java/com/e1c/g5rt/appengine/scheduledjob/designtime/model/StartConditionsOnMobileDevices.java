/*
 * Three Boolean flags for mobile start conditions; because they are boxed, each may be null as
 * well as true or false.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface StartConditionsOnMobileDevices extends IBmObject {
  Boolean getLongExecutionTime();

  void setLongExecutionTime(Boolean value);

  Boolean getNetworkConnection();

  void setNetworkConnection(Boolean value);

  Boolean getExternalPower();

  void setExternalPower(Boolean value);
}
