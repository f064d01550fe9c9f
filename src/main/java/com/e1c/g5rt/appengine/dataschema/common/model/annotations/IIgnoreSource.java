/*
 * Exposes a boolean ignore flag through getIgnore.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public interface IIgnoreSource {
    boolean getIgnore();
}
