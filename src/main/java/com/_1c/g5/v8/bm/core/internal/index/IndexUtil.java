/*
 * Helpers for index stores. The one method turns store-local object ids into full object ids.
 */
package com._1c.g5.v8.bm.core.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.TransformLongIterator;

final class IndexUtil
{
	/**
	 * Each id from the wrapped iterator is mapped through BmIdUtil.buildFullObjectId, always with
	 * the same storeId.
	 */
	public static IBmLongIterator convertStoreLocalIdsToFullIds(IBmLongIterator storeLocalIdsIterator,
		int storeId)
	{
		BmAssert.isLegal(storeLocalIdsIterator != null, "Argument 'storeLocalIdsIterator' may not be null"); //$NON-NLS-1$
		return new TransformLongIterator(storeLocalIdsIterator,
			id -> BmIdUtil.buildFullObjectId(storeId, id));
	}

	private IndexUtil()
	{
	}
}
