/*
 * Defines the three edit clear modes as constants, each carrying an English/Russian name term and
 * a fixed UUID. cachedValues() hands out one shared list of them, and EditClearModeG5Type returns
 * that list as its items. Each constant points back to that type through getG5Type(). Both links
 * are resolved inside method bodies, so neither class needs the other while its static fields are
 * initialized.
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

public enum EditClearModeG5Enum implements IG5PresentableEnumItem {
	/**
	 * При несоответствии настройкам.
	 */
	ON_SETTINGS_MISMATCH("OnSettingsMismatch", "ПриНесоответствииНастройкам", FastUUID.parseUUID("4756158b-97c5-43ee-b820-70180c014840")),
	/**
	 * При изменении настроек.
	 */
	ON_SETTINGS_CHANGE("OnSettingsChange", "ПриИзмененииНастроек", FastUUID.parseUUID("fd5f0588-f9e7-4f83-8649-c613b3f10889")),
	/**
	 * Не очищать.
	 */
	NOT_CLEAR("NotClear", "НеОчищать", FastUUID.parseUUID("2ba0bdb8-7ab9-4b71-afcb-a175c1cea33d")),
	;

	/**
	 * Записи перечисления.
	 */
	private static final List<EditClearModeG5Enum> ITEMS = Arrays.asList(values());

	/**
	 * Имя на разных языках.
	 */
	private final Term name;

	/**
	 * Уникальный идентификатор значения.
	 */
	private final UUID id;

	private EditClearModeG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Перечисление значений.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		// Returns the same fixed-size list on every call, in declaration order: size 3, with
		// ON_SETTINGS_MISMATCH at index 0. Adding or removing through it throws
		// UnsupportedOperationException.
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
		return EditClearModeG5Type.INSTANCE;
	}
}
