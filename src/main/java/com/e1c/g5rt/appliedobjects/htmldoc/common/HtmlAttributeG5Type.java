/*
 * Declares the HtmlAttribute type as a singleton in the HtmlDocument namespace, with its English
 * and Russian qualified names and a fixed unique id string.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HtmlAttributeG5Type extends G5SimpleType {

	public static final HtmlAttributeG5Type INSTANCE = new HtmlAttributeG5Type();
	private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
			"HtmlAttribute",
			"АтрибутHtml");

	private HtmlAttributeG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::HtmlAttribute";
	}

}
