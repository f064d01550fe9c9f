package com._1c.g5.application.idesupport.internal.services;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceFile;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.MimeTypeComputer;
import com.e1c.g5rt.utils.crypto.CryptoUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import java8.util.function.Supplier;

/**
 * Keeps binary data of design-time resources and provides it as data URIs.
 */
public final class IDEBinaryDataService implements IDesigntimeBinaryObjectRefGenerator
{
	/**
	 * Data kept per generated ref; resourcesRefById maps a resource to its ref so that deletion
	 * can find the entry.
	 */
	private final Map<G5BinaryObjectRef, ResourceDescr> resourcesByRef = new HashMap<>();

	private final Map<ResourceId, G5BinaryObjectRef> resourcesRefById = new HashMap<>();

	private G5BinaryObjectRef upload(Supplier<InputStream> individualBinaryData, String contentType,
		@Nullable ResourceId resourceId)
	{
		// Each call makes a new ref, even for a resource uploaded before; resourcesRefById then
		// points to the newest one.
		G5BinaryObjectRef objectRef = randomG5BinaryDataRef();
		if (resourceId != null)
		{
			// The content is stored as a supplier, so the data is read when a data URI is
			// requested, not at upload.
			resourcesByRef.put(objectRef, new ResourceDescr(individualBinaryData, contentType));
			resourcesRefById.put(resourceId, objectRef);
		}
		return objectRef;
	}

	@Override
	public G5BinaryObjectRef generateRef(ResourceFile resourceFile)
	{
		ResourceId resourceId = resourceFile.getId();
		// The MIME type is derived once from the local id and is kept with the ref.
		String contentType = MimeTypeComputer.getMimeType(resourceId.getLocalId());
		return upload(resourceFile::openContentStream, contentType, resourceId);
	}

	@Override
	public G5BinaryObjectRef generateRef(byte[] content, String contentType)
	{
		return upload(() -> new ByteArrayInputStream(content), contentType, null);
	}

	/**
	 * Get binary data by ref as a base64 data url
	 * @param objectRef object reference
	 * @return data url, or {@code null} if the ref is unknown or its data can't be read
	 */
	@Nullable
	public String getBinaryObjectRefDataUri(G5BinaryObjectRef objectRef)
	{
		ResourceDescr resourceDescr = resourcesByRef.get(objectRef);
		if (resourceDescr == null)
		{
			return null;
		}

		String content;
		try (InputStream stream = resourceDescr.content.get())
		{
			// Opens a new stream on every call. For example, the bytes 00 01 02 become "AAEC", and
			// with content type image/png the result is "data:image/png;base64,AAEC".
			content = new String(Base64.getEncoder()
				.encode(ByteString.readFrom(stream).asUnsafeByteArray()));
		}
		catch (IOException e)
		{
			return null;
		}

		return "data:" + resourceDescr.contentType + ";base64," + content;
	}

	/**
	 * Notify service about resource deletion<br/>
	 *
	 * @param resourceId resource id
	 */
	@Override
	public void onResourceDeleted(ResourceId resourceId)
	{
		// Removes both map entries together so the two maps stay consistent; an unknown id does
		// nothing.
		G5BinaryObjectRef ref = resourcesRefById.get(resourceId);
		if (ref != null)
		{
			resourcesByRef.remove(ref);
			resourcesRefById.remove(resourceId);
		}
	}

	/**
	 * Generate random reference to G5 binary data.<br/>
	 * The random bytes come from a non-cryptographic generator.
	 *
	 * @return object reference
	 */
	private static G5BinaryObjectRef randomG5BinaryDataRef()
	{
		return new G5BinaryObjectRef(BlobId.fromBytes(CryptoUtils.generateUnsecureRandomBytes()), true);
	}

	private static class ResourceDescr
	{
		public final Supplier<InputStream> content;
		public final String contentType;

		public ResourceDescr(Supplier<InputStream> content, String contentType)
		{
			this.content = content;
			this.contentType = contentType;
		}
	}
}
