/*
 * Pairs a source-side table with the target table of a data transfer and bundles what merging them
 * needs: matchings of their columns and of their indexes, a table reference and the transfer
 * itself. As an element of a table MergingMap it is compared through every field, including the
 * parent pair.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com.google.common.base.Preconditions;

public class TableMergePair extends MergePair<IDbTable>
{
	/**
	 * Nested matchings for columns and indexes, built with the same first-claim filtering as the
	 * table-level map.
	 */
	private final MergingMap<IDbColumn, MergePair<IDbColumn>> columnsMergingMap;
	private final MergingMap<IDbIndex, MergePair<IDbIndex>> indexesMergingMap;
	private final DbTableReference tableReference;
	private final IDbTransfer dbTransfer;

	public TableMergePair(
			IDbTable fromSource,
			MergingMap<IDbColumn, MergePair<IDbColumn>> columnsMergingMap,
			MergingMap<IDbIndex, MergePair<IDbIndex>> indexesMergingMap,
			DbTableReference tableReference,
			IDbTransfer dbTransfer)
	{
		// The target side is read from the transfer, which is dereferenced here before the checks
		// below, so a null transfer fails at this call rather than with a message like the other
		// arguments.
		super(fromSource, dbTransfer.getTargetTable());
		Preconditions.checkNotNull(columnsMergingMap, "columnsMergingMap must not be null");
		Preconditions.checkNotNull(indexesMergingMap, "indexesMergingMap must not be null");
		Preconditions.checkNotNull(tableReference, "tableReference must not be null");

		this.columnsMergingMap = columnsMergingMap;
		this.indexesMergingMap = indexesMergingMap;
		this.tableReference = tableReference;
		this.dbTransfer = dbTransfer;
	}

	public MergingMap<IDbColumn, MergePair<IDbColumn>> getColumnsMergingMap()
	{
		return columnsMergingMap;
	}

	public MergingMap<IDbIndex, MergePair<IDbIndex>> getIndexesMergingMap()
	{
		return indexesMergingMap;
	}

	public DbTableReference getTableReference()
	{
		return tableReference;
	}

	public IDbTransfer getDbTransfer()
	{
		return dbTransfer;
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof TableMergePair))
		{
			return false;
		}
		if (!super.equals(o))
		{
			return false;
		}

		TableMergePair that = (TableMergePair) o;

		if (!columnsMergingMap.equals(that.columnsMergingMap))
		{
			return false;
		}
		if (!indexesMergingMap.equals(that.indexesMergingMap))
		{
			return false;
		}
		if (!tableReference.equals(that.tableReference))
		{
			return false;
		}

		return dbTransfer.equals(that.dbTransfer);

	}

	@Override
	public int hashCode()
	{
		// Folds the parent hash and each field in with multiplier 31, over exactly the fields
		// equals compares, so equal pairs hash alike.
		int result = super.hashCode();
		result = 31 * result + columnsMergingMap.hashCode();
		result = 31 * result + indexesMergingMap.hashCode();
		result = 31 * result + tableReference.hashCode();
		result = 31 * result + dbTransfer.hashCode();
		return result;
	}
}
