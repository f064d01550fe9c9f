/*
 * Rebuilds a SQL syntax tree node by node with the framework's own factory classes, so that
 * walking a statement with this visitor yields a tree of the same shape. The traversal itself
 * lives in AbstractSqlVisitor, which calls one visit method per node kind. Judging by the
 * parameter types, it passes each child in already turned into this visitor's result: identifier,
 * type, expression, operator, table source, column definition, alter action or table constraint.
 * Each method here feeds those children, plus the node's plain values (sizes, flags, enums,
 * strings), into the matching SqlExpressions, SqlOperators or dialect type factory. The class
 * keeps no fields, so no state carries over from one call to the next inside it.
 */
package com._1c.dmf.sqlframework.visitor;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.expressions.ToStringSqlOperandKind;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.operators.AlterTableOperator;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.types.CommonTypes;
import com._1c.dmf.sql.types.dbeng.DbEngTypes;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sql.types.mssql.MsSqlTypes;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sql.types.sqlite.SqliteTypes;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * The eight type arguments set the result of each visit category to the framework's model types
 * themselves. That is why a child result can be handed straight to a factory call without
 * conversion. Where the base class supplies a wider type than a factory accepts, such as
 * SqlOperator for a sub-query or TableSource for an update target, the methods below downcast. A
 * node of any other subtype then fails with ClassCastException rather than being rebuilt.
 */
