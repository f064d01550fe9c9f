/*
 * Declares the HtmlDocumentTypeNode singleton type in the HtmlDocument namespace, with HtmlNode as
 * its base type, alongside its English and Russian qualified names and a fixed unique id string.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HtmlDocumentTypeNodeG5Type extends G5SimpleType {

	public static final HtmlDocumentTypeNodeG5Type INSTANCE = new HtmlDocumentTypeNodeG5Type();
	private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
			"HtmlDocumentTypeNode",
			"УзелТипДокументаHtml");

	private HtmlDocumentTypeNodeG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return HtmlNodeG5Type.INSTANCE.asTypeSet();
	}

	@Override
	public String getUniqueId() {
		return "Std::HtmlDocumentTypeNode";
	}

}
