/*
 * Lists the XML DOM node kinds, each with an English and Russian name term and a fixed UUID.
 * cachedValues hands them in declaration order to XmlDomNodeKindG5Type.getItems, presentation
 * delegates to IEnumMessageList, and getG5Type links every constant back to the enum type
 * singleton.
 */
package com.e1c.g5rt.appliedobjects.xml.common.dom;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum XmlDomNodeKindG5Enum implements IG5PresentableEnumItem {

	/**
	 * Each UUID literal is parsed once at class initialization and returned by id(), so every
	 * constant needs its own distinct value.
	 */
	DOCUMENT("Document", "Документ", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("f1604dc6-931a-4bd4-9b0a-6186bb37de33")),

	NAMESPACE("Namespace", "ПространствоИмен", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("b5fe5512-653e-42ba-9628-141ab4815f5e")),

	ELEMENT("Element", "Элемент", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("74d2b7aa-4aee-4034-b2b8-0ed152fae66e")),

	ATTRIBUTE("Attribute", "Атрибут", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("7b7b9762-7405-4021-8846-a4e79c85608f")),

	TEXT("Text", "Текст", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("51df17ed-048d-4494-9cad-4778e85307e8")),

	COMMENT("Comment", "Комментарий", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("fa4b7bd7-3990-4a0e-8002-02e3b858ab3d")),

	PROCESSING_INSTRUCTION("ProcessingInstruction", "ИнструкцияОбработки", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("9169a145-f3a1-4632-b7c9-716f946227a6")),

	;

	private final Term name;
	private final UUID id;
	/**
	 * values() builds a new array per call; wrapping one array here lets every caller share the
	 * same fixed-size list, which refuses add and remove.
	 */
	private static final List<XmlDomNodeKindG5Enum> CACHED_VALUES = Arrays.asList(values());

	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
	}

	private XmlDomNodeKindG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		// Any constant lacking a case in IEnumMessageList.presentationOf makes this throw
		// IllegalStateException.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return XmlDomNodeKindG5Type.INSTANCE;
	}
}