public class CloneSqlVisitor
		extends AbstractSqlVisitor<
					SqlIdentifier,
					SqlType,
					SqlExpression,
					SqlOperator,
					TableSource,
					ColumnDefinition,
					AlterTableOperator.AlterTableAction,
					CreateTableOperator.TableConstraint> {

	/**
	 * Identifiers arrive as just their name string and are rebuilt with SqlIdentifier.name. This
	 * is the only place in the class that creates an identifier; every other method receives
	 * identifiers as SqlIdentifier arguments that have already been produced.
	 */
	@Override
	protected SqlIdentifier visitSqlIdentifier(final String name) {
		return SqlIdentifier.name(name);
	}

	/**
	 * DbEng sized types hand back the size read from the visited type unchanged, so varbinary(16)
	 * is rebuilt as varbinary(16). Any check on the size belongs to the DbEngTypes factory, not
	 * here. The DbEng types without parameters are handled further down.
	 */
	@Override
	protected SqlType visitVarbinaryDbEngType(final int size) {
		return DbEngTypes.varbinary(size);
	}

	@Override
	protected SqlType visitNCharDbEngType(final int size) {
		return DbEngTypes.nchar(size);
	}

	@Override
	protected SqlType visitCharDbEngType(final int size) {
		return DbEngTypes.char_(size);
	}

	@Override
	protected SqlType visitNVarcharDbEngType(final int size) {
		return DbEngTypes.nvarchar(size);
	}

	@Override
	protected SqlType visitBinaryDbEngType(final int size) {
		return DbEngTypes.binary(size);
	}

	@Override
	protected SqlType visitVarcharDbEngType(final int size) {
		return DbEngTypes.varchar(size);
	}

	/**
	 * The dialect-neutral CommonTypes take no parameters, so the rebuilt type is chosen purely by
	 * which visit method the base class calls.
	 */
	@Override
	protected SqlType visitBinaryDataSqlType() {
		return CommonTypes.binaryData();
	}

	@Override
	protected SqlType visitIntegerSqlType() {
		return CommonTypes.integer();
	}

	@Override
	protected SqlType visitStringSqlType() {
		return CommonTypes.string();
	}

	/**
	 * MS SQL types follow the same pattern: sized kinds pass their int through unchanged, and
	 * kinds without parameters map one to one onto a factory method of the same kind.
	 */
	@Override
	protected SqlType visitBinaryMsSqlType(final int size) {
		return MsSqlTypes.binary(size);
	}

	@Override
	protected SqlType visitSmallIntegerMsSqlType() {
		return MsSqlTypes.smallInteger();
	}

	@Override
	protected SqlType visitCharMsSqlType(final int size) {
		return MsSqlTypes.char_(size);
	}

	@Override
	protected SqlType visitBigIntegerMsSqlType() {
		return MsSqlTypes.bigInteger();
	}

	@Override
	protected SqlType visitNTextMsSqlType() {
		return MsSqlTypes.ntext();
	}

	/**
	 * Precision comes first and scale second, in the same order as the factory. For example,
	 * numeric(18, 4) becomes MsSqlTypes.numeric(18, 4); swapping the two would still compile but
	 * would change the column's meaning.
	 */
	@Override
	protected SqlType visitNumericMsSqlType(final int precision, final int scale) {
		return MsSqlTypes.numeric(precision, scale);
	}

	@Override
	protected SqlType visitVarcharMsSqlType(final int size) {
		return MsSqlTypes.varchar(size);
	}

	@Override
	protected SqlType visitNCharMsSqlType(final int size) {
		return MsSqlTypes.nchar(size);
	}

	@Override
	protected SqlType visitImageMsSqlType() {
		return MsSqlTypes.image();
	}

	@Override
	protected SqlType visitTimestampMsSqlType() {
		return MsSqlTypes.timestamp();
	}

	@Override
	protected SqlType visitDatetimeMsSqlType() {
		return MsSqlTypes.datetime();
	}

	@Override
	protected SqlType visitVarbinaryMsSqlType(final int size) {
		return MsSqlTypes.varbinary(size);
	}

	@Override
	protected SqlType visitNVarcharMsSqlType(final int size) {
		return MsSqlTypes.nvarchar(size);
	}

	/**
	 * The fractional-seconds precision of time and datetime2 is copied as a plain int, so a
	 * time(3) column stays time(3).
	 */
	@Override
	protected SqlType visitTimeMsSqlType(final int fractionalSecondsPrecision) {
		return MsSqlTypes.time(fractionalSecondsPrecision);
	}

	@Override
	protected SqlType visitDatetime2MsSqlType(final int fractionalSecondsPrecision) {
		return MsSqlTypes.datetime2(fractionalSecondsPrecision);
	}

	@Override
	protected SqlType visitIntegerMsSqlType() {
		return MsSqlTypes.integer();
	}

	@Override
	protected SqlType visitDateMsSqlType() {
		return MsSqlTypes.date();
	}

	/**
	 * PostgreSQL numeric keeps the precision-then-scale order, as in the MS SQL and DbEng
	 * variants.
	 */
	@Override
	protected SqlType visitNumericPostgresqlType(final int precision, final int scale) {
		return PostgresqlTypes.numeric(precision, scale);
	}

	@Override
	protected SqlType visitCharPostgresqlType(final int size) {
		return PostgresqlTypes.char_(size);
	}

	@Override
	protected SqlType visitMCharPostgresqlType(final int size) {
		return PostgresqlTypes.mchar(size);
	}

	@Override
	protected SqlType visitBitPostgresqlType(final int size) {
		return PostgresqlTypes.bit(size);
	}

	/**
	 * Unlike the other sized types, the mvarchar size is a nullable Integer. A null size is passed
	 * on as null, so a type without a size stays without one; it is not turned into zero.
	 */
	@Override
	protected SqlType visitMVarcharPostgresqlType(final @Nullable Integer size) {
		return PostgresqlTypes.mvarchar(size);
	}

	@Override
	protected SqlType visitBigIntegerPostgresqlType() {
		return PostgresqlTypes.bigInteger();
	}

	@Override
	protected SqlType visitInt2PostgresqlType() {
		return PostgresqlTypes.int2();
	}

	@Override
	protected SqlType visitInt4PostgresqlType() {
		return PostgresqlTypes.int4();
	}

	@Override
	protected SqlType visitRealPostgresqlType() {
		return PostgresqlTypes.real();
	}

	@Override
	protected SqlType visitTextPostgresqlType() {
		return PostgresqlTypes.text();
	}

	@Override
	protected SqlType visitUuidPostgresType() {
		return PostgresqlTypes.uuid();
	}

	@Override
	protected SqlType visitTimestampPostgresqlType() {
		return PostgresqlTypes.timestamp();
	}

	@Override
	protected SqlType visitDatePostgresqlType() {
		return PostgresqlTypes.date();
	}

	@Override
	protected SqlType visitCiTextPostgresqlType() {
		return PostgresqlTypes.citext();
	}

	@Override
	protected SqlType visitSerial4PostgresqlType() {
		return PostgresqlTypes.serial4();
	}

	/**
	 * The bytea plainStorage flag is the only parameter this type has. It is carried over as is,
	 * so true in the visited type gives true in the rebuilt one.
	 */
	@Override
	protected SqlType visitByteAPostgresqlType(final boolean plainStorage) {
		return PostgresqlTypes.bytea(plainStorage);
	}

	@Override
	protected SqlType visitVarcharPostgresqlType(final int size) {
		return PostgresqlTypes.varchar(size);
	}

	@Override
	protected SqlType visitTimePostgresqlType() {
		return PostgresqlTypes.time();
	}

	@Override
	protected SqlType visitBooleanPostgresqlType() {
		return PostgresqlTypes.boolean_();
	}

	/**
	 * These DbEng types have no parameters, except datetime2, time and numeric, which carry their
	 * ints over as the sized DbEng types above do.
	 */
	@Override
	protected SqlType visitDateDbEngType() {
		return DbEngTypes.date();
	}

	@Override
	protected SqlType visitLogicalDbEngType() {
		return DbEngTypes.logical();
	}

	@Override
	protected SqlType visitImageDbEngType() {
		return DbEngTypes.image();
	}

	@Override
	protected SqlType visitDatetime2DbEngType(final int fractionalSecondsPrecision) {
		return DbEngTypes.datetime2(fractionalSecondsPrecision);
	}

	@Override
	protected SqlType visitTimeDbEngType(final int fractionalSecondsPrecision) {
		return DbEngTypes.time(fractionalSecondsPrecision);
	}

	@Override
	protected SqlType visitIntegerDbEngType() {
		return DbEngTypes.integer();
	}

	@Override
	protected SqlType visitTextDbEngType() {
		return DbEngTypes.text();
	}

	@Override
	protected SqlType visitDatetimeDbEngType() {
		return DbEngTypes.datetime();
	}

	@Override
	protected SqlType visitRowVersionDbEngType() {
		return DbEngTypes.rowVersion();
	}

	@Override
	protected SqlType visitNTextDbEngType() {
		return DbEngTypes.ntext();
	}

	@Override
	protected SqlType visitNumericDbEngType(final int precision, final int scale) {
		return DbEngTypes.numeric(precision, scale);
	}

	/**
	 * None of the SQLite types take parameters, so each visit method maps directly onto one
	 * SqliteTypes factory call.
	 */
	@Override
	protected SqlType visitDatetimeSqliteType() {
		return SqliteTypes.datetime();
	}

	@Override
	protected SqlType visitTimeSqliteType() {
		return SqliteTypes.time();
	}

	@Override
	protected SqlType visitTextSqliteType() {
		return SqliteTypes.text();
	}

	@Override
	protected SqlType visitIntegerSqliteType() {
		return SqliteTypes.integer();
	}

	@Override
	protected SqlType visitBlobSqliteType() {
		return SqliteTypes.blob();
	}

	@Override
	protected SqlType visitRealSqliteType() {
		return SqliteTypes.real();
	}

	@Override
	protected SqlType visitDateSqliteType() {
		return SqliteTypes.date();
	}

	/**
	 * The H2 decimal keeps precision and scale in the order received, as the other numeric types
	 * do.
	 */
	@Override
	protected SqlType visitDecimalH2Type(final int precision, final int scale) {
		return H2Types.decimal(precision, scale);
	}

	/**
	 * The H2 character and binary types receive their length in a parameter named precision, and
	 * it is passed on unchanged.
	 */
	@Override
	protected SqlType visitCharH2Type(final int precision) {
		return H2Types.char_(precision);
	}

	@Override
	protected SqlType visitTimeH2Type(final int fractionalSecondsPrecision) {
		return H2Types.time(fractionalSecondsPrecision);
	}

	@Override
	protected SqlType visitVarCharIgnoreCaseH2Type(final int precision) {
		return H2Types.varCharIgnoreCase(precision);
	}

	@Override
	protected SqlType visitVarCharH2Type(final int precision) {
		return H2Types.varChar(precision);
	}

	@Override
	protected SqlType visitBinaryH2Type(final int precision) {
		return H2Types.binary(precision);
	}

	/**
	 * The H2 types without parameters, from here to the end of the type section, each map onto one
	 * H2Types factory call.
	 */
	@Override
	protected SqlType visitUuidH2Type() {
		return H2Types.uuid();
	}

	@Override
	protected SqlType visitTinyIntH2Type() {
		return H2Types.tinyInt();
	}

	@Override
	protected SqlType visitTimeStampH2Type() {
		return H2Types.timeStamp();
	}

	@Override
	protected SqlType visitSmallIntH2Type() {
		return H2Types.smallInt();
	}

	@Override
	protected SqlType visitRealH2Type() {
		return H2Types.real();
	}

	@Override
	protected SqlType visitIntH2Type() {
		return H2Types.int_();
	}

	@Override
	protected SqlType visitIdentityH2Type() {
		return H2Types.identity();
	}

	@Override
	protected SqlType visitDoubleH2Type() {
		return H2Types.double_();
	}

	@Override
	protected SqlType visitDateH2Type() {
		return H2Types.date();
	}

	@Override
	protected SqlType visitBooleanH2Type() {
		return H2Types.boolean_();
	}

	@Override
	protected SqlType visitBigIntH2Type() {
		return H2Types.bigInt();
	}

	/**
	 * Two-argument functions keep their arguments in position: power(2, 3) is rebuilt as power(2,
	 * 3). Swapping first and second would change the result for power, truncate, round and
	 * replicate.
	 */
	@Override
	protected SqlExpression visitPowerSqlExpression(final SqlExpression visitedFirst,
			final SqlExpression visitedSecond) {
		return SqlExpressions.power(visitedFirst, visitedSecond);
	}

	@Override
	protected SqlExpression visitTruncateSqlExpression(final SqlExpression visitedFirst,
			final SqlExpression visitedSecond) {
		return SqlExpressions.truncate(visitedFirst, visitedSecond);
	}

	@Override
	protected SqlExpression visitRoundSqlExpression(final SqlExpression visitedFirst,
			final SqlExpression visitedSecond) {
		return SqlExpressions.round(visitedFirst, visitedSecond);
	}

	/**
	 * The factory method is named assertFunction, not assert, but the two arguments keep their
	 * order as in the other two-argument functions.
	 */
	@Override
	protected SqlExpression visitAssertSqlExpression(final SqlExpression visitedFirst,
			final SqlExpression visitedSecond) {
		return SqlExpressions.assertFunction(visitedFirst, visitedSecond);
	}

	/**
	 * Both nvl arguments are kept in order; which one is tested and which one is the fallback
	 * depends on that order.
	 */
	@Override
	protected SqlExpression visitNvlSqlExpression(final SqlExpression visitedFirst, final SqlExpression visitedSecond) {
		return SqlExpressions.nvl(visitedFirst, visitedSecond);
	}

	@Override
	protected SqlExpression visitReplicateSqlExpression(final SqlExpression visitedFirst,
			final SqlExpression visitedSecond) {
		return SqlExpressions.replicate(visitedFirst, visitedSecond);
	}

	/**
	 * Binary operators keep left and right in place, which matters for non-commutative ones. For
	 * example, a - b must not come back as b - a, and the same holds for divide, modulo,
	 * comparison, concat and leftShift.
	 */
	@Override
	protected SqlExpression visitSubtractSqlExpression(final SqlExpression visitedLeft,
			final SqlExpression visitedRight) {
		return SqlExpressions.subtract(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitOrSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.or(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitNeSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.ne(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitIsNotDistinctFromSqlExpression(final SqlExpression visitedLeft,
			final SqlExpression visitedRight) {
		return SqlExpressions.isNotDistinctFrom(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitGteSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.gte(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitAndSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.and(visitedLeft, visitedRight);
	}

	/**
	 * The JSON array element access keeps the array expression on the left and the index
	 * expression on the right, like the other binary nodes.
	 */
	@Override
	protected SqlExpression visitGetJsonArrayElementExpression(final SqlExpression visitedLeft,
			final SqlExpression visitedRight) {
		return SqlExpressions.getJsonArrayElement(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitIsDistinctFromSqlExpression(final SqlExpression visitedLeft,
			final SqlExpression visitedRight) {
		return SqlExpressions.isDistinctFrom(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitPlusSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.plus(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitDivideSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.divide(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitLeftShiftSqlExpression(final SqlExpression visitedLeft,
			final SqlExpression visitedRight) {
		return SqlExpressions.leftShift(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitMultiplySqlExpression(final SqlExpression visitedLeft,
			final SqlExpression visitedRight) {
		return SqlExpressions.multiply(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitGtSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.gt(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitModuloSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.modulo(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitConcatSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.concat(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitLtSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.lt(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitXorSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.xor(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitLteSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.lte(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitEqSqlExpression(final SqlExpression visitedLeft, final SqlExpression visitedRight) {
		return SqlExpressions.eq(visitedLeft, visitedRight);
	}

	@Override
	protected SqlExpression visitBitwiseAndSqlExpression(final SqlExpression visitedLeft,
			final SqlExpression visitedRight) {
		return SqlExpressions.bitwiseAnd(visitedLeft, visitedRight);
	}

	/**
	 * Single-operand functions wrap the one visited operand in a new node of the same kind; there
	 * is nothing else to carry over.
	 */
	@Override
	protected SqlExpression visitSqrtSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.sqrt(visitedOperand);
	}

	@Override
	protected SqlExpression visitExpSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.exp(visitedOperand);
	}

	@Override
	protected SqlExpression visitToCaseSensitiveSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.toCaseSensitive(visitedOperand);
	}

	@Override
	protected SqlExpression visitNotSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.not(visitedOperand);
	}

	/**
	 * min and max here take only the operand and no distinct flag, unlike count, sum and avg
	 * further down.
	 */
	@Override
	protected SqlExpression visitMinSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.min(visitedOperand);
	}

	@Override
	protected SqlExpression visitMaxSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.max(visitedOperand);
	}

	@Override
	protected SqlExpression visitLengthSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.length(visitedOperand);
	}

	@Override
	protected SqlExpression visitIsNullSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.isNull(visitedOperand);
	}

	@Override
	protected SqlExpression visitDataLengthSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.dataLength(visitedOperand);
	}

	@Override
	protected SqlExpression visitToUpperSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.toUpper(visitedOperand);
	}

	@Override
	protected SqlExpression visitAcosSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.acos(visitedOperand);
	}

	@Override
	protected SqlExpression visitCosSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.cos(visitedOperand);
	}

	@Override
	protected SqlExpression visitSinSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.sin(visitedOperand);
	}

	@Override
	protected SqlExpression visitSizeSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.size(visitedOperand);
	}

	@Override
	protected SqlExpression visitNotNullSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.notNull(visitedOperand);
	}

	@Override
	protected SqlExpression visitCeilingSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.ceiling(visitedOperand);
	}

	@Override
	protected SqlExpression visitAtanSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.atan(visitedOperand);
	}

	@Override
	protected SqlExpression visitAsinSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.asin(visitedOperand);
	}

	@Override
	protected SqlExpression visitLeftTrimSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.leftTrim(visitedOperand);
	}

	@Override
	protected SqlExpression visitToCaseInsensitiveSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.toCaseInsensitive(visitedOperand);
	}

	@Override
	protected SqlExpression visitUnicodeSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.unicode(visitedOperand);
	}

	@Override
	protected SqlExpression visitLog10SqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.log10(visitedOperand);
	}

	@Override
	protected SqlExpression visitNCharSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.nchar(visitedOperand);
	}

	@Override
	protected SqlExpression visitFloorSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.floor(visitedOperand);
	}

	@Override
	protected SqlExpression visitChecksumSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.checksum(visitedOperand);
	}

	@Override
	protected SqlExpression visitAbsSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.abs(visitedOperand);
	}

	@Override
	protected SqlExpression visitSignSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.sign(visitedOperand);
	}

	@Override
	protected SqlExpression visitLogSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.log(visitedOperand);
	}

	@Override
	protected SqlExpression visitTanSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.tan(visitedOperand);
	}

	@Override
	protected SqlExpression visitRightTrimSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.rightTrim(visitedOperand);
	}

	@Override
	protected SqlExpression visitToLowerSqlExpression(final SqlExpression visitedOperand) {
		return SqlExpressions.toLower(visitedOperand);
	}

	/**
	 * Only the time string and the modifiers are child nodes; the format is a plain String handed
	 * through as is. This method passes on the same modifiers list it received rather than
	 * building a new one.
	 */
	@Override
	protected SqlExpression visitStrftimeSqlExpression(final String format,
			final SqlExpression visitedTimeString,
			final List<SqlExpression> visitedModifiers) {
		return SqlExpressions.strftime(format, visitedTimeString, visitedModifiers);
	}

	/**
	 * The regular expression is a plain String, not a node, so it is carried over verbatim; only
	 * the tested expression is a rebuilt child.
	 */
	@Override
	protected SqlExpression visitRegExpMatchSqlExpression(final SqlExpression visitedExpression,
			final String regExp) {
		return SqlExpressions.regExpMatch(visitedExpression, regExp);
	}

	/**
	 * The whole string comes first and the searched substring second, matching the order of the
	 * factory's parameters.
	 */
	@Override
	protected SqlExpression visitIndexOfSqlExpression(final SqlExpression visitedString,
			final SqlExpression visitedSubString) {
		return SqlExpressions.indexOf(visitedString, visitedSubString);
	}

	/**
	 * The sub-query arrives typed as SqlOperator and is cast to SqlQuery, because the factory
	 * accepts only a query. If the base class produced any other operator kind for it, this throws
	 * ClassCastException. The same cast appears for exist, notExist, subQuery, createView,
	 * declareCursor, sub-query table sources and combined queries.
	 */
	@Override
	protected SqlExpression visitInSubQuerySqlExpression(final SqlExpression visitedTestExpression,
			final SqlOperator visitedSubQuery) {
		return SqlExpressions.in(visitedTestExpression, (SqlQuery)visitedSubQuery);
	}

	@Override
	protected SqlExpression visitExistSqlExpression(final SqlOperator visitedSubQuery) {
		return SqlExpressions.exist((SqlQuery)visitedSubQuery);
	}

	/**
	 * The ChronoField part is an enum value and is passed unchanged; only the date expression is a
	 * rebuilt child.
	 */
	@Override
	protected SqlExpression visitDateTimePartSqlExpression(final ChronoField part,
			final SqlExpression visitedExpression) {
		return SqlExpressions.dateTimePart(part, visitedExpression);
	}

	@Override
	protected SqlExpression visitAtTimeZoneSqlExpression(final SqlExpression visitedDateTime,
			final SqlExpression visitedTimeZone) {
		return SqlExpressions.atTimeZone(visitedDateTime, visitedTimeZone);
	}

	/**
	 * The start date comes before the end date. Swapping them would flip the sign of the
	 * difference, for example from 5 days to -5.
	 */
	@Override
	protected SqlExpression visitDateDiffSqlExpression(final ChronoField part,
			final SqlExpression visitedStartDate,
			final SqlExpression visitedEndDate) {
		return SqlExpressions.dateDiff(part, visitedStartDate, visitedEndDate);
	}

	/**
	 * The number to add comes before the date, as in the factory signature.
	 */
	@Override
	protected SqlExpression visitDateAddSqlExpression(final ChronoField part,
			final SqlExpression visitedNumber,
			final SqlExpression visitedDate) {
		return SqlExpressions.dateAdd(part, visitedNumber, visitedDate);
	}

	/**
	 * createUUID has no children, so every visit produces a new node with nothing carried over.
	 */
	@Override
	protected SqlExpression visitCreateUUIDSqlExpression() {
		return SqlExpressions.createUUID();
	}

	/**
	 * The operand is nullable and a null operand is passed on as null, so a count without an
	 * operand is rebuilt without one. The distinct flag is copied unchanged.
	 */
	@Override
	protected SqlExpression visitCountSqlExpression(final boolean distinct,
			final @Nullable SqlExpression visitedOperand) {
		return SqlExpressions.count(distinct, visitedOperand);
	}

	/**
	 * Besides the rebuilt expression and target type, the nullIfError flag and the nullable style
	 * pass through untouched; a null style stays null.
	 */
	@Override
	protected SqlExpression visitConvertSqlExpression(final boolean nullIfError, final SqlExpression visitedExpression,
			final SqlType visitedDataType, final @Nullable Integer style) {
		return SqlExpressions.convert(nullIfError, visitedExpression, visitedDataType, style);
	}

	/**
	 * LocalDateTime constants use the single-argument constant overload, separate from the
	 * typed-constant path further down. The value object itself is handed over; since the ThreeTen
	 * backport's LocalDateTime is immutable, sharing it between both trees cannot let one change
	 * the other.
	 */
	@Override
	protected SqlExpression visitLocalDateTimeConstantSqlExpression(final LocalDateTime value) {
		return SqlExpressions.constant(value);
	}

	/**
	 * The argument list keeps its order, which coalesce relies on, since the first non-null
	 * argument wins.
	 */
	@Override
	protected SqlExpression visitCoalesceSqlExpression(final List<SqlExpression> visitedArguments) {
		return SqlExpressions.coalesce(visitedArguments);
	}

	@Override
	protected SqlExpression visitCastSqlExpression(final SqlExpression visitedExpression,
			final SqlType visitedDataType) {
		return SqlExpressions.cast(visitedExpression, visitedDataType);
	}

	@Override
	protected SqlExpression visitIdentitySqlExpression() {
		return SqlExpressions.identity();
	}

	/**
	 * Each visited WHEN pair is turned back into a SqlExpressions.when node by a sequential
	 * stream, so the branch order is kept. For example, with WHEN 1 THEN 'a' WHEN 2 THEN 'b' ELSE
	 * 'c', the list becomes when(1, 'a'), when(2, 'b') in that order and 'c' goes in as the else
	 * result. A null input expression or a null else result is passed on as null; an empty list
	 * gives an empty list.
	 */
	@Override
	protected SqlExpression visitCaseSqlExpression(final @Nullable SqlExpression visitedInputExpression,
			final List<VisitedWhen<SqlExpression>> visitedWhens,
			final @Nullable SqlExpression visitedElseResultExpression) {
		return SqlExpressions.case_(visitedInputExpression,
				StreamSupport.stream(visitedWhens)
				.map(p -> SqlExpressions.when(p.getVisitedBooleanExpression(), p.getVisitedResultExpression()))
				.collect(Collectors.toList()),
				visitedElseResultExpression);
	}

	@Override
	protected SqlExpression visitConvertToSqlExpression(final SqlExpression visitedText,
			final SqlExpression visitedEncoding) {
		return SqlExpressions.convertTo(visitedText, visitedEncoding);
	}

	/**
	 * The nullable style is carried over as is, so a null style stays null.
	 */
	@Override
	protected SqlExpression visitFormatDateTimeSqlExpression(final SqlExpression visitedDateTimeExpression,
			final @Nullable Integer style) {
		return SqlExpressions.formatDateTime(visitedDateTimeExpression, style);
	}

	@Override
	protected SqlExpression visitJsonbBuildArrayExpression(final List<SqlExpression> visitedArguments) {
		return SqlExpressions.jsonbBuildArray(visitedArguments);
	}

	/**
	 * The candidate values arrive as a Set, so duplicates are already gone before this method
	 * runs. The set is passed on as received, and its order is whatever that Set implementation
	 * gives.
	 */
	@Override
	protected SqlExpression visitInSqlExpression(final SqlExpression visitedTestExpression,
			final Set<SqlExpression> visitedExpressions) {
		return SqlExpressions.in(visitedTestExpression, visitedExpressions);
	}

	/**
	 * The function name is a plain String written into the new node verbatim; only the arguments
	 * are rebuilt children, kept in list order.
	 */
	@Override
	protected SqlExpression visitSqlFunctionSqlExpression(final String functionName,
			final List<SqlExpression> visitedArguments) {
		return SqlExpressions.sqlFunction(functionName, visitedArguments);
	}

	/**
	 * The three children keep their positions: the source string, then the pattern to find, then
	 * the replacement.
	 */
	@Override
	protected SqlExpression visitReplaceSqlExpression(final SqlExpression visitedString,
			final SqlExpression visitedPattern,
			final SqlExpression visitedStringToReplace) {
		return SqlExpressions.replace(visitedString, visitedPattern, visitedStringToReplace);
	}

	@Override
	protected SqlExpression visitEncodeSqlExpression(final SqlExpression visitedBinaryDataExpression,
			final String formatString) {
		return SqlExpressions.encode(visitedBinaryDataExpression, formatString);
	}

	/**
	 * The start and length of stuff are plain ints copied unchanged; only the source string and
	 * the inserted text are child nodes.
	 */
	@Override
	protected SqlExpression visitStuffSqlExpression(final SqlExpression visitedString, final int start, final int length,
			final SqlExpression visitedToReplace) {
		return SqlExpressions.stuff(visitedString, start, length, visitedToReplace);
	}

	@Override
	protected SqlExpression visitSha256Expression(final SqlExpression visitedExpression) {
		return SqlExpressions.sha256(visitedExpression);
	}

	@Override
	protected SqlExpression visitSubQuerySqlExpression(final SqlOperator visitedSubQuery) {
		return SqlExpressions.subQuery((SqlQuery)visitedSubQuery);
	}

	@Override
	protected SqlExpression visitLikeSqlExpression(final SqlExpression visitedExpression,
			final SqlExpression visitedPattern,
			final @Nullable SqlExpression visitedEscape) {
		return SqlExpressions.like(visitedExpression, visitedPattern, visitedEscape);
	}

	/**
	 * Both the type and the value may be null and are passed on as received. The value object
	 * itself is handed to the factory, not reconstructed here.
	 */
	@Override
	protected SqlExpression visitConstantSqlExpression(final @Nullable SqlType visitedType,
			final @Nullable Object value) {
		return SqlExpressions.constant(visitedType, value);
	}

	@Override
	protected SqlExpression visitJsonbBuildObjectExpression(final List<SqlExpression> visitedArguments) {
		return SqlExpressions.jsonbBuildObject(visitedArguments);
	}

	@Override
	protected SqlExpression visitSubstringSqlExpression(final SqlExpression visitedExpression,
			final SqlExpression visitedStart,
			final SqlExpression visitedLength) {
		return SqlExpressions.substring(visitedExpression, visitedStart, visitedLength);
	}

	@Override
	protected SqlExpression visitLeftPadSqlExpression(final SqlExpression visitedString, final SqlExpression visitedLength,
			final SqlExpression visitedFill) {
		return SqlExpressions.leftPad(visitedString, visitedLength, visitedFill);
	}

	/**
	 * Raw SQL text is passed through verbatim as a string, with no parsing or rebuilding of its
	 * contents.
	 */
	@Override
	protected SqlExpression visitRawSqlExpression(final String rawSql) {
		return SqlExpressions.rawSql(rawSql);
	}

	@Override
	protected SqlExpression visitNotExistSqlExpression(final SqlOperator visitedSubQuery) {
		return SqlExpressions.notExist((SqlQuery)visitedSubQuery);
	}

	@Override
	protected SqlExpression visitDateTruncSqlExpression(final ChronoField precision,
			final SqlExpression visitedExpression) {
		return SqlExpressions.dateTrunc(precision, visitedExpression);
	}

	/**
	 * The hashing algorithm is an enum and is copied unchanged; only the hashed expression is a
	 * rebuilt child.
	 */
	@Override
	protected SqlExpression visitHashBytesSqlExpression(
			final HashBytesSqlExpression.Algorithm algorithm,
			final SqlExpression hashingExpression) {
		return SqlExpressions.hashBytes(algorithm, hashingExpression);
	}

	/**
	 * The four parts keep their order: condition, message, guarded value, then the value's type.
	 * The factory's parameters follow the same order, so swapping two expressions would still
	 * compile.
	 */
	@Override
	protected SqlExpression visitGuardedValueSqlExpression(
			final SqlExpression visitedCondition,
			final SqlExpression visitedMessage,
			final SqlExpression visitedValue,
			final SqlType visitedValueType) {
		return SqlExpressions.guardedValue(visitedCondition, visitedMessage, visitedValue, visitedValueType);
	}

	/**
	 * sum and avg carry their distinct flag over, so SUM(DISTINCT x) stays distinct.
	 */
	@Override
	protected SqlExpression visitSumSqlExpression(final boolean distinct, final SqlExpression visitedOperand) {
		return SqlExpressions.sum(distinct, visitedOperand);
	}

	@Override
	protected SqlExpression visitAvgSqlExpression(final boolean distinct, final SqlExpression visitedOperand) {
		return SqlExpressions.avg(distinct, visitedOperand);
	}

	/**
	 * The format is a plain String copied unchanged. The argument name here lacks the visited
	 * prefix, but it has the same expression type as the other children.
	 */
	@Override
	protected SqlExpression visitToCharSqlExpression(final SqlExpression argument, final String format) {
		return SqlExpressions.toChar(argument, format);
	}

	/**
	 * The seven date-time parts are passed in a fixed order from year down to milliseconds. Every
	 * one is an expression, so moving one would still compile but would build a different date.
	 */
	@Override
	protected SqlExpression visitDateTimeFromPartsSqlExpression(
			final SqlExpression visitedYear,
			final SqlExpression visitedMonth,
			final SqlExpression visitedDay,
			final SqlExpression visitedHours,
			final SqlExpression visitedMinutes,
			final SqlExpression visitedSeconds,
			final SqlExpression visitedMilliseconds) {
		return SqlExpressions.dateTimeFromParts(
				visitedYear,
				visitedMonth,
				visitedDay,
				visitedHours,
				visitedMinutes,
				visitedSeconds,
				visitedMilliseconds);
	}

	/**
	 * The table alias is the only input and arrives as an already built SqlIdentifier.
	 */
	@Override
	protected SqlExpression visitOidSqlExpression(final SqlIdentifier visitedTableAlias) {
		return SqlExpressions.oid(visitedTableAlias);
	}

	/**
	 * The operand kind is an enum and the target string length an int; both are copied unchanged
	 * next to the rebuilt value.
	 */
	@Override
	protected SqlExpression visitToStringSqlExpression(
			final SqlExpression visitedValue,
			final ToStringSqlOperandKind kind,
			final int stringLength) {
		return SqlExpressions.toStringFunction(visitedValue, kind, stringLength);
	}

	@Override
	protected SqlExpression visitToDateTimeSqlExpression(final SqlExpression argument, final String format) {
		return SqlExpressions.toDateTime(argument, format);
	}

	/**
	 * The table source alias is nullable; a column without a qualifier keeps a null alias rather
	 * than getting one.
	 */
	@Override
	protected SqlExpression visitColumnSqlExpression(
			final @Nullable SqlIdentifier visitedTableSourceAlias,
			final SqlIdentifier visitedName) {
		return SqlExpressions.column(visitedTableSourceAlias, visitedName);
	}

	@Override
	protected SqlExpression visitParamSqlExpression(final SqlIdentifier visitedParamName) {
		return SqlExpressions.param(visitedParamName);
	}

	@Override
	protected SqlExpression visitUnarySignSqlExpression(final UnarySignSqlExpression.Sign sign,
			final SqlExpression expression) {
		return SqlExpressions.unarySign(sign, expression);
	}

	/**
	 * The field name is a plain String and the result type a rebuilt SqlType; both sit beside the
	 * object expression in the order the factory expects.
	 */
	@Override
	protected SqlExpression visitGetJsonbObjectElementExpression(
			final SqlExpression visitedJsonbObject,
			final String fieldName,
			final SqlType dataType) {
		return SqlExpressions.getJsonbObjectElement(visitedJsonbObject, fieldName, dataType);
	}

	/**
	 * Row constructor arguments are passed as one list, and their order is the order of the fields
	 * in the row.
	 */
	@Override
	protected SqlExpression visitRowConstructorSqlExpression(final List<SqlExpression> visitedArguments) {
		return SqlExpressions.rowConstructor(visitedArguments);
	}

	/**
	 * The update target arrives typed as TableSource and is cast to TableReference; any other
	 * table source kind fails with ClassCastException. Each column assignment is rebuilt with
	 * SqlOperators.assign, in list order. The optional extra table source and the WHERE condition
	 * stay null when they were absent.
	 */
	@Override
	protected SqlOperator visitUpdateOperator(
			final TableSource visitedUpdateTableReference,
			final List<VisitedColumnAssignment<SqlIdentifier, SqlExpression>> visitedColumnAssignments,
			final @Nullable TableSource visitedTableSource,
			final @Nullable SqlExpression visitedWhere) {
		return SqlOperators.update((TableReference)visitedUpdateTableReference,
				StreamSupport.stream(visitedColumnAssignments)
					.map(p -> SqlOperators.assign(p.getVisitedColumnName(), p.getVisitedExpression()))
					.collect(Collectors.toList()),
				visitedTableSource, visitedWhere);
	}

	/**
	 * The delete target needs the same TableReference cast as update. The extra table source and
	 * the WHERE condition may each be null and are passed on as null.
	 */
	@Override
	protected SqlOperator visitDeleteOperator(
			final TableSource visitedDeleteTableReference,
			final @Nullable TableSource visitedTableSource,
			final @Nullable SqlExpression visitedWhere) {
		return SqlOperators.delete((TableReference)visitedDeleteTableReference, visitedTableSource, visitedWhere);
	}

	/**
	 * The target table description is rebuilt from its three parts, in the order schema name,
	 * table name, temporary flag, a pattern repeated wherever a VisitedTableDescription is
	 * unwrapped below. Values and the source query are both nullable. Casting a null source to
	 * SqlQuery is allowed in Java, so an insert without a query still works; a non-null source
	 * that is not a SqlQuery throws ClassCastException. The unique flag is copied unchanged.
	 */
	@Override
	protected SqlOperator visitInsertOperator(
			final VisitedTableDescription<SqlIdentifier> visitedIntoTable,
			final List<SqlIdentifier> visitedColumns, final @Nullable List<SqlExpression> visitedValues,
			final @Nullable SqlOperator visitedDmlTableSource,
			final boolean unique) {
		return SqlOperators.insert(
				SqlOperators.tableDescription(
						visitedIntoTable.getVisitedSchemaName(),
						visitedIntoTable.getVisitedTableName(),
						visitedIntoTable.getTemporary()),
				visitedColumns,
				visitedValues,
				(SqlQuery)visitedDmlTableSource,
				unique);
	}

	/**
	 * The object type enum is copied unchanged. The parent name may be null and stays null; the
	 * old and new names keep their order.
	 */
	@Override
	protected SqlOperator visitRenameOperator(
			final DbObjectType objectType,
			final @Nullable SqlIdentifier visitedParentName,
			final SqlIdentifier visitedOldName,
			final SqlIdentifier visitedNewName) {
		return SqlOperators.rename(objectType, visitedParentName, visitedOldName, visitedNewName);
	}

	/**
	 * Only the table description is rebuilt here; a truncate has no other parts.
	 */
	@Override
	protected SqlOperator visitTruncateTableOperator(
			final VisitedTableDescription<SqlIdentifier> visitedTable) {
		return SqlOperators.truncateTable(SqlOperators.tableDescription(
				visitedTable.getVisitedSchemaName(),
				visitedTable.getVisitedTableName(),
				visitedTable.getTemporary()));
	}

	/**
	 * The ifExists flag is carried over, so DROP TABLE IF EXISTS stays conditional.
	 */
	@Override
	protected SqlOperator visitDropTableOperator(
			final VisitedTableDescription<SqlIdentifier> visitedTable,
			final boolean ifExists) {
		return SqlOperators.dropTable(SqlOperators.tableDescription(
				visitedTable.getVisitedSchemaName(),
				visitedTable.getVisitedTableName(),
				visitedTable.getTemporary()),
				ifExists);
	}

	/**
	 * A view is named by a single identifier and not by a table description, so no unwrapping is
	 * needed.
	 */
	@Override
	protected SqlOperator visitDropViewOperator(final SqlIdentifier visitedViewName, final boolean ifExists) {
		return SqlOperators.dropView(visitedViewName, ifExists);
	}

	/**
	 * The index is identified by both its table and its name; the table description is rebuilt the
	 * same way as for the other DDL statements.
	 */
	@Override
	protected SqlOperator visitDropIndexOperator(
			final VisitedTableDescription<SqlIdentifier> visitedTable,
			final SqlIdentifier visitedIndexName, final boolean ifExists) {
		return SqlOperators.dropIndex(
				SqlOperators.tableDescription(
						visitedTable.getVisitedSchemaName(),
						visitedTable.getVisitedTableName(),
						visitedTable.getTemporary()),
				visitedIndexName,
				ifExists);
	}

	/**
	 * Four booleans are passed by position: unique, clustered, dropExisting and createIfNotExist,
	 * with the two column lists in between. Mixing up two of them would still compile, so their
	 * order must match the factory's parameters. The key columns and the included columns stay in
	 * separate lists.
	 */
	@Override
	protected SqlOperator visitCreateIndexOperator(
			final SqlIdentifier visitedIndexName,
			final VisitedTableDescription<SqlIdentifier> visitedTable,
			final boolean unique,
			final boolean clustered,
			final List<SqlIdentifier> visitedColumns,
			final List<SqlIdentifier> visitedIncludedColumns,
			final boolean dropExisting,
			final boolean createIfNotExist) {
		return SqlOperators.createIndex(
				visitedIndexName,
				SqlOperators.tableDescription(
						visitedTable.getVisitedSchemaName(),
						visitedTable.getVisitedTableName(),
						visitedTable.getTemporary()),
				unique,
				clustered,
				visitedColumns,
				visitedIncludedColumns,
				dropExisting,
				createIfNotExist);
	}

	/**
	 * Each visited column is rebuilt with SqlOperators.column from its name and definition, in
	 * list order, so the table's column order is kept. The constraint set is passed on as
	 * received, because its elements are already rebuilt TableConstraint results.
	 */
	@Override
	protected SqlOperator visitCreateTableOperator(
			final VisitedTableDescription<SqlIdentifier> visitedTable,
			final List<VisitedColumn<SqlIdentifier, ColumnDefinition>> visitedColumns,
			final Set<CreateTableOperator.TableConstraint> visitedTableConstraints,
			final boolean createIfNotExist) {
		return SqlOperators.createTable(
				SqlOperators.tableDescription(
						visitedTable.getVisitedSchemaName(),
						visitedTable.getVisitedTableName(),
						visitedTable.getTemporary()),
				StreamSupport.stream(visitedColumns)
					.map(p -> SqlOperators.column(p.getVisitedName(), p.getVisitedDefinition()))
					.collect(Collectors.toList()),
				visitedTableConstraints,
				createIfNotExist);
	}

	/**
	 * The alter actions are already results of the visitAdd, visitDrop and visitSet methods below,
	 * so the list is passed on in its original order.
	 */
	@Override
	protected SqlOperator visitAlterTableOperator(
			final VisitedTableDescription<SqlIdentifier> visitedTable,
			final List<AlterTableOperator.AlterTableAction> visitedActions) {
		return SqlOperators.alterTable(SqlOperators.tableDescription(
				visitedTable.getVisitedSchemaName(),
				visitedTable.getVisitedTableName(),
				visitedTable.getTemporary()),
				visitedActions);
	}

	@Override
	protected SqlOperator visitCreateViewOperator(
			final SqlIdentifier visitedName,
			final List<SqlIdentifier> visitedColumns, final SqlOperator visitedSqlQuery) {
		return SqlOperators.createView(visitedName, visitedColumns, (SqlQuery)visitedSqlQuery);
	}

	/**
	 * Both branches are cast to SqlQuery, and the first query stays first, which matters for set
	 * operations such as EXCEPT. The ORDER BY items are rebuilt with SqlOperators.order, keeping
	 * each sort direction. The all flag and the nullable limit and offset pass through unchanged.
	 */
	@Override
	protected SqlOperator visitCombinationQuery(
			final SqlOperator visitedQuery1,
			final SqlOperator visitedQuery2,
			final QueryCombinationType combinationType,
			final boolean all,
			final List<VisitedOrderItem<SqlExpression>> visitedOrderByItems,
			final @Nullable Integer limit, final @Nullable Integer offset) {
		return SqlOperators.combine(
				(SqlQuery) visitedQuery1, (SqlQuery) visitedQuery2,
				combinationType,
				all,
				StreamSupport.stream(visitedOrderByItems)
					.map(p -> SqlOperators.order(p.getVisitedItem(), p.getSortOrder()))
					.collect(Collectors.toList()),
				limit, offset);
	}

	/**
	 * A SELECT is rebuilt part by part in the factory's order. The select list becomes assign
	 * nodes, and the ORDER BY list becomes order nodes; both keep their element order. The INTO
	 * table is optional: when visitedIntoTable is null the factory gets null, otherwise a new
	 * table description from its schema, name and temporary flag. For example, SELECT a INTO #t
	 * FROM x builds a description for #t, while a plain SELECT passes null. The remaining parts,
	 * the flags and the nullable count and offset are handed over unchanged.
	 */
	@Override
	protected SqlOperator visitSelectOperator(
			final List<SqlExpression> visitedDistinctOn,
			final List<VisitedColumnAssignment<SqlIdentifier, SqlExpression>> visitedSelectList,
			final @Nullable VisitedTableDescription<SqlIdentifier> visitedIntoTable,
			final TableSource visitedFrom,
			final @Nullable SqlExpression visitedWhere,
			final List<SqlExpression> visitedGroupBy,
			final @Nullable SqlExpression visitedHaving,
			final List<VisitedOrderItem<SqlExpression>> visitedOrderBy,
			final boolean distinct,
			final @Nullable Integer count,
			final @Nullable Integer offset) {
		return SqlOperators.select(visitedDistinctOn,
				StreamSupport.stream(visitedSelectList)
					.map(p -> SqlOperators.assign(p.getVisitedColumnName(), p.getVisitedExpression()))
					.collect(Collectors.toList()),
				visitedIntoTable != null
					? SqlOperators.tableDescription(
						visitedIntoTable.getVisitedSchemaName(),
						visitedIntoTable.getVisitedTableName(),
						visitedIntoTable.getTemporary()
				)
					: null,
				(visitedFrom),
				visitedWhere,
				visitedGroupBy,
				visitedHaving,
				StreamSupport.stream(visitedOrderBy)
					.map(p -> SqlOperators.order(p.getVisitedItem(), p.getSortOrder()))
					.collect(Collectors.toList()),
				distinct,
				count,
				offset);
	}

	/**
	 * The cursor name is nullable and a missing name is passed on as null.
	 */
	@Override
	protected SqlOperator visitCloseCursorOperator(final @Nullable SqlIdentifier visitedName) {
		return SqlOperators.closeCursor(visitedName);
	}

	/**
	 * The cursor's query is cast to SqlQuery; an operator that is not a query fails with
	 * ClassCastException.
	 */
	@Override
	protected SqlOperator visitDeclareCursorOperator(final SqlIdentifier visitedCursorName,
			final SqlOperator visitedQuery) {
		return SqlOperators.declareCursor(visitedCursorName, (SqlQuery)visitedQuery);
	}

	/**
	 * The fetch count is a plain int copied unchanged, next to the cursor name.
	 */
	@Override
	protected SqlOperator visitFetchFromCursorOperator(final int count, final SqlIdentifier visitedName) {
		return SqlOperators.fetchFromCursor(count, visitedName);
	}

	/**
	 * A derived table pairs its alias with the query cast to SqlQuery, built with the same from
	 * factory that handles multi-table sources.
	 */
	@Override
	protected TableSource visitSubQueryTableSource(final SqlIdentifier visitedAlias, final SqlOperator visitedQuery) {
		return SqlOperators.from(visitedAlias, (SqlQuery)visitedQuery);
	}

	/**
	 * The function name is a plain String; the alias and the arguments are rebuilt children, with
	 * the arguments in list order.
	 */
	@Override
	protected TableSource visitTableValuedFunction(
			final String functionName,
			final SqlIdentifier visitedAlias,
			final List<SqlExpression> visitedArguments) {
		return SqlOperators.tableFunction(functionName, visitedAlias, visitedArguments);
	}

	/**
	 * The alias and the table description are both carried over; the description is rebuilt from
	 * schema, name and temporary flag, as in the DDL methods.
	 */
	@Override
	protected TableSource visitTableReference(
			final SqlIdentifier visitedAlias,
			final VisitedTableDescription<SqlIdentifier> visitedTable) {
		return SqlOperators.table(
				visitedAlias,
				SqlOperators.tableDescription(visitedTable.getVisitedSchemaName(),
						visitedTable.getVisitedTableName(),
						visitedTable.getTemporary()
				));
	}

	/**
	 * The dual source has no children and is simply produced again.
	 */
	@Override
	protected TableSource visitDual() {
		return SqlOperators.dual();
	}

	/**
	 * Several FROM sources are passed as one list and keep their order.
	 */
	@Override
	protected TableSource visitMultiTableSource(final List<TableSource> visitedTableSources) {
		return SqlOperators.from(visitedTableSources);
	}

	/**
	 * The left source stays left and the right stays right, which matters for LEFT and RIGHT
	 * joins. The join type enum and the lateral flag are copied unchanged. The join condition may
	 * be null and then stays null.
	 */
	@Override
	protected TableSource visitJoinedTable(
			final TableSource visitedLeftTableSource,
			final JoinedTable.JoinType joinType,
			final boolean lateral,
			final TableSource visitedRightTableSource,
			final @Nullable SqlExpression visitedJoinExpression) {
		return SqlOperators.join(visitedLeftTableSource, joinType, lateral, visitedRightTableSource, visitedJoinExpression);
	}

	/**
	 * The three booleans nullable, primaryKey and identityColumn are passed by position, followed
	 * by the nullable collation, default value and computed value. Each null stays null, so a
	 * column without a default is not given one.
	 */
	@Override
	protected ColumnDefinition visitColumnDefinition(
			final SqlType visitedType,
			final boolean nullable,
			final boolean primaryKey,
			final boolean identityColumn,
			final @Nullable SqlIdentifier visitedCollationName,
			final @Nullable SqlExpression visitedDefaultValue,
			final @Nullable SqlExpression visitedComputedValue) {
		return SqlOperators.define(visitedType,
				nullable,
				primaryKey,
				identityColumn,
				visitedCollationName,
				visitedDefaultValue,
				visitedComputedValue);
	}

	/**
	 * Each alter-table action is rebuilt from its already visited names and, where present, a
	 * type, a default expression or a column definition. The results are the elements
	 * visitAlterTableOperator later receives in its list.
	 */
	@Override
	protected AlterTableOperator.AlterTableAction visitClusterOn(final SqlIdentifier visitedIndexName) {
		return SqlOperators.clusterOn(visitedIndexName);
	}

	@Override
	protected AlterTableOperator.AlterTableAction visitSetColumnType(final SqlIdentifier visitedColumnName,
			final SqlType visitedType) {
		return SqlOperators.setColumnType(visitedColumnName, visitedType);
	}

	@Override
	protected AlterTableOperator.AlterTableAction visitSetColumnDefault(
			final SqlIdentifier visitedColumnName,
			final SqlExpression visitedColumnDefault) {
		return SqlOperators.setColumnDefault(visitedColumnName, visitedColumnDefault);
	}

	@Override
	protected AlterTableOperator.AlterTableAction visitDropConstraint(final SqlIdentifier visitedConstraintName) {
		return SqlOperators.dropConstraint(visitedConstraintName);
	}

	@Override
	protected AlterTableOperator.AlterTableAction visitDropColumnDefault(final SqlIdentifier visitedColumnName) {
		return SqlOperators.dropColumnDefault(visitedColumnName);
	}

	@Override
	protected AlterTableOperator.AlterTableAction visitDropColumn(final SqlIdentifier visitedColumnName) {
		return SqlOperators.dropColumn(visitedColumnName);
	}

	@Override
	protected AlterTableOperator.AlterTableAction visitAddColumn(
			final SqlIdentifier visitedColumnName,
			final ColumnDefinition visitedColumnDefinition) {
		return SqlOperators.addColumn(visitedColumnName, visitedColumnDefinition);
	}

	/**
	 * The constraint name is nullable and stays null for a constraint without a name. The column
	 * list keeps its order, which is the column order of the unique key.
	 */
	@Override
	protected CreateTableOperator.TableConstraint visitUniqueConstraint(
			final @Nullable SqlIdentifier visitedConstraintName,
			final List<SqlIdentifier> visitedColumnNames) {
		return SqlOperators.unique(visitedConstraintName, visitedColumnNames);
	}

	/**
	 * Primary key constraints are rebuilt the same way as unique ones: nullable name, ordered
	 * column list.
	 */
	@Override
	protected CreateTableOperator.TableConstraint visitPrimaryKeyConstraint(
			final @Nullable SqlIdentifier visitedConstraintName,
			final List<SqlIdentifier> visitedColumnNames) {
		return SqlOperators.primaryKey(visitedConstraintName, visitedColumnNames);
	}
}
