/*
 * Lists the three value-dynamics items, each with a bilingual name and a fixed UUID. Each item
 * reports the value-dynamics enum type as its type and gets its presentation through the enum
 * message list. That type in turn takes its items from the cached list kept here, so the two
 * classes refer to each other.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum IntegrationValueDynamicsG5Enum implements IG5PresentableEnumItem {

	GROWING("Growing", "Растет", FastUUID.parseUUID("638e57f2-4004-43ad-8b63-7f74b4bbdb0e")),

	DECLINING("Declining", "Падает", FastUUID.parseUUID("39e6754a-dc53-42e0-88c7-5e2ad4c9e4dc")),

	NOT_CHANGING("NotChanging", "НеМеняется", FastUUID.parseUUID("830f2c0f-b1da-49aa-9f05-622c327644fe"));

	private final Term name;

	private final UUID id;
	/**
	 * Built once from values(), so cachedValues() hands out the same list without copying the
	 * array each time. Arrays.asList is fixed-size, so callers cannot add or remove items through
	 * it.
	 */
	private static final List<IntegrationValueDynamicsG5Enum> ITEMS = Arrays.asList(values());

	private IntegrationValueDynamicsG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		// The English name comes first and the Russian one second, matching the order Term.term
		// takes elsewhere in these types.
		this.name = Term.term(nameEn, nameRu);
	}

	/**
	 * @return список значений перечисления
	 */
	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return IntegrationValueDynamicsG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}
}
