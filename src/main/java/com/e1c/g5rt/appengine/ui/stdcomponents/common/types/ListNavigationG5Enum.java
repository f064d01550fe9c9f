/*
 * Defines the four list navigation styles, from none to loading on scroll, as enum items. Each
 * item has an English/Russian name term and a fixed UUID, and reports
 * ListNavigationG5Type.INSTANCE as its type. That type reads its items back through
 * cachedValues(), and presentation text comes from IEnumMessageList.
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

public enum ListNavigationG5Enum implements IG5PresentableEnumItem {

	NONE("None", "Отсутствует", FastUUID.parseUUID("888499e0-d90e-48d6-8658-4e450a953a80")),
	PAGE_SWITCHER("PageSwitcher", "ПереключательСтраниц", FastUUID.parseUUID("5ed54308-1ed0-4221-95bc-c9b4a3246a4f")),
	LOADING_BUTTON("LoadingButton", "КнопкаПодгрузки", FastUUID.parseUUID("62529ef0-7fc8-11ea-ab12-0800200c9a66")),
	LOADING_ON_SCROLL("LoadingOnScroll", "ПодгрузкаПриПрокрутке", FastUUID.parseUUID("511da205-1e17-47fb-81b6-9dae045b749a"));

	private final Term name;
	private final UUID id;

	/**
	 * A bad UUID literal would fail the enum's static initialization, so these strings must stay
	 * well formed.
	 */
	ListNavigationG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Returns the one shared list instead of a fresh values() copy on each call.
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return ListNavigationG5Type.INSTANCE;
	}

	/**
	 * values() is ready here since enum constants initialize before later static fields.
	 * Arrays.asList wraps that array as a fixed-size list in order NONE, PAGE_SWITCHER,
	 * LOADING_BUTTON, LOADING_ON_SCROLL.
	 */
	private static final List<ListNavigationG5Enum> ITEMS = Arrays.asList(values());
}
