package com._1c.dmf.internal.migrationbuilder.dbspace;

/**
 * A column of a table of the database space.
 */
public interface IDbColumn extends IDbObject<IDbColumnProjection>
{
}
