/*
 * Defines the three list-choice modes as enum items, each holding an English/Russian name term and
 * a fixed UUID. Each item gives ListChoiceModeG5Type.INSTANCE as its type, and that type returns
 * cachedValues() as its items. Name, id and display text come from fields or from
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

public enum ListChoiceModeG5Enum implements IG5PresentableEnumItem {

	/**
	 * The Java constant is DONT_USE, but its term name is "NotUse", so anything matching by term
	 * must use "NotUse".
	 */
	DONT_USE("NotUse", "НеИспользовать", FastUUID.parseUUID("784cb533-b56e-48c1-9046-913ca3ac37fe")),
	USE("Use", "Использовать", FastUUID.parseUUID("3171d3f8-d657-4b86-a083-eade93692ce6")),
	CHOICE_LIST_VALUES_ONLY("ChoiceListValuesOnly", "ТолькоЗначенияИзСписка",
			FastUUID.parseUUID("141ba8d6-bb8b-4b56-a9a2-142dca9c3771"));

	private final Term name;
	private final UUID id;

	/**
	 * The id and term are set once per constant when the enum class loads and never change.
	 */
	ListChoiceModeG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return ListChoiceModeG5Type.INSTANCE;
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
	 * Built after the three constants are initialized; every caller shares this fixed-size list in
	 * declaration order.
	 */
	private static final List<ListChoiceModeG5Enum> ITEMS = Arrays.asList(values());
}
