package com.e1c.g5rt.appengine.esb.designtime.model;

/**
 * Item of an integration process schema: an element or a connection.
 */
public interface IEsbSchemaItem extends IEsbIdentifiable
{
}
