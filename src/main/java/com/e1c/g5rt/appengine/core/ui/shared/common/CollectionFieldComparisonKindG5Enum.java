/*
 * Lists the collection-field comparison kinds as enum items. Each item has a bilingual name and a
 * fixed UUID. `CollectionFieldComparisonKindG5Type` exposes them through `cachedValues()`, and
 * every item returns that type from `getG5Type()`. Presentation text is delegated to
 * `IEnumMessageList.presentationOf`.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum CollectionFieldComparisonKindG5Enum implements IG5PresentableEnumItem {
	/**
	 * Each constant takes an English name, a Russian name and a UUID, and that UUID is what `id()`
	 * returns.
	 */
	EMPTY("Empty", "Пусто", FastUUID.parseUUID("8c0e4e6d-032c-4883-b06c-6760b8a0423b")), // Пусто
	CONTAINS_ANY("ContainsAny", "СодержитЛюбой", FastUUID.parseUUID("c9f2a320-76cd-4dca-8af5-99e585656379")),// СодержитЛюбой
	CONTAINS_ALL("ContainsAll", "СодержитВсе", FastUUID.parseUUID("dd9c5091-9a97-4ee5-97db-0e9e258c14e1")),// СодержитВсе
	CONTAINS_ONLY("ContainsOnly", "СодержитТолько", FastUUID.parseUUID("c820ab56-0659-4568-9865-4975a56849dd")),// СодержитТолько
	NOT_CONTAINS("NotContains", "НеСодержит", FastUUID.parseUUID("6f7f32d2-5fd9-41f0-a61e-86f1bcba1763")), // НеСодержит
	;

	private final Term name;
	private final UUID id;

	CollectionFieldComparisonKindG5Enum(String nameEn, String nameRu, UUID id) {
		// Both names are checked for `null` before the term is built. The UUID is not checked.
		G5Preconditions.checkArgumentNotNull(nameEn);
		G5Preconditions.checkArgumentNotNull(nameRu);

		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * Holds the constants in declaration order. Building the list once avoids the array copy that
	 * each `values()` call makes.
	 */
	private static final List<CollectionFieldComparisonKindG5Enum> CACHED_VALUES = Arrays.asList(values());

	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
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
		return CollectionFieldComparisonKindG5Type.INSTANCE;
	}
}
