/*
 * Supplies the compile-time side of the SQL types: a fixed table pairs each SQL type descriptor
 * with its compile-time meta object, and lookups read that table. The table is built and checked
 * once during class initialization, before the shared instance exists, against the same types
 * provider this class returns.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlConnectionG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlProcedureCallResultG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryProcedureCallG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithSelectG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithoutSelectG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlSelectResultG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlTransactionG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlTypesProvider;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlConnectionCtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlProcedureCallResultCt;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryCtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryProcedureCallCtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryWithSelectCtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryWithoutSelectCtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlSelectResultCt;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlTransactionCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class SqlCtEnvironmentPart implements ICtEnvironmentPart
{

	/**
	 * Immutable once the static block ends; holds eight entries keyed by the SQL type singletons.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;
	static
	{
		// Guava's builder rejects a repeated key when build() runs, so registering one type twice
		// makes class initialization fail.
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
		builder.put(SqlConnectionG5Type.INSTANCE, SqlConnectionCtMetaObject.INSTANCE);
		builder.put(SqlQueryG5Type.INSTANCE, SqlQueryCtMetaObject.INSTANCE);
		builder.put(SqlQueryWithoutSelectG5Type.INSTANCE, SqlQueryWithoutSelectCtMetaObject.INSTANCE);
		builder.put(SqlQueryWithSelectG5Type.INSTANCE, SqlQueryWithSelectCtMetaObject.INSTANCE);
		builder.put(SqlQueryProcedureCallG5Type.INSTANCE, SqlQueryProcedureCallCtMetaObject.INSTANCE);
		builder.put(SqlProcedureCallResultG5Type.INSTANCE, SqlProcedureCallResultCt.INSTANCE);
		builder.put(SqlSelectResultG5Type.INSTANCE, SqlSelectResultCt.INSTANCE);
		builder.put(SqlTransactionG5Type.INSTANCE, SqlTransactionCtMetaObject.INSTANCE);
		ENV_PART = builder.build();

		// Every key must be among the provider's types for G5CompatibilityMode.LAST; if one is
		// missing, the class cannot initialize and the first access to it fails.
		if (!SqlTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet()))
			throw new IllegalStateException();
	}


	/**
	 * Declared after the static block, so it is created only once the table is built and checked.
	 */
	public final static SqlCtEnvironmentPart INSTANCE = new SqlCtEnvironmentPart();


	@Override
	public ITypesProvider getTypesProvider()
	{
		return SqlTypesProvider.INSTANCE;
	}


	@Override
	public ICompileTimeMetaObject getMetaObject(final G5TypeSpec g5Type, final G5CompatibilityMode cmptMode)
	{
		// The compatibility mode is ignored; a type with no entry yields null.
		return ENV_PART.get(g5Type);
	}

}
