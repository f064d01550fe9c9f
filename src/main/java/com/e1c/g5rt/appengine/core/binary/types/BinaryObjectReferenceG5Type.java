/*
 * Simple type descriptor for a binary object reference. BinaryStdTypesProvider registers it for
 * every environment type, and TSTypeMap links it to its script-side class and type value.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Описатель типа "ДвоичныйОбъект.Ссылка".
 *
 */
@TSTypeMap(
	  tsValueClass = "BinaryObjectRef",
	  tsTypeValue = "binaryObjectReferenceG5Type",
	  tsValueClassPackage = "Types/BinaryObjectRef/BinaryObjectRef",
	  tsTypeValuePackage = "Types/BinaryObjectRef/BinaryObjectRefG5Type")
public final class BinaryObjectReferenceG5Type
	extends G5SimpleType {

	/**
	 * Длина сериализованного содержимого G5BinaryObjectRef (BlobId)
	 */
	public static final int BLOB_ID_LENGTH = 33;

	/**
	 * The one shared instance, which BinaryStdTypesProvider registers under IEnvironmentType
	 * rather than the server-only key.
	 */
	public static final BinaryObjectReferenceG5Type INSTANCE = new BinaryObjectReferenceG5Type();

	public static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE,
			"BinaryObject.Reference", "ДвоичныйОбъект.Ссылка");

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Unlike the other binary types in this package, this unique id has no "Std::" prefix. It
		// is returned as is, so it must stay unchanged for the type to keep its identity.
		return "BDRef";
	}
}
