/*
 * Read access to an element's kind, name and namespace; ElementInfo implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

public interface IElementInfo {
	ElementKind getElementKind();
	String getElementName();
	String getElementNamespace();
}
