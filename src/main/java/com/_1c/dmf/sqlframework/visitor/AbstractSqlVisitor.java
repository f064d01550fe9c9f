package com._1c.dmf.sqlframework.visitor;

import com._1c.dmf.common.evaluation.UnsupportedEvaluableException;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.AbsSqlExpression;
import com._1c.dmf.sql.expressions.AcosSqlExpression;
import com._1c.dmf.sql.expressions.AndSqlExpression;
import com._1c.dmf.sql.expressions.AsinSqlExpression;
import com._1c.dmf.sql.expressions.AssertSqlExpression;
import com._1c.dmf.sql.expressions.AtTimeZoneSqlExpression;
import com._1c.dmf.sql.expressions.AtanSqlExpression;
import com._1c.dmf.sql.expressions.AvgSqlExpression;
import com._1c.dmf.sql.expressions.BinarySqlExpression;
import com._1c.dmf.sql.expressions.BinarySqlOperatorExpression;
import com._1c.dmf.sql.expressions.BitwiseAndSqlExpression;
import com._1c.dmf.sql.expressions.CaseSqlExpression;
import com._1c.dmf.sql.expressions.CastSqlExpression;
import com._1c.dmf.sql.expressions.CeilingSqlExpression;
import com._1c.dmf.sql.expressions.ChecksumSqlExpression;
import com._1c.dmf.sql.expressions.CoalesceSqlExpression;
import com._1c.dmf.sql.expressions.ColumnSqlExpression;
import com._1c.dmf.sql.expressions.ConcatSqlExpression;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.ConvertSqlExpression;
import com._1c.dmf.sql.expressions.ConvertToSqlExpression;
import com._1c.dmf.sql.expressions.CosSqlExpression;
import com._1c.dmf.sql.expressions.CountSqlExpression;
import com._1c.dmf.sql.expressions.CreateUUIDSqlExpression;
import com._1c.dmf.sql.expressions.DataLengthSqlExpression;
import com._1c.dmf.sql.expressions.DateAddSqlExpression;
import com._1c.dmf.sql.expressions.DateDiffSqlExpression;
import com._1c.dmf.sql.expressions.DateTimeFromPartsSqlExpression;
import com._1c.dmf.sql.expressions.DateTimePartSqlExpression;
import com._1c.dmf.sql.expressions.DateTruncSqlExpression;
import com._1c.dmf.sql.expressions.DivideSqlExpression;
import com._1c.dmf.sql.expressions.EncodeSqlExpression;
import com._1c.dmf.sql.expressions.EqSqlExpression;
import com._1c.dmf.sql.expressions.ExistSqlExpression;
import com._1c.dmf.sql.expressions.ExpSqlExpression;
import com._1c.dmf.sql.expressions.FloorSqlExpression;
import com._1c.dmf.sql.expressions.FormatDateTimeSqlExpression;
import com._1c.dmf.sql.expressions.GetJsonArrayElementExpression;
import com._1c.dmf.sql.expressions.GetJsonbObjectElementExpression;
import com._1c.dmf.sql.expressions.GtSqlExpression;
import com._1c.dmf.sql.expressions.GteSqlExpression;
import com._1c.dmf.sql.expressions.GuardedValueSqlExpression;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.IdentitySqlExpression;
import com._1c.dmf.sql.expressions.InSqlExpression;
import com._1c.dmf.sql.expressions.InSubQuerySqlExpression;
import com._1c.dmf.sql.expressions.IndexOfSqlExpression;
import com._1c.dmf.sql.expressions.IsDistinctFromSqlExpression;
import com._1c.dmf.sql.expressions.IsNotDistinctFromSqlExpression;
import com._1c.dmf.sql.expressions.IsNullSqlExpression;
import com._1c.dmf.sql.expressions.JsonbBuildArrayExpression;
import com._1c.dmf.sql.expressions.JsonbBuildObjectExpression;
import com._1c.dmf.sql.expressions.LeftPadSqlExpression;
import com._1c.dmf.sql.expressions.LeftShiftSqlExpression;
import com._1c.dmf.sql.expressions.LeftTrimSqlExpression;
import com._1c.dmf.sql.expressions.LengthSqlExpression;
import com._1c.dmf.sql.expressions.LikeSqlExpression;
import com._1c.dmf.sql.expressions.LocalDateTimeConstantSqlExpression;
import com._1c.dmf.sql.expressions.Log10SqlExpression;
import com._1c.dmf.sql.expressions.LogSqlExpression;
import com._1c.dmf.sql.expressions.LtSqlExpression;
import com._1c.dmf.sql.expressions.LteSqlExpression;
import com._1c.dmf.sql.expressions.MaxSqlExpression;
import com._1c.dmf.sql.expressions.MinSqlExpression;
import com._1c.dmf.sql.expressions.ModuloSqlExpression;
import com._1c.dmf.sql.expressions.MultiplySqlExpression;
import com._1c.dmf.sql.expressions.NCharSqlExpression;
import com._1c.dmf.sql.expressions.NeSqlExpression;
import com._1c.dmf.sql.expressions.NotExistSqlExpression;
import com._1c.dmf.sql.expressions.NotNullSqlExpression;
import com._1c.dmf.sql.expressions.NotSqlExpression;
import com._1c.dmf.sql.expressions.NvlSqlExpression;
import com._1c.dmf.sql.expressions.OidSqlExpression;
import com._1c.dmf.sql.expressions.OrSqlExpression;
import com._1c.dmf.sql.expressions.ParamSqlExpression;
import com._1c.dmf.sql.expressions.PlusSqlExpression;
import com._1c.dmf.sql.expressions.PowerSqlExpression;
import com._1c.dmf.sql.expressions.RawSqlExpression;
import com._1c.dmf.sql.expressions.RegExpMatchSqlExpression;
import com._1c.dmf.sql.expressions.ReplaceSqlExpression;
import com._1c.dmf.sql.expressions.ReplicateSqlExpression;
import com._1c.dmf.sql.expressions.RightTrimSqlExpression;
import com._1c.dmf.sql.expressions.RoundSqlExpression;
import com._1c.dmf.sql.expressions.RowConstructorSqlExpression;
import com._1c.dmf.sql.expressions.Sha256Expression;
import com._1c.dmf.sql.expressions.SignSqlExpression;
import com._1c.dmf.sql.expressions.SinSqlExpression;
import com._1c.dmf.sql.expressions.SizeSqlExpression;
import com._1c.dmf.sql.expressions.SqlFunctionSqlExpression;
import com._1c.dmf.sql.expressions.SqrtSqlExpression;
import com._1c.dmf.sql.expressions.StrftimeSqlExpression;
import com._1c.dmf.sql.expressions.StuffSqlExpression;
import com._1c.dmf.sql.expressions.SubQuerySqlExpression;
import com._1c.dmf.sql.expressions.SubstringSqlExpression;
import com._1c.dmf.sql.expressions.SubtractSqlExpression;
import com._1c.dmf.sql.expressions.SumSqlExpression;
import com._1c.dmf.sql.expressions.TanSqlExpression;
import com._1c.dmf.sql.expressions.ToCaseInsensitiveSqlExpression;
import com._1c.dmf.sql.expressions.ToCaseSensitiveSqlExpression;
import com._1c.dmf.sql.expressions.ToCharSqlExpression;
import com._1c.dmf.sql.expressions.ToDateTimeSqlExpression;
import com._1c.dmf.sql.expressions.ToLowerSqlExpression;
import com._1c.dmf.sql.expressions.ToStringSqlExpression;
import com._1c.dmf.sql.expressions.ToStringSqlOperandKind;
import com._1c.dmf.sql.expressions.ToUpperSqlExpression;
import com._1c.dmf.sql.expressions.TruncateSqlExpression;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.expressions.UnarySqlExpression;
import com._1c.dmf.sql.expressions.UnicodeSqlExpression;
import com._1c.dmf.sql.expressions.XorSqlExpression;
import com._1c.dmf.sql.operators.AliasedTableSource;
import com._1c.dmf.sql.operators.AlterTableOperator;
import com._1c.dmf.sql.operators.CloseCursorOperator;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CombinationQuery;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com._1c.dmf.sql.operators.CreateViewOperator;
import com._1c.dmf.sql.operators.DeclareCursorOperator;
import com._1c.dmf.sql.operators.DeleteOperator;
import com._1c.dmf.sql.operators.DropIndexOperator;
import com._1c.dmf.sql.operators.DropTableOperator;
import com._1c.dmf.sql.operators.DropViewOperator;
import com._1c.dmf.sql.operators.Dual;
import com._1c.dmf.sql.operators.FetchFromCursorOperator;
import com._1c.dmf.sql.operators.InsertOperator;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.MultiTableSource;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com._1c.dmf.sql.operators.RenameOperator;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SortOrder;
import com._1c.dmf.sql.operators.SubQueryTableSource;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sql.operators.TableValuedFunction;
import com._1c.dmf.sql.operators.TruncateTableOperator;
import com._1c.dmf.sql.operators.UpdateOperator;
import com._1c.dmf.sql.types.BinaryDataSqlType;
import com._1c.dmf.sql.types.IntegerSqlType;
import com._1c.dmf.sql.types.StringSqlType;
import com._1c.dmf.sql.types.dbeng.AbstractDbEngTypeWithLength;
import com._1c.dmf.sql.types.dbeng.BinaryDbEngType;
import com._1c.dmf.sql.types.dbeng.CharDbEngType;
import com._1c.dmf.sql.types.dbeng.DateDbEngType;
import com._1c.dmf.sql.types.dbeng.Datetime2DbEngType;
import com._1c.dmf.sql.types.dbeng.DatetimeDbEngType;
import com._1c.dmf.sql.types.dbeng.ImageDbEngType;
import com._1c.dmf.sql.types.dbeng.IntegerDbEngType;
import com._1c.dmf.sql.types.dbeng.LogicalDbEngType;
import com._1c.dmf.sql.types.dbeng.NCharDbEngType;
import com._1c.dmf.sql.types.dbeng.NTextDbEngType;
import com._1c.dmf.sql.types.dbeng.NVarcharDbEngType;
import com._1c.dmf.sql.types.dbeng.NumericDbEngType;
import com._1c.dmf.sql.types.dbeng.RowVersionDbEngType;
import com._1c.dmf.sql.types.dbeng.TextDbEngType;
import com._1c.dmf.sql.types.dbeng.TimeDbEngType;
import com._1c.dmf.sql.types.dbeng.VarbinaryDbEngType;
import com._1c.dmf.sql.types.dbeng.VarcharDbEngType;
import com._1c.dmf.sql.types.h2.BigIntH2Type;
import com._1c.dmf.sql.types.h2.BinaryH2Type;
import com._1c.dmf.sql.types.h2.BooleanH2Type;
import com._1c.dmf.sql.types.h2.CharH2Type;
import com._1c.dmf.sql.types.h2.DateH2Type;
import com._1c.dmf.sql.types.h2.DecimalH2Type;
import com._1c.dmf.sql.types.h2.DoubleH2Type;
import com._1c.dmf.sql.types.h2.IdentityH2Type;
import com._1c.dmf.sql.types.h2.IntH2Type;
import com._1c.dmf.sql.types.h2.RealH2Type;
import com._1c.dmf.sql.types.h2.SmallIntH2Type;
import com._1c.dmf.sql.types.h2.TimeH2Type;
import com._1c.dmf.sql.types.h2.TimeStampH2Type;
import com._1c.dmf.sql.types.h2.TinyIntH2Type;
import com._1c.dmf.sql.types.h2.UuidH2Type;
import com._1c.dmf.sql.types.h2.VarCharH2Type;
import com._1c.dmf.sql.types.h2.VarCharIgnoreCaseH2Type;
import com._1c.dmf.sql.types.mssql.BigIntegerMsSqlType;
import com._1c.dmf.sql.types.mssql.BinaryMsSqlType;
import com._1c.dmf.sql.types.mssql.CharMsSqlType;
import com._1c.dmf.sql.types.mssql.DateMsSqlType;
import com._1c.dmf.sql.types.mssql.Datetime2MsSqlType;
import com._1c.dmf.sql.types.mssql.DatetimeMsSqlType;
import com._1c.dmf.sql.types.mssql.ImageMsSqlType;
import com._1c.dmf.sql.types.mssql.IntegerMsSqlType;
import com._1c.dmf.sql.types.mssql.NCharMsSqlType;
import com._1c.dmf.sql.types.mssql.NTextMsSqlType;
import com._1c.dmf.sql.types.mssql.NVarcharMsSqlType;
import com._1c.dmf.sql.types.mssql.NumericMsSqlType;
import com._1c.dmf.sql.types.mssql.SmallIntegerMsSqlType;
import com._1c.dmf.sql.types.mssql.TimeMsSqlType;
import com._1c.dmf.sql.types.mssql.TimestampMsSqlType;
import com._1c.dmf.sql.types.mssql.VarbinaryMsSqlType;
import com._1c.dmf.sql.types.mssql.VarcharMsSqlType;
import com._1c.dmf.sql.types.postgresql.BigIntegerPostgresqlType;
import com._1c.dmf.sql.types.postgresql.BitPostgresqlType;
import com._1c.dmf.sql.types.postgresql.BooleanPostgresqlType;
import com._1c.dmf.sql.types.postgresql.ByteAPostgresqlType;
import com._1c.dmf.sql.types.postgresql.CharPostgresqlType;
import com._1c.dmf.sql.types.postgresql.CiTextPostgresqlType;
import com._1c.dmf.sql.types.postgresql.DatePostgresqlType;
import com._1c.dmf.sql.types.postgresql.Int2PostgresqlType;
import com._1c.dmf.sql.types.postgresql.Int4PostgresqlType;
import com._1c.dmf.sql.types.postgresql.MCharPostgresqlType;
import com._1c.dmf.sql.types.postgresql.MVarcharPostgresqlType;
import com._1c.dmf.sql.types.postgresql.NumericPostgresqlType;
import com._1c.dmf.sql.types.postgresql.RealPostgresqlType;
import com._1c.dmf.sql.types.postgresql.Serial4PostgresqlType;
import com._1c.dmf.sql.types.postgresql.TextPostgresqlType;
import com._1c.dmf.sql.types.postgresql.TimePostgresqlType;
import com._1c.dmf.sql.types.postgresql.TimestampPostgresqlType;
import com._1c.dmf.sql.types.postgresql.UuidPostgresType;
import com._1c.dmf.sql.types.postgresql.VarcharPostgresqlType;
import com._1c.dmf.sql.types.sqlite.BlobSqliteType;
import com._1c.dmf.sql.types.sqlite.DateSqliteType;
import com._1c.dmf.sql.types.sqlite.DatetimeSqliteType;
import com._1c.dmf.sql.types.sqlite.IntegerSqliteType;
import com._1c.dmf.sql.types.sqlite.RealSqliteType;
import com._1c.dmf.sql.types.sqlite.TextSqliteType;
import com._1c.dmf.sql.types.sqlite.TimeSqliteType;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

