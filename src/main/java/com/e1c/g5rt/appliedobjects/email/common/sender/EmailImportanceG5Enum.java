/*
 * Lists the three importance levels an email can carry, each holding a bilingual name term and a
 * fixed UUID. Display text comes from IEnumMessageList, which picks a message by ordinal.
 * EmailImportanceG5Type serves the cached constant list as its items and NORMAL as its default.
 */
package com.e1c.g5rt.appliedobjects.email.common.sender;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * "Важность письма" (EmailImportanceG5Enum).
 */
public enum EmailImportanceG5Enum implements IG5PresentableEnumItem {
	
	LOW("Low", "Низкая", FastUUID.parseUUID("3430cb75-7f9b-40a2-b603-5a047b4518de")),
	
	
	NORMAL("Normal", "Обычная", FastUUID.parseUUID("b9b6eb20-10e5-4860-b03f-ef766e20089d")),
	
	
	HIGH("High", "Высокая", FastUUID.parseUUID("1ec5d9ba-623f-47e7-a809-0fea1e4c33b6")),
	
	/**
	 * Constant order fixes the ordinals 0, 1 and 2 that presentationOf switches on, so reordering
	 * or adding a constant needs a matching case there.
	 */
	;
	

    private EmailImportanceG5Enum(String en, String ru, UUID id) {
		this.id = id;
		this.name = Term.term(en, ru);
	}
	
	/// Кэшированный список значений
	private static final List<EmailImportanceG5Enum> CACHED_VALUES =
		Arrays.asList(EmailImportanceG5Enum.values());
	
	/**
	 * Возвращает подготовленный список значений.
	 */
	public static List<? extends EmailImportanceG5Enum> cachedValues() {
		return CACHED_VALUES;
	}
	

	private final Term name;


	@Override
	public Term getNameTerm() {
		return name;
	}


	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}
	
	private final UUID id;

	@Override
	public UUID id() {
		return id;
	}


	@Override
	public G5EnumType getG5Type() {
		return EmailImportanceG5Type.INSTANCE;
	}

}
