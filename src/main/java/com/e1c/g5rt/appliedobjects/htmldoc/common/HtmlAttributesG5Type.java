/*
 * Declares the HtmlAttributes singleton type in the HtmlDocument namespace. Its base type is the
 * iterable type specialized to HtmlAttribute, so values of this type are typed as iterables whose
 * items are HtmlAttribute values, and its unique id is a fixed string.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HtmlAttributesG5Type extends G5SimpleType {

	public static final HtmlAttributesG5Type INSTANCE = new HtmlAttributesG5Type();
	private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
			"HtmlAttributes",
			"АтрибутыHtml");

	private HtmlAttributesG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return IterableG5Type.INSTANCE.specialize(HtmlAttributeG5Type.INSTANCE.asTypeSet()).asTypeSet();
	}

	@Override
	public String getUniqueId() {
		return "Std::HtmlAttributes";
	}

}
