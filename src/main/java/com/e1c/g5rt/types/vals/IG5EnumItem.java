/*
 * An enumeration item narrows its type to the enumeration type and adds a UUID and a name.
 */
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.utils.common.INamedElement;

import java.util.UUID;

/**
 * An item of an enumeration.
 */
public interface IG5EnumItem extends IG5TypeHolder, INamedElement {
	@Override
	G5EnumType getG5Type();

	/**
	 * The stable id of the item, kept in stored data.
	 */
	UUID id();

	/**
	 * The position of the item in its enumeration; Java enums give their own.
	 */
	default int ordinal() {
		// A linear indexOf that uses equals. It gives -1 if this item is not in its type's item
		// list.
		return getG5Type().getItems().indexOf(this);
	}
}
