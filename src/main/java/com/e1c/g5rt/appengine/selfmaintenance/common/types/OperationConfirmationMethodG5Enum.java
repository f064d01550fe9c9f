/*
 * Lists the ways a self-service operation can be confirmed, SMS and email, as platform enum items.
 * Each constant carries a bilingual name Term and a fixed UUID id; presentation asks
 * IEnumMessageList for localized text, getMappingId returns the English name, and getG5Type points
 * to the OperationConfirmationMethodG5Type singleton, whose getItems reads cachedValues.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum OperationConfirmationMethodG5Enum implements IG5PresentableEnumItem {

	SMS(
		"Sms",
		"Смс",
		FastUUID.parseUUID("22cdc262-cb16-4b5c-a259-f4ed6a1a16d6")
	),

	EMAIL(
		"Email",
		"Почта",
		FastUUID.parseUUID("a8670c50-e005-4dfe-a366-224f6b9f76f6")
	)
	;

	private final Term name;
	private final UUID id;

	OperationConfirmationMethodG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(
			nameEn,
			nameRu
		);
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	public String getMappingId() {
		return this.name.en();
	}


	/**
	 * Built once from values(), so cachedValues returns the same fixed-size list on each call;
	 * Java initializes enum constants before this field, so values() is complete here.
	 */
	private static final List<OperationConfirmationMethodG5Enum> ITEMS = Arrays.asList(values());
	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	@Override
	public Term getNameTerm() {
		return this.name;
	}

	@Override
	public UUID id() {
		return this.id;
	}

	@Override
	public G5EnumType getG5Type() {
		return OperationConfirmationMethodG5Type.INSTANCE;
	}

}
