/*
 * Enumerates supported database engine versions, each pairing a DatabaseType with a major version
 * string, and picks a default version for each type. Entries with no distinct version carry an
 * empty major string.
 */
package com._1c.dmf.common;

/**
 * Версии СУБД.
 */
public enum DatabaseVersion {
	POSTGRESQL10(DatabaseType.POSTGRESQL, "10"),
	POSTGRESQL11(DatabaseType.POSTGRESQL, "11"),
	POSTGRESQL12(DatabaseType.POSTGRESQL, "12"),
	POSTGRESQL13(DatabaseType.POSTGRESQL, "13"),
	POSTGRESQL14(DatabaseType.POSTGRESQL, "14"),
	POSTGRESQL15(DatabaseType.POSTGRESQL, "15"),
	POSTGRESQL16(DatabaseType.POSTGRESQL, "16"),

	MSSQL2017(DatabaseType.MS_SQL_SERVER, "2017-latest"),
	MSSQL2019(DatabaseType.MS_SQL_SERVER, "2019-latest"),
	MSSQL2022(DatabaseType.MS_SQL_SERVER, "2022-latest"),

	SQLITE_DEFAULT(DatabaseType.SQLITE, ""),
	H2_DEFAULT(DatabaseType.H2, ""),
	/**
	 * This entry has no DatabaseType, so isCompatibleWith returns true for it only when passed
	 * null.
	 */
	STRING_DB_DEFAULT(null, ""),
	DBENG8_DEFAULT(DatabaseType.DBENG8, "");

	/**
	 * Старший номер версии
	 */
	public final String major;

	/** Версия DatabaseType, которой соответствует данный инстанс DatabaseVersion */
	private final DatabaseType databaseType;

	DatabaseVersion(DatabaseType databaseType, String major) {
		this.major = major;
		this.databaseType = databaseType;
	}

	/** Проверяет, соответствует ли данная версия заданному DatabaseType */
	public boolean isCompatibleWith(DatabaseType databaseType) {
		return this.databaseType == databaseType;
	}

	/**
	 * Значение версии СУБД по умолчанию для заданного {@link DatabaseType}
	 */
	public static DatabaseVersion defaultVersion(DatabaseType databaseType) {
		// Switching on a null databaseType throws NullPointerException, and any type not listed
		// falls through to STRING_DB_DEFAULT.
		switch (databaseType) {
			case MS_SQL_SERVER:
				// MS SQL Server defaults to the 2019 image tag and PostgreSQL to major 15, not to
				// the newest listed entries.
				return DatabaseVersion.MSSQL2019;
			case POSTGRESQL:
				return DatabaseVersion.POSTGRESQL15;
			case SQLITE:
				return DatabaseVersion.SQLITE_DEFAULT;
			case DBENG8:
				return DatabaseVersion.DBENG8_DEFAULT;
			case H2:
				return DatabaseVersion.H2_DEFAULT;
			default:
				return DatabaseVersion.STRING_DB_DEFAULT;
		}
	}
}
