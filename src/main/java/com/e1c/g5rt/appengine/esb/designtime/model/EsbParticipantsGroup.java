/*
 * A schema element kind that adds no members to IEsbSchemaElement.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbParticipantsGroup extends IEsbSchemaElement
{
}
