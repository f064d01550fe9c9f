/*
 * Lets an element report where it may be implemented, GLOBAL when not overridden.
 */
package com.e1c.g5rt.types.utils;

public interface IHaveImplementationScope {
	/**
	 * Where the element may be implemented; anywhere, unless it says otherwise.
	 */
	default ImplementationScope getImplementationScope() {
		return ImplementationScope.GLOBAL;
	}
}
