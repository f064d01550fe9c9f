/*
 * Holds the two form close modes, close and do not close, each with an English/Russian name term
 * and a fixed UUID. The constants are gathered once into a list that FormCloseModeG5Type serves as
 * its items, and each constant names that type as its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Режим закрытия формы.
 */
public enum FormCloseModeG5Enum implements IG5PresentableEnumItem {
	/**
	 * Закрыть.
	 */
	CLOSE("Close", "Закрыть", FastUUID.parseUUID("52e52d37-3c40-494b-8a7c-c1d38b25c51b")),
	/**
	 * Не закрывать.
	 */
	NOT_CLOSE("NotClose", "НеЗакрывать", FastUUID.parseUUID("5efcdd87-8c60-4173-9b1e-fbe2cf4fe4ab")),
	;

	/**
	 * Записи перечисления.
	 */
	private static final List<FormCloseModeG5Enum> ITEMS = Arrays.asList(values());

	/**
	 * Имя на разных языках.
	 */
	private final Term name;

    /**
     * Уникальный идентификатор значения.
     */
    private final UUID id;

    private FormCloseModeG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        // Term.term runs once per constant, when the enum class initializes, not on each
        // getNameTerm() call.
        this.name = Term.term(nameEn, nameRu);
    }

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// One shared list of size 2 is returned, CLOSE then NOT_CLOSE.
		return ITEMS;
	}

	@Override
	public Term getNameTerm() {
		return this.name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return FormCloseModeG5Type.INSTANCE;
	}
}
