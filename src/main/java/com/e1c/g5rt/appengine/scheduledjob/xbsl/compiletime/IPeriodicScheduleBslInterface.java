/*
 * Declares the accessor for the repeat period of a periodic schedule, returned as a Duration.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Duration;

/** {@bslGenerated}. */
public interface IPeriodicScheduleBslInterface<TAlways> //
{

   Duration getPeriod(TAlways periodic);

}
