package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Rename object operator.
 */
@SupportedDatabases({
	DatabaseType.MS_SQL_SERVER,
	DatabaseType.POSTGRESQL,
	DatabaseType.SQLITE,
	DatabaseType.DBENG8,
	DatabaseType.H2,
})
public final class RenameOperator extends DdlOperator {

	// Which kind of object is renamed. Also compared by identity in equals.
	private final DbObjectType objectType;
	// Null when the renamed object is not contained in another object. Otherwise it names the
	// container, for example the table of a column.
	private final @Nullable SqlIdentifier parentName;
	private final SqlIdentifier oldName;
	private final SqlIdentifier newName;

	// Package-private, so instances are built only inside this package. Every field except
	// parentName is required and checked here.
	RenameOperator(
		DbObjectType objectType,
		@Nullable SqlIdentifier parentName,
		SqlIdentifier oldName,
		SqlIdentifier newName
	) {
		Preconditions.checkNotNull(objectType, "objectType must not be null");
		Preconditions.checkNotNull(oldName, "oldName must not be null");
		Preconditions.checkNotNull(newName, "newName must not be null");
		this.objectType = objectType;
		this.parentName = parentName;
		this.oldName = oldName;
		this.newName = newName;
	}

	/**
	 * Returns object type.
	 *
	 * Type of object specified in the {@code ALTER <objectType>} instruction
	 *
	 * @return object type
	 */
	public DbObjectType getObjectType() {
		return objectType;
	}

	/**
	 * Returns parent object name
	 *
	 * When renaming an object contained in another object, this identifier is used as a parent object identifier.
	 * For example, when renaming a column, the identifier of the table to which the column belongs.
	 *
	 * @return parent object identifier
	 */
	public @Nullable SqlIdentifier getParentName() {
		return parentName;
	}

	/**
	 * Returns the current name of the object.
	 *
	 * @return the current name of the object
	 */
	public SqlIdentifier getOldName() {
		return oldName;
	}

	/**
	 * Returns a new object name.
	 *
	 * @return the new name of the object
	 */
	public SqlIdentifier getNewName() {
		return newName;
	}

	@Override
	public String toString() {
		// The parent part is left out when it is null, so the output is "rename(type, parent, old,
		// new)" or "rename(type, old, new)".
		return "rename(" +
			objectType + ", " +
			(parentName != null ? parentName + ", " : "") +
			oldName + ", " +
			newName +
			")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RenameOperator)) return false;

		RenameOperator that = (RenameOperator) o;

		if (objectType != that.objectType) return false;
		if (parentName != null ? !parentName.equals(that.parentName) : that.parentName != null) return false;
		if (!oldName.equals(that.oldName)) return false;
		return newName.equals(that.newName);
	}

	// Combines the same four fields that equals compares, with a null parentName counting as 0, so
	// equal operators hash alike.
	@Override
	public int hashCode() {
		int result = objectType.hashCode();
		result = 31 * result + (parentName != null ? parentName.hashCode() : 0);
		result = 31 * result + oldName.hashCode();
		result = 31 * result + newName.hashCode();
		return result;
	}
}
