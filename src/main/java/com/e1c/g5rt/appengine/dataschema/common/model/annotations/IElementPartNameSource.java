/*
 * Exposes an element part name; ElementPartNameAnnotation implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public interface IElementPartNameSource {
    String getElementPartName();
}
