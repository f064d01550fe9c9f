/*
 * Base for enumeration types, whose only values are the items a subclass lists through getItems.
 * Lookup by name or id, the default value and the assignability check all scan that list in order.
 * The bases always include Enum, plus whatever getBaseTypesInt adds, and enumerations are final.
 */
package com.e1c.g5rt.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.base.EnumG5Type;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * An enumeration: a type whose values are its items.
 */
public abstract class G5EnumType extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public abstract List<? extends IG5EnumItem> getItems();

	/**
	 * Bases besides Enum; none by default.
	 */
	public Set<? extends IG5Type> getBaseTypesInt() {
		return Collections.emptySet();
	}

	@Override
	public final Set<? extends IG5Type> getBaseTypes() {
		Set<? extends IG5Type> additional = getBaseTypesInt();
		// When nothing extra is given, this returns Enum's own set and skips building a union.
		return additional.isEmpty() ? EnumG5Type.typeSet() : EnumG5Type.typeSet().union(additional);
	}

	@Override
	public boolean isFinal() {
		return true;
	}

	/**
	 * The first item, or null for an enumeration without items.
	 */
	@Override
	public @Nullable IG5EnumItem getDefaultValue() {
		List<? extends IG5EnumItem> items = getItems();
		return items.isEmpty() ? null : items.get(0);
	}

	/**
	 * The item with the name in either language, or null.
	 */
	public @Nullable IG5EnumItem getByName(String name) {
		for (IG5EnumItem item : getItems()) {
			// A linear scan in list order, so if two items share a name the first one wins.
			if (item.getNameTerm().hasValue(name))
				return item;
		}
		return null;
	}

	public @Nullable IG5EnumItem getById(UUID id) {
		for (IG5EnumItem item : getItems()) {
			// Same scan by id; a null id matches no item, because equals(null) is false.
			if (item.id().equals(id))
				return item;
		}
		return null;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// The check goes through canBeAssignedTo rather than equality, so an item whose type is
		// assignable to this enumeration also passes; null fails the instanceof test.
		return value instanceof IG5EnumItem && ((IG5EnumItem) value).getG5Type().canBeAssignedTo(this);
	}
}
