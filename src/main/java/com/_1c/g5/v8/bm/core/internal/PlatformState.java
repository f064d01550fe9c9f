/*
 * Three platform states: initial, running and closed.
 */
package com._1c.g5.v8.bm.core.internal;

public enum PlatformState {

	INITIAL,

	RUNNING,

	CLOSED

}
