/*
 * Exposes an element name; ElementNameAnnotation implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public interface IElementNameSource {
    String getElementName();
}
