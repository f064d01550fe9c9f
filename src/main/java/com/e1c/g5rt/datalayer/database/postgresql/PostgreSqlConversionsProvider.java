package com.e1c.g5rt.datalayer.database.postgresql;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.postgresql.PostgresqlTypes;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;

/**
 * Column types and constants of PostgreSQL. Strings compare case-insensitively unless they are declared case-sensitive,
 * so they are kept as CITEXT (the citext extension, which the data source provider installs); case-sensitive strings
 * are VARCHAR, or TEXT when unlimited.
 */
public final class PostgreSqlConversionsProvider implements IDBMSSpecificConversionsProvider {

    public static final PostgreSqlConversionsProvider INSTANCE = new PostgreSqlConversionsProvider();

    /** Precision and scale of a number stored without a declared size. */
    private static final int DEFAULT_PRECISION = 38;
    private static final int DEFAULT_SCALE = 10;

    private PostgreSqlConversionsProvider() {
    }

    @Override
    public ConstantSqlExpression getConstantExpression(PrimitiveTypeMirror type, @Nullable Object value) {
        // NULL of the Null type has no column type of its own.
        if (type.getNature() == PrimitiveTypeNature.Null) {
            return SqlExpressions.nullConstant();
        }
        return SqlExpressions.constant(getDbColumnType(type, false, null, null, null, null, null), value);
    }

    /**
     * The parameters come in the order of DBMSSpecificConversionsProviderUtil.getDbColumnType: fixed-length flag, string
     * length, integer and fractional digits of a number, binary length, case sensitivity. A length of 0 or null means
     * unlimited.
     */
    @Override
    public SqlType getDbColumnType(PrimitiveTypeMirror type, boolean isArrayElement, @Nullable Integer precision,
                                   @Nullable Integer scale, @Nullable Integer length, @Nullable Integer maxLength,
                                   @Nullable Boolean fixedLength) {
        switch (type.getNature()) {
            case String: {
                boolean unlimited = precision == null || precision == 0;
                if (isArrayElement) {
                    return unlimited ? PostgresqlTypes.text() : PostgresqlTypes.char_(precision);
                }
                if (!Boolean.TRUE.equals(fixedLength)) {
                    return PostgresqlTypes.citext();
                }
                return unlimited ? PostgresqlTypes.text() : PostgresqlTypes.varchar(precision);
            }
            case Binary:
                return PostgresqlTypes.bytea(false);
            case Decimal:
                return scale == null || length == null
                        ? PostgresqlTypes.numeric(DEFAULT_PRECISION, DEFAULT_SCALE)
                        : PostgresqlTypes.numeric(scale + length, length);
            case Boolean:
                return PostgresqlTypes.boolean_();
            case Integer:
                return PostgresqlTypes.int4();
            case Long:
                return PostgresqlTypes.bigInteger();
            case LocalDate:
                return PostgresqlTypes.date();
            case LocalTime:
                return PostgresqlTypes.time();
            case LocalDateTime:
                return PostgresqlTypes.timestamp();
            case Uuid:
                return PostgresqlTypes.uuid();
            default:
                throw new IllegalArgumentException("No PostgreSQL column type for " + type);
        }
    }

    @Override
    public @Nullable SqlIdentifier getCollationName(@Nullable IDbmsVersion dbmsVersion, boolean isUnicode) {
        return null;
    }

    @Override
    public boolean supportsClusteredIndexes() {
        return false;
    }

    @Override
    public boolean supportsIncludedIndexFields(@Nullable IDbmsVersion dbmsVersion) {
        return false;
    }
}
