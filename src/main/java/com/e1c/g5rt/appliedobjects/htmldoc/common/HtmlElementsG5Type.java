/*
 * Declares the HtmlElements singleton type in the HtmlDocument namespace. Its base type is the
 * readable array type specialized to HtmlElement, so values of this type are typed as readable
 * arrays of HtmlElement values, and its unique id is a fixed string.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HtmlElementsG5Type extends G5SimpleType {

	public static final HtmlElementsG5Type INSTANCE = new HtmlElementsG5Type();
	private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
			"HtmlElements",
			"ЭлементыHtml");

	private HtmlElementsG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ReadableArrayG5Type.INSTANCE.specialize(HtmlElementG5Type.INSTANCE.asTypeSet()).asTypeSet();
	}

	@Override
	public String getUniqueId() {
		return "Std::HtmlElements";
	}

}
