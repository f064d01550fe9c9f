package com._1c.g5.v8.bm.core.internal.ignite.store.index;

/**
 * Base index IO 
 */
interface IndexRowIO<R, A extends IndexRowAccess<R>>
{

	/**
	 * The tree casts its IO to this type to reach the row codec used by compare.
	 */
	A getRowAccess();

}
