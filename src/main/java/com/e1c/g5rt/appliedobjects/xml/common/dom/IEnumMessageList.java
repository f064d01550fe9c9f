/*
 * Supplies localized display text for each XML DOM node kind. LocalizableFactory builds the
 * implementation from the annotated message methods, and presentationOf switches on an
 * XmlDomNodeKindG5Enum constant to call the matching one. XmlDomNodeKindG5Enum.presentation
 * delegates here, so a new constant needs both a message method and a case.
 */
package com.e1c.g5rt.appliedobjects.xml.common.dom;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

	/**
	 * Created once when the interface initializes; presentationOf reads every message through this
	 * shared instance.
	 */
	static final IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("")
	static String presentationOf(XmlDomNodeKindG5Enum value) {
		switch (value) {
		case DOCUMENT:
			return Messages.XmlDomNodeKindG5Enum_DOCUMENT();
		case NAMESPACE:
			return Messages.XmlDomNodeKindG5Enum_NAMESPACE();
		case ELEMENT:
			return Messages.XmlDomNodeKindG5Enum_ELEMENT();
		case ATTRIBUTE:
			return Messages.XmlDomNodeKindG5Enum_ATTRIBUTE();
		case TEXT:
			return Messages.XmlDomNodeKindG5Enum_TEXT();
		case COMMENT:
			return Messages.XmlDomNodeKindG5Enum_COMMENT();
		case PROCESSING_INSTRUCTION:
			return Messages.XmlDomNodeKindG5Enum_PROCESSING_INSTRUCTION();
		default:
			// Reached only by a constant with no case above, so an unmapped kind fails loudly
			// instead of yielding null; a null argument fails earlier, since switching on null
			// throws NullPointerException.
			throw new IllegalStateException("Value " + value + " cannot be presented"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@RuString("Документ")
	String XmlDomNodeKindG5Enum_DOCUMENT();

	@RuString("Пространство имен")
	String XmlDomNodeKindG5Enum_NAMESPACE();

	@RuString("Элемент")
	String XmlDomNodeKindG5Enum_ELEMENT();

	@RuString("Атрибут")
	String XmlDomNodeKindG5Enum_ATTRIBUTE();

	@RuString("Текст")
	String XmlDomNodeKindG5Enum_TEXT();

	@RuString("Комментарий")
	String XmlDomNodeKindG5Enum_COMMENT();

	@RuString("Инструкция обработки")
	String XmlDomNodeKindG5Enum_PROCESSING_INSTRUCTION();
}
