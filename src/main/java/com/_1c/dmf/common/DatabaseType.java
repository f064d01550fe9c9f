/*
 * Names the database management systems, one constant for each.
 */
package com._1c.dmf.common;

/**
 * Типы СУБД.
 */
public enum DatabaseType {
	MS_SQL_SERVER,
	POSTGRESQL,
	IBM_DB2,
	ORACLE_DATABASE,
	DBENG8,
	H2,
	SQLITE
}
