/*
 * Has no fields; ordinals follow declaration order, from Trace at 0 to Fatal at 5.
 */
package com.e1c.g5rt.appengine.ui.misc.common;

/**
 * Level of a log message sent by the client, from the most detailed to the most severe.
 */
public enum ClientLogLevel
{
    Trace,
    Debug,
    Info,
    Warn,
    Error,
    Fatal
}
