/*
 * Bundles the stages of one migration: a precondition control, schema creation, data transfer,
 * index creation, a control, data modification, commit and clear, plus a name. All stages are
 * required to be non-null, and two queries over them decide whether the whole migration does
 * nothing or touches only indexes.
 */
package com._1c.dmf.model.migration;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.DbObjectType;

public class MigrationModel 
{
	private final Control preconditionControl;
	private final SchemaCreation schemaCreation;
	private final DataTransfer dataTransfer;
	private final IndexCreation indexCreation;
	private final Control control;
	private final DataModification dataModification;
	private final Commit commit;
	private final Clear clear;
	private final String migrationName;

	public static MigrationModel migrationModel(
		Control preconditionControl,
		SchemaCreation schemaCreation,
		DataTransfer dataTransfer,
		IndexCreation indexCreation,
		Control control,
		DataModification dataModification,
		Commit commit,
		Clear clear,
		String migrationName)
	{
		return new MigrationModel(preconditionControl, schemaCreation, dataTransfer,
			indexCreation, control, dataModification, commit, clear, migrationName);
	}

	public static MigrationModel migrationModel(
		Control preconditionControl,
		SchemaCreation schemaCreation,
		DataTransfer dataTransfer,
		IndexCreation indexCreation,
		Control control,
		DataModification dataModification,
		Commit commit,
		Clear clear)
	{
		// When no name is given, the migration gets the empty string.
		return migrationModel(preconditionControl, schemaCreation, dataTransfer,
			indexCreation, control, dataModification, commit, clear, "");
	}

	private MigrationModel(
		Control preconditionControl,
		SchemaCreation schemaCreation,
		DataTransfer dataTransfer,
		IndexCreation indexCreation,
		Control control,
		DataModification dataModification,
		Commit commit,
		Clear clear,
		String migrationName)
	{
		checkNotNull(preconditionControl, "preconditionControl must not be null");
		checkNotNull(schemaCreation, "schemaCreation must not be null");
		checkNotNull(dataTransfer, "dataTransfer must not be null");
		checkNotNull(indexCreation, "indexCreation must not be null");
		checkNotNull(control, "control must not be null");
		checkNotNull(dataModification, "dataModification must not be null");
		checkNotNull(commit, "commit must not be null");
		checkNotNull(clear, "clear must not be null");

		this.preconditionControl = preconditionControl;
		this.schemaCreation = schemaCreation;
		this.dataTransfer = dataTransfer;
		this.indexCreation = indexCreation;
		this.control = control;
		this.dataModification = dataModification;
		this.commit = commit;
		this.clear = clear;
		this.migrationName = migrationName;
	}

	public Control getPreconditionControl()
	{
		return preconditionControl;
	}

	public SchemaCreation getSchemaCreation()
	{
		return schemaCreation;
	}

	public DataTransfer getDataTransfer()
	{
		return dataTransfer;
	}

	public IndexCreation getIndexCreation()
	{
		return indexCreation;
	}

	public Control getControl()
	{
		return control;
	}

	public DataModification getDataModification()
	{
		return dataModification;
	}

	public Commit getCommit()
	{
		return commit;
	}

	public Clear getClear()
	{
		return clear;
	}
	
	public String getMigrationName()
	{
		return migrationName;
	}
	
	/**
	 * Returns true only if no schema is created, no data is moved or modified, the commit changes
	 * no clustered index and renames nothing but indexes, and clear deletes only indexes; index
	 * creation and both controls are not consulted. Example: a model holding one new index and one
	 * dropped index yields true, while adding one table rename makes it false. A model whose
	 * stages are all empty also yields true.
	 */
	public boolean isIndexOnlyChanges()
	{
		if (!schemaCreation.isEmpty() || !dataTransfer.isEmpty() || !dataModification.isEmpty())
			return false;

		if (!onlyIndexesRenamed(commit))
			return false;
		// allMatch is true on an empty stream, so a clear with no deleted objects passes.
		return clear.getDeletedObjects().stream()
			.allMatch(x -> x.getDbType() == DbObjectType.INDEX);
	}

	private static boolean onlyIndexesRenamed(Commit commit) {
		if (!commit.getChangedClusteredIndexes().isEmpty())
			return false;

		// Likewise, a commit with no rename operations counts as renaming only indexes.
		return commit.getRenameOperations().stream()
			.allMatch(x -> x.getDbObjectType() == DbObjectType.INDEX);
	}

	/**
	 * Empty only when all eight stages report empty; the migration name is not considered.
	 */
	public boolean isEmpty()
	{
		return preconditionControl.isEmpty() && schemaCreation.isEmpty() && dataTransfer.isEmpty()
			&& indexCreation.isEmpty() && control.isEmpty() && dataModification.isEmpty() && commit.isEmpty() && clear.isEmpty();
	}

}