import lombok.Getter;
import lombok.val;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

import static java.lang.String.format;
import static java8.util.stream.Collectors.toList;
import static java8.util.stream.Collectors.toSet;

/**
 * There are eight type parameters, one result type per node category: identifiers, SQL types,
 * expressions, operators, table sources, column definitions, alter-table actions and table
 * constraints. Queries, DML, DDL and cursor statements all share the operator result type. A
 * concrete subclass fixes all eight types and implements every abstract callback. This class
 * declares no fields, so the only state during a walk is whatever the subclass keeps. That state
 * observes children in the fixed order set by each branch's argument list.
 */
public abstract class AbstractSqlVisitor<VisitedSqlIdentifier, VisitedSqlType, VisitedSqlExpression,
        VisitedSqlOperator, VisitedTableSource, VisitedColumnDefinition, VisitedAlterTableAction,
        VisitedTableConstraint> {

    /**
     * Identifiers are not dispatched by subclass; only the name string reaches visitSqlIdentifier.
     * Every identifier visited by this class passes through here, including schema, table, column,
     * alias, index, cursor, parameter and collation names. A null identifier fails with
     * NullPointerException on getName(), so the callers below check optional identifiers for null
     * before calling.
     */
    public VisitedSqlIdentifier visit(SqlIdentifier sqlIdentifier) {
        return visitSqlIdentifier(sqlIdentifier.getName());
    }

    /**
     * Walks one instanceof chain in a fixed order: the length-based dbeng base first, then the
     * three generic types, MS SQL, PostgreSQL, the remaining dbeng types, SQLite and H2. The first
     * matching branch wins. If a class is an instance of more than one listed type, moving a
     * branch changes which callback runs. Parameters are read here and passed as plain ints,
     * Integers or booleans. Callbacks never receive the type object itself, except the
     * length-based dbeng family, which goes whole to its helper.
     */
    public VisitedSqlType visit(SqlType sqlType) {
        if (sqlType instanceof AbstractDbEngTypeWithLength) {
            // Tested first, so every subclass of AbstractDbEngTypeWithLength goes to the helper.
            // The helper reads the length once and then dispatches again among six concrete
            // classes, so none of those classes reaches the branches below.
            return visitAbstractDbEngTypeWithLength((AbstractDbEngTypeWithLength) sqlType);
        } else if (sqlType instanceof BinaryDataSqlType) {
            // The three generic types carry no parameters in this walk; their callbacks get
            // nothing from the type object.
            return visitBinaryDataSqlType();
        } else if (sqlType instanceof IntegerSqlType) {
            return visitIntegerSqlType();
        } else if (sqlType instanceof StringSqlType) {
            return visitStringSqlType();
        } else if (sqlType instanceof BinaryMsSqlType) {
            // The length is read from the MS SQL binary type and passed on as-is; for example, a
            // binary type of length 16 arrives as visitBinaryMsSqlType(16).
            val binary = ((BinaryMsSqlType) sqlType);
            return visitBinaryMsSqlType(binary.getLength());
        } else if (sqlType instanceof SmallIntegerMsSqlType) {
            return visitSmallIntegerMsSqlType();
        } else if (sqlType instanceof CharMsSqlType) {
            val msChar = ((CharMsSqlType) sqlType);
            // The same length-only pattern applies to MS SQL char, varchar, nchar, varbinary and
            // nvarchar: each calls getLength() and forwards only that value.
            return visitCharMsSqlType(msChar.getLength());
        } else if (sqlType instanceof BigIntegerMsSqlType) {
            return visitBigIntegerMsSqlType();
        } else if (sqlType instanceof NTextMsSqlType) {
            return visitNTextMsSqlType();
        } else if (sqlType instanceof NumericMsSqlType) {
            val numericMsSqlType = ((NumericMsSqlType) sqlType);
            // Precision and scale are passed by position into the callback's p and s. For example,
            // precision 15 and scale 2 arrive as p=15, s=2. Both are ints, so swapping the
            // arguments would still compile and would silently produce a different type.
            return visitNumericMsSqlType(numericMsSqlType.getPrecision(), numericMsSqlType.getScale());
        } else if (sqlType instanceof VarcharMsSqlType) {
            val varcharMsSqlType = ((VarcharMsSqlType) sqlType);
            return visitVarcharMsSqlType(varcharMsSqlType.getLength());
        } else if (sqlType instanceof NCharMsSqlType) {
            val nCharMsSqlType = ((NCharMsSqlType) sqlType);
            return visitNCharMsSqlType(nCharMsSqlType.getLength());
        } else if (sqlType instanceof ImageMsSqlType) {
            return visitImageMsSqlType();
        } else if (sqlType instanceof TimestampMsSqlType) {
            return visitTimestampMsSqlType();
        } else if (sqlType instanceof DatetimeMsSqlType) {
            return visitDatetimeMsSqlType();
        } else if (sqlType instanceof VarbinaryMsSqlType) {
            val varbinaryMsSqlType = ((VarbinaryMsSqlType) sqlType);
            return visitVarbinaryMsSqlType(varbinaryMsSqlType.getLength());
        } else if (sqlType instanceof NVarcharMsSqlType) {
            val nVarcharMsSqlType = ((NVarcharMsSqlType) sqlType);
            return visitNVarcharMsSqlType(nVarcharMsSqlType.getLength());
        } else if (sqlType instanceof TimeMsSqlType) {
            val type = ((TimeMsSqlType) sqlType);
            // Only the fractional seconds precision is taken from the time type; for example, a
            // precision of 3 arrives as visitTimeMsSqlType(3).
            return visitTimeMsSqlType(type.getFractionalSecondsPrecision());
        } else if (sqlType instanceof Datetime2MsSqlType) {
            val type = ((Datetime2MsSqlType) sqlType);
            // Datetime2 follows the time pattern and forwards only its fractional seconds
            // precision.
            return visitDatetime2MsSqlType(type.getFractionalSecondsPrecision());
        } else if (sqlType instanceof IntegerMsSqlType) {
            return visitIntegerMsSqlType();
        } else if (sqlType instanceof DateMsSqlType) {
            return visitDateMsSqlType();
        } else if (sqlType instanceof NumericPostgresqlType) {
            // PostgreSQL numeric forwards precision and then scale, the same order as the MS SQL
            // numeric branch.
            val type = ((NumericPostgresqlType) sqlType);
            return visitNumericPostgresqlType(type.getPrecision(), type.getScale());
        } else if (sqlType instanceof CharPostgresqlType) {
            val type = ((CharPostgresqlType) sqlType);
            // Char and the mchar variant below both forward getLength(); they differ only in which
            // callback receives it.
            return visitCharPostgresqlType(type.getLength());
        } else if (sqlType instanceof MCharPostgresqlType) {
            val type = ((MCharPostgresqlType) sqlType);
            return visitMCharPostgresqlType(type.getLength());
        } else if (sqlType instanceof BitPostgresqlType) {
            val type = ((BitPostgresqlType) sqlType);
            // The bit type forwards its bit count rather than a length; for example, a count of 8
            // arrives as visitBitPostgresqlType(8).
            return visitBitPostgresqlType(type.getBitCount());
        } else if (sqlType instanceof MVarcharPostgresqlType) {
            val type = ((MVarcharPostgresqlType) sqlType);
            // The receiving callback declares this length as a nullable Integer, unlike every
            // other length callback, which takes an int. Implementations must therefore handle
            // null here.
            return visitMVarcharPostgresqlType(type.getLength());
        } else if (sqlType instanceof BigIntegerPostgresqlType) {
            // The fixed-size PostgreSQL types from here to boolean take no parameters; each maps
            // to a no-argument callback.
            return visitBigIntegerPostgresqlType();
        } else if (sqlType instanceof Int2PostgresqlType) {
            return visitInt2PostgresqlType();
        } else if (sqlType instanceof Int4PostgresqlType) {
            return visitInt4PostgresqlType();
        } else if (sqlType instanceof RealPostgresqlType) {
            return visitRealPostgresqlType();
        } else if (sqlType instanceof TextPostgresqlType) {
            return visitTextPostgresqlType();
        } else if (sqlType instanceof UuidPostgresType) {
            return visitUuidPostgresType();
        } else if (sqlType instanceof TimestampPostgresqlType) {
            return visitTimestampPostgresqlType();
        } else if (sqlType instanceof DatePostgresqlType) {
            return visitDatePostgresqlType();
        } else if (sqlType instanceof CiTextPostgresqlType) {
            return visitCiTextPostgresqlType();
        } else if (sqlType instanceof Serial4PostgresqlType) {
            return visitSerial4PostgresqlType();
        } else if (sqlType instanceof ByteAPostgresqlType) {
            val type = ((ByteAPostgresqlType) sqlType);
            // For bytea, only the plain-storage flag is forwarded; the walk reads no length for
            // it.
            return visitByteAPostgresqlType(type.isPlainStorage());
        } else if (sqlType instanceof VarcharPostgresqlType) {
            val type = ((VarcharPostgresqlType) sqlType);
            // PostgreSQL varchar forwards its length as an int, unlike the mvarchar branch above.
            return visitVarcharPostgresqlType(type.getLength());
        } else if (sqlType instanceof TimePostgresqlType) {
            return visitTimePostgresqlType();
        } else if (sqlType instanceof BooleanPostgresqlType) {
            return visitBooleanPostgresqlType();
        } else if (sqlType instanceof DateDbEngType) {
            // These are the remaining dbeng types. They are tested after the MS SQL and PostgreSQL
            // families, and the length-based dbeng classes were already taken by the first branch.
            return visitDateDbEngType();
        } else if (sqlType instanceof LogicalDbEngType) {
            return visitLogicalDbEngType();
        } else if (sqlType instanceof ImageDbEngType) {
            return visitImageDbEngType();
        } else if (sqlType instanceof Datetime2DbEngType) {
            val dt = ((Datetime2DbEngType) sqlType);
            // Dbeng datetime2 and time forward only their fractional seconds precision, matching
            // the MS SQL equivalents.
            return visitDatetime2DbEngType(dt.getFractionalSecondsPrecision());
        } else if (sqlType instanceof TimeDbEngType) {
            val t = ((TimeDbEngType) sqlType);
            return visitTimeDbEngType(t.getFractionalSecondsPrecision());
        } else if (sqlType instanceof IntegerDbEngType) {
            return visitIntegerDbEngType();
        } else if (sqlType instanceof TextDbEngType) {
            return visitTextDbEngType();
        } else if (sqlType instanceof DatetimeDbEngType) {
            return visitDatetimeDbEngType();
        } else if (sqlType instanceof RowVersionDbEngType) {
            return visitRowVersionDbEngType();
        } else if (sqlType instanceof NTextDbEngType) {
            return visitNTextDbEngType();
        } else if (sqlType instanceof NumericDbEngType) {
            val t = ((NumericDbEngType) sqlType);
            // Dbeng numeric passes precision then scale into p and s; for example, 10 and 4 arrive
            // as p=10, s=4.
            return visitNumericDbEngType(t.getPrecision(), t.getScale());
        } else if (sqlType instanceof DatetimeSqliteType) {
            // SQLite types carry no parameters in this walk; each of the seven maps to a
            // no-argument callback.
            return visitDatetimeSqliteType();
        } else if (sqlType instanceof TimeSqliteType) {
            return visitTimeSqliteType();
        } else if (sqlType instanceof TextSqliteType) {
            return visitTextSqliteType();
        } else if (sqlType instanceof IntegerSqliteType) {
            return visitIntegerSqliteType();
        } else if (sqlType instanceof BlobSqliteType) {
            return visitBlobSqliteType();
        } else if (sqlType instanceof RealSqliteType) {
            return visitRealSqliteType();
        } else if (sqlType instanceof DateSqliteType) {
            return visitDateSqliteType();
        } else if (sqlType instanceof DecimalH2Type) {
            // H2 decimal forwards getPrecision() and getScale() into p and s, in that order.
            val decimal = ((DecimalH2Type) sqlType);
            return visitDecimalH2Type(decimal.getPrecision(), decimal.getScale());
        } else if (sqlType instanceof CharH2Type) {
            val ch = ((CharH2Type) sqlType);
            // For the H2 char, varchar, ignore-case varchar and binary types, the value read is
            // getPrecision(), passed into a callback parameter named length. For example, a char
            // type with precision 10 arrives as visitCharH2Type(10).
            return visitCharH2Type(ch.getPrecision());
        } else if (sqlType instanceof TimeH2Type) {
            val time = ((TimeH2Type) sqlType);
            // The H2 time type forwards its fractional seconds precision; the callback names this
            // parameter secondFraction.
            return visitTimeH2Type(time.getFractionalSecondsPrecision());
        } else if (sqlType instanceof VarCharIgnoreCaseH2Type) {
            // The ignore-case varchar is tested before the plain varchar. If the ignore-case class
            // is an instance of the plain one, swapping these two branches would send it to
            // visitVarCharH2Type.
            val varchar = ((VarCharIgnoreCaseH2Type) sqlType);
            return visitVarCharIgnoreCaseH2Type(varchar.getPrecision());
        } else if (sqlType instanceof VarCharH2Type) {
            val varchar = ((VarCharH2Type) sqlType);
            return visitVarCharH2Type(varchar.getPrecision());
        } else if (sqlType instanceof BinaryH2Type) {
            val binary = ((BinaryH2Type) sqlType);
            return visitBinaryH2Type(binary.getPrecision());
        } else if (sqlType instanceof UuidH2Type) {
            // The remaining H2 types take no parameters and map to no-argument callbacks.
            return visitUuidH2Type();
        } else if (sqlType instanceof TinyIntH2Type) {
            return visitTinyIntH2Type();
        } else if (sqlType instanceof TimeStampH2Type) {
            return visitTimeStampH2Type();
        } else if (sqlType instanceof SmallIntH2Type) {
            return visitSmallIntH2Type();
        } else if (sqlType instanceof RealH2Type) {
            return visitRealH2Type();
        } else if (sqlType instanceof IntH2Type) {
            return visitIntH2Type();
        } else if (sqlType instanceof IdentityH2Type) {
            return visitIdentityH2Type();
        } else if (sqlType instanceof DoubleH2Type) {
            return visitDoubleH2Type();
        } else if (sqlType instanceof DateH2Type) {
            return visitDateH2Type();
        } else if (sqlType instanceof BooleanH2Type) {
            return visitBooleanH2Type();
        } else if (sqlType instanceof BigIntH2Type) {
            return visitBigIntH2Type();
        }
        // Reached only when no branch matched. The message names the concrete visitor class and
        // the type class; for example, a visitor class MyVisitor given an unlisted FooType yields
        // "Visitor MyVisitor is not supported FooType", with the type object attached. A null
        // sqlType fails every instanceof test and then throws NullPointerException from
        // getClass(), not this exception.
        throw new UnsupportedEvaluableException(
                format("Visitor %s is not supported %s", getClass().getSimpleName(), sqlType.getClass().getSimpleName()),
                sqlType
        );
    }

    /**
     * Three abstract families (function-style binary, operator binary and unary) are tested first
     * and sent to helpers; the other expression classes are matched one by one. In every branch
     * the children are visited before the callback runs, in Java's left-to-right argument order.
     * For example, a stateful subclass sees a LIKE's expression, then its pattern, then its
     * escape. Format strings, flags, enums and ints are passed through without being visited.
     */
    public VisitedSqlExpression visit(SqlExpression sqlExpression) {
        // These base classes come first, so a class extending one of them never reaches the
        // concrete branches below, even if it would also match one of them.
        if (sqlExpression instanceof BinarySqlExpression) {
            return visitBinarySqlExpression((BinarySqlExpression) sqlExpression);
        } else if (sqlExpression instanceof BinarySqlOperatorExpression) {
            return visitBinarySqlOperatorExpression((BinarySqlOperatorExpression) sqlExpression);
        } else if (sqlExpression instanceof UnarySqlExpression) {
            return visitUnarySqlExpression((UnarySqlExpression) sqlExpression);
        } else if (sqlExpression instanceof StrftimeSqlExpression) {
            val e = ((StrftimeSqlExpression) sqlExpression);
            // The format is a raw string. The time string is visited before the modifiers, and the
            // modifiers are visited in list order into a list; an empty modifier list yields an
            // empty list, not null. The method reference this::visit resolves at compile time to
            // the overload that matches the element type of getModifiers().
            return visitStrftimeSqlExpression(e.getFormat(), visit(e.getTimeString()), StreamSupport.stream(e.getModifiers())
                    .map(this::visit).collect(toList()));
        } else if (sqlExpression instanceof RegExpMatchSqlExpression) {
            val e = ((RegExpMatchSqlExpression) sqlExpression);
            // The regular expression is passed as a plain string, not as a visited expression, so
            // how it is written out is up to the callback; only the tested expression is visited.
            return visitRegExpMatchSqlExpression(visit(e.getExpression()), e.getRegExp());
        } else if (sqlExpression instanceof IndexOfSqlExpression) {
            val e = ((IndexOfSqlExpression) sqlExpression);
            // The string is visited before the substring, and the callback receives them in that
            // same order.
            return visitIndexOfSqlExpression(visit(e.getString()), visit(e.getSubString()));
        } else if (sqlExpression instanceof InSubQuerySqlExpression) {
            val e = ((InSubQuerySqlExpression) sqlExpression);
            // The test expression is visited first. The subquery then goes through the operator
            // overload, so the callback receives an operator-typed result next to an
            // expression-typed one.
            return visitInSubQuerySqlExpression(
                    visit(e.getTestExpression()),
                    visit(e.getSubQuery())
            );
        } else if (sqlExpression instanceof ExistSqlExpression) {
            val e = ((ExistSqlExpression) sqlExpression);
            // The EXISTS subquery is visited through the operator overload; no expression-typed
            // child exists here.
            return visitExistSqlExpression(
                    visit(e.getSubQuery())
            );
        } else if (sqlExpression instanceof DateTimePartSqlExpression) {
            val e = ((DateTimePartSqlExpression) sqlExpression);
            // The part is a ChronoField and is passed unchanged; turning it into a dialect keyword
            // is left to the callback.
            return visitDateTimePartSqlExpression(e.getPart(), visit(e.getExpression()));
        } else if (sqlExpression instanceof AtTimeZoneSqlExpression) {
            val e = ((AtTimeZoneSqlExpression) sqlExpression);
            // Both the date-time and the time zone are visited as expressions, so a time zone can
            // be a column or parameter as well as a constant.
            return visitAtTimeZoneSqlExpression(visit(e.getDateTime()), visit(e.getTimeZone()));
        } else if (sqlExpression instanceof DateDiffSqlExpression) {
            val e = ((DateDiffSqlExpression) sqlExpression);
            // The part passes unchanged; the start date is visited before the end date, matching
            // the callback's parameter order.
            return visitDateDiffSqlExpression(e.getPart(), visit(e.getStartDate()), visit(e.getEndDate()));
        } else if (sqlExpression instanceof DateAddSqlExpression) {
            val e = ((DateAddSqlExpression) sqlExpression);
            // The number is visited before the date, and the callback receives the number second
            // and the date third; keep this order in mind when mapping to a dialect.
            return visitDateAddSqlExpression(e.getPart(), visit(e.getNumber()), visit(e.getDate()));
        } else if (sqlExpression instanceof CreateUUIDSqlExpression) {
            // There are no children; the callback receives nothing from the node.
            return visitCreateUUIDSqlExpression();
        } else if (sqlExpression instanceof CountSqlExpression) {
            val e = ((CountSqlExpression) sqlExpression);
            // Count is the only aggregate here whose operand is optional. A null operand reaches
            // the callback as null without being visited, while Sum and Avg visit theirs
            // unconditionally.
            return visitCountSqlExpression(e.isDistinct(), e.getOperand() == null ? null : visit(e.getOperand()));
        } else if (sqlExpression instanceof ConvertSqlExpression) {
            val e = ((ConvertSqlExpression) sqlExpression);
            // The null-if-error flag and the style pass through unchanged, and style may be null.
            // The expression is visited before the target type, which goes through the SqlType
            // overload.
            return visitConvertSqlExpression(e.isNullIfError(), visit(e.getExpression()),
                    visit(e.getDataType()), e.getStyle());
        } else if (sqlExpression instanceof LocalDateTimeConstantSqlExpression) {
            val e = ((LocalDateTimeConstantSqlExpression) sqlExpression);
            // The constant reaches the callback as the threeten LocalDateTime object itself, with
            // no visiting.
            return visitLocalDateTimeConstantSqlExpression(e.getValue());
        } else if (sqlExpression instanceof CoalesceSqlExpression) {
            val e = ((CoalesceSqlExpression) sqlExpression);
            // Arguments are visited in order into a list, which keeps positions and duplicates;
            // position matters because COALESCE returns the first non-null argument.
            return visitCoalesceSqlExpression(
                    StreamSupport.stream(e.getArguments())
                            .map(this::visit)
                            .collect(toList())
            );
        } else if (sqlExpression instanceof CastSqlExpression) {
            val e = ((CastSqlExpression) sqlExpression);
            // The expression is visited first and the target type second, using the SqlType
            // overload.
            return visitCastSqlExpression(visit(e.getExpression()), visit(e.getDataType()));
        } else if (sqlExpression instanceof IdentitySqlExpression) {
            // There are no children; the callback receives nothing from the node.
            return visitIdentitySqlExpression();
        } else if (sqlExpression instanceof CaseSqlExpression) {
            val e = ((CaseSqlExpression) sqlExpression);
            // The input expression and ELSE are optional and stay null when absent. Each WHEN
            // becomes a VisitedWhen holding its visited condition and then its visited result, and
            // branch order is kept in the list. The overall visit order is input, then every
            // branch, then ELSE.
            return visitCaseSqlExpression(
                    e.getInputExpression() == null ? null : visit(e.getInputExpression()),
                    StreamSupport.stream(e.getWhens())
                            .map(w -> new VisitedWhen<>(
                                    visit(w.getBooleanExpression()),
                                    visit(w.getResultExpression())))
                            .collect(toList()),
                    e.getElseResultExpression() == null ? null : visit(e.getElseResultExpression())
            );
        } else if (sqlExpression instanceof ConvertToSqlExpression) {
            val e = ((ConvertToSqlExpression) sqlExpression);
            // The text is visited before the encoding; both are expressions, so neither is a raw
            // string here.
            return visitConvertToSqlExpression(
                    visit(e.getText()),
                    visit(e.getEncoding())
            );
        } else if (sqlExpression instanceof FormatDateTimeSqlExpression) {
            val e = ((FormatDateTimeSqlExpression) sqlExpression);
            // The style is a nullable Integer passed unchanged; only the date-time expression is
            // visited.
            return visitFormatDateTimeSqlExpression(
                    visit(e.getDateTimeExpression()),
                    e.getStyle()
            );
        } else if (sqlExpression instanceof JsonbBuildArrayExpression) {
            val j = ((JsonbBuildArrayExpression) sqlExpression);
            // Array elements are visited in order into a list that keeps positions and duplicates.
            return visitJsonbBuildArrayExpression(StreamSupport.stream(j.getArguments()).map(this::visit).collect(toList()));
        } else if (sqlExpression instanceof InSqlExpression) {
            val e = ((InSqlExpression) sqlExpression);
            // The test expression is visited first. The alternatives are collected with toSet, so
            // their order is not kept and two alternatives whose visited results are equal become
            // one element. For example, x IN (1, 1, 2) reaches the callback as a two-element set
            // when equal constants visit to equal results.
            return visitInSqlExpression(visit(e.getTestExpression()),
                    StreamSupport.stream(e.getExpressions()).map(this::visit).collect(toSet()));
        } else if (sqlExpression instanceof SqlFunctionSqlExpression) {
            val e = ((SqlFunctionSqlExpression) sqlExpression);
            // The function name is a raw string passed unchanged; the arguments become an ordered
            // list of visited expressions.
            return visitSqlFunctionSqlExpression(e.getFunctionName(),
                    StreamSupport.stream(e.getArguments()).map(this::visit).collect(toList())
            );
        } else if (sqlExpression instanceof ReplaceSqlExpression) {
            val e = ((ReplaceSqlExpression) sqlExpression);
            // String, pattern and replacement are visited in that order, and the callback takes
            // them in the same order.
            return visitReplaceSqlExpression(
                    visit(e.getString()),
                    visit(e.getPattern()),
                    visit(e.getStringToReplace())
            );
        } else if (sqlExpression instanceof EncodeSqlExpression) {
            val e = ((EncodeSqlExpression) sqlExpression);
            // Only the binary data expression is visited; the format string passes through
            // unchanged.
            return visitEncodeSqlExpression(
                    visit(e.getBinaryDataExpression()),
                    e.getFormatString()
            );
        } else if (sqlExpression instanceof StuffSqlExpression) {
            val e = ((StuffSqlExpression) sqlExpression);
            // Start and length are plain ints passed unchanged, unlike Substring, where they are
            // visited expressions. Only the string and the replacement are visited, in that order.
            return visitStuffSqlExpression(
                    visit(e.getString()),
                    e.getStart(),
                    e.getLength(),
                    visit(e.getToReplace())
            );
        } else if (sqlExpression instanceof Sha256Expression) {
            val e = ((Sha256Expression) sqlExpression);
            // The single operand is visited and handed on; no algorithm choice is carried, unlike
            // HashBytes.
            return visitSha256Expression(visit(e.getExpression()));
        } else if (sqlExpression instanceof SubQuerySqlExpression) {
            val e = ((SubQuerySqlExpression) sqlExpression);
            // A scalar subquery is visited through the operator overload, and the callback wraps
            // that operator result as an expression.
            return visitSubQuerySqlExpression(visit(e.getSubQuery()));
        } else if (sqlExpression instanceof LikeSqlExpression) {
            val e = ((LikeSqlExpression) sqlExpression);
            // The escape is optional and reaches the callback as null when absent; the expression
            // and pattern are always visited.
            return visitLikeSqlExpression(visit(e.getExpression()), visit(e.getPattern()),
                    e.getEscape() == null ? null : visit(e.getEscape()));
        } else if (sqlExpression instanceof ConstantSqlExpression) {
            val e = ((ConstantSqlExpression) sqlExpression);
            // A null type reaches the callback as null. The value is passed as a raw Object,
            // possibly null, so rendering or binding it is entirely the callback's choice.
            return visitConstantSqlExpression(e.getType() == null ? null : visit(e.getType()), e.getValue());
        } else if (sqlExpression instanceof JsonbBuildObjectExpression) {
            val j = ((JsonbBuildObjectExpression) sqlExpression);
            // The object's arguments are visited into one flat ordered list; this method does no
            // pairing or grouping of them.
            return visitJsonbBuildObjectExpression(StreamSupport.stream(j.getArguments()).map(this::visit).collect(toList()));
        } else if (sqlExpression instanceof SubstringSqlExpression) {
            val e = ((SubstringSqlExpression) sqlExpression);
            // Expression, start and length are all visited as expressions, unlike Stuff, which
            // carries start and length as ints.
            return visitSubstringSqlExpression(visit(e.getExpression()), visit(e.getStart()), visit(e.getLength()));
        } else if (sqlExpression instanceof LeftPadSqlExpression) {
            val e = ((LeftPadSqlExpression) sqlExpression);
            // String, target length and fill are all visited, in that order.
            return visitLeftPadSqlExpression(
                    visit(e.getString()),
                    visit(e.getLength()),
                    visit(e.getFill())
            );
        } else if (sqlExpression instanceof RawSqlExpression) {
            val e = ((RawSqlExpression) sqlExpression);
            // The raw SQL text is passed unchanged; nothing in the walk inspects or visits it.
            return visitRawSqlExpression(e.getRawSql());
        } else if (sqlExpression instanceof NotExistSqlExpression) {
            val e = ((NotExistSqlExpression) sqlExpression);
            // This is the mirror of EXISTS: the subquery is visited through the operator overload.
            return visitNotExistSqlExpression(
                    visit(e.getSubQuery())
            );
        } else if (sqlExpression instanceof DateTruncSqlExpression) {
            val e = ((DateTruncSqlExpression) sqlExpression);
            // The precision is a ChronoField passed unchanged; only the truncated expression is
            // visited.
            return visitDateTruncSqlExpression(e.getPrecision(), visit(e.getExpression()));
        } else if (sqlExpression instanceof HashBytesSqlExpression) {
            val e = ((HashBytesSqlExpression) sqlExpression);
            // The algorithm is an enum passed unchanged; only the hashed expression is visited.
            return visitHashBytesSqlExpression(e.getAlgorithm(), visit(e.getExpression()));
        } else if (sqlExpression instanceof GuardedValueSqlExpression) {
            val e = ((GuardedValueSqlExpression) sqlExpression);
            // Condition, message and value are visited as expressions in that order, then the
            // value type through the SqlType overload. None of the four is checked for null here.
            return visitGuardedValueSqlExpression(visit(e.getCondition()),
                    visit(e.getMessage()), visit(e.getValue()), visit(e.getValueType()));
        } else if (sqlExpression instanceof SumSqlExpression) {
            val e = ((SumSqlExpression) sqlExpression);
            // Sum and Avg carry a distinct flag and always visit their operand; there is no null
            // check, unlike Count.
            return visitSumSqlExpression(e.isDistinct(), visit(e.getOperand()));
        } else if (sqlExpression instanceof AvgSqlExpression) {
            val e = ((AvgSqlExpression) sqlExpression);
            return visitAvgSqlExpression(e.isDistinct(), visit(e.getOperand()));
        } else if (sqlExpression instanceof ToCharSqlExpression) {
            val e = ((ToCharSqlExpression) sqlExpression);
            // The format is a raw string passed unchanged; only the expression is visited.
            return visitToCharSqlExpression(visit(e.getExpression()), e.getFormat());
        } else if (sqlExpression instanceof DateTimeFromPartsSqlExpression) {
            val e = ((DateTimeFromPartsSqlExpression) sqlExpression);
            // All seven parts are visited unconditionally, from year to milliseconds, and the
            // callback takes them in the same order.
            return visitDateTimeFromPartsSqlExpression(
                    visit(e.getYear()),
                    visit(e.getMonth()),
                    visit(e.getDay()),
                    visit(e.getHours()),
                    visit(e.getMinutes()),
                    visit(e.getSeconds()),
                    visit(e.getMilliseconds())
            );
        } else if (sqlExpression instanceof OidSqlExpression) {
            val e = ((OidSqlExpression) sqlExpression);
            // The table alias is visited as an identifier, not as an expression.
            return visitOidSqlExpression(visit(e.getTableAlias()));
        } else if (sqlExpression instanceof ToStringSqlExpression) {
            val e = ((ToStringSqlExpression) sqlExpression);
            // The value is visited; the operand kind enum and the int string length pass through
            // unchanged.
            return visitToStringSqlExpression(visit(e.getValue()), e.getKind(), e.getStringLength());
        } else if (sqlExpression instanceof ToDateTimeSqlExpression) {
            val e = ((ToDateTimeSqlExpression) sqlExpression);
            // The format is a raw string; only the expression is visited.
            return visitToDateTimeSqlExpression(visit(e.getExpression()), e.getFormat());
        } else if (sqlExpression instanceof ColumnSqlExpression) {
            val e = ((ColumnSqlExpression) sqlExpression);
            // The table alias is optional, and unqualified columns pass null. The alias is visited
            // before the column name, and both go through the identifier overload.
            return visitColumnSqlExpression(
                    e.getTableSourceAlias() == null ? null : visit(e.getTableSourceAlias()),
                    visit(e.getName())
            );
        } else if (sqlExpression instanceof ParamSqlExpression) {
            val e = ((ParamSqlExpression) sqlExpression);
            // The parameter name is visited as an identifier, so the callback gets an identifier
            // result, not an expression.
            return visitParamSqlExpression(visit(e.getParamName()));
        } else if (sqlExpression instanceof UnarySignSqlExpression) {
            val e = ((UnarySignSqlExpression) sqlExpression);
            // The sign enum passes unchanged, and the operand is visited.
            return visitUnarySignSqlExpression(e.getSign(), visit(e.getOperand()));
        } else if (sqlExpression instanceof GetJsonbObjectElementExpression) {
            val e = ((GetJsonbObjectElementExpression) sqlExpression);
            // The JSONB object is visited as an expression and the field name passes as a raw
            // string. The result data type is then visited through the SqlType overload.
            return visitGetJsonbObjectElementExpression(visit(e.getJsonbObject()),
                    e.getFieldName(), visit(e.getDataType()));
        } else if (sqlExpression instanceof RowConstructorSqlExpression) {
            val e = ((RowConstructorSqlExpression) sqlExpression);
            // Row members are visited into an ordered list, keeping positions and duplicates.
            return visitRowConstructorSqlExpression(StreamSupport.stream(e.getArguments())
                    .map(this::visit).collect(toList()));
        }
        // Reached only when no expression branch matched. The message names the visitor and
        // expression classes, and the expression object is attached. A null expression reaches
        // getClass() and throws NullPointerException instead.
        throw new UnsupportedEvaluableException(
                format("Visitor %s is not supported %s",
                        getClass().getSimpleName(), sqlExpression.getClass().getSimpleName()),
                sqlExpression
        );
    }

    /**
     * The DML, DDL and query bases go to protected helpers that a subclass can override as a
     * whole; cursor statements are handled inline. Every branch returns the operator result type,
     * so subqueries, view bodies, cursor queries and INSERT sources all re-enter this method.
     */
    public VisitedSqlOperator visit(SqlOperator sqlOperator) {
        // SqlQuery is tested after the DML and DDL bases; a class that is an instance of more than
        // one of them is taken by the first matching test.
        if (sqlOperator instanceof DmlOperator) {
            return visitDmlOperator((DmlOperator) sqlOperator);
        } else if (sqlOperator instanceof DdlOperator) {
            return visitDdlOperator((DdlOperator) sqlOperator);
        } else if (sqlOperator instanceof SqlQuery) {
            return visitSqlQuery((SqlQuery) sqlOperator);
        } else if (sqlOperator instanceof CloseCursorOperator) {
            val op = ((CloseCursorOperator) sqlOperator);
            // The cursor name is optional here; a null name reaches the callback as null without
            // being visited.
            return visitCloseCursorOperator(op.getName() == null ? null : visit(op.getName()));
        } else if (sqlOperator instanceof DeclareCursorOperator) {
            val op = ((DeclareCursorOperator) sqlOperator);
            // The cursor name is visited before its query, which re-enters the operator overload.
            return visitDeclareCursorOperator(visit(op.getName()), visit(op.getQuery()));
        } else if (sqlOperator instanceof FetchFromCursorOperator) {
            val op = ((FetchFromCursorOperator) sqlOperator);
            // The row count is an int passed unchanged; the cursor name here is required and
            // always visited.
            return visitFetchFromCursorOperator(op.getCount(), visit(op.getName()));
        }
        throw new UnsupportedEvaluableException(
                format("Visitor %s is not supported %s",
                        getClass().getSimpleName(), sqlOperator.getClass().getSimpleName()),
                sqlOperator
        );
    }

    /**
     * Aliased sources go to a helper that visits the alias first, and Dual has no parts. Multi
     * sources and joins recurse into this method for each child, so a join tree is visited depth
     * first, with the left subtree finished before the right.
     */
    public VisitedTableSource visit(TableSource tableSource) {
        if (tableSource instanceof AliasedTableSource) {
            return visitAliasedTableSource((AliasedTableSource) tableSource);
        } else if (tableSource instanceof Dual) {
            return visitDual();
        } else if (tableSource instanceof MultiTableSource) {
            val ts = ((MultiTableSource) tableSource);
            // The member sources are visited in list order, and the order is kept for the
            // callback.
            return visitMultiTableSource(
                    StreamSupport.stream(ts.getTableSources())
                            .map(this::visit)
                            .collect(toList())
            );
        } else if (tableSource instanceof JoinedTable) {
            val ts = ((JoinedTable) tableSource);
            // The left source, then the right source, then the optional join condition are
            // visited; the join type and lateral flag pass unchanged. A null condition reaches the
            // callback as null.
            return visitJoinedTable(
                    visit(ts.getLeftSource()),
                    ts.getJoinType(),
                    ts.isLateral(),
                    visit(ts.getRightSource()),
                    ts.getJoinCondition() == null ? null : visit(ts.getJoinCondition())
            );
        }
        // Reached only when no table source branch matched; the message names the visitor and
        // source classes, and the source is attached.
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), tableSource.getClass().getSimpleName()), tableSource);
    }

    /**
     * Column definitions are not dispatched by subclass. The SQL type is required and visited
     * first; the collation, default and computed expression are optional and visited only when
     * present, in that order. The nullable, primary key and identity flags are read after all
     * visits and passed straight through.
     */
    public VisitedColumnDefinition visit(ColumnDefinition columnDefinition) {
        val sqlType = visit(columnDefinition.getSqlType());
        // The collation name is an identifier and goes through visitSqlIdentifier, like table and
        // column names.
        val collationName = columnDefinition.getCollationName() == null ? null : visit(columnDefinition.getCollationName());
        val defaultExpression = columnDefinition.getDefaultExpression() == null ? null : visit(columnDefinition.getDefaultExpression());
        val computedExpression = columnDefinition.getComputedExpression() == null ? null : visit(columnDefinition.getComputedExpression());
        return visitColumnDefinition(sqlType, columnDefinition.isNullable(), columnDefinition.isPrimaryKey(),
                columnDefinition.isIdentityColumn(), collationName, defaultExpression, computedExpression);
    }

    /**
     * Each action kind maps to one callback. Names go through the identifier overload, a new
     * column type through the SqlType overload, and a new column through the ColumnDefinition
     * overload, so ALTER TABLE reuses the same type and definition handling as CREATE TABLE.
     */
    public VisitedAlterTableAction visit(AlterTableOperator.AlterTableAction alterTableAction) {
        if (alterTableAction instanceof AlterTableOperator.ClusterOn) {
            val clusterOn = ((AlterTableOperator.ClusterOn) alterTableAction);
            return visitClusterOn(visit(clusterOn.getIndexName()));
        } else if (alterTableAction instanceof AlterTableOperator.SetColumnType) {
            val setColumnType = ((AlterTableOperator.SetColumnType) alterTableAction);
            // The column name is visited before the new type, and the type goes through the full
            // SqlType chain.
            return visitSetColumnType(visit(setColumnType.getColumnName()), visit(setColumnType.getType()));
        } else if (alterTableAction instanceof AlterTableOperator.SetColumnDefault) {
            val setColumnDefault = ((AlterTableOperator.SetColumnDefault) alterTableAction);
            // The default expression is visited unconditionally, so this action carries a required
            // expression, unlike the optional default inside a column definition.
            return visitSetColumnDefault(visit(setColumnDefault.getColumnName()), visit(setColumnDefault.getColumnExpression()));
        } else if (alterTableAction instanceof AlterTableOperator.DropConstraint) {
            val dropConstraint = ((AlterTableOperator.DropConstraint) alterTableAction);
            return visitDropConstraint(visit(dropConstraint.getConstraintName()));
        } else if (alterTableAction instanceof AlterTableOperator.DropColumnDefault) {
            val dropColumnDefault = ((AlterTableOperator.DropColumnDefault) alterTableAction);
            return visitDropColumnDefault(visit(dropColumnDefault.getColumnName()));
        } else if (alterTableAction instanceof AlterTableOperator.DropColumn) {
            val dropColumn = ((AlterTableOperator.DropColumn) alterTableAction);
            return visitDropColumn(visit(dropColumn.getColumnName()));
        } else if (alterTableAction instanceof AlterTableOperator.AddColumn) {
            val addColumn = ((AlterTableOperator.AddColumn) alterTableAction);
            // The column name and the definition are visited separately, because
            // visitColumnDefinition itself is given no name.
            return visitAddColumn(visit(addColumn.getColumnName()), visit(addColumn.getColumnDefinition()));
        }
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), alterTableAction.getClass().getSimpleName()), alterTableAction);
    }

    /**
     * Unique and primary-key constraints share one shape: an optional name, which is null when the
     * constraint is unnamed, and an ordered list of visited column identifiers.
     */
    public VisitedTableConstraint visit(CreateTableOperator.TableConstraint tableConstraint) {
        if (tableConstraint instanceof CreateTableOperator.UniqueConstraint) {
            val c = ((CreateTableOperator.UniqueConstraint) tableConstraint);
            // The name is visited before the columns; the column order is kept because it defines
            // the key order.
            return visitUniqueConstraint(
                    c.getName() == null ? null : visit(c.getName()),
                    StreamSupport.stream(c.getColumns())
                            .map(this::visit)
                            .collect(toList())
            );
        } else if (tableConstraint instanceof CreateTableOperator.PrimaryKeyConstraint) {
            val c = ((CreateTableOperator.PrimaryKeyConstraint) tableConstraint);
            return visitPrimaryKeyConstraint(
                    c.getName() == null ? null : visit(c.getName()),
                    StreamSupport.stream(c.getColumns())
                            .map(this::visit)
                            .collect(toList())
            );
        }
        // Reached only when the constraint is neither unique nor primary key; the message names
        // the visitor and constraint classes.
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), tableConstraint.getClass().getSimpleName()), tableConstraint);
    }

    @Getter
    protected static class VisitedOrderItem<VisitedSqlExpression> {
        private final VisitedSqlExpression visitedItem;
        private final SortOrder sortOrder;

        public VisitedOrderItem(VisitedSqlExpression visitedItem, SortOrder sortOrder) {
            this.visitedItem = visitedItem;
            this.sortOrder = sortOrder;
        }
    }

    /**
     * Holds a CREATE TABLE column as its visited name plus its visited definition; the pair exists
     * because visitColumnDefinition receives no column name.
     */
    @Getter
    protected static class VisitedColumn<VisitedSqlIdentifier, VisitedColumnDefinition> {
        private final VisitedSqlIdentifier visitedName;
        private final VisitedColumnDefinition visitedDefinition;

        public VisitedColumn(VisitedSqlIdentifier visitedName, VisitedColumnDefinition visitedDefinition) {
            this.visitedName = visitedName;
            this.visitedDefinition = visitedDefinition;
        }
    }

    /**
     * Holds a table reference after its identifiers are visited: an optional schema, the table
     * name and the temporary flag. Unlike the other holders, it is public and has hand-written
     * getters. Every builder of this class in the walk visits the schema only when it is non-null.
     */
    public static class VisitedTableDescription<VisitedSqlIdentifier> {
        private final VisitedSqlIdentifier visitedSchemaName;
        private final VisitedSqlIdentifier visitedTableName;
        private final boolean temporary;

        /**
         * The schema may be null for an unqualified table, and the table name is expected to be
         * present.
         */
        public VisitedTableDescription(@Nullable VisitedSqlIdentifier visitedSchemaName,
                                       VisitedSqlIdentifier visitedTableName,
                                       boolean temporary) {
            this.visitedSchemaName = visitedSchemaName;
            this.visitedTableName = visitedTableName;
            this.temporary = temporary;
        }

        @Nullable
        public VisitedSqlIdentifier getVisitedSchemaName() {
            return visitedSchemaName;
        }

        public VisitedSqlIdentifier getVisitedTableName() {
            return visitedTableName;
        }

        /**
         * The flag is exposed as getTemporary() rather than isTemporary(), so callers must use
         * this exact name.
         */
        public boolean getTemporary() {
            return temporary;
        }
    }

    @Getter
    protected static class VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression> {
        private final VisitedSqlIdentifier visitedColumnName;
        private final VisitedSqlExpression visitedExpression;

        public VisitedColumnAssignment(VisitedSqlIdentifier visitedColumnName, VisitedSqlExpression visitedExpression) {
            this.visitedColumnName = visitedColumnName;
            this.visitedExpression = visitedExpression;
        }
    }

    /**
     * Holds one CASE WHEN branch after visiting: the condition and then the result, both
     * expression-typed.
     */
    @Getter
    protected static class VisitedWhen<VisitedSqlExpression> {
        private final VisitedSqlExpression visitedBooleanExpression;
        private final VisitedSqlExpression visitedResultExpression;

        public VisitedWhen(VisitedSqlExpression visitedBooleanExpression, VisitedSqlExpression visitedResultExpression) {
            this.visitedBooleanExpression = visitedBooleanExpression;
            this.visitedResultExpression = visitedResultExpression;
        }
    }

    /**
     * Reads the length once, before dispatch, and then picks among six classes, so even an
     * unmatched subclass has its length read before the exception. The method is protected and not
     * final, so a subclass can override it to handle the whole length-based family at once. When
     * an object matches more than one test, the earlier branch wins.
     */
    protected VisitedSqlType visitAbstractDbEngTypeWithLength(
            AbstractDbEngTypeWithLength abstractDbEngTypeWithLength) {
        val length = abstractDbEngTypeWithLength.getLength();
        if (abstractDbEngTypeWithLength instanceof VarbinaryDbEngType) {
            return visitVarbinaryDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof NCharDbEngType) {
            return visitNCharDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof CharDbEngType) {
            return visitCharDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof NVarcharDbEngType) {
            return visitNVarcharDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof BinaryDbEngType) {
            return visitBinaryDbEngType(length);
        } else if (abstractDbEngTypeWithLength instanceof VarcharDbEngType) {
            return visitVarcharDbEngType(length);
        }
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), abstractDbEngTypeWithLength.getClass().getSimpleName()), abstractDbEngTypeWithLength);
    }

    /**
     * Both operands are visited, first then second, before the subclass is identified. An
     * unsupported subclass therefore has its operands visited, with any state changes that brings,
     * before the exception is thrown. Every callback receives the pair in the same
     * first-then-second order.
     */
    protected VisitedSqlExpression visitBinarySqlExpression(BinarySqlExpression binarySqlExpression) {
        val first = visit(binarySqlExpression.getFirst());
        val second = visit(binarySqlExpression.getSecond());
        if (binarySqlExpression instanceof PowerSqlExpression) {
            return visitPowerSqlExpression(first, second);
        } else if (binarySqlExpression instanceof TruncateSqlExpression) {
            return visitTruncateSqlExpression(first, second);
        } else if (binarySqlExpression instanceof RoundSqlExpression) {
            return visitRoundSqlExpression(first, second);
        } else if (binarySqlExpression instanceof AssertSqlExpression) {
            return visitAssertSqlExpression(first, second);
        } else if (binarySqlExpression instanceof NvlSqlExpression) {
            return visitNvlSqlExpression(first, second);
        } else if (binarySqlExpression instanceof ReplicateSqlExpression) {
            return visitReplicateSqlExpression(first, second);
        }
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), binarySqlExpression.getClass().getSimpleName()), binarySqlExpression);
    }

    /**
     * Left and right are visited before the operator is identified, so a stateful visitor sees
     * both operands even when the operator class is then rejected. Each callback gets the
     * already-visited pair in left-then-right order.
     */
    protected VisitedSqlExpression visitBinarySqlOperatorExpression(
            BinarySqlOperatorExpression binarySqlOperatorExpression) {
        val left = visit(binarySqlOperatorExpression.getLeft());
        val right = visit(binarySqlOperatorExpression.getRight());
        if (binarySqlOperatorExpression instanceof SubtractSqlExpression) {
            return visitSubtractSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof OrSqlExpression) {
            return visitOrSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof NeSqlExpression) {
            return visitNeSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof IsNotDistinctFromSqlExpression) {
            return visitIsNotDistinctFromSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof GteSqlExpression) {
            return visitGteSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof AndSqlExpression) {
            return visitAndSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof GetJsonArrayElementExpression) {
            return visitGetJsonArrayElementExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof IsDistinctFromSqlExpression) {
            return visitIsDistinctFromSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof PlusSqlExpression) {
            return visitPlusSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof DivideSqlExpression) {
            return visitDivideSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof LeftShiftSqlExpression) {
            return visitLeftShiftSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof MultiplySqlExpression) {
            return visitMultiplySqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof GtSqlExpression) {
            return visitGtSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof ModuloSqlExpression) {
            return visitModuloSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof ConcatSqlExpression) {
            return visitConcatSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof LtSqlExpression) {
            return visitLtSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof XorSqlExpression) {
            return visitXorSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof LteSqlExpression) {
            return visitLteSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof EqSqlExpression) {
            return visitEqSqlExpression(left, right);
        } else if (binarySqlOperatorExpression instanceof BitwiseAndSqlExpression) {
            return visitBitwiseAndSqlExpression(left, right);
        }
        // Reached only for an operator-binary subclass outside the nineteen listed; the operands
        // have already been visited at this point.
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), binarySqlOperatorExpression.getClass().getSimpleName()), binarySqlOperatorExpression);
    }

    /**
     * The single operand is visited before the class is identified, and each of the twenty-eight
     * callbacks receives that one visited result.
     */
    protected VisitedSqlExpression visitUnarySqlExpression(UnarySqlExpression unarySqlExpression) {
        val operand = visit(unarySqlExpression.getOperand());
        if (unarySqlExpression instanceof SqrtSqlExpression) {
            return visitSqrtSqlExpression(operand);
        } else if (unarySqlExpression instanceof ExpSqlExpression) {
            return visitExpSqlExpression(operand);
        } else if (unarySqlExpression instanceof ToCaseSensitiveSqlExpression) {
            return visitToCaseSensitiveSqlExpression(operand);
        } else if (unarySqlExpression instanceof NotSqlExpression) {
            return visitNotSqlExpression(operand);
        } else if (unarySqlExpression instanceof MinSqlExpression) {
            return visitMinSqlExpression(operand);
        } else if (unarySqlExpression instanceof MaxSqlExpression) {
            return visitMaxSqlExpression(operand);
        } else if (unarySqlExpression instanceof LengthSqlExpression) {
            return visitLengthSqlExpression(operand);
        } else if (unarySqlExpression instanceof IsNullSqlExpression) {
            return visitIsNullSqlExpression(operand);
        } else if (unarySqlExpression instanceof DataLengthSqlExpression) {
            return visitDataLengthSqlExpression(operand);
        } else if (unarySqlExpression instanceof ToUpperSqlExpression) {
            return visitToUpperSqlExpression(operand);
        } else if (unarySqlExpression instanceof AcosSqlExpression) {
            return visitAcosSqlExpression(operand);
        } else if (unarySqlExpression instanceof CosSqlExpression) {
            return visitCosSqlExpression(operand);
        } else if (unarySqlExpression instanceof SinSqlExpression) {
            return visitSinSqlExpression(operand);
        } else if (unarySqlExpression instanceof SizeSqlExpression) {
            return visitSizeSqlExpression(operand);
        } else if (unarySqlExpression instanceof NotNullSqlExpression) {
            return visitNotNullSqlExpression(operand);
        } else if (unarySqlExpression instanceof CeilingSqlExpression) {
            return visitCeilingSqlExpression(operand);
        } else if (unarySqlExpression instanceof AtanSqlExpression) {
            return visitAtanSqlExpression(operand);
        } else if (unarySqlExpression instanceof AsinSqlExpression) {
            return visitAsinSqlExpression(operand);
        } else if (unarySqlExpression instanceof LeftTrimSqlExpression) {
            return visitLeftTrimSqlExpression(operand);
        } else if (unarySqlExpression instanceof ToCaseInsensitiveSqlExpression) {
            return visitToCaseInsensitiveSqlExpression(operand);
        } else if (unarySqlExpression instanceof UnicodeSqlExpression) {
            return visitUnicodeSqlExpression(operand);
        } else if (unarySqlExpression instanceof Log10SqlExpression) {
            return visitLog10SqlExpression(operand);
        } else if (unarySqlExpression instanceof NCharSqlExpression) {
            return visitNCharSqlExpression(operand);
        } else if (unarySqlExpression instanceof FloorSqlExpression) {
            return visitFloorSqlExpression(operand);
        } else if (unarySqlExpression instanceof ChecksumSqlExpression) {
            return visitChecksumSqlExpression(operand);
        } else if (unarySqlExpression instanceof AbsSqlExpression) {
            return visitAbsSqlExpression(operand);
        } else if (unarySqlExpression instanceof SignSqlExpression) {
            return visitSignSqlExpression(operand);
        } else if (unarySqlExpression instanceof LogSqlExpression) {
            return visitLogSqlExpression(operand);
        } else if (unarySqlExpression instanceof TanSqlExpression) {
            return visitTanSqlExpression(operand);
        } else if (unarySqlExpression instanceof RightTrimSqlExpression) {
            return visitRightTrimSqlExpression(operand);
        } else if (unarySqlExpression instanceof ToLowerSqlExpression) {
            return visitToLowerSqlExpression(operand);
        }
        // Reached only for a unary subclass outside the listed ones; its operand has already been
        // visited.
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), unarySqlExpression.getClass().getSimpleName()), unarySqlExpression);
    }

    /**
     * UPDATE, DELETE and INSERT are the recognized DML forms, and any other DmlOperator subclass
     * ends in the exception.
     */
    protected VisitedSqlOperator visitDmlOperator(DmlOperator dmlOperator) {
        if (dmlOperator instanceof UpdateOperator) {
            val operator = ((UpdateOperator) dmlOperator);
            // The target table reference is visited as a table source, then each SET assignment as
            // a column-name and expression pair, in list order. The optional FROM source and WHERE
            // become null when absent.
            return visitUpdateOperator(
                    visit(operator.getUpdateTableReference()),
                    StreamSupport.stream(operator.getColumnAssignments())
                            .map(a -> new VisitedColumnAssignment<>(
                                    visit(a.getColumnName()),
                                    visit(a.getExpression())))
                            .collect(toList()),
                    operator.getTableSource() == null ? null : visit(operator.getTableSource()),
                    operator.getWhere() == null ? null : visit(operator.getWhere())
            );
        } else if (dmlOperator instanceof DeleteOperator) {
            val operator = ((DeleteOperator) dmlOperator);
            // The target is visited as a table source; the extra source and WHERE are optional and
            // pass null when absent.
            return visitDeleteOperator(
                    visit(operator.getDeleteTableReference()),
                    operator.getTableSource() == null ? null : visit(operator.getTableSource()),
                    operator.getWhere() == null ? null : visit(operator.getWhere())
            );
        } else if (dmlOperator instanceof InsertOperator) {
            val operator = ((InsertOperator) dmlOperator);
            // The target is rebuilt as a VisitedTableDescription, with the schema visited only
            // when present. Column names are visited as identifiers. The values list and the
            // query-like source are each checked for null on their own and passed as null when
            // absent; the source goes through the operator overload. The unique flag passes
            // unchanged.
            return visitInsertOperator(
                    new VisitedTableDescription<>(
                            operator.getIntoTable().getSchemaName() == null
                                    ? null
                                    : visit(operator.getIntoTable().getSchemaName()),
                            visit(operator.getIntoTable().getTableName()),
                            operator.getIntoTable().isTemporary()
                    ),
                    StreamSupport.stream(operator.getColumns())
                            .map(this::visit)
                            .collect(toList()),
                    operator.getValues() == null
                            ? null
                            : StreamSupport.stream(operator.getValues())
                                .map(this::visit)
                                .collect(toList()),
                    operator.getDmlTableSource() == null
                            ? null
                            : visit(operator.getDmlTableSource()),
                    operator.isUnique()
            );
        }
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), dmlOperator.getClass().getSimpleName()), dmlOperator);
    }

    /**
     * Rename, truncate, drop table, drop view, drop index, create index, create table, alter table
     * and create view are the recognized DDL forms.
     */
    protected VisitedSqlOperator visitDdlOperator(DdlOperator ddlOperator) {
        if (ddlOperator instanceof RenameOperator) {
            val op = ((RenameOperator) ddlOperator);
            // The object type enum passes unchanged, and the parent name is optional. The old name
            // is visited before the new one, matching the callback's order.
            return visitRenameOperator(op.getObjectType(),
                    op.getParentName() == null ? null : visit(op.getParentName()),
                    visit(op.getOldName()), visit(op.getNewName()));
        } else if (ddlOperator instanceof TruncateTableOperator) {
            val op = ((TruncateTableOperator) ddlOperator);
            // Truncate carries only the table description, with the schema visited when present,
            // then the table name and the temporary flag.
            return visitTruncateTableOperator(
                    new VisitedTableDescription<>(
                            op.getTable().getSchemaName() == null
                                    ? null
                                    : visit(op.getTable().getSchemaName()),
                            visit(op.getTable().getTableName()),
                            op.getTable().isTemporary()
                    )
            );
        } else if (ddlOperator instanceof DropTableOperator) {
            val operator = ((DropTableOperator) ddlOperator);
            // The table description is built first, and the drop-if-exists flag follows unchanged.
            return visitDropTableOperator(
                    new VisitedTableDescription<>(
                            operator.getTable().getSchemaName() == null
                                    ? null
                                    : visit(operator.getTable().getSchemaName()),
                            visit(operator.getTable().getTableName()),
                            operator.getTable().isTemporary()
                    ),
                    operator.isDropIfExist()
            );
        } else if (ddlOperator instanceof DropViewOperator) {
            val operator = ((DropViewOperator) ddlOperator);
            // A view is named by a single identifier with no table description, so no schema or
            // temporary flag is carried.
            return visitDropViewOperator(visit(operator.getViewName()),
                    operator.isDropIfExist());
        } else if (ddlOperator instanceof DropIndexOperator) {
            val operator = ((DropIndexOperator) ddlOperator);
            // The callback takes the table first and the index name second, the reverse of
            // visitCreateIndexOperator; the table is also visited before the index name.
            return visitDropIndexOperator(
                    new VisitedTableDescription<>(
                            operator.getTable().getSchemaName() == null
                                    ? null
                                    : visit(operator.getTable().getSchemaName()),
                            visit(operator.getTable().getTableName()),
                            operator.getTable().isTemporary()
                    ),
                    visit(operator.getIndexName()),
                    operator.isDropIfExist()
            );
        } else if (ddlOperator instanceof CreateIndexOperator) {
            val operator = ((CreateIndexOperator) ddlOperator);
            // The index name is visited first, then the table. Key columns and included columns
            // are both ordered identifier lists, and the included list is streamed without a null
            // check. The drop-existing flag and isCreateIfNotExist, which feeds the ifNotExists
            // parameter, pass unchanged.
            return visitCreateIndexOperator(
                    visit(operator.getIndexName()),
                    new VisitedTableDescription<>(
                            operator.getTable().getSchemaName() == null
                                    ? null
                                    : visit(operator.getTable().getSchemaName()),
                            visit(operator.getTable().getTableName()),
                            operator.getTable().isTemporary()
                    ),
                    operator.isUnique(),
                    operator.isClustered(),
                    StreamSupport.stream(operator.getColumns())
                            .map(this::visit)
                            .collect(toList()),
                    StreamSupport.stream(operator.getIncludedColumns())
                            .map(this::visit)
                            .collect(toList()),
                    operator.isDropExisting(),
                    operator.isCreateIfNotExist()
            );
        } else if (ddlOperator instanceof CreateTableOperator) {
            val operator = ((CreateTableOperator) ddlOperator);
            // Columns become VisitedColumn pairs in order, with the name visited before the
            // definition for each column. Constraints are collected with toSet, so their order is
            // not kept, and constraints with equal visited results merge. isCreateIfNotExist fills
            // ifNotExists.
            return visitCreateTableOperator(
                    new VisitedTableDescription<>(
                            operator.getTable().getSchemaName() == null
                                    ? null
                                    : visit(operator.getTable().getSchemaName()),
                            visit(operator.getTable().getTableName()),
                            operator.getTable().isTemporary()
                    ),
                    StreamSupport.stream(operator.getColumns())
                            .map(c -> new VisitedColumn<>(
                                    visit(c.getName()),
                                    visit(c.getDefinition())
                            ))
                            .collect(toList()),
                    StreamSupport.stream(operator.getConstraints())
                            .map(this::visit)
                            .collect(toSet()),
                    operator.isCreateIfNotExist()
            );
        } else if (ddlOperator instanceof AlterTableOperator) {
            val operator = ((AlterTableOperator) ddlOperator);
            // Actions are visited in list order through the AlterTableAction overload, and the
            // list keeps that order for the callback.
            return visitAlterTableOperator(
                    new VisitedTableDescription<>(
                            operator.getTable().getSchemaName() == null
                                    ? null
                                    : visit(operator.getTable().getSchemaName()),
                            visit(operator.getTable().getTableName()),
                            operator.getTable().isTemporary()
                    ),
                    StreamSupport.stream(operator.getActions())
                            .map(this::visit)
                            .collect(toList())
            );
        } else if (ddlOperator instanceof CreateViewOperator) {
            val operator = ((CreateViewOperator) ddlOperator);
            // The view name is visited first, then its column identifiers, then the defining query
            // through the operator overload.
            return visitCreateViewOperator(
                    visit(operator.getName()),
                    StreamSupport.stream(operator.getColumns())
                            .map(this::visit)
                            .collect(toList()),
                    visit(operator.getSqlQuery())
            );
        }
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), ddlOperator.getClass().getSimpleName()), ddlOperator);
    }

    /**
     * Combination queries and SELECT are the recognized query forms, and any other SqlQuery
     * subclass ends in the exception.
     */
    protected VisitedSqlOperator visitSqlQuery(SqlQuery sqlQuery) {
        if (sqlQuery instanceof CombinationQuery) {
            val operator = ((CombinationQuery) sqlQuery);
            // query1 is visited before query2, and the combination type and ALL flag pass
            // unchanged. ORDER BY items are visited in order and wrapped with their sort order.
            // Limit and skip are nullable Integers passed as they are.
            return visitCombinationQuery(
                    visit(operator.getQuery1()),
                    visit(operator.getQuery2()),
                    operator.getCombinationType(),
                    operator.isAll(),
                    StreamSupport.stream(operator.getOrderBy())
                            .map(a -> new VisitedOrderItem<>(
                                    visit(a.getItem()),
                                    a.getSortOrder()))
                            .collect(toList()),
                    operator.getLimit(),
                    operator.getSkip()
            );
        } else if (sqlQuery instanceof SelectOperator) {
            val operator = ((SelectOperator) sqlQuery);
            // Parts are visited in this call's argument order, not in SQL clause order: DISTINCT
            // ON, select list, INTO, FROM source, WHERE, GROUP BY, HAVING, ORDER BY. A subclass
            // that records aliases while visiting the FROM source has therefore not seen them yet
            // while the select list is visited. The table source is visited unconditionally, while
            // INTO, WHERE and HAVING are optional.
            return visitSelectOperator(
                    StreamSupport.stream(operator.getDistinctOn())
                            .map(this::visit)
                            .collect(toList()),
                    StreamSupport.stream(operator.getSelectList())
                            .map(a -> new VisitedColumnAssignment<>(
                                    visit(a.getColumnName()),
                                    visit(a.getExpression())))
                            .collect(toList()),
                    operator.getInto() == null
                            ? null
                            : new VisitedTableDescription<>(
                                    operator.getInto().getSchemaName() == null
                                            ? null
                                            : visit(operator.getInto().getSchemaName()),
                                    visit(operator.getInto().getTableName()),
                                    operator.getInto().isTemporary()
                            ),
                    visit(operator.getTableSource()),
                    operator.getWhereCondition() == null
                            ? null
                            : visit(operator.getWhereCondition()),
                    StreamSupport.stream(operator.getGroupBy())
                            .map(this::visit)
                            .collect(toList()),
                    operator.getHaving() == null
                            ? null
                            : visit(operator.getHaving()),
                    StreamSupport.stream(operator.getOrderBy())
                            .map(a -> new VisitedOrderItem<>(
                                    visit(a.getItem()),
                                    a.getSortOrder()))
                            .collect(toList()),
                    operator.isDistinct(),
                    operator.getLimit(),
                    operator.getSkip()
            );
        }
        // Reached only for a query class that is neither a combination nor a SELECT.
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), sqlQuery.getClass().getSimpleName()), sqlQuery);
    }

    /**
     * The alias is visited once, up front, and shared by all three branches, so it is visited even
     * for an unmatched subclass before the exception is thrown.
     */
    protected VisitedTableSource visitAliasedTableSource(AliasedTableSource aliasedTableSource) {
        val alias = visit(aliasedTableSource.getAlias());
        if (aliasedTableSource instanceof SubQueryTableSource) {
            val a = ((SubQueryTableSource) aliasedTableSource);
            // The subquery re-enters the operator overload, and the alias reaches the callback
            // first.
            return visitSubQueryTableSource(
                    alias,
                    visit(a.getQuery())
            );
        } else if (aliasedTableSource instanceof TableValuedFunction) {
            val f = ((TableValuedFunction) aliasedTableSource);
            // The function name passes as a raw string, the alias comes second, and the arguments
            // are visited into an ordered list.
            return visitTableValuedFunction(
                    f.getFunctionName(),
                    alias,
                    StreamSupport.stream(f.getArguments())
                            .map(this::visit)
                            .collect(toList())
            );
        } else if (aliasedTableSource instanceof TableReference) {
            val t = ((TableReference) aliasedTableSource);
            // The referenced table is rebuilt as a VisitedTableDescription, with the schema
            // visited only when present, and is passed together with the already visited alias.
            return visitTableReference(
                    alias,
                    new VisitedTableDescription<>(
                            t.getTableDescription().getSchemaName() == null
                                    ? null
                                    : visit(t.getTableDescription().getSchemaName()),
                            visit(t.getTableDescription().getTableName()),
                            t.getTableDescription().isTemporary()
                    )
            );
        }
        // Reached only for an aliased source that is not a subquery, a table-valued function or a
        // table reference.
        throw new UnsupportedEvaluableException(format("Visitor %s is not supported %s",
                getClass().getSimpleName(), aliasedTableSource.getClass().getSimpleName()), aliasedTableSource);
    }


    /**
     * Receives the bare name string from visit(SqlIdentifier); every identifier visited anywhere
     * in this walk reaches the result through this one method.
     */
    protected abstract VisitedSqlIdentifier visitSqlIdentifier(String name);

    /**
     * The six length-based dbeng callbacks are called only from visitAbstractDbEngTypeWithLength,
     * with the length that method read before dispatching.
     */
    protected abstract VisitedSqlType visitVarbinaryDbEngType(int length);

    protected abstract VisitedSqlType visitNCharDbEngType(int length);

    protected abstract VisitedSqlType visitCharDbEngType(int length);

    protected abstract VisitedSqlType visitNVarcharDbEngType(int length);

    protected abstract VisitedSqlType visitBinaryDbEngType(int length);

    protected abstract VisitedSqlType visitVarcharDbEngType(int length);

    /**
     * These three generic types carry no parameters; they are tested right after the length-based
     * dbeng family.
     */
    protected abstract VisitedSqlType visitBinaryDataSqlType();

    protected abstract VisitedSqlType visitIntegerSqlType();

    protected abstract VisitedSqlType visitStringSqlType();

    /**
     * In the MS SQL group, each length-bearing callback receives the type's getLength() value
     * directly.
     */
    protected abstract VisitedSqlType visitBinaryMsSqlType(int length);

    protected abstract VisitedSqlType visitSmallIntegerMsSqlType();

    protected abstract VisitedSqlType visitCharMsSqlType(int length);

    protected abstract VisitedSqlType visitBigIntegerMsSqlType();

    protected abstract VisitedSqlType visitNTextMsSqlType();

    /**
     * p receives getPrecision() and s receives getScale() from the MS SQL numeric type.
     */
    protected abstract VisitedSqlType visitNumericMsSqlType(int p, int s);

    protected abstract VisitedSqlType visitVarcharMsSqlType(int length);

    protected abstract VisitedSqlType visitNCharMsSqlType(int length);

    protected abstract VisitedSqlType visitImageMsSqlType();

    protected abstract VisitedSqlType visitTimestampMsSqlType();

    protected abstract VisitedSqlType visitDatetimeMsSqlType();

    protected abstract VisitedSqlType visitVarbinaryMsSqlType(int length);

    protected abstract VisitedSqlType visitNVarcharMsSqlType(int length);

    /**
     * The time and datetime2 callbacks receive only the fractional seconds precision read from the
     * type.
     */
    protected abstract VisitedSqlType visitTimeMsSqlType(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitDatetime2MsSqlType(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitIntegerMsSqlType();

    protected abstract VisitedSqlType visitDateMsSqlType();

    /**
     * Receives the PostgreSQL numeric precision and scale, in that order.
     */
    protected abstract VisitedSqlType visitNumericPostgresqlType(int precision, int scale);

    protected abstract VisitedSqlType visitCharPostgresqlType(int length);

    protected abstract VisitedSqlType visitMCharPostgresqlType(int length);

    /**
     * Receives getBitCount() from the bit type, not a length.
     */
    protected abstract VisitedSqlType visitBitPostgresqlType(int bitCount);

    /**
     * This is the only length callback with a nullable Integer parameter; implementations must
     * handle null.
     */
    protected abstract VisitedSqlType visitMVarcharPostgresqlType(@Nullable Integer length);

    protected abstract VisitedSqlType visitBigIntegerPostgresqlType();

    protected abstract VisitedSqlType visitInt2PostgresqlType();

    protected abstract VisitedSqlType visitInt4PostgresqlType();

    protected abstract VisitedSqlType visitRealPostgresqlType();

    protected abstract VisitedSqlType visitTextPostgresqlType();

    protected abstract VisitedSqlType visitUuidPostgresType();

    protected abstract VisitedSqlType visitTimestampPostgresqlType();

    protected abstract VisitedSqlType visitDatePostgresqlType();

    protected abstract VisitedSqlType visitCiTextPostgresqlType();

    protected abstract VisitedSqlType visitSerial4PostgresqlType();

    /**
     * Receives the bytea plain-storage flag; no length is passed for this type.
     */
    protected abstract VisitedSqlType visitByteAPostgresqlType(boolean plainStorage);

    protected abstract VisitedSqlType visitVarcharPostgresqlType(int length);

    protected abstract VisitedSqlType visitTimePostgresqlType();

    protected abstract VisitedSqlType visitBooleanPostgresqlType();

    /**
     * These non-length dbeng callbacks are reached after the MS SQL and PostgreSQL branches, from
     * the second block of dbeng tests.
     */
    protected abstract VisitedSqlType visitDateDbEngType();

    protected abstract VisitedSqlType visitLogicalDbEngType();

    protected abstract VisitedSqlType visitImageDbEngType();

    /**
     * Receives the dbeng datetime2 fractional seconds precision, in the same form as the MS SQL
     * callback.
     */
    protected abstract VisitedSqlType visitDatetime2DbEngType(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitTimeDbEngType(int fractionalSecondsPrecision);

    protected abstract VisitedSqlType visitIntegerDbEngType();

    protected abstract VisitedSqlType visitTextDbEngType();

    protected abstract VisitedSqlType visitDatetimeDbEngType();

    protected abstract VisitedSqlType visitRowVersionDbEngType();

    protected abstract VisitedSqlType visitNTextDbEngType();

    /**
     * p and s receive the dbeng numeric getPrecision() and getScale(), in that order.
     */
    protected abstract VisitedSqlType visitNumericDbEngType(int p, int s);

    /**
     * The SQLite callbacks take no parameters; each corresponds to one instanceof branch.
     */
    protected abstract VisitedSqlType visitDatetimeSqliteType();

    protected abstract VisitedSqlType visitTimeSqliteType();

    protected abstract VisitedSqlType visitTextSqliteType();

    protected abstract VisitedSqlType visitIntegerSqliteType();

    protected abstract VisitedSqlType visitBlobSqliteType();

    protected abstract VisitedSqlType visitRealSqliteType();

    protected abstract VisitedSqlType visitDateSqliteType();

    /**
     * p and s receive the H2 decimal getPrecision() and getScale(), in that order.
     */
    protected abstract VisitedSqlType visitDecimalH2Type(int p, int s);

    /**
     * The length parameter here, and in the H2 varchar, ignore-case varchar and binary callbacks,
     * receives the type's getPrecision().
     */
    protected abstract VisitedSqlType visitCharH2Type(int length);

    /**
     * secondFraction receives the H2 time type's getFractionalSecondsPrecision().
     */
    protected abstract VisitedSqlType visitTimeH2Type(int secondFraction);

    protected abstract VisitedSqlType visitVarCharIgnoreCaseH2Type(int length);

    protected abstract VisitedSqlType visitVarCharH2Type(int length);

    protected abstract VisitedSqlType visitBinaryH2Type(int length);

    protected abstract VisitedSqlType visitUuidH2Type();

    protected abstract VisitedSqlType visitTinyIntH2Type();

    protected abstract VisitedSqlType visitTimeStampH2Type();

    protected abstract VisitedSqlType visitSmallIntH2Type();

    protected abstract VisitedSqlType visitRealH2Type();

    protected abstract VisitedSqlType visitIntH2Type();

    protected abstract VisitedSqlType visitIdentityH2Type();

    protected abstract VisitedSqlType visitDoubleH2Type();

    protected abstract VisitedSqlType visitDateH2Type();

    protected abstract VisitedSqlType visitBooleanH2Type();

    protected abstract VisitedSqlType visitBigIntH2Type();

    /**
     * Function-style binary callbacks are called from visitBinarySqlExpression; first and second
     * arrive already visited, from getFirst() and getSecond().
     */
    protected abstract VisitedSqlExpression visitPowerSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitTruncateSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitRoundSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitAssertSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitNvlSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    protected abstract VisitedSqlExpression visitReplicateSqlExpression(VisitedSqlExpression first, VisitedSqlExpression second);

    /**
     * Operator binary callbacks are called from visitBinarySqlOperatorExpression; left and right
     * arrive already visited, from getLeft() and getRight().
     */
    protected abstract VisitedSqlExpression visitSubtractSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitOrSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitNeSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitIsNotDistinctFromSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitGteSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitAndSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    /**
     * JSON array element access belongs to the operator-binary family, so the array and the index
     * arrive as left and right.
     */
    protected abstract VisitedSqlExpression visitGetJsonArrayElementExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitIsDistinctFromSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitPlusSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitDivideSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitLeftShiftSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitMultiplySqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitGtSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitModuloSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitConcatSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitLtSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitXorSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitLteSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitEqSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    protected abstract VisitedSqlExpression visitBitwiseAndSqlExpression(VisitedSqlExpression left, VisitedSqlExpression right);

    /**
     * Unary callbacks from visitUnarySqlExpression each receive the single already-visited
     * operand. Min and Max are in this family with no distinct flag, unlike Count, Sum and Avg.
     */
    protected abstract VisitedSqlExpression visitSqrtSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitExpSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToCaseSensitiveSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitNotSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitMinSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitMaxSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLengthSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitIsNullSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitDataLengthSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToUpperSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitAcosSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitCosSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitSinSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitSizeSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitNotNullSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitCeilingSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitAtanSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitAsinSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLeftTrimSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToCaseInsensitiveSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitUnicodeSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLog10SqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitNCharSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitFloorSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitChecksumSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitAbsSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitSignSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitLogSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitTanSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitRightTrimSqlExpression(VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToLowerSqlExpression(VisitedSqlExpression operand);

    /**
     * format is the raw string from the node; modifiers is an ordered list that is empty when
     * there are none.
     */
    protected abstract VisitedSqlExpression visitStrftimeSqlExpression(String format,
                                                                       VisitedSqlExpression timeString,
                                                                       List<VisitedSqlExpression> modifiers);

    /**
     * regExp is the node's raw string, not a visited expression.
     */
    protected abstract VisitedSqlExpression visitRegExpMatchSqlExpression(VisitedSqlExpression expression, String regExp);

    protected abstract VisitedSqlExpression visitIndexOfSqlExpression(VisitedSqlExpression string,
                                                                      VisitedSqlExpression subString);

    /**
     * subQuery is the operator-typed result from visiting the subquery, and testExpression is
     * visited before it.
     */
    protected abstract VisitedSqlExpression visitInSubQuerySqlExpression(VisitedSqlExpression testExpression,
                                                                         VisitedSqlOperator subQuery);

    /**
     * EXISTS, NOT EXISTS and scalar subqueries all receive an operator-typed result for their
     * subquery.
     */
    protected abstract VisitedSqlExpression visitExistSqlExpression(VisitedSqlOperator subQuery);

    /**
     * part is the unchanged ChronoField from the node.
     */
    protected abstract VisitedSqlExpression visitDateTimePartSqlExpression(ChronoField part, VisitedSqlExpression expression);

    protected abstract VisitedSqlExpression visitAtTimeZoneSqlExpression(VisitedSqlExpression dateTime, VisitedSqlExpression timeZone);

    protected abstract VisitedSqlExpression visitDateDiffSqlExpression(ChronoField part, VisitedSqlExpression startDate,
                                                                       VisitedSqlExpression endDate);

    /**
     * number arrives before date, which follows the order of the node's getters in the dispatcher.
     */
    protected abstract VisitedSqlExpression visitDateAddSqlExpression(ChronoField part, VisitedSqlExpression number,
                                                                      VisitedSqlExpression date);

    protected abstract VisitedSqlExpression visitCreateUUIDSqlExpression();

    /**
     * operand is null when the count node has no operand.
     */
    protected abstract VisitedSqlExpression visitCountSqlExpression(boolean distinct, @Nullable VisitedSqlExpression operand);

    /**
     * style may be null; visitedType comes from the SqlType overload.
     */
    protected abstract VisitedSqlExpression visitConvertSqlExpression(boolean nullIfError,
                                                                      VisitedSqlExpression expression,
                                                                      VisitedSqlType visitedType,
                                                                      @Nullable Integer style);

    protected abstract VisitedSqlExpression visitLocalDateTimeConstantSqlExpression(LocalDateTime value);

    protected abstract VisitedSqlExpression visitCoalesceSqlExpression(List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitCastSqlExpression(VisitedSqlExpression expression,
                                                                   VisitedSqlType dataType);

    protected abstract VisitedSqlExpression visitIdentitySqlExpression();

    /**
     * inputExpression and elseResultExpr may be null; wheres keeps the branch order of the node.
     */
    protected abstract VisitedSqlExpression visitCaseSqlExpression(@Nullable VisitedSqlExpression inputExpression,
                                                                   List<VisitedWhen<VisitedSqlExpression>> wheres,
                                                                   @Nullable VisitedSqlExpression elseResultExpr);

    protected abstract VisitedSqlExpression visitConvertToSqlExpression(VisitedSqlExpression text,
                                                                        VisitedSqlExpression encoding);

    protected abstract VisitedSqlExpression visitFormatDateTimeSqlExpression(VisitedSqlExpression dateTimeExpression,
                                                                             @Nullable Integer style);

    protected abstract VisitedSqlExpression visitJsonbBuildArrayExpression(List<VisitedSqlExpression> arguments);

    /**
     * expressions is a set built with toSet, so its iteration order is unspecified and duplicates
     * are already merged.
     */
    protected abstract VisitedSqlExpression visitInSqlExpression(VisitedSqlExpression testExpression,
                                                                 Set<VisitedSqlExpression> expressions);

    /**
     * functionName is passed through unchanged from the node.
     */
    protected abstract VisitedSqlExpression visitSqlFunctionSqlExpression(String functionName,
                                                                          List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitReplaceSqlExpression(VisitedSqlExpression string,
                                                                      VisitedSqlExpression pattern,
                                                                      VisitedSqlExpression stringToReplace);

    protected abstract VisitedSqlExpression visitEncodeSqlExpression(VisitedSqlExpression binaryDataExpression,
                                                                     String formatString);

    /**
     * start and length are the node's plain ints, not visited expressions.
     */
    protected abstract VisitedSqlExpression visitStuffSqlExpression(VisitedSqlExpression string, int start,
                                                                    int length, VisitedSqlExpression toReplace);

    protected abstract VisitedSqlExpression visitSha256Expression(VisitedSqlExpression expression);

    protected abstract VisitedSqlExpression visitSubQuerySqlExpression(VisitedSqlOperator subQuery);

    protected abstract VisitedSqlExpression visitLikeSqlExpression(VisitedSqlExpression expression, VisitedSqlExpression pattern,
                                                                   @Nullable VisitedSqlExpression escape);

    /**
     * Both type and value may be null, and value is the node's raw Object.
     */
    protected abstract VisitedSqlExpression visitConstantSqlExpression(@Nullable VisitedSqlType type, @Nullable Object value);

    protected abstract VisitedSqlExpression visitJsonbBuildObjectExpression(List<VisitedSqlExpression> arguments);

    protected abstract VisitedSqlExpression visitSubstringSqlExpression(VisitedSqlExpression expression,
                                                                        VisitedSqlExpression start, VisitedSqlExpression length);

    protected abstract VisitedSqlExpression visitLeftPadSqlExpression(VisitedSqlExpression string,
                                                                      VisitedSqlExpression length, VisitedSqlExpression fill);

    /**
     * rawSql is the node's text, unchanged.
     */
    protected abstract VisitedSqlExpression visitRawSqlExpression(String rawSql);

    protected abstract VisitedSqlExpression visitNotExistSqlExpression(VisitedSqlOperator subQuery);

    protected abstract VisitedSqlExpression visitDateTruncSqlExpression(ChronoField precision, VisitedSqlExpression expression);

    protected abstract VisitedSqlExpression visitHashBytesSqlExpression(HashBytesSqlExpression.Algorithm algorithm,
                                                                        VisitedSqlExpression expression);

    /**
     * All four arguments are required and arrive already visited; valueType comes from the SqlType
     * overload.
     */
    protected abstract VisitedSqlExpression visitGuardedValueSqlExpression(VisitedSqlExpression condition,
                                                                            VisitedSqlExpression message,
                                                                            VisitedSqlExpression value,
                                                                            VisitedSqlType valueType);

    protected abstract VisitedSqlExpression visitSumSqlExpression(boolean distinct, VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitAvgSqlExpression(boolean distinct, VisitedSqlExpression operand);

    protected abstract VisitedSqlExpression visitToCharSqlExpression(VisitedSqlExpression expression, String format);

    protected abstract VisitedSqlExpression visitDateTimeFromPartsSqlExpression(VisitedSqlExpression year,
                                                                                VisitedSqlExpression month,
                                                                                VisitedSqlExpression day,
                                                                                VisitedSqlExpression hours,
                                                                                VisitedSqlExpression minutes,
                                                                                VisitedSqlExpression seconds,
                                                                                VisitedSqlExpression milliseconds);

    protected abstract VisitedSqlExpression visitOidSqlExpression(VisitedSqlIdentifier tableAlias);

    /**
     * kind and stringLength pass unchanged from the node.
     */
    protected abstract VisitedSqlExpression visitToStringSqlExpression(VisitedSqlExpression value,
                                                                       ToStringSqlOperandKind kind,
                                                                       int stringLength);

    protected abstract VisitedSqlExpression visitToDateTimeSqlExpression(VisitedSqlExpression expression, String format);

    /**
     * tableAlias is null for unqualified columns.
     */
    protected abstract VisitedSqlExpression visitColumnSqlExpression(@Nullable VisitedSqlIdentifier tableAlias,
                                                                     VisitedSqlIdentifier name);

    protected abstract VisitedSqlExpression visitParamSqlExpression(VisitedSqlIdentifier paramName);

    protected abstract VisitedSqlExpression visitUnarySignSqlExpression(UnarySignSqlExpression.Sign sign,
                                                                        VisitedSqlExpression operand);

    /**
     * fieldName is a raw string; dataType comes from the SqlType overload.
     */
    protected abstract VisitedSqlExpression visitGetJsonbObjectElementExpression(VisitedSqlExpression jsonbObject,
                                                                                 String fieldName, VisitedSqlType dataType);

    protected abstract VisitedSqlExpression visitRowConstructorSqlExpression(List<VisitedSqlExpression> arguments);

    /**
     * columnAssignment keeps SET order; tableSource and where are null when absent.
     */
    protected abstract VisitedSqlOperator visitUpdateOperator(VisitedTableSource updateTableReference,
                                                              List<VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression>> columnAssignment,
                                                              @Nullable VisitedTableSource tableSource,
                                                              @Nullable VisitedSqlExpression where);

    protected abstract VisitedSqlOperator visitDeleteOperator(VisitedTableSource deleteTableReference,
                                                              @Nullable VisitedTableSource tableSource,
                                                              @Nullable VisitedSqlExpression where);

    /**
     * values and dmlTableSource are each null when absent; dmlTableSource is operator-typed.
     */
    protected abstract VisitedSqlOperator visitInsertOperator(VisitedTableDescription<VisitedSqlIdentifier> intoTable,
                                                              List<VisitedSqlIdentifier> columns,
                                                              @Nullable List<VisitedSqlExpression> values,
                                                              @Nullable VisitedSqlOperator dmlTableSource, boolean unique);

    /**
     * parentName is null when the node has none; objectType passes unchanged.
     */
    protected abstract VisitedSqlOperator visitRenameOperator(DbObjectType objectType,
                                                              @Nullable VisitedSqlIdentifier parentName,
                                                              VisitedSqlIdentifier oldName,
                                                              VisitedSqlIdentifier newName);

    protected abstract VisitedSqlOperator visitTruncateTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table);

    protected abstract VisitedSqlOperator visitDropTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table,
                                                                 boolean dropIfExist);

    protected abstract VisitedSqlOperator visitDropViewOperator(VisitedSqlIdentifier name, boolean dropIfExist);

    /**
     * The table comes before indexName, the reverse of the create-index callback.
     */
    protected abstract VisitedSqlOperator visitDropIndexOperator(VisitedTableDescription<VisitedSqlIdentifier> table,
                                                                 VisitedSqlIdentifier indexName, boolean dropIfExist);

    /**
     * ifNotExists receives the node's isCreateIfNotExist(); both column lists keep their order.
     */
    protected abstract VisitedSqlOperator visitCreateIndexOperator(VisitedSqlIdentifier indexName,
                                                                   VisitedTableDescription<VisitedSqlIdentifier> table,
                                                                   boolean unique, boolean clustered,
                                                                   List<VisitedSqlIdentifier> columns,
                                                                   List<VisitedSqlIdentifier> includedColumns,
                                                                   boolean dropExisting, boolean ifNotExists);

    /**
     * constraints is a set, so its order is unspecified and visited-equal constraints are merged;
     * columns keep their order.
     */
    protected abstract VisitedSqlOperator visitCreateTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table,
                                                                   List<VisitedColumn<VisitedSqlIdentifier, VisitedColumnDefinition>> columns,
                                                                   Set<VisitedTableConstraint> constraints, boolean ifNotExists);

    protected abstract VisitedSqlOperator visitAlterTableOperator(VisitedTableDescription<VisitedSqlIdentifier> table,
                                                                  List<VisitedAlterTableAction> actions);

    protected abstract VisitedSqlOperator visitCreateViewOperator(VisitedSqlIdentifier name,
                                                                  List<VisitedSqlIdentifier> columns,
                                                                  VisitedSqlOperator sqlQuery);

    /**
     * limit and skip may be null; orderBy keeps the node's order.
     */
    protected abstract VisitedSqlOperator visitCombinationQuery(VisitedSqlOperator query1, VisitedSqlOperator query2,
                                                                QueryCombinationType combinationType, boolean all,
                                                                List<VisitedOrderItem<VisitedSqlExpression>> orderBy,
                                                                @Nullable Integer limit, @Nullable Integer skip);

    /**
     * into, whereCondition, having, limit and skip may be null; the list parameters keep the
     * node's order.
     */
    protected abstract VisitedSqlOperator visitSelectOperator(List<VisitedSqlExpression> distinctOn,
                                                              List<VisitedColumnAssignment<VisitedSqlIdentifier, VisitedSqlExpression>> columnAssignment,
                                                              @Nullable VisitedTableDescription<VisitedSqlIdentifier> into,
                                                              VisitedTableSource tableSource,
                                                              @Nullable VisitedSqlExpression whereCondition,
                                                              List<VisitedSqlExpression> groupBy,
                                                              @Nullable VisitedSqlExpression having,
                                                              List<VisitedOrderItem<VisitedSqlExpression>> orderBy,
                                                              boolean distinct, @Nullable Integer limit,
                                                              @Nullable Integer skip);

    /**
     * name is null when the close-cursor node has none.
     */
    protected abstract VisitedSqlOperator visitCloseCursorOperator(@Nullable VisitedSqlIdentifier name);

    protected abstract VisitedSqlOperator visitDeclareCursorOperator(VisitedSqlIdentifier name,
                                                                     VisitedSqlOperator query);

    /**
     * count is the node's int, unchanged.
     */
    protected abstract VisitedSqlOperator visitFetchFromCursorOperator(int count, VisitedSqlIdentifier name);

    /**
     * query is the operator-typed result of the subquery; alias comes first.
     */
    protected abstract VisitedTableSource visitSubQueryTableSource(VisitedSqlIdentifier alias,
                                                                   VisitedSqlOperator query);

    /**
     * functionName is a raw string; arguments keep their order.
     */
    protected abstract VisitedTableSource visitTableValuedFunction(String functionName, VisitedSqlIdentifier alias,
                                                                   List<VisitedSqlExpression> arguments);

    /**
     * alias was visited before the table description was built.
     */
    protected abstract VisitedTableSource visitTableReference(VisitedSqlIdentifier alias,
                                                               VisitedTableDescription<VisitedSqlIdentifier> tableDescription);

    /**
     * There are no parameters; this is the source used when no other table source is given.
     */
    protected abstract VisitedTableSource visitDual();

    protected abstract VisitedTableSource visitMultiTableSource(List<VisitedTableSource> tableSources);

    /**
     * joinCondition may be null; joinType and lateral pass unchanged.
     */
    protected abstract VisitedTableSource visitJoinedTable(VisitedTableSource leftSource, JoinedTable.JoinType joinType,
                                                           boolean lateral, VisitedTableSource rightSource,
                                                           @Nullable VisitedSqlExpression joinCondition);

    /**
     * collationName, defaultExpression and computedExpression are each null when absent; the flags
     * come from the definition.
     */
    protected abstract VisitedColumnDefinition visitColumnDefinition(VisitedSqlType sqlType, boolean nullable,
                                                                     boolean primaryKey, boolean identityColumn,
                                                                     @Nullable VisitedSqlIdentifier collationName,
                                                                     @Nullable VisitedSqlExpression defaultExpression,
                                                                     @Nullable VisitedSqlExpression computedExpression);

    /**
     * The alter-table action callbacks all receive visited identifiers; set-column-type also
     * receives a visited type, and add-column a visited definition.
     */
    protected abstract VisitedAlterTableAction visitClusterOn(VisitedSqlIdentifier indexName);

    protected abstract VisitedAlterTableAction visitSetColumnType(VisitedSqlIdentifier columnName, VisitedSqlType type);

    protected abstract VisitedAlterTableAction visitSetColumnDefault(VisitedSqlIdentifier columnName,
                                                                     VisitedSqlExpression columnExpression);

    protected abstract VisitedAlterTableAction visitDropConstraint(VisitedSqlIdentifier constraintName);

    protected abstract VisitedAlterTableAction visitDropColumnDefault(VisitedSqlIdentifier columnName);

    protected abstract VisitedAlterTableAction visitDropColumn(VisitedSqlIdentifier columnName);

    protected abstract VisitedAlterTableAction visitAddColumn(VisitedSqlIdentifier columnName,
                                                              VisitedColumnDefinition columnDefinition);

    /**
     * name is null for an unnamed constraint; columns keep the declared order.
     */
    protected abstract VisitedTableConstraint visitUniqueConstraint(@Nullable VisitedSqlIdentifier name,
                                                                    List<VisitedSqlIdentifier> columns);

    /**
     * Same shape as the unique callback: an optional name and the ordered key column identifiers.
     */
    protected abstract VisitedTableConstraint visitPrimaryKeyConstraint(@Nullable VisitedSqlIdentifier name,
                                                                        List<VisitedSqlIdentifier> columns);

}
