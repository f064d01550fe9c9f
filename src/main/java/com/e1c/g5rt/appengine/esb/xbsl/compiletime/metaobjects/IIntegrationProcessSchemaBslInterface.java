/*
 * Reads an integration process schema's name, UUID and node collection, and renders it as text
 * through a toString that takes the schema as argument.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface IIntegrationProcessSchemaBslInterface<TSchema, TSchemaNodes>
{
	String getName(TSchema schema);

	UUID getId(TSchema schema);

	TSchemaNodes getSchemaNodes(TSchema schema);

	String toString(TSchema schema);
}
