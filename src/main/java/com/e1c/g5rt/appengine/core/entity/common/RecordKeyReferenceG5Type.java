/*
 * Singleton type-system entry for record key references, with the unique id RecordKeyRef and a
 * qualified name in the standard internal functionality namespace. A static helper builds
 * per-object key reference type names in Russian or English.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * Represents entity non-object reference type (ex RecordKeyRef).
 */
@TSTypeMap(tsValueClass = "ClientRecordKeyReference",
		tsTypeValue = "recordKeyReferenceG5Type",
		tsValueClassPackage = "Types/ClientRecordKeyReference/ClientRecordKeyReference",
		tsTypeValuePackage = "Types/ClientRecordKeyReference/RecordKeyReferenceG5Type")
public final class RecordKeyReferenceG5Type extends AbstractObjectReferenceTypeImpl {
	public static final RecordKeyReferenceG5Type INSTANCE = new RecordKeyReferenceG5Type();
	/**
	 * Static fields initialize in source order, so TERM must stay above the two suffixes and
	 * TYPE_NAME, which all read it while the class loads.
	 */
	public static final Term TERM = Term.term("RecordKeyReference", "СсылкаНаКлючЗаписи");

	private static final String TYPE_SUFFIX_EN = "." + TERM.en();
	private static final String TYPE_SUFFIX_RU = "." + TERM.ru();

	private static final QNames TYPE_NAME =
			QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY, TERM);

	@Override
	public String getUniqueId() {
		return "RecordKeyRef";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	/**
	 * Appends the localized suffix to the object name. With the Russian alias, "Goods" becomes
	 * "Goods.СсылкаНаКлючЗаписи"; with any other alias, null included, it becomes
	 * "Goods.RecordKeyReference".
	 */
	public static String createNonObjectKeyReferenceTypeName(
			String objectName,
			LangAlias defLangAlias) {

		return defLangAlias == LangAlias.Russian
				? objectName + TYPE_SUFFIX_RU
				: objectName + TYPE_SUFFIX_EN;
	}
}
