package com._1c.dmf.sql.operators;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Функция, возвращающая таблицу (например generate_series из postgres).
 */
@SupportedDatabases({DatabaseType.POSTGRESQL})
public final class TableValuedFunction extends AliasedTableSource {

	// Kept as a plain String rather than an identifier.
	private final String functionName;
	private final ImmutableList<SqlExpression> arguments;

	// Stored as given; no argument is checked here.
	TableValuedFunction(String functionName, SqlIdentifier alias, ImmutableList<SqlExpression> arguments) {
		super(alias);
		this.functionName = functionName;
		this.arguments = arguments;
	}

	/**
	 * Возвращает имя функции.
	 *
	 * @return имя функции
	 */
	public String getFunctionName() {
		return functionName;
	}

	/**
	 * Возвращает аргументы функции.
	 *
	 * @return аргументы функции
	 */
	public ImmutableList<SqlExpression> getArguments() {
		return arguments;
	}

	@Override
	public String toString() {
		// Prints the function name, then the alias, then the arguments. For example, name f, alias
		// t and arguments 1 and 10 give "f(t, 1, 10)".
		return functionName + "(" + getAlias() + ", " + Joiner.on(", ").join(arguments) + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		TableValuedFunction that = (TableValuedFunction) o;
		return Objects.equals(functionName, that.functionName) && Objects.equals(arguments, that.arguments);
	}

	@Override
	public int hashCode() {
		// Built from the superclass hash and the function name; equals also compares the arguments.
		return Objects.hash(super.hashCode(), functionName);
	}
}
