/*
 * Closeable reader that hands out metadata entities page by page; readPage may return null.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.annotations.Nullable;

import java.util.List;

public interface IRtMetadataReader
		extends AutoCloseable
{
	@Nullable
	List<RtMetadataEntity> readPage(int pageSize);

	@Override
	void close();
}
