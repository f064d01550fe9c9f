package com.e1c.g5rt.appengine.core.enumeration.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;

import org.eclipse.emf.common.util.EList;

/**
 * Базовый дескриптор перечисления.
 */
@SuppressWarnings({"javadoc", "nls"})
public interface EnumerationDescriptorBase
	extends NativeProjectElementDescriptor
{

	/**
	 * Returns the value of the '<em><b>Items</b></em>' reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem}.
	 */
	EList<EnumerationItem> getItems();

} //EnumerationDescriptorBase
