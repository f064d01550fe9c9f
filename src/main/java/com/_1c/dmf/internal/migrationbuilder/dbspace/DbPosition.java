/*
 * Selects which projection of a database object a call refers to.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

/**
 * Where an object of the database space stands: in the database before the migration (source) or after it
 * (target).
 */
public enum DbPosition
{
	SOURCE,
	TARGET
}
