/*
 * Repeat policy variant that adds no attributes of its own.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

public interface RepeatNone extends IRepeat {
}
