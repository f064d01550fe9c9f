package com.e1c.g5rt.datalayer.database.h2;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.types.h2.H2Types;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;

/**
 * Column types and constants of the embedded H2 database. Strings compare case-insensitively unless
 * they are declared case-sensitive, so H2 keeps them as VARCHAR_IGNORECASE.
 */
public final class H2ConversionsProvider implements IDBMSSpecificConversionsProvider {

    public static final H2ConversionsProvider INSTANCE = new H2ConversionsProvider();

    /** The largest length of a character or binary string in H2. */
    private static final int MAX_LENGTH = 1_000_000_000;
    /** Precision and scale of a number stored without a declared size. */
    private static final int DEFAULT_PRECISION = 38;
    private static final int DEFAULT_SCALE = 10;
    /** Fractional digits of times: nanoseconds. */
    private static final int TIME_PRECISION = 9;

    private H2ConversionsProvider() {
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
                int stringLength = precision == null || precision == 0 ? MAX_LENGTH : precision;
                if (isArrayElement) {
                    return stringLength == MAX_LENGTH ? H2Types.varChar(stringLength) : H2Types.char_(stringLength);
                }
                return Boolean.TRUE.equals(fixedLength) ? H2Types.varChar(stringLength) : H2Types.varCharIgnoreCase(stringLength);
            }
            case Binary:
                return H2Types.binary(maxLength == null || maxLength == 0 ? MAX_LENGTH : maxLength);
            case Decimal:
                return scale == null || length == null
                        ? H2Types.decimal(DEFAULT_PRECISION, DEFAULT_SCALE)
                        : H2Types.decimal(scale + length, length);
            case Boolean:
                return H2Types.boolean_();
            case Integer:
                return H2Types.int_();
            case Long:
                return H2Types.bigInt();
            case LocalDate:
                return H2Types.date();
            case LocalTime:
                return H2Types.time(TIME_PRECISION);
            case LocalDateTime:
                return H2Types.timeStamp();
            case Uuid:
                return H2Types.uuid();
            default:
                throw new IllegalArgumentException("No H2 column type for " + type);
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
