/*
 * Lists the kinds of HTML content that can be chosen for removal, each with an English name, a
 * Russian name and a fixed UUID. Every item reports HtmlElementsToRemoveKindG5Type as its type and
 * maps to an item of the V8 enum HtmlContentCategory through its English name. A cached immutable
 * list of all items backs the item list of that type, and presentation text comes from
 * IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.appliedobjects.v8context.common.IV8MappedEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum HtmlElementsToRemoveKindG5Enum implements IV8MappedEnum, IG5PresentableEnumItem, IG5TypeHolder {
	EVENT_HANDLERS("EventsHandlers", "ОбработчикиСобытий", FastUUID.parseUUID("a77eb896-3427-4012-ac27-542317f2edfe")),
	ALL("All", "Все", FastUUID.parseUUID("558b2a60-7b01-44cc-a465-e98496f68911")),
	W3_INCLUDE_ATTRIBUTES("W3IncludeAttributes", "W3IncludeАтрибуты",
			FastUUID.parseUUID("afd16ddf-6297-49be-9af8-130f1026acea")),
	STYLE_TAGS("StyleTags", "StyleТеги", FastUUID.parseUUID("dc6b1c34-337d-45e8-9576-b00ae7e26cd4")),
	SOURCE_TAGS("SourceTags", "SourceТеги", FastUUID.parseUUID("42ce78af-c064-4ab6-a426-f38776a1574f")),
	OBJECT_TAGS("ObjectTags", "ObjectТеги", FastUUID.parseUUID("45ee5e6f-c805-43f5-b8ff-647cd60eba99")),
	NOEMBED_TAGS("NoembedTags", "NoembedТеги", FastUUID.parseUUID("c38ce9ce-1818-45e0-8fd9-3af63fb745c4")),
	LINK_TAGS("LinkTags", "LinkТеги", FastUUID.parseUUID("f46375b6-f3cc-4672-bf97-3821b2a7996c")),
	JAVA_SCRIPT_TAGS("JavaScriptTags", "JavaScriptТеги", FastUUID.parseUUID("b9928ab1-ff89-43cf-aeff-65274394eb75")),
	IMPORT_TAGS("ImportAttributes", "ImportАтрибуты", FastUUID.parseUUID("3d990dfe-d3af-4bcd-a868-669f2ae8d304")),
	FRAME_TAGS("FrameTags", "FrameТеги", FastUUID.parseUUID("d8ee5cd6-f677-4be1-9fd5-ce92ef01e5bc")),
	IFRAME_TAGS("IframeTags", "IframeТеги", FastUUID.parseUUID("d8ee5cd6-f677-4be1-9fd5-ce92ef00e5bc")),
	EMBED_TAGS("EmbedTags", "EmbedТеги", FastUUID.parseUUID("6fe4783b-1c84-4a78-b786-57f87ba7d17e")),
	AREA_TAGS("AreaTags", "AreaТеги", FastUUID.parseUUID("01959ae6-5545-463a-b395-193fc03daf00")),
	APPLET_TAGS("AppletTags", "AppletТеги", FastUUID.parseUUID("e1224b08-e910-4a90-ac72-6598f8794dd5"));

	/**
	 * Built once from values() after all constants exist, keeping declaration order; handing out
	 * this list avoids the new array values() creates on each call, and callers cannot modify it.
	 */
	public static final List<? extends HtmlElementsToRemoveKindG5Enum> VALUES = ImmutableList.copyOf(values());

	public static List<? extends IG5EnumItem> getCachedValues() {
		return VALUES;
	}

	/**
	 * Kept apart from term because getV8ItemName returns the English name alone.
	 */
	private final String v8EnName;
	/**
	 * Identifies the item independently of its names; each constant supplies its own UUID literal.
	 */
	private final UUID id;
	private final Term term;

	private HtmlElementsToRemoveKindG5Enum(String v8EnName, String v8RuName, UUID id) {
		this.v8EnName = v8EnName;
		this.term = Term.term(v8EnName, v8RuName);
		this.id = id;
	}

	@Override
	public String getV8EnumName() {
		// The same V8 enum name for every item; only the item name differs, so ALL maps to item
		// "All" of HtmlContentCategory.
		return "HtmlContentCategory";
	}

	@Override
	public String getV8ItemName() {
		return v8EnName;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return HtmlElementsToRemoveKindG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return term;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

}
