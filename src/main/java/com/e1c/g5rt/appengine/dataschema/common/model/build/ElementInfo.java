/*
 * Immutable holder of an element's kind, namespace and name. Namespace and name are either given
 * directly or split from a qualified name by G5ProjectUtils.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.utils.QName;

public final class ElementInfo implements IElementInfo {

	private final ElementKind elementKind;
	private final String elementNamespace;
	private final String elementName;

	public ElementInfo(ElementKind elementKind, QName elementFullName) {
		this.elementKind = elementKind;
		// Both parts come from the same QName through G5ProjectUtils.
		this.elementNamespace = G5ProjectUtils.getNamespaceInSchema(elementFullName);
		this.elementName = G5ProjectUtils.getNameInSchema(elementFullName);
	}

	/**
	 * Stores the values as given, without any checks.
	 */
	public ElementInfo(ElementKind elementKind, String elementNamespace, String elementName) {
		this.elementKind = elementKind;
		this.elementNamespace = elementNamespace;
		this.elementName = elementName;
	}

	@Override
	public ElementKind getElementKind() {
		return elementKind;
	}

	@Override
	public String getElementName() {
		return elementName;
	}

	@Override
	public String getElementNamespace() {
		return elementNamespace;
	}
}
