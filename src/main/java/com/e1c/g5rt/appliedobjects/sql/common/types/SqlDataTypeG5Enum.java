/*
 * Defines the fixed set of SQL data type values, each pairing a name term, a UUID parsed from a
 * literal and the matching java.sql.Types code. These constants are the items of
 * SqlDataTypeG5Type: that type reads ITEMS for its item list, and each constant points back to
 * SqlDataTypeG5Type.INSTANCE through getG5Type. The two classes refer to each other only inside
 * methods, not in their static initializers, so loading either one does not depend on the other
 * being loaded first.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SqlDataTypeG5Enum implements IG5PresentableEnumItem
{
	// числовые
	BIGINT("BigInt", "BigInt", FastUUID.parseUUID("01c003be-f8e9-448c-9f5b-cbfe46b21224"), Types.BIGINT),
	DECIMAL("Decimal", "Decimal", FastUUID.parseUUID("ca47e5ed-227f-410c-8fa4-7e00ea68b1d8"), Types.DECIMAL),
	DOUBLE("Double", "Double", FastUUID.parseUUID("daec409e-fb2c-4245-bedb-61fba2d6ccab"), Types.DOUBLE),
	FLOAT("Float", "Float", FastUUID.parseUUID("e3bc3990-1dd0-48ad-bb2f-1691bea78b94"), Types.FLOAT),
	INTEGER("Integer", "Integer", FastUUID.parseUUID("1061e658-63d6-463a-a7c6-fb972ebb8067"), Types.INTEGER),
	NUMERIC("Numeric", "Numeric", FastUUID.parseUUID("b96f57b3-f0bb-4a32-925a-f3e91784c3e0"), Types.NUMERIC),
	REAL("Real", "Real", FastUUID.parseUUID("1fc368b9-db68-4003-a3f3-a09a140b08d8"), Types.REAL),
	SMALLINT("SmallInt", "SmallInt", FastUUID.parseUUID("836cd9b8-6ddf-454e-883b-3da2703987b4"), Types.SMALLINT),
	// логический
	BOOLEAN("Boolean", "Boolean", FastUUID.parseUUID("fab873dc-9758-4ecf-9db3-31bb45866f9a"), Types.BOOLEAN),
	// большие объекты и двоичные данные
	BLOB("Blob", "Blob", FastUUID.parseUUID("5834eff2-d933-43d3-b0f6-d351fbbf0a30"), Types.BLOB),
	CLOB("Clob", "Clob", FastUUID.parseUUID("21e40425-defe-4053-a868-5afdb6809ee4"), Types.CLOB),
	NCLOB("NClob", "NClob", FastUUID.parseUUID("46e70fab-a0be-4baf-8754-e23db5573bd1"), Types.NCLOB),
	VARBINARY("VarBinary", "VarBinary", FastUUID.parseUUID("8fff380e-8459-42a3-80fc-4fa915c531f1"), Types.VARBINARY),
	// текстовые данные
	CHAR("Char", "Char", FastUUID.parseUUID("0e998ce4-01bf-4f32-9599-6896ed626d0b"), Types.CHAR),
	NCHAR("NChar", "NChar", FastUUID.parseUUID("906f2d3a-2600-494c-a9b9-8487f67d3625"), Types.NCHAR),
	NVARCHAR("NVarChar", "NVarChar", FastUUID.parseUUID("a5eabaa0-ea3f-4303-962a-740dbedefdec"), Types.NVARCHAR),
	VARCHAR("VarChar", "VarChar", FastUUID.parseUUID("4c4508da-f748-404c-bbb5-b38241758971"), Types.VARCHAR),
	// дата и время
	DATE("Date", "Date", FastUUID.parseUUID("87d7b965-8eb2-4189-88f8-7ea901e03e2a"), Types.DATE),
	TIME("Time", "Time", FastUUID.parseUUID("0a01a1b6-6214-4fe4-9481-42ff250916c9"), Types.TIME),
	TIME_WITH_TIMEZONE("TimeWithTimeZone", "TimeWithTimeZone", FastUUID.parseUUID("1d0748ea-7bfb-48e6-ae59-0deea71779f6"),
		Types.TIME_WITH_TIMEZONE),
	TIMESTAMP("TimeStamp", "TimeStamp", FastUUID.parseUUID("23cc9609-9c5b-4ee2-92d0-75a7974d6046"), Types.TIMESTAMP),
	TIMESTAMP_WITH_TIMEZONE("TimeStampWithTimeZone", "TimeStampWithTimeZone",
		FastUUID.parseUUID("347469b5-91a7-44e8-8b05-e607a5530132"), Types.TIMESTAMP_WITH_TIMEZONE);

	/**
	 * Built from values() after all constants exist, so it lists them in declaration order;
	 * reordering the constants reorders the items that SqlDataTypeG5Type reports. It is
	 * package-private, so only this package reads it.
	 */
	static final List<SqlDataTypeG5Enum> ITEMS = Arrays.asList(values());

	private final Term name;
	/**
	 * Parsed once from a fixed literal per constant, so each item has the same identifier on every
	 * run.
	 */
	private final UUID id;
	/**
	 * A java.sql.Types code, for example Types.VARCHAR (12) for VARCHAR, available to JDBC code
	 * through getDbType.
	 */
	private final int dbType;

	SqlDataTypeG5Enum(String nameEn, String nameRu, UUID id, int dbType)
	{
		this.dbType = dbType;
		this.name = Term.term(nameEn, nameRu);
		this.id = id;
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}

	@Override
	public String presentation()
	{
		// Uses the English part of the term, so TIMESTAMP_WITH_TIMEZONE is shown as
		// TimeStampWithTimeZone.
		return name.en();
	}

	@Override
	public UUID id()
	{
		return id;
	}

	public int getDbType()
	{
		return dbType;
	}

	@Nonnull
	@Override
	public G5EnumType getG5Type()
	{
		return SqlDataTypeG5Type.INSTANCE;
	}
}
