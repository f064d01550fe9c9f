/*
 * Lists the two language variants as the items of BuiltinLanguageVariantG5Type. Each item has a
 * bilingual name and a fixed UUID, and its presentation is its name in the default language.
 */
package com.e1c.g5rt.types.reflection;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import java.util.UUID;

/**
 * The languages in which the built-in names are written.
 */
public enum BuiltinLanguageVariantG5Enum implements IG5PresentableEnumItem {
	/**
	 * id() returns these UUIDs as given, so the items are identified apart from their names and
	 * their declaration order.
	 */
	English("English", "Английский", UUID.fromString("55df5a6a-2496-505b-bb07-8523a21ce6de")),
	Russian("Russian", "Русский", UUID.fromString("ad5d9981-0ba1-59c3-9fc4-3dd5e95fe9c7"));

	private final Term name;
	private final UUID id;

	BuiltinLanguageVariantG5Enum(String nameEn, String nameRu, UUID id) {
		// Each item stores both names as one Term; presentation() picks the default-language name
		// from it.
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	@Override
	public G5EnumType getG5Type() {
		return BuiltinLanguageVariantG5Type.INSTANCE;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return name.inLang(LangAlias.DEFAULT);
	}
}
