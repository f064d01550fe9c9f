/*
 * Common view of bare and qualified names: the text of the name, and the namespace availability
 * that bounds the lookups made with it.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.utils.INamespaceContext.NsAvailability;

/**
 * A resolved name: a bare {@link Name} or a qualified {@link QName}.
 */
public interface IName {
	String getName();

	/**
	 * Which namespaces a lookup of this name may take its items from: a bare name reaches only
	 * namespaces available unqualified, a qualified one those available qualified.
	 */
	NsAvailability getNsAvailability();
}
