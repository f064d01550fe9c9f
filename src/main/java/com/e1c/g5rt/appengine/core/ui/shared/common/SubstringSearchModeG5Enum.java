package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Режим поиска по подстроке.
 */
public enum SubstringSearchModeG5Enum implements IG5PresentableEnumItem {

	/**
	 * Поиск будет выполняться по вхождению искомого текста в начале строки поиска.
	 */
	BEGIN(
			"Begin",
			"Начало",
			FastUUID.parseUUID("d85f4c7f-ab12-42d5-b8a5-2e578ddb5902")),

	/**
	 * Поиск будет выполняться по вхождению искомого текста в начале слов.
	 */
	BEGIN_OF_WORDS(
			"BeginOfWords",
			"НачалоСлов",
			FastUUID.parseUUID("25ef943e-3a4d-49b2-84ca-1f062d3e8498")),

	/**
	 * Поиск будет выполняться по вхождению искомого текста в любом месте строки поиска.
	 */
	ANYWHERE(
			"Anywhere",
			"Везде",
			FastUUID.parseUUID("c7ac247d-1420-4bc3-9136-42b86c54385c"));

	private final Term name;
	private final UUID id;

	/**
	 * Each constant carries a fixed UUID returned by id(). The UUID identifies the item
	 * independently of its name and declaration order, so changing it changes the item's identity.
	 */
	SubstringSearchModeG5Enum(
			String nameEn,
			String nameRu,
			UUID id) {

		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Built once, after the constants exist. It keeps declaration order and avoids copying
	 * values() on each call. The list is fixed-size.
	 */
	private static final List<SubstringSearchModeG5Enum> CACHED_VALUES = Arrays.asList(values());

	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		// Display text comes from IEnumMessageList, not from the name term.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return SubstringSearchModeG5Type.INSTANCE;
	}
}
