/*
 * Singleton type for the Documents standard value. It is identified by fixed qualified names and a
 * fixed unique id, and declares the single-document type as its only base type.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.document.common.DocumentConstants;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class DocumentsG5Type extends G5SingletonType {

	public static final QNames TYPE_NAME = QNames.create(DocumentConstants.STD_DOCUMENTS, "Documents", "Документы");

	public static final DocumentsG5Type INSTANCE = new DocumentsG5Type();

	private DocumentsG5Type() {
		// do nothing
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Object getDefaultValue() {
		// No default value is supplied, so callers asking for one get null.
		return null;
	}

	@Override
	public String getUniqueId() {
		return "Std::Documents";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt() {
		// Wraps DocumentG5Type.INSTANCE in a one-element type set, which makes it the sole base
		// type.
		return IterableG5Type.of(DocumentG5Type.INSTANCE).asTypeSet();
	}
}
