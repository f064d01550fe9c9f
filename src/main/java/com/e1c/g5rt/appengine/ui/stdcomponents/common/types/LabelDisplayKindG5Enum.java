/*
 * Defines the two label display kinds, TEXT and BADGE, as enum items with English/Russian name
 * terms and fixed UUIDs. Each item reports LabelDisplayKindG5Type.INSTANCE as its type, and that
 * type hands back cachedValues() as its items.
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

public enum LabelDisplayKindG5Enum implements IG5PresentableEnumItem {

	TEXT("Text", "Текст", FastUUID.parseUUID("1cb753aa-0d49-4217-ad8d-140f731e4840")),
	BADGE("Badge", "Значок", FastUUID.parseUUID("328f8c62-8965-465c-a688-d2dd7f5832b9"));

	private final Term name;
	private final UUID id;

	/**
	 * The English and Russian names are paired into one Term, and the UUID gives the item its
	 * stable identity.
	 */
	LabelDisplayKindG5Enum(String nameEn, String nameRu, UUID id) {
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
		// Display text is produced by IEnumMessageList for this item, not stored in the enum.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return LabelDisplayKindG5Type.INSTANCE;
	}

	/**
	 * Filled after both constants exist. Every cachedValues() call returns this same fixed-size
	 * list, in order TEXT then BADGE.
	 */
	private static final List<LabelDisplayKindG5Enum> ITEMS = Arrays.asList(values());
}
