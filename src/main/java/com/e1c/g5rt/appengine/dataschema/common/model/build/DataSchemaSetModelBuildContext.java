/*
 * Registry of per-namespace build contexts. addSchema creates a new context and throws on a null
 * or already registered namespace. getSchema returns null for an unknown namespace.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public final class DataSchemaSetModelBuildContext implements IDataSchemaSetModelBuildContext
{
	
	private final Map<String, IDataSchemaModelBuildContext> schemas = new HashMap<>();
	
	@Override
	public IDataSchemaModelBuildContext getSchema(String namespace)
	{
		return this.schemas.get(namespace);
	}
	
	@Override
	public IDataSchemaModelBuildContext addSchema(String namespace)
	{
		Preconditions.checkNotNull(namespace);
		Preconditions.checkState(!this.schemas.containsKey(namespace));
		IDataSchemaModelBuildContext schema = new DataSchemaModelBuildContext(namespace);
		this.schemas.put(namespace, schema);
		return schema;
	}
	
}
