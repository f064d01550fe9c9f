/*
 * Produces a version string for the current metadata snapshot by hashing its serialized form, and
 * keeps the result in the single-value metadata cache named MdVersionsCache.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.IMdVersionProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.crypto.CryptoUtils;
import com.google.common.io.BaseEncoding;

import javax.inject.Inject;

@RequestScope
public final class MdVersionProvider implements IMdVersionProvider {
	
	private final RtMetadataSnapshot snapshot;
	private final ISingleMdCache<String> cache;
	
	@Inject
	MdVersionProvider(IMdCacheProvider cacheProvider, RtMetadataSnapshot snapshot) {
		this.snapshot = snapshot;
		this.cache = cacheProvider.getSingleValCache("MdVersionsCache");
	}
	
	@Override
	public String getMdVersion() {
		// The lambda serializes the snapshot, encodes it as UTF-8 and takes its SHA-256 digest. It
		// then encodes the 32 digest bytes as padded URL-safe base64, which gives 44 characters
		// ending in one '='.
		return cache.get(() -> {
			ByteString byteString = ByteString.copyFromUtf8(snapshot.serializeToString());
			ByteString hash = CryptoUtils.getSHA256Digest(byteString);
			return BaseEncoding.base64Url().encode(hash.toByteArray());
		});
	}

}
