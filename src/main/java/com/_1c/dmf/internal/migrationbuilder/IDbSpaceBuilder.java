/*
 * A builder returns nothing; its work shows only as objects added to the space passed in.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;

/**
 * Adds objects to a database space from one kind of information (models, mapping, the database).
 */
public interface IDbSpaceBuilder<ChangesModelMapping>
{
	void build(IDbSpace dbSpace, ChangesModelMapping mapping);
}
