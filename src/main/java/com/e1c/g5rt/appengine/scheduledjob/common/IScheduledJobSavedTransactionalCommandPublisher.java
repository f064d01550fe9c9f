/*
 * Contract with a single publish call whose boolean argument, noDeferrals, is left to
 * implementations.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

public interface IScheduledJobSavedTransactionalCommandPublisher {

	void publish(boolean noDeferrals);

}
