/*
 * Identifies a database object by kind, optional parent identifier and own identifier, and serves
 * as a serializable value with equality over all three. Table and view names carry no parent,
 * while column, index and constraint names carry their table's identifier as parent; objectName
 * accepts any pairing of kind and parent.
 */
package com._1c.dmf.internal.migrator;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;

import java.io.Serializable;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Describes db object name.
 */
public class DbObjectName implements Serializable {
	private final DbObjectType type;
	private final SqlIdentifier parentName;
	private final SqlIdentifier name;

	public static DbObjectName tableName(SqlIdentifier name) {
		return objectName(DbObjectType.TABLE, null, name);
	}

	public static DbObjectName constraintName(SqlIdentifier tableName, SqlIdentifier constraintName) {
		return objectName(DbObjectType.CONSTRAINT, tableName, constraintName);
	}

	public static DbObjectName columnName(SqlIdentifier tableName, SqlIdentifier name) {
		return objectName(DbObjectType.COLUMN, tableName, name);
	}

	public static DbObjectName indexName(SqlIdentifier tableName, SqlIdentifier name) {
		return objectName(DbObjectType.INDEX, tableName, name);
	}

	public static DbObjectName viewName(SqlIdentifier viewName) {
		return objectName(DbObjectType.VIEW, null, viewName);
	}

	/**
	 * Only the kind and the name are checked for null; the parent may be null for any kind,
	 * including column or index.
	 */
	public static DbObjectName objectName(DbObjectType type, @Nullable SqlIdentifier parentName, SqlIdentifier name) {
		return new DbObjectName(type, parentName, name);
	}

	private DbObjectName(DbObjectType type, @Nullable SqlIdentifier parentName, SqlIdentifier name) {
		checkNotNull(type, "type must not be null");
		checkNotNull(name, "name must not be null");
		this.type = type;
		this.parentName = parentName;
		this.name = name;
	}

	public DbObjectType getType() {
		return type;
	}

	@Nullable
	public SqlIdentifier getParentName() {
		return parentName;
	}

	public SqlIdentifier getName() {
		return name;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Prints the factory call that would rebuild the value, e.g. a column B in table A prints
		// as columnName(A, B), using each identifier's own toString.
		switch (type) {
			case TABLE:
				sb.append("tableName(");
				break;
			case COLUMN:
				sb.append("columnName(").append(parentName).append(", ");
				break;
			case INDEX:
				sb.append("indexName(").append(parentName).append(", ");
				break;
			case VIEW:
				sb.append("viewName(");
				break;
			case CONSTRAINT:
				sb.append("constraintName(").append(parentName).append(", ");
				break;
			// Other kinds print as objectName(type, parent, name), leaving out the parent when it
			// is null.
			default:
				sb.append("objectName(").append(type).append(", ");
				if (parentName != null) {
					sb.append(parentName).append(", ");
				}
				break;
		}
		sb.append(name).append(")");
		return sb.toString();
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof DbObjectName)) return false;

		final DbObjectName that = (DbObjectName) o;

		if (type != that.type) return false;
		// A null parent equals only another null parent.
		if (parentName != null ? !parentName.equals(that.parentName) : that.parentName != null) return false;
		return name.equals(that.name);
	}

	@Override
	public int hashCode() {
		int result = type.hashCode();
		// A null parent contributes zero to the hash.
		result = 31 * result + (parentName != null ? parentName.hashCode() : 0);
		result = 31 * result + name.hashCode();
		return result;
	}
}
