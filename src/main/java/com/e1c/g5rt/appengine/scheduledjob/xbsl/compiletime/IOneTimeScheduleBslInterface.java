/*
 * Declares the single accessor for the launch instant of a one-time schedule of type TSingle.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Instant;

/** {@bslGenerated}. */
public interface IOneTimeScheduleBslInterface<TSingle> //
{

   Instant getLaunchTime(TSingle oneTimeSchedule);

}
