/*
 * Compile-time meta-object for the Documents manager type singleton.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentsG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Мета-объект менеджера "Документы".
 */
public class DocumentsManagerCtMetaObject extends BslCtMetaObject {

	public DocumentsManagerCtMetaObject() {
		super(DocumentsG5Type.INSTANCE);
	}

	/**
	 * Always true, so the Documents manager reports that it is iterable.
	 */
	@Override
	public boolean hasIterator() {
		return true;
	}
}
