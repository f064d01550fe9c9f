/*
 * Type descriptor for the confidentiality enumeration, named in English and Russian under the
 * ObjectStorage namespace. Its items are the shared list from BinaryObjectConfidentialityG5Enum,
 * and TSTypeMap names the script-side class and value it maps to.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
	  tsValueClass = "BinaryObjectConfidentialityG5Enum",
	  tsTypeValue = "binaryObjectConfidentialityG5Type",
	  tsValueClassPackage = "Types/systemEnums",
	  tsTypeValuePackage = "Types/systemEnums")
public class BinaryObjectConfidentialityG5Type
	extends G5EnumType {

	private static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE,
			"BinaryObjectConfidentiality", "КонфиденциальностьДвоичногоОбъекта");

	/**
	 * The one shared instance, returned by each enum item's getG5Type and registered by
	 * BinaryStdTypesProvider for every environment type.
	 */
	public static final BinaryObjectConfidentialityG5Type INSTANCE =
			new BinaryObjectConfidentialityG5Type();

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return BinaryObjectConfidentialityG5Enum.cachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::BinaryData.Confidentiality";
	}
}
