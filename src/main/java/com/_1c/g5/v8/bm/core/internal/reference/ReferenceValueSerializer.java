/*
 * Writes reference values to a binary stream and reads them back, within the context of a
 * namespace and one of its data stores. Each record starts with a one-byte kind tag, followed by
 * the target's class reference and a kind-specific payload. That payload is a fast URI, a
 * store-local object id, a URI string, or a contributor id plus the contributor's own encoding.
 * deserialize reads the tag to choose the reader, and each reader must consume fields in exactly
 * the order its writer produced them. The namespace and store passed in supply the context needed
 * to rebuild fast URIs and full object ids.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.serialization.BmStringSerializer;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriSerializer;
import com._1c.g5.v8.bm.core.internal.IReferencePersistenceContributorRegistry;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IReferenceValueSerializer;
import com._1c.g5.v8.bm.core.internal.ReferencePersistenceContributorInfo;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;

public final class ReferenceValueSerializer implements IReferenceValueSerializer
{

	/**
	 * These kind tags are written as the first byte of each record. The values are persisted, so
	 * changing one makes stored data read back as a different kind or fail with a format error.
	 */
	private static final int BM_OBJECT_REFERENCE = 1;
	private static final int BM_OBJECT_DIRECT_REFERENCE = 2;
	private static final int EXTERNAL_OBJECT_REFERENCE = 3;
	private static final int ECORE_OBJECT_REFERENCE = 4;
	private static final int EXTERNAL_OBJECT_REFERENCE_2 = 5;

	private final IBmClassManager bmClassManager;
	private final IFastUriSerializer fastUriSerializer;
	private final IReferencePersistenceContributorRegistry referencePersistenceContributorRegistry;

	@Inject
	public ReferenceValueSerializer(IBmClassManager bmClassManager, IFastUriSerializer fastUriSerializer,
			IReferencePersistenceContributorRegistry referencePersistenceContributorRegistry)
	{
		this.bmClassManager = bmClassManager;
		this.fastUriSerializer = fastUriSerializer;
		this.referencePersistenceContributorRegistry = referencePersistenceContributorRegistry;
	}

	/**
	 * Dispatch is by instanceof in a fixed order, and the first match decides the tag. A value of
	 * any other class is reported as an assertion failure rather than an I/O error.
	 */
	@Override
	public void serialize(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, IReferenceValue value,
			DataOutput out) throws IOException
	{
		if (value instanceof BmObjectReferenceValue)
		{
			out.writeByte(BM_OBJECT_REFERENCE);
			serializeBmObjectReferenceValue(ns, store, (BmObjectReferenceValue)value, out);
			return;
		}
		if (value instanceof BmObjectDirectReferenceValue)
		{
			out.writeByte(BM_OBJECT_DIRECT_REFERENCE);
			serializeBmObjectDirectReferenceValue((BmObjectDirectReferenceValue)value, out);
			return;
		}
		if (value instanceof ExternalObjectReferenceValue)
		{
			out.writeByte(EXTERNAL_OBJECT_REFERENCE);
			serializeExternalObjectReferenceValue((ExternalObjectReferenceValue)value, out);
			return;
		}
		if (value instanceof EcoreObjectReferenceValue)
		{
			out.writeByte(ECORE_OBJECT_REFERENCE);
			serializeEcoreObjectReferenceValue((EcoreObjectReferenceValue)value, out);
			return;
		}
		if (value instanceof ExternalObjectReferenceValue2)
		{
			out.writeByte(EXTERNAL_OBJECT_REFERENCE_2);
			serializeExternalObjectReferenceValue2((ExternalObjectReferenceValue2)value, out);
			return;
		}
		throw new BmAssertionException("Unsupported value type: " + value);
	}

	@Override
	public IReferenceValue deserialize(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, DataInput in)
			throws IOException
	{

		// Only the tag byte is interpreted here. An unknown tag means the stream is not in this
		// format and is reported as an IOException.
		switch (in.readByte())
		{
		case BM_OBJECT_REFERENCE:
			return deserializeBmObjectReferenceValue(ns, store, in);
		case BM_OBJECT_DIRECT_REFERENCE:
			return deserializeBmObjectDirectReferenceValue(ns, store, in);
		case EXTERNAL_OBJECT_REFERENCE:
			return deserializeExternalObjectReferenceValue(in);
		case ECORE_OBJECT_REFERENCE:
			return deserializeEcoreObjectReferenceValue(in);
		case EXTERNAL_OBJECT_REFERENCE_2:
			return deserializeExternalObjectReferenceValue2(in);
		default:
			throw new IOException("Wrong reference format");
		}
	}

	/**
	 * The fast URI serializer receives the namespace and store, so its encoding can depend on
	 * them, and the matching reader must be given the same context.
	 */
	private void serializeBmObjectReferenceValue(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store,
			BmObjectReferenceValue value, DataOutput out) throws IOException
	{
		bmClassManager.serializeBmClassReference(value.bmClass, out);
		fastUriSerializer.serializeFastUri(ns, store, value.fastUri, out);
	}

	private BmObjectReferenceValue deserializeBmObjectReferenceValue(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store, DataInput in) throws IOException
	{
		IBmClass bmClass = bmClassManager.deserializeBmClassReference(in);
		IFastUri fastUri = fastUriSerializer.deserializeFastUri(ns, store, in);
		return new BmObjectReferenceValue(bmClass, fastUri);
	}

	private void serializeBmObjectDirectReferenceValue(BmObjectDirectReferenceValue value, DataOutput out)
			throws IOException
	{
		bmClassManager.serializeBmClassReference(value.bmClass, out);
		// Only the store-local part of the id is written; the store part is dropped and re-derived
		// on read.
		out.writeLong(BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(value.objectId));
	}

	private BmObjectDirectReferenceValue deserializeBmObjectDirectReferenceValue(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store, DataInput in) throws IOException
	{
		IBmClass bmClass = bmClassManager.deserializeBmClassReference(in);
		long objectId = in.readLong();
		// The full id is rebuilt from the id the namespace assigns to the given store, so the
		// reference always points into the store it was read from.
		return new BmObjectDirectReferenceValue(bmClass, BmIdUtil.buildFullObjectId(ns.getStoreId(store), objectId));
	}

	private void serializeExternalObjectReferenceValue(ExternalObjectReferenceValue value, DataOutput out)
			throws IOException
	{
		bmClassManager.serializeBmClassReference(value.bmClass, out);
		// The URI is stored as its string form and parsed back with URI.createURI, so only what
		// toString preserves survives the round trip.
		BmStringSerializer.serialize3(value.uri.toString(), out);
	}

	private ExternalObjectReferenceValue deserializeExternalObjectReferenceValue(DataInput in) throws IOException
	{
		IBmClass bmClass = bmClassManager.deserializeBmClassReference(in);
		URI uri = URI.createURI(BmStringSerializer.deserialize3(in));
		return new ExternalObjectReferenceValue(bmClass, uri);
	}

	/**
	 * This uses the same layout as the external form, so only the tag distinguishes the two kinds
	 * on read.
	 */
	private void serializeEcoreObjectReferenceValue(EcoreObjectReferenceValue value, DataOutput out)
			throws IOException
	{
		bmClassManager.serializeBmClassReference(value.bmClass, out);
		BmStringSerializer.serialize3(value.uri.toString(), out);
	}

	private EcoreObjectReferenceValue deserializeEcoreObjectReferenceValue(DataInput in) throws IOException
	{
		IBmClass bmClass = bmClassManager.deserializeBmClassReference(in);
		URI uri = URI.createURI(BmStringSerializer.deserialize3(in));
		return new EcoreObjectReferenceValue(bmClass, uri);
	}

	private void serializeExternalObjectReferenceValue2(ExternalObjectReferenceValue2 value, DataOutput out)
			throws IOException
	{
		bmClassManager.serializeBmClassReference(value.bmClass, out);
		ReferencePersistenceContributorInfo contributorInfo = value.contributorInfo;
		// The contributor's internal id is written as an int ahead of its payload, so the reader
		// can find the contributor before handing it the rest of the stream. The payload format
		// belongs entirely to the contributor.
		out.writeInt(contributorInfo.getInternalId());
		value.contributorInfo.getContributor().serializeReferenceValue(value.contributorReferenceValue, out);
	}

	private ExternalObjectReferenceValue2 deserializeExternalObjectReferenceValue2(DataInput in) throws IOException
	{
		IBmClass bmClass = bmClassManager.deserializeBmClassReference(in);
		// Reading requires a contributor registered under the same internal id as when writing;
		// that contributor then reads its own payload.
		ReferencePersistenceContributorInfo contributorInfo = referencePersistenceContributorRegistry
				.getContributorInfoByInternalId(in.readInt());
		Object contributorReferenceValue = contributorInfo.getContributor().deserializeReferenceValue(in);
		return new ExternalObjectReferenceValue2(bmClass, contributorReferenceValue, contributorInfo);
	}
}
