/*
 * Declares factory methods that each return a results-storage strategy of type TStrategy; only
 * days takes an argument, a day count.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/** {@bslGenerated}. */
public interface IJobResultsStorageStrategyBslInterface<TStrategy> //
{

   TStrategy none();

   TStrategy last();

   TStrategy days(int days);

   TStrategy all();

}
