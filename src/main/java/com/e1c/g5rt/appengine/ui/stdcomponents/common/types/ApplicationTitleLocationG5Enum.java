/*
 * Defines the three fixed values of the application title location setting, each holding a name
 * Term built from an English and a Russian string and a UUID parsed from a literal. Each constant
 * returns ApplicationTitleLocationG5Type.INSTANCE from getG5Type, and that type gets its item list
 * from cachedValues.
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

public enum ApplicationTitleLocationG5Enum implements IG5PresentableEnumItem {
	
	/**
	 * The first string, not the Java constant name, becomes the English name: LOGO_SIDEWAY is
	 * stored as Horizontal and UNDER_LOGO as Vertical.
	 */
	LOGO_SIDEWAY("Horizontal", 
			"Горизонтально", 
			FastUUID.parseUUID("830abf87-647f-499d-9689-c4d62d834aec")),
	
	UNDER_LOGO("Vertical", 
			"Вертикально", 
			FastUUID.parseUUID("4f342db0-7c61-4b07-b7c6-c5f862779014")),
	
	NOT_DISPLAY("NotDisplay", 
			"НеОтображать", 
			FastUUID.parseUUID("dccc1f66-d351-4be9-8c7a-0ee209c9e1cc"));
	
	/**
	 * Java constructs enum constants before this field is initialized, so values() already holds
	 * all three here. The fixed-size list keeps declaration order, so LOGO_SIDEWAY is index 0 and
	 * NOT_DISPLAY is index 2.
	 */
	private final static List<ApplicationTitleLocationG5Enum> ITEMS = Arrays.asList(values());
	
	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}
	
    private final Term name;
	private final UUID id;

	ApplicationTitleLocationG5Enum(String name_en_US, String name_ru_RU, UUID id) {
		this.id = id;
		name = Term.term(name_en_US, name_ru_RU);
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
        return ApplicationTitleLocationG5Type.INSTANCE;
    }
    
}
