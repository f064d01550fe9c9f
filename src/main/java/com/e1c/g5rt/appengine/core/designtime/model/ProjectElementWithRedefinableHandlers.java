/*
 * A marker subtype of ProjectElementDescriptor that adds no members of its own.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

public interface ProjectElementWithRedefinableHandlers extends ProjectElementDescriptor {

}
