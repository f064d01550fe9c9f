package com._1c.dmf.internal.migrationbuilder.dbspace;

/** Проекция таблицы в пространстве СУБД.
 */
public interface IDbTableProjection extends IDbObjectProjection
{

}
