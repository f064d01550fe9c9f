package com.e1c.g5rt.datalayer.database;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sqlframework.IDbmsVersion;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.mapping.IViewMappingProvider;
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror;

/**
 * An object that is responsible for specific features of particular DBMS.
 */
public interface IDBMSSpecificConversionsProvider {
    /**
     * Returns expression containing the given constant value
     * @param type the type of the constant
     * @param value the constant value
     * @return expression containing the given constant value
     */
    ConstantSqlExpression getConstantExpression(PrimitiveTypeMirror type, @Nullable Object value);

    /**
     * Returns SQL type for storing data of value types in this DBMS.
     * @param type value type
     * @param isArrayElement whether column should be capable of storing values of array elements
     * @param precision the precision of numeric type or the fractional seconds precision of date-time type.
     *                  If is null, default value should be used.
     * @param scale the scale of numeric type
     * @param length the maximum length of string or binary type. If is null, default value should be used.
     * @param maxLength the maximum value for length field
     * @param fixedLength the property corresponding to length of particular string
     * @return the SQL type of the column for storing the data of the value type
     */
    SqlType getDbColumnType(PrimitiveTypeMirror type, boolean isArrayElement,
                            @Nullable Integer precision, @Nullable Integer scale,
                            @Nullable Integer length, @Nullable Integer maxLength,
                            @Nullable Boolean fixedLength);

    /**
     * Returns collation name.
     * @param dbmsVersion version of DBMS
     * @param isUnicode true if provided collation name should be sensitive for diacritics
     * @return the suitable for the given DBMS version identifier name of
     * the database collation
     */
    @Nullable SqlIdentifier getCollationName(@Nullable IDbmsVersion dbmsVersion, boolean isUnicode);

    /**
     * Supported version by {@link #getLegacyConversionsProvider(Version)}.
     */
    enum Version{
        /**
         * Legacy behaviour: numeric values are stored using database integer types.
         */
        USE_DB_INT_TYPE_FOR_NUMERIC_VALUES,

        /**
         * Actual DBMS specific provider
         */
        ACTUAL
    }

    /**
     * Return actual provider if {@link Version#ACTUAL} is passed. Otherwise returns older versions of this provider
     */
    default IDBMSSpecificConversionsProvider getLegacyConversionsProvider(Version legacyVersion){
        // This default ignores legacyVersion and returns this provider. An implementation without
        // legacy variants therefore behaves as ACTUAL for every Version value, including
        // USE_DB_INT_TYPE_FOR_NUMERIC_VALUES. Implementations that keep older behaviour must
        // override this method and return a different provider for that value.
        return this;
    }

    /**
     * Returns the view mapping provider used in compilation; empty by default
     */
    default IViewMappingProvider getTvfMappingProvider(){
        // Providers that need view mappings during compilation must override this. Otherwise
        // compilation sees no mappings at all.
        return IViewMappingProvider.EMPTY;
    }

    /**
     * Defaults to false. Only implementations that override it return true.
     */
    default boolean useApply() {
        return false;
    }

    /**
     * Determines whether bulk insert operations should be executed on exclusive connection from pool
     * @return whether bulk insert operations should be executed on exclusive connection from pool
     */
    default boolean bulkInsertExclusiveConnectionUse(){
        // By default bulk inserts share pooled connections like other operations.
        return false;
    }

    /**
     * Supports or not clustered indexes in this database
     * @return supports or not clustered indexes in this database
     */
    boolean supportsClusteredIndexes();

    /**
     * Supports included index fields feature in this database
     * @param dbmsVersion version of DBMS
     * @return supports included index fields feature in this database
     */
    boolean supportsIncludedIndexFields(@Nullable IDbmsVersion dbmsVersion);
}
