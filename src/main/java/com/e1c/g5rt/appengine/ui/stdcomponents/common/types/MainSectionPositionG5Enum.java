/*
 * Defines the main section positions START and END as enum items, each with an English/Russian
 * name term and a fixed UUID. Each item reports MainSectionPositionG5Type.INSTANCE as its type,
 * and that type returns cachedValues() as its items. Display text is delegated to
 * IEnumMessageList.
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

public enum MainSectionPositionG5Enum implements IG5PresentableEnumItem {

	START("Start", "Начало", FastUUID.parseUUID("e78f7a11-7a11-454b-8498-ddf57c974e7c")),
	END("End", "Конец", FastUUID.parseUUID("bc8b5f1f-368d-4bbb-900e-cbb3b1101b8b"));

	private final Term name;
	private final UUID id;

	/**
	 * Fixes each constant's id and bilingual term once at class load, and both fields are final.
	 */
	MainSectionPositionG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return MainSectionPositionG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	/**
	 * Initialized after START and END exist; the fixed-size list is shared by every cachedValues()
	 * call.
	 */
	private static final List<MainSectionPositionG5Enum> CACHED_VALUES = Arrays.asList(values());
}
