/*
 * Lets an element report its visibility, GLOBAL when not overridden.
 */
package com.e1c.g5rt.types.utils;

public interface IHaveVisibilityScope {
	/**
	 * Visible everywhere unless the element tells otherwise.
	 */
	default VisibilityScope getVisibilityScope() {
		return VisibilityScope.GLOBAL;
	}
}
