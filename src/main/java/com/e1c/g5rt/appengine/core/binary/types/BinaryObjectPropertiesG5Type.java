/*
 * Simple type descriptor for the properties of a binary object, named in English and Russian under
 * the ObjectStorage namespace. Its single instance is registered only for server environments,
 * alongside BinaryObjectG5Type.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Описатель типа "ДвоичныйОбъект.Свойства".
 *
 */
public final class BinaryObjectPropertiesG5Type
	extends G5SimpleType {

	public static final BinaryObjectPropertiesG5Type INSTANCE = new BinaryObjectPropertiesG5Type();

	public static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE,
			"BinaryObject.Properties", "ДвоичныйОбъект.Свойства");

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::BinaryData.Properties";
	}
}
