/*
 * Reads one named field of a JSONB object expression and records the SqlType that the field's
 * value is taken as. All three parts are required, and the getters return them. equals, hashCode
 * and toString use all three, in the order object, field name, data type.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Поле JSONB-объекта, приведённое к типу.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class GetJsonbObjectElementExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression jsonbObject;
    // A fixed Java string, not an expression, so the field is chosen when the node is built. Its
    // content is not checked, and equals matches it exactly and with case.
    private final String fieldName;
    private final SqlType dataType;

    GetJsonbObjectElementExpression(SqlExpression jsonbObject, String fieldName, SqlType dataType) {
        Preconditions.checkNotNull(jsonbObject, "jsonbObject must not be null");
        this.jsonbObject = jsonbObject;
        Preconditions.checkNotNull(fieldName, "fieldName must not be null");
        this.fieldName = fieldName;
        Preconditions.checkNotNull(dataType, "dataType must not be null");
        this.dataType = dataType;
    }

    public SqlExpression getJsonbObject() {
        return jsonbObject;
    }

    public String getFieldName() {
        return fieldName;
    }

    public SqlType getDataType() {
        return dataType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetJsonbObjectElementExpression that = (GetJsonbObjectElementExpression) o;
        // dataType takes part in the comparison through SqlType.equals. The same object and field
        // read as two different types therefore give two unequal nodes.
        return Objects.equals(jsonbObject, that.jsonbObject) && Objects.equals(fieldName, that.fieldName) && Objects.equals(dataType, that.dataType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), jsonbObject, fieldName, dataType);
    }

    @Override
    public String toString() {
        return "getJsonbObjectElementExpression(" + jsonbObject + ", " + fieldName + ", " + dataType + ")";
    }
}
