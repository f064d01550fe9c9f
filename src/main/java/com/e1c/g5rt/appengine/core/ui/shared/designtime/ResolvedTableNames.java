/*
 * Holds resolved names for a main table and for each joined table. Lookups return null for a table
 * that has no recorded name.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;

import java.util.HashMap;
import java.util.Map;

public class ResolvedTableNames
{
	/**
	 * This is null until setMainTableName is called.
	 */
	private String mainTableName;

	/**
	 * Lookups depend on JoinedTableInstance equality and hashing. Setting a name again for the
	 * same table replaces the earlier one.
	 */
	private final Map<JoinedTableInstance, String> joinedTableNames;

	public ResolvedTableNames()
	{
		this.joinedTableNames = new HashMap<>();
	}
	
	public void setMainTableName(final String mainTableName)
	{
		this.mainTableName = mainTableName;
	}
	
	public String getMainTableName()
	{
		return mainTableName;
	}
	
	public void setResolvedJoinedTableName(final JoinedTableInstance jointTable, final String name)
	{
		this.joinedTableNames.put(jointTable, name);
	}
	
	public String getResolvedJoinedTableName(final JoinedTableInstance jointTable)
	{
		return joinedTableNames.get(jointTable);
	}
}
