/*
 * Lifecycle states of a bus process, including UNKNOWN and UPDATING.
 */
package com.e1c.g5rt.esb.api;

public enum EsbProcessState {
    STOPPED,
    STARTING,
    STARTED,
    STOPPING,
    UNKNOWN,
    UPDATING;
}
