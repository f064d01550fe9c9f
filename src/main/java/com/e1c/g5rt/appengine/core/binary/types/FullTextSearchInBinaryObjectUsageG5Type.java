/*
 * Type descriptor for the full-text search usage enumeration, named in English and Russian under
 * the ObjectStorage namespace. getItems returns the shared list of
 * FullTextSearchInBinaryObjectUsageG5Enum, and TSTypeMap names the script-side class and type
 * value.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
	  tsValueClass = "FullTextSearchInBinaryObjectUsageG5Enum",
	  tsTypeValue = "fullTextSearchInBinaryObjectUsageG5Type",
	  tsValueClassPackage = "Types/systemEnums",
	  tsTypeValuePackage = "Types/systemEnums")
public class FullTextSearchInBinaryObjectUsageG5Type
	extends G5EnumType {

	private static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE,
			"FullTextSearchInBinaryObjectUsage", "ИспользованиеПолнотекстовогоПоискаПоДвоичномуОбъекту");

	/**
	 * The single instance, returned by each enum item's getG5Type and registered for every
	 * environment type by BinaryStdTypesProvider.
	 */
	public static final FullTextSearchInBinaryObjectUsageG5Type INSTANCE =
			new FullTextSearchInBinaryObjectUsageG5Type();

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return FullTextSearchInBinaryObjectUsageG5Enum.cachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Fixed identifier in the same "Std::BinaryData." form as the confidentiality and
		// properties types.
		return "Std::BinaryData.UseInFullTextSearch";
	}
}
