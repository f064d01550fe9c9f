/*
 * Adds a user-facing caption to an enumeration item.
 */
package com.e1c.g5rt.types.vals;

/**
 * An enumeration item with a presentation for the user.
 */
public interface IG5PresentableEnumItem extends IG5EnumItem {
	String presentation();
}
