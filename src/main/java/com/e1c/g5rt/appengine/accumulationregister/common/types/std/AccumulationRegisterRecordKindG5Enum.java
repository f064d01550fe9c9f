/*
 * Lists the two record kinds of an accumulation register, each with a bilingual name term and a
 * fixed UUID. ITEMS caches values() once, so cachedValues() can serve the enum type's getItems
 * without cloning the array on every call; presentation() asks IEnumMessageList for the localized
 * text.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum AccumulationRegisterRecordKindG5Enum implements IG5PresentableEnumItem {

	/**
	 * The UUIDs are parsed once at class load and returned by id(), so changing one changes the
	 * identity of that item.
	 */
	RECEIPT("Receipt", "Приход", FastUUID.parseUUID("bcb244e3-66c2-4293-b802-ae625deb57db")),
	EXPENSE("Expense", "Расход", FastUUID.parseUUID("a9d75de0-9dbe-4fc7-90ef-5f9801823278"));

	/**
	 * Arrays.asList gives a fixed-size list backed by the values() array, so adding or removing
	 * through it throws UnsupportedOperationException.
	 */
	private static final List<AccumulationRegisterRecordKindG5Enum> ITEMS = Arrays.asList(values());

	private final Term name;

	private final UUID id;

	private AccumulationRegisterRecordKindG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	public static List<AccumulationRegisterRecordKindG5Enum> cachedValues() {
		return ITEMS;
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
	public G5EnumType getG5Type() {
		return AccumulationRegisterRecordKindG5Type.INSTANCE;
	}
	
	@Override
	public String presentation() {
		// A new constant also needs a case in IEnumMessageList.presentationOf; otherwise this
		// throws IllegalStateException for it.
		return IEnumMessageList.presentationOf(this);
	}

}
