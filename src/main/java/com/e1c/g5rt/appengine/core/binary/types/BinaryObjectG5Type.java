/*
 * Simple type descriptor for a binary object, with English and Russian names in the ObjectStorage
 * namespace and a fixed unique id. Its one shared instance is registered only for server
 * environments.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Описатель типа "ДвоичныйОбъект".
 *
 */
public final class BinaryObjectG5Type
	extends G5SimpleType {

	public static final BinaryObjectG5Type INSTANCE = new BinaryObjectG5Type();

	public static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE, "BinaryObject",
			"ДвоичныйОбъект");

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::BinaryData";
	}
}
