/*
 * Defines the three matrix group auto-fill modes as enum items, each with an English/Russian name
 * term and a fixed UUID. Each item gives MatrixGroupAutoFillG5Type.INSTANCE as its type, and
 * cachedValues() exposes one shared list of all three in declaration order.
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
 * Значения перечисления Вид заполнения группы матрицы
 */
public enum MatrixGroupAutoFillG5Enum implements IG5PresentableEnumItem {

	/**
	 * Only the parsed value matters: equals and toString of java.util.UUID depend on the 128 bits,
	 * not on the uppercase spelling.
	 */
	ADD_ROWS("AddRows", "ДобавлятьСтроки", FastUUID.parseUUID("6DA6D58C-7DD3-4BAC-B5B9-B8C6B77E156F")),

	ADD_COLUMNS("AddColumns", "ДобавлятьКолонки", FastUUID.parseUUID("61F1C985-238F-4C9F-8B27-2C2039ACFA34")),

	ADD_COLUMNS_AND_ROWS("AddColumnsAndRows", "ДобавлятьКолонкиИСтроки", FastUUID.parseUUID("3443CBAD-54C6-4A14-8634-745C95639B36"));

	private final Term name;
	private final UUID id;

	/**
	 * Sets the id and pairs the English name with the Russian one into a single Term.
	 */
	MatrixGroupAutoFillG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		// The enum holds no display text itself and hands this item to IEnumMessageList.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return MatrixGroupAutoFillG5Type.INSTANCE;
	}

	/**
	 * Enum constants are initialized before this field, so values() already holds all three.
	 * Arrays.asList keeps the list at a fixed size, in order ADD_ROWS, ADD_COLUMNS,
	 * ADD_COLUMNS_AND_ROWS.
	 */
	private static final List<MatrixGroupAutoFillG5Enum> ITEMS = Arrays.asList(values());
}
