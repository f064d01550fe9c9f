/*
 * Describes the generic type of a dynamic list row, which takes a single output type parameter for
 * the row's data. The type is used through the shared INSTANCE, which reports bilingual qualified
 * names and a fixed unique id. When the parameter is not given, it defaults to the custom row-data
 * type, and any argument must stay within the row-data type specialized with an empty type set.
 * The TSTypeMap annotation ties the type to the named value class and type value in the listed
 * packages.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.types;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(tsValueClass = "G5DynamicListRow", 
tsTypeValue = "dynamicListRowG5Type",
tsValueClassPackage = "Components/DataSources/G5DynamicList/G5DynamicListRow",
tsTypeValuePackage = "Components/DataSources/G5DynamicList/G5DynamicListRowType")
public final class DynamicListRowG5Type extends G5GenTypeSpec {

	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_SOURCES_DYNAMIC_LIST,
			"DynamicListRow", "СтрокаДинамическогоСписка");

	public static final Term DATA_TYPE_PARAM_TYPE = Term.term("RowDataType", "ТипДанныхСтроки");

	public static final DynamicListRowG5Type INSTANCE = new DynamicListRowG5Type();

	/**
	 * The row-data type specialized with an empty type set, meaning the row's data type is
	 * unknown. It serves as the upper bound that genParamBounds returns.
	 */
	public static final G5GenType DYNAMIC_LIST_ROW_UNKNOWN_DATA_TYPE =
			DynamicListRowDataG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet());

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::DynamicListRow";
	}

	@Override
	public int genParamsCount() {
		return 1;
	}

	/**
	 * The index is ignored, so every index gets the same term. This matches genParamsCount, which
	 * reports one parameter.
	 */
	@Override
	public Term genParamName(int index) {
		return DynamicListRowG5Type.DATA_TYPE_PARAM_TYPE;
	}

	/**
	 * Every parameter is reported as an OUT parameter, whatever the index.
	 */
	@Override
	public IGenericSpec.GenParamKind genParamKind(int index) {
		return IGenericSpec.GenParamKind.OUT;
	}

	/**
	 * When no row data type is given, the custom row-data type is used, wrapped as a type set.
	 */
	@Override
	public G5TypeSet genParamDefault(int index) {
		return CustomDynamicListRowDataG5Type.INSTANCE.asTypeSet();
	}

	@Override
	public IGenericSpec.GenBounds genParamBounds(int index) {
		return IGenericSpec.GenBounds.typeBounds(DYNAMIC_LIST_ROW_UNKNOWN_DATA_TYPE);
	}

}
