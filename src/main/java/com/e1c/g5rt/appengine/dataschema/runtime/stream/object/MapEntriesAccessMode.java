/*
 * Selects how a map reader reaches entries: RANDOM by key lookup, SERIAL by stepping through them
 * in order.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

public enum MapEntriesAccessMode {

    RANDOM,

    SERIAL
}
