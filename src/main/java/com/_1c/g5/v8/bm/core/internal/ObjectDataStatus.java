/*
 * Five statuses of object data: created, modified, removed, restored and intact.
 */
package com._1c.g5.v8.bm.core.internal;

public enum ObjectDataStatus {

	CREATED, MODIFIED, REMOVED, RESTORED, INTACT

}
