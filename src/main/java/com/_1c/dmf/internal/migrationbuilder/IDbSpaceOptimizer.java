/*
 * Optimizers work in place, changing the given space rather than returning one.
 */
package com._1c.dmf.internal.migrationbuilder;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;

/**
 * Simplifies a database space without changing the migration it describes.
 */
public interface IDbSpaceOptimizer
{
	void optimize(IDbSpace dbSpace);
}
