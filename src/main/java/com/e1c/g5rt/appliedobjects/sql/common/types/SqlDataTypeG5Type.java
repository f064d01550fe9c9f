/*
 * Declares the SqlDataType enumeration type as a singleton whose items are the SqlDataTypeG5Enum
 * constants, with qualified names in the SQL namespace and a fixed unique id. The TSTypeMap
 * annotation records the value class, the type value and the package paths used for that mapping.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
	tsValueClass = "SqlDataTypeG5Enum",
	tsTypeValue = "sqlDataTypeG5Type",
	tsValueClassPackage = "Types/systemEnums",
	tsTypeValuePackage = "Types/systemEnums"
)
public final class SqlDataTypeG5Type extends G5EnumType
{
	public static final SqlDataTypeG5Type INSTANCE = new SqlDataTypeG5Type();

	private static final QNames QNAMES = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlDataType",
			"ТипДанныхSql"
		);

	private SqlDataTypeG5Type()
	{}

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		// Returns the enum's shared list, in the constants' declaration order.
		return SqlDataTypeG5Enum.ITEMS;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::Database::Sql::SqlDataType";
	}

	@Override
	public QNames getQNames()
	{
		return QNAMES;
	}
}
