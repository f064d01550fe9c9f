/*
 * Defines the five button kinds as enum constants, each with a bilingual name Term and a parsed
 * UUID, and ties them to ButtonKindG5Type.INSTANCE through getG5Type. The cached item list is
 * declared after the methods, but it is still complete, because Java initializes enum constants
 * before any other static field.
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

public enum ButtonKindG5Enum implements IG5PresentableEnumItem {
	
	/**
	 * PRIMARY is stored with the English name Main. It is index 0 in CACHED_VALUES, and COMPACT is
	 * index 4.
	 */
	PRIMARY("Main", 
			"Основная", 
			FastUUID.parseUUID("c27312bf-c969-43e4-ab86-b5bb123491bf")),
	
	USUAL("Usual", 
			"Обычная", 
			FastUUID.parseUUID("4a4abd11-ab7a-47ca-b4d8-f86ba67790ab")),
	
	ADDITIONAL("Additional", 
			"Дополнительная", 
			FastUUID.parseUUID("839c306f-8562-49ef-9ad8-4bcccd80ca16")),
	
	ACTION_ICON("ActionIcon", 
			"ИконкаДействия", 
			FastUUID.parseUUID("1454fe8e-b3ee-4543-91ae-e224b9e6d079")),
	
	COMPACT("Compact", 
			"Компактная", 
			FastUUID.parseUUID("0e6baa6c-9a31-46a8-be08-2fb87f24ff0d"));
	
    private final Term name;
	private final UUID id;

	ButtonKindG5Enum(String name_en_US, String name_ru_RU, UUID id) {
		this.id = id;
		name = Term.term(name_en_US, name_ru_RU);
	}

	@Override
	public UUID id() {
		return id;
	}

    @Override
    public G5EnumType getG5Type() {
        return ButtonKindG5Type.INSTANCE;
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
	 * Even though this appears below the methods, values() already returns all five constants
	 * here, and the list keeps their declaration order.
	 */
	private final static List<ButtonKindG5Enum> CACHED_VALUES = Arrays.asList(values());	
	
	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
	}
    
}
