package com._1c.dmf.internal.migrationbuilder.dbspace;

/**
 * An index of a table of the database space.
 */
public interface IDbIndex extends IDbObject<IDbIndexProjection>
{
}
