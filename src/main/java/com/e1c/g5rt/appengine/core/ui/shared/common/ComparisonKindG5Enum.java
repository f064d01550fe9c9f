/*
 * Lists the ten comparison kinds, each with an English and a Russian name term and a fixed UUID.
 * Every item reports ComparisonKindG5Type.INSTANCE as its type. That type's getItems returns this
 * enum's cached list, so the two describe the same set. Presentation text is looked up through
 * IEnumMessageList.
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

/**
 * Вид сравнения.
 */
public enum ComparisonKindG5Enum implements IG5PresentableEnumItem {

	/**
	 * id() returns these UUIDs, not ordinal positions, so reordering the constants leaves the ids
	 * unchanged.
	 */
	CONTAINS("Contains", "Содержит", FastUUID.parseUUID("09cd3c78-e22b-4430-a906-918259af1d83")),
	
	EQUAL("Equal", "Равно", FastUUID.parseUUID("250efad6-211b-4130-9c50-52b590450b84")),
	
	GREATER("Greater", "Больше", FastUUID.parseUUID("6b12181c-a98a-4ef3-a830-21f81536a2c3")),
	
	GREATER_OR_EQUAL("GreaterOrEqual", "БольшеИлиРавно", FastUUID.parseUUID("5c56729e-fc9f-490a-909e-62afe06e7d88")),
	
	IN_LIST("InList", "ВСписке", FastUUID.parseUUID("f7f0b1a7-04b7-43ce-b3f7-8d1e2e6c67cb")),
	
	LESS("Less", "Меньше", FastUUID.parseUUID("e6ea4c24-ef35-475b-9f63-d1a7a1371dfd")),
	
	LESS_OR_EQUAL("LessOrEqual", "МеньшеИлиРавно", FastUUID.parseUUID("1b8b0a2f-9391-4b76-b9ee-5aee24992bdf")),
	
	NOT_CONTAINS("NotContains", "НеСодержит", FastUUID.parseUUID("fc9bf87f-80a7-4243-9822-79acf56af132")),
	
	NOT_EQUAL("NotEqual", "НеРавно", FastUUID.parseUUID("5340efa8-3f0b-4f61-9e18-69d4a33ab5c6")),
	
	NOT_IN_LIST("NotInList", "НеВСписке", FastUUID.parseUUID("a68c5b2c-ca13-4739-91ca-92b27e50adc2")),
	
	;

	private final Term name;
	private final UUID id;
	
	/**
	 * Built once from values(), which would otherwise copy the array on every call. It is declared
	 * after the constants, so it is filled only after all of them exist.
	 */
	private static final List<ComparisonKindG5Enum> CACHED_VALUES = Arrays.asList(values());
	
	/**
	 * Both names go through checkArgumentNotNull; the UUID is stored as given.
	 */
	private ComparisonKindG5Enum(String nameEn, String nameRu, UUID id) {
		G5Preconditions.checkArgumentNotNull(nameEn);
		G5Preconditions.checkArgumentNotNull(nameRu);
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}
	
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
		return ComparisonKindG5Type.INSTANCE;
	}


}
