/*
 * Declares the HtmlDocument namespace term that the HTML document types use for their qualified
 * names, and the HtmlDocument singleton type itself, which has HtmlNode as its base type and a
 * fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HtmlDocumentG5Type extends G5SimpleType {

	/**
	 * Must stay above TYPE_NAME, because static fields initialize in textual order and TYPE_NAME
	 * reads this term.
	 */
	public static final NamespaceTerm STD_HTMLDOC = StdBaseNs.STD.createInner("HtmlDocument", "ДокументHtml"); //$NON-NLS-1$

	public static final HtmlDocumentG5Type INSTANCE = new HtmlDocumentG5Type();
	private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
			"HtmlDocument",
			"ДокументHtml");

	private HtmlDocumentG5Type() {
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
		return "Std::HtmlDocument";
	}

}
