/*
 * Lets the shared "at time zone" marking logic run on MS SQL Server only when the server is
 * version 2016 or later. The version check is made against the source of the datetime operand.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.internal.sourceframework.optimizers.mark.common.AtTimeZoneExpressionMarkEvaluator;
import com._1c.dmf.sqlframework.MsSqlVersion;

import java8.util.stream.RefStreams;
import java8.util.stream.Stream;

/**
 * Optimizer for processing "at time zone" operation on MsSql.
 * Supported for SQL servers of version 2016 and later.
 */
public final class MsSqlAtTimeZoneExpressionMarkEvaluator extends AtTimeZoneExpressionMarkEvaluator {
	
	/**
	 * Marks only when MSSQL2016 compares as less than or equal to the reported version. For
	 * example, a 2016 server gives 0 and a later one gives a negative value. The cast requires the
	 * visitor to report a MsSqlVersion for this marker.
	 */
	@Override
	protected boolean canMark (MarkVisitor visitor, ISqlExpressionMarker dateTimeMarker, ISqlExpressionMarker timeZoneMarker) {
		return MsSqlVersion.MSSQL2016.compareTo((MsSqlVersion) visitor.getDbmsVersion(dateTimeMarker)) <= 0;
	}

	@Override
	public Stream<DatabaseType> supportedDbTypes() {
		return RefStreams.of(DatabaseType.MS_SQL_SERVER);
	}
	
}
