/*
 * Base for schema nodes, joining the schema element and measurable contracts.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbSchemaNode extends IEsbSchemaElement, IEsbMeasurable
{
}
