/*
 * Serializable value that names a database object and says whether the object must exist or be
 * absent. Instances come only from the two factories, and equality covers both the kind and the
 * name.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.internal.migrator.DbObjectName;
import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * Условие выполнения DDL-оператора: объект базы существует или отсутствует.
 */
public final class Condition implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Type {
        IF_EXIST,
        IF_NOT_EXIST
    }

    private final Type type;
    private final DbObjectName dbObjectName;

    private Condition(Type type, DbObjectName dbObjectName) {
        // Only the name is checked, because type always comes from one of the two factories.
        Preconditions.checkNotNull(dbObjectName, "dbObjectName must not be null");
        this.type = type;
        this.dbObjectName = dbObjectName;
    }

    public static Condition ifExist(DbObjectName dbObjectName) {
        return new Condition(Type.IF_EXIST, dbObjectName);
    }

    public static Condition ifNotExist(DbObjectName dbObjectName) {
        return new Condition(Type.IF_NOT_EXIST, dbObjectName);
    }

    public Type getType() {
        return type;
    }

    public DbObjectName getDbObjectName() {
        return dbObjectName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Condition)) {
            return false;
        }
        Condition that = (Condition) o;
        // Enum values are compared by identity, so two conditions on the same object with opposite
        // kinds are unequal.
        return type == that.type && dbObjectName.equals(that.dbObjectName);
    }

    @Override
    public int hashCode() {
        // Enum hashCode is the identity hash, so hash values can differ between JVM runs even
        // though equal conditions hash alike within one run.
        return 31 * type.hashCode() + dbObjectName.hashCode();
    }

    @Override
    public String toString() {
        // Prints, for example, IF_EXIST followed by the string form of the name in parentheses.
        return type + "(" + dbObjectName + ")";
    }
}
