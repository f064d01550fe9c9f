/*
 * Declares the HtmlDocumentParsingResult singleton type in the HtmlDocument namespace with its
 * English and Russian names and a fixed unique id; it does not override getBaseTypes.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HtmlDocumentParsingResultG5Type extends G5SimpleType {

	public static final HtmlDocumentParsingResultG5Type INSTANCE = new HtmlDocumentParsingResultG5Type();
	private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
			"HtmlDocumentParsingResult",
			"РезультатРазбораДокументаHtml");

	private HtmlDocumentParsingResultG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::HtmlDocumentParsingResult";
	}

}
