/*
 * Value of a user enumeration type that keeps its name as a term, its owning type and a UUID.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.types;

import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Элемент пользовательского перечисления. Порядковый номер - позиция элемента в списке
 * элементов его типа.
 */
public class G5UserEnumItem implements IG5EnumItem {

	private final Term name;
	private final G5UserEnumType g5Type;
	private final UUID id;

	public G5UserEnumItem(String name, G5UserEnumType g5Type, UUID id) {
		this.name = Term.term(name);
		this.g5Type = g5Type;
		this.id = id;
	}

	@Override
	public G5UserEnumType getG5Type() {
		return g5Type;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public int ordinal() {
		// indexOf uses equals, which this class leaves as identity, so the item must be the very
		// object held in the type's list or the result is -1. Each call scans the list.
		return g5Type.getItems().indexOf(this);
	}

	@Override
	public String toString() {
		// Shows the English form of the name term.
		return name.en();
	}
}
