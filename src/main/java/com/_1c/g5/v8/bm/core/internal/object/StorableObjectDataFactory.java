/*
 * Encodes and decodes the stored form of model objects: a 13-byte header followed by an optional
 * body holding feature values and string properties. Object data is built either from live maps,
 * which are serialized to bytes on each getBytes call, or from stored bytes, whose header is
 * parsed at once while the body is decoded lazily on first access to features or properties. Bit 7
 * of the first header byte separates top objects, which carry two FQN ids, from contained objects,
 * which carry a container id and a container feature id. The feature section uses a dense layout
 * (presence bitmap in the class's feature order) or a sparse layout (name id per value), whichever
 * has the smaller estimated overhead.
 */
package com._1c.g5.v8.bm.core.internal.object;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.serialization.BmStringSerializer;
import com._1c.g5.v8.bm.common.serialization.ByteBufferIO;
import com._1c.g5.v8.bm.common.serialization.SerializationUtil;
import com._1c.g5.v8.bm.core.BmVersion;
import com._1c.g5.v8.bm.core.IBmAttributeSerializer;
import com._1c.g5.v8.bm.core.internal.ByteArrayOutputStreamEx;
import com._1c.g5.v8.bm.core.internal.IBmAttributeSerializerRegistry;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IFqnManager;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IReferenceValueSerializer;
import com._1c.g5.v8.bm.core.internal.IStorableObjectData;
import com._1c.g5.v8.bm.core.internal.IStorableObjectDataFactory;
import com._1c.g5.v8.bm.core.internal.IntList;
import com.google.common.collect.Maps;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * @see IStorableObjectDataFactory
 */
public final class StorableObjectDataFactory implements IStorableObjectDataFactory
{
	/**
	 * Set in the first header byte of top object data only; createObjectData dispatches on it.
	 */
	private static final int TOP_OBJECT_DATA_FLAG_MASK = 1 << 7;

	/**
	 * Set when the feature section uses the bitmap layout rather than per-feature name ids.
	 */
	private static final int DENSE_FORMAT_FLAG_MASK = 1 << 5;

	/**
	 * Set when the features map was null or empty, so the body has no feature section and the
	 * decoded map stays null.
	 */
	private static final int NO_FEATURES_FLAG_MASK = 1 << 4;

	/**
	 * Set when the properties map was null or empty, so the body has no properties section and the
	 * decoded map stays null.
	 */
	private static final int NO_PROPERTIES_FLAG_MASK = 1 << 3;

	/**
	 * The unit local id lives in the low three bits of the first header byte; on read only these
	 * bits are kept, so values 0 to 7 come back unchanged.
	 */
	private static final int UNIT_LOCAL_ID_MASK = 0x7;

	/**
	 * One flag byte plus three ints: the class id and either the two FQN ids or the container id
	 * and container feature id. The body always starts at this offset.
	 */
	private static final int HEADER_LENGTH = 1 + 3 * 4;

	/**
	 * Compared by identity, not content: it marks that bytes holds nothing left to decode, either
	 * because the object was built from maps or because its body has already been decoded.
	 */
	private static final byte[] EMPTY_BYTES = new byte[0];

	/**
	 * Its minor segment selects the feature order written by dense serialization and used in the
	 * dense overhead estimate.
	 */
	private final BmVersion modelVersion;

	private final IBmClassManager bmClassManager;

	private final IFqnManager fqnManager;

	private final IReferenceValueSerializer referenceValueSerializer;

	private final IBmAttributeSerializerRegistry attributeSerializerRegistry;

	/**
	 * @param modelVersion                  not null
	 * @param bmClassManager                not null
	 * @param fqnManager                    not null
	 * @param referenceValueSerializer      not null
	 * @param attributeSerializerRegistry   not null
	 */
	@Inject
	public StorableObjectDataFactory(@Named("modelVersion") BmVersion modelVersion,
		IBmClassManager bmClassManager,
		IFqnManager fqnManager,
		IReferenceValueSerializer referenceValueSerializer,
		IBmAttributeSerializerRegistry attributeSerializerRegistry)
	{
		BmAssert.isLegal(modelVersion != null, "Argument 'modelVersion' may not be null");
		BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null");
		BmAssert.isLegal(fqnManager != null, "Argument 'fqnManager' may not be null");
		BmAssert.isLegal(referenceValueSerializer != null, "Argument 'referenceValueSerializer' may not be null");
		BmAssert.isLegal(attributeSerializerRegistry != null, "Argument 'attributeSerializerRegistry' may not be null");

		this.modelVersion = modelVersion;
		this.bmClassManager = bmClassManager;
		this.fqnManager = fqnManager;
		this.referenceValueSerializer = referenceValueSerializer;
		this.attributeSerializerRegistry = attributeSerializerRegistry;
	}

	@Override
	public IStorableObjectData createTopObjectData(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		int unitLocalId,
		IBmClass bmClass,
		IFqn fqn,
		IFqn lowerCaseFqn,
		Map<EStructuralFeature, ?> features,
		Object properties)
	{
		// The untyped properties argument is treated as a String-to-String map through a raw cast;
		// nothing is checked here, so a map of another type only fails where its entries are used
		// as strings. No bytes are produced yet.
		return new TopObjectData(ns, store, unitLocalId, bmClass, fqn, lowerCaseFqn, features, (Map)properties);
	}

	@Override
	public IStorableObjectData createContainedObjectData(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		int unitLocalId,
		IBmClass bmClass,
		int containerId,
		IBmFeature containerFeature,
		Map<EStructuralFeature, ?> features,
		Object properties)
	{
		return new ContainedObjectData(ns,
			store,
			unitLocalId,
			bmClass,
			containerId,
			containerFeature,
			features,
			(Map)properties);
	}

	@Override
	public IStorableObjectData createObjectData(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		byte[] bytes)
	{
		// Only the first byte decides the kind; the rest of the header is parsed by the matching
		// private overload, so bytes must hold at least the full 13-byte header.
		byte headerFirstByte = bytes[0];
		if (isTopObjectData(headerFirstByte))
		{
			return createTopObjectData(ns, store, bytes);
		}
		else
		{
			return createContainedObjectData(ns, store, bytes);
		}
	}

	private byte[] serializeTopObjectData(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		int unitLocalId,
		IBmClass bmClass,
		IFqn fqn,
		IFqn lowerCaseFqn,
		Map<EStructuralFeature, ?> features,
		Map<String, String> properties)
	{
		// The format flag is computed even when there are no features; it is recorded in the
		// header but has no effect on an empty feature section.
		boolean denseFormat = useDenseFormat(bmClass, features);
		boolean noFeatures = features == null || features.isEmpty();
		boolean noProperties = properties == null || properties.isEmpty();

		ByteBuffer headerBuf = ByteBuffer.allocate(HEADER_LENGTH);
		headerBuf.put(buildTopObjectDataHeaderFirstByte(unitLocalId, denseFormat, noFeatures, noProperties));
		headerBuf.putInt(bmClass.getId());
		// A null FQN is stored as -1, which createTopObjectData turns back into null.
		headerBuf.putInt(fqn != null ? fqn.getId(ns, store) : -1);
		headerBuf.putInt(lowerCaseFqn != null ? lowerCaseFqn.getId(ns, store) : -1);

		ByteArrayOutputStreamEx bodyStream = new ByteArrayOutputStreamEx();

		serializeBody(ns,
			store,
			bmClass,
			features,
			properties,
			denseFormat,
			noFeatures,
			noProperties,
			new DataOutputStream(bodyStream));

		// flip makes the 13 written header bytes readable from position 0; only the first size()
		// bytes of the body stream's backing array are copied after them.
		headerBuf.flip();
		int bodyLength = bodyStream.size();
		byte[] result = new byte[HEADER_LENGTH + bodyLength];
		headerBuf.get(result, 0, HEADER_LENGTH);
		System.arraycopy(bodyStream.getUnderlyingByteArray(), 0, result, HEADER_LENGTH, bodyLength);

		return result;
	}

	private IStorableObjectData createTopObjectData(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		byte[] bytes)
	{
		// The buffer is limited to the first 13 bytes; the body stays encoded inside bytes until
		// the object is first queried.
		ByteBuffer headerBuf = ByteBuffer.wrap(bytes, 0, HEADER_LENGTH);
		// Masking drops the flag bits and leaves only the unit local id.
		int unitLocalId = headerBuf.get() & UNIT_LOCAL_ID_MASK;

		IBmClass bmClass = this.bmClassManager.getBmClassById(headerBuf.getInt());

		int fqnId = headerBuf.getInt();
		IFqn fqn = fqnId != -1 ? this.fqnManager.createFqnFromId(store, fqnId) : null;

		int lowerCaseFqnId = headerBuf.getInt();
		IFqn lowerCaseFqn = lowerCaseFqnId != -1 ? this.fqnManager.createFqnFromId(store, lowerCaseFqnId) : null;

		return new TopObjectData(ns, store, unitLocalId, bmClass, fqn, lowerCaseFqn, bytes);
	}

	private byte[] serializeContainedObjectData(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		int unitLocalId,
		IBmClass bmClass,
		int resourceLocalContainerId,
		IBmFeature containerFeature,
		Map<EStructuralFeature, ?> features,
		Map<String, String> properties)
	{
		boolean denseFormat = useDenseFormat(bmClass, features);
		boolean noFeatures = features == null || features.isEmpty();
		boolean noProperties = properties == null || properties.isEmpty();

		// Same layout as the top object path; only the last two header ints differ.
		ByteBuffer headerBuf = ByteBuffer.allocate(HEADER_LENGTH);
		headerBuf.put(buildContainedObjectDataHeaderFirstByte(unitLocalId, denseFormat, noFeatures, noProperties));
		headerBuf.putInt(bmClass.getId());
		headerBuf.putInt(resourceLocalContainerId);
		// containerFeature must be non-null here because its id is taken unconditionally.
		headerBuf.putInt(containerFeature.getId());

		ByteArrayOutputStreamEx bodyStream = new ByteArrayOutputStreamEx();

		serializeBody(ns,
			store,
			bmClass,
			features,
			properties,
			denseFormat,
			noFeatures,
			noProperties,
			new DataOutputStream(bodyStream));

		headerBuf.flip();
		int bodyLength = bodyStream.size();
		byte[] result = new byte[HEADER_LENGTH + bodyLength];
		headerBuf.get(result, 0, HEADER_LENGTH);
		System.arraycopy(bodyStream.getUnderlyingByteArray(), 0, result, HEADER_LENGTH, bodyLength);

		return result;
	}

	private IStorableObjectData createContainedObjectData(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		byte[] bytes)
	{
		ByteBuffer headerBuf = ByteBuffer.wrap(bytes, 0, HEADER_LENGTH);
		int unitLocalId = headerBuf.get() & UNIT_LOCAL_ID_MASK;

		IBmClass bmClass = this.bmClassManager.getBmClassById(headerBuf.getInt());

		int resourceLocalContainerId = headerBuf.getInt();
		// The container feature is resolved by id through the class manager, not through the
		// object's own class.
		IBmFeature containerFeature = this.bmClassManager.getBmFeatureById(headerBuf.getInt());

		return new ContainedObjectData(ns, store, unitLocalId, bmClass, resourceLocalContainerId, containerFeature,
			bytes);
	}

	private void serializeBody(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		IBmClass bmClass,
		Map<EStructuralFeature, ?> features,
		Map<String, String> properties,
		boolean denseFormat,
		boolean noFeatures,
		boolean noProperties,
		DataOutput out)
	{
		try
		{
			// Features, when present, come before properties; initIfNecessary reads them back in
			// this order, guided by the header flags.
			if (!noFeatures)
			{
				serializeFeatures(ns, store, bmClass, features, denseFormat, out);
			}
			if (!noProperties)
			{
				serializeProperties(properties, out);
			}
		}
		catch (IOException e)
		{
			// Wrapped as unchecked because serialize and getBytes declare no checked exceptions.
			throw new UncheckedIOException(e);
		}
	}

	private void serializeFeatures(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		IBmClass bmClass,
		Map<EStructuralFeature, ?> features,
		boolean denseFormat,
		DataOutput out)
		throws IOException
	{
		if (denseFormat)
		{
			serializeFeaturesInDenseFormat(ns, store, bmClass, features, out);
		}
		else
		{
			serializeFeaturesInSparseFormat(ns, store, features, out);
		}
	}

	private Map<EStructuralFeature, ?> deserializeFeatures(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		IBmClass bmClass,
		boolean denseFormat,
		DataInput in)
		throws IOException
	{
		if (denseFormat)
		{
			return deserializeFeaturesInDenseFormat(ns, store, bmClass, in);
		}
		else
		{
			return deserializeFeaturesInSparseFormat(ns, store, bmClass, in);
		}
	}

	private void serializeFeaturesInDenseFormat(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		IBmClass bmClass,
		Map<EStructuralFeature, ?> features,
		DataOutput out)
		throws IOException
	{
		// Dense layout: one byte with the model minor segment, then the presence bitmap, then
		// values of present non-boolean features in feature order. Example for order [a:EBoolean,
		// b:String, c:EBoolean] with a=true, b set, c absent: bits 1,1,1,0 give bitmap byte 0b0111
		// = 7, followed only by b's value.
		int modelVersionMinorSegment = this.modelVersion.getMinorSegment();
		// writeByte keeps the low eight bits and the reader reads them back unsigned, so the
		// segment round-trips only within 0 to 255.
		out.writeByte(modelVersionMinorSegment);

		List<EStructuralFeature> featureOrder = bmClass.getFeatureOrder(modelVersionMinorSegment);

		// The bitmap must be closed, flushing its last partial byte, before any value bytes follow
		// on the same stream; try-with-resources does that.
		try (BooleanOutput configOut = new BooleanOutput(out))
		{
			for (EStructuralFeature feature : featureOrder)
			{
				// A map entry holding null counts as absent, so it is neither stored nor restored
				// as an entry.
				Object value = features.get(feature);
				if (value != null)
				{
					configOut.writeBoolean(true);
					// A single-valued boolean attribute gets a second bit holding its value and
					// writes nothing in the value section.
					if (isSingleValuedBooleanAttribute(feature))
					{
						configOut.writeBoolean((Boolean)value);
					}
				}
				else
				{
					configOut.writeBoolean(false);
				}
			}
		}

		// Values follow in a second pass, in the same order as their presence bits, so the reader
		// can pair them up.
		for (EStructuralFeature feature : featureOrder)
		{
			if (!isSingleValuedBooleanAttribute(feature))
			{
				Object value = features.get(feature);
				if (value != null)
				{
					serializeFeatureValue(ns, store, value, feature, out);
				}
			}
		}
	}

	private Map<EStructuralFeature, ?> deserializeFeaturesInDenseFormat(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		IBmClass bmClass,
		DataInput in)
		throws IOException
	{
		// The order comes from the minor segment stored in the data, not from the current model
		// version, so the reader walks the same feature list the writer used.
		List<EStructuralFeature> featureOrder = bmClass.getFeatureOrder(in.readUnsignedByte());
		Map<EStructuralFeature, Object> result = Maps.newHashMapWithExpectedSize(featureOrder.size());
		// Present non-boolean features are collected in bitmap order so their values can be read
		// once the whole bitmap has been consumed.
		List<EStructuralFeature> actualNonBooleanFeatureOrder = new ArrayList<>(featureOrder.size());
		// No close is needed: reading the same sequence of bits makes the reader consume exactly
		// as many bitmap bytes as the writer emitted.
		BooleanInput configIn = new BooleanInput(in);

		for (EStructuralFeature feature : featureOrder)
		{
			if (configIn.readBoolean())
			{
				if (isSingleValuedBooleanAttribute(feature))
				{
					result.put(feature, configIn.readBoolean());
				}
				else
				{
					actualNonBooleanFeatureOrder.add(feature);
				}
			}
		}

		for (EStructuralFeature feature : actualNonBooleanFeatureOrder)
		{
			result.put(feature, deserializeFeatureValue(ns, store, feature, in));
		}

		return result;
	}

	private int computeDenseFormatOverhead(IBmClass bmClass)
	{
		// Estimate: the segment byte plus one bit per ordered feature rounded up to whole bytes.
		// For 20 ordered features this gives 1 + (20 + 7) / 8 = 4 bytes.
		return 1 + getDenseFormatConfigByteCount(
			bmClass.getFeatureOrder(this.modelVersion.getMinorSegment()).size());
	}

	private static int getDenseFormatConfigByteCount(int featureCount)
	{
		// Ceiling of featureCount / 8: 1 to 8 features need 1 byte, 9 need 2.
		return (featureCount + 7) / 8;
	}

	private void serializeFeaturesInSparseFormat(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		Map<EStructuralFeature, ?> features,
		DataOutput out)
		throws IOException
	{
		// Sparse layout: packed entry count, then for each entry a 4-byte feature name id followed
		// by its value, in map iteration order.
		SerializationUtil.packInt(features.size(), out);
		for (Map.Entry<EStructuralFeature, ?> entry : features.entrySet())
		{
			EStructuralFeature feature = entry.getKey();
			// Features are identified by a name id from the class manager; decoding resolves them
			// through the object's class by that id.
			out.writeInt(this.bmClassManager.getFeatureNameId(feature));
			serializeFeatureValue(ns, store, entry.getValue(), feature, out);
		}
	}

	private Map<EStructuralFeature, ?> deserializeFeaturesInSparseFormat(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		IBmClass bmClass,
		DataInput in)
		throws IOException
	{
		int count = SerializationUtil.unpackInt(in);
		// A sparse section is only written for a non-empty map, so a zero count is rejected.
		BmAssert.isTrue(count > 0);
		Map<EStructuralFeature, Object> result = Maps.newHashMapWithExpectedSize(count);
		for (int i = 0; i < count; ++i)
		{
			EStructuralFeature feature = bmClass.getFeatureByNameId(in.readInt());
			result.put(feature, deserializeFeatureValue(ns, store, feature, in));
		}
		return result;
	}

	private int computeSparseFormatOverhead(Map<EStructuralFeature, ?> setFeatures)
	{
		int setFeatureCount = setFeatures != null ? setFeatures.size() : 0;
		// Estimate: the packed size of the count plus four bytes of name id per set feature; value
		// bytes are not counted. With 3 set features this is 12 bytes plus the packed count, so a
		// class with 20 ordered features, 4 bytes dense, gets the dense layout.
		return ByteBufferIO.calcInt(setFeatureCount) + 4 * setFeatureCount;
	}

	private void serializeFeatureValue(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		Object value,
		EStructuralFeature feature,
		DataOutput out)
		throws IOException
	{
		// A feature that is not an EAttribute is cast to EReference; containment references hold
		// Integer or IntList values, other references hold IReferenceValue objects.
		if (feature instanceof EAttribute)
		{
			serializeAttributeValue(value, (EAttribute)feature, out);
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				serializeContainmentReferenceValue(value, reference, out);
			}
			else
			{
				serializeCrossReferenceValue(ns, store, value, reference, out);
			}
		}
	}

	private Object deserializeFeatureValue(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		EStructuralFeature feature,
		DataInput in)
		throws IOException
	{
		if (feature instanceof EAttribute)
		{
			return deserializeAttributeValue((EAttribute)feature, in);
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return deserializeContainmentReferenceValue(reference, in);
			}
			else
			{
				return deserializeCrossReferenceValue(ns, store, reference, in);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void serializeAttributeValue(Object value, EAttribute attribute, DataOutput out)
		throws IOException
	{
		IBmAttributeSerializer attributeSerializer = this.attributeSerializerRegistry
			.getAttributeSerializer(attribute);
		// A many-valued attribute must hold a List and is written as a packed element count
		// followed by each element through the same serializer.
		if (!attribute.isMany())
		{
			attributeSerializer.serialize(value, attribute, out);
		}
		else
		{
			List<Object> list = (List<Object>)value;
			int size = list.size();
			SerializationUtil.packInt(size, out);
			for (int i = 0; i < size; ++i)
			{
				attributeSerializer.serialize(list.get(i), attribute, out);
			}
		}
	}

	private Object deserializeAttributeValue(EAttribute attribute, DataInput in)
		throws IOException
	{
		IBmAttributeSerializer attributeSerializer = this.attributeSerializerRegistry
			.getAttributeSerializer(attribute);
		if (!attribute.isMany())
		{
			return attributeSerializer.deserialize(attribute, in);
		}
		else
		{
			// Many-valued attributes decode to an ArrayList sized from the stored count.
			int count = SerializationUtil.unpackInt(in);
			List<Object> result = new ArrayList<>(count);
			for (int i = 0; i < count; ++i)
			{
				result.add(attributeSerializer.deserialize(attribute, in));
			}
			return result;
		}
	}

	private void serializeContainmentReferenceValue(Object value, EReference reference, DataOutput out)
		throws IOException
	{
		if (!reference.isMany())
		{
			// Containment values are plain ints packed with SerializationUtil: a single Integer,
			// or an IntList written as packed size then packed elements.
			SerializationUtil.packInt((Integer)value, out);
		}
		else
		{
			IntList list = (IntList)value;
			int size = list.size();
			SerializationUtil.packInt(size, out);
			for (int i = 0; i < size; ++i)
			{
				SerializationUtil.packInt(list.get(i), out);
			}
		}
	}

	private Object deserializeContainmentReferenceValue(EReference reference, DataInput in)
		throws IOException
	{
		if (!reference.isMany())
		{
			return SerializationUtil.unpackInt(in);
		}
		else
		{
			int count = SerializationUtil.unpackInt(in);
			// Many-valued containment values decode to IntList, the type the serializer casts to.
			IntList result = new IntList(count);
			for (int i = 0; i < count; ++i)
			{
				result.add(SerializationUtil.unpackInt(in));
			}
			return result;
		}
	}

	@SuppressWarnings("unchecked")
	private void serializeCrossReferenceValue(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		Object value,
		EReference reference,
		DataOutput out)
		throws IOException
	{
		// Reference values go through the injected reference serializer, which is given the
		// namespace and store to encode them.
		if (!reference.isMany())
		{
			this.referenceValueSerializer.serialize(ns, store, (IReferenceValue)value, out);
		}
		else
		{
			List<IReferenceValue> list = (List<IReferenceValue>)value;
			int size = list.size();
			SerializationUtil.packInt(size, out);
			for (int i = 0; i < size; ++i)
			{
				this.referenceValueSerializer.serialize(ns, store, list.get(i), out);
			}
		}
	}

	private Object deserializeCrossReferenceValue(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store,
		EReference reference,
		DataInput in)
		throws IOException
	{
		if (!reference.isMany())
		{
			return this.referenceValueSerializer.deserialize(ns, store, in);
		}
		else
		{
			int count = SerializationUtil.unpackInt(in);
			List<IReferenceValue> result = new ArrayList<>(count);
			for (int i = 0; i < count; ++i)
			{
				result.add(this.referenceValueSerializer.deserialize(ns, store, in));
			}
			return result;
		}
	}

	private void serializeProperties(Map<String, String> properties, DataOutput out)
		throws IOException
	{
		// Properties section: packed count, then each key and value through
		// BmStringSerializer.serialize3, key first.
		SerializationUtil.packInt(properties.size(), out);
		for (Map.Entry<String, String> entry : properties.entrySet())
		{
			BmStringSerializer.serialize3(entry.getKey(), out);
			BmStringSerializer.serialize3(entry.getValue(), out);
		}
	}

	private Map<String, String> deserializeProperties(DataInput in)
		throws IOException
	{
		int count = SerializationUtil.unpackInt(in);
		// Properties are written only for a non-empty map, so the count is asserted positive.
		BmAssert.isTrue(count > 0);
		// Capacity count * 4 / 3 with load factor 0.75 lets count entries fit without rehashing;
		// for count 6 this is capacity 8 with threshold 6.
		Map<String, String> result = new HashMap<>(count * 4 / 3, 0.75f);
		for (int i = 0; i < count; ++i)
		{
			// Java evaluates arguments left to right, so the key is decoded before the value,
			// matching the write order.
			result.put(BmStringSerializer.deserialize3(in), BmStringSerializer.deserialize3(in));
		}
		return result;
	}

	private boolean useDenseFormat(IBmClass bmClass, Map<EStructuralFeature, ?> setFeatures)
	{
		// Dense is chosen only when strictly cheaper; on a tie the sparse layout is used.
		return computeDenseFormatOverhead(bmClass) < computeSparseFormatOverhead(setFeatures);
	}

	private static boolean isTopObjectData(byte headerFirstByte)
	{
		return (headerFirstByte & TOP_OBJECT_DATA_FLAG_MASK) != 0;
	}

	static boolean isDenseFormat(byte headerFirstByte)
	{
		return (headerFirstByte & DENSE_FORMAT_FLAG_MASK) != 0;
	}

	private static boolean hasFeatures(byte headerFirstByte)
	{
		// The header stores absence, so this test and hasProperties are inverted.
		return (headerFirstByte & NO_FEATURES_FLAG_MASK) == 0;
	}

	private static boolean hasProperties(byte headerFirstByte)
	{
		return (headerFirstByte & NO_PROPERTIES_FLAG_MASK) == 0;
	}

	private static boolean isSingleValuedBooleanAttribute(EStructuralFeature feature)
	{
		// Only single-valued EBoolean or EBooleanObject attributes qualify; many-valued boolean
		// attributes are serialized as ordinary values.
		return !feature.isMany()
			&& feature instanceof EAttribute
			&& isBooleanType(((EAttribute)feature).getEAttributeType());
	}

	private static boolean isBooleanType(EDataType type)
	{
		return type == EcorePackage.Literals.EBOOLEAN
			|| type == EcorePackage.Literals.EBOOLEAN_OBJECT;
	}

	private static byte buildTopObjectDataHeaderFirstByte(int unitLocalId,
		boolean denseFormat,
		boolean noFeatures,
		boolean noProperties)
	{
		// Example: unit id 5, dense, with features and no properties gives 5 | 0x80 | 0x20 | 0x08
		// = 0xAD.
		return (byte)(unitLocalId
			| TOP_OBJECT_DATA_FLAG_MASK
			| (denseFormat ? DENSE_FORMAT_FLAG_MASK : 0)
			| (noFeatures ? NO_FEATURES_FLAG_MASK : 0)
			| (noProperties ? NO_PROPERTIES_FLAG_MASK : 0));
	}

	private static byte buildContainedObjectDataHeaderFirstByte(int unitLocalId,
		boolean denseFormat,
		boolean noFeatures,
		boolean noProperties)
	{
		// Same as the top variant except that bit 7 stays clear, which is how createObjectData
		// tells the kinds apart.
		return (byte)(unitLocalId
			| (denseFormat ? DENSE_FORMAT_FLAG_MASK : 0)
			| (noFeatures ? NO_FEATURES_FLAG_MASK : 0)
			| (noProperties ? NO_PROPERTIES_FLAG_MASK : 0));
	}

	private static int setBit(int targetByte, int bitIndex)
	{
		return targetByte | (1 << bitIndex);
	}

	private static boolean isBitSet(int targetByte, int bitIndex)
	{
		return (targetByte & (1 << bitIndex)) != 0;
	}

	private static int getNextBitIndex(int bitIndex)
	{
		// Wraps from 7 back to 0, which tells BooleanOutput to have emitted a byte and
		// BooleanInput to fetch the next one.
		return (bitIndex + 1) & 7;
	}

	/**
	 * Data of a top object: carries its FQN and lower-case FQN, resolved from ids when read from
	 * bytes; the container accessors throw because a top object has none.
	 */
	private final class TopObjectData extends BaseObjectData
	{

		final IFqn fqn;

		final IFqn lowerCaseFqn;

		TopObjectData(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store,
			int unitLocalId,
			IBmClass bmClass,
			IFqn fqn,
			IFqn lowerCaseFqn,
			Map<EStructuralFeature, ?> features,
			Map<String, String> properties)
		{
			super(ns, store, unitLocalId, bmClass, features, properties);
			this.fqn = fqn;
			this.lowerCaseFqn = lowerCaseFqn;
		}

		TopObjectData(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store,
			int unitLocalId,
			IBmClass bmClass,
			IFqn fqn,
			IFqn lowerCaseFqn,
			byte[] bytes)
		{
			super(ns, store, unitLocalId, bmClass, bytes);
			this.fqn = fqn;
			this.lowerCaseFqn = lowerCaseFqn;
		}

		@Override
		public IFqn getFqn()
		{
			return fqn;
		}

		@Override
		public IFqn getLowerCaseFqn()
		{
			return lowerCaseFqn;
		}

		@Override
		public int getContainerId()
		{
			throw new BmAssertionException("getContainerId must not be invoked on top object data");
		}

		@Override
		public IBmFeature getContainerFeature()
		{
			throw new BmAssertionException("getContainerFeature must not be invoked on top object data");
		}

		@Override
		protected byte[] serialize()
		{
			// Serializes the current maps again on every call; the result is not kept in bytes.
			return serializeTopObjectData(this.ns,
				this.store,
				this.unitLocalId,
				this.bmClass,
				this.fqn,
				this.lowerCaseFqn,
				this.features,
				this.properties);
		}

	}

	/**
	 * Data of an object held by a container, identified by the container id and containment
	 * feature; the FQN accessors throw for this kind.
	 */
	private final class ContainedObjectData extends BaseObjectData
	{

		final int resourceLocalContainerId;

		final IBmFeature containerFeature;

		ContainedObjectData(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store,
			int unitLocalId,
			IBmClass bmClass,
			int resourceLocalContainerId,
			IBmFeature containerFeature,
			Map<EStructuralFeature, ?> features,
			Map<String, String> properties)
		{
			super(ns, store, unitLocalId, bmClass, features, properties);
			this.resourceLocalContainerId = resourceLocalContainerId;
			this.containerFeature = containerFeature;
		}

		ContainedObjectData(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store,
			int unitLocalId,
			IBmClass bmClass,
			int resourceLocalContainerId,
			IBmFeature containerFeature,
			byte[] bytes)
		{
			super(ns, store, unitLocalId, bmClass, bytes);
			this.resourceLocalContainerId = resourceLocalContainerId;
			this.containerFeature = containerFeature;
		}

		@Override
		public IFqn getFqn()
		{
			throw new BmAssertionException("getFqnId must not be invoked on top object data");
		}

		@Override
		public IFqn getLowerCaseFqn()
		{
			throw new BmAssertionException("getLowerCaseFqnId must not be invoked on top object data");
		}

		@Override
		public int getContainerId()
		{
			return resourceLocalContainerId;
		}

		@Override
		public IBmFeature getContainerFeature()
		{
			return containerFeature;
		}

		@Override
		protected byte[] serialize()
		{
			return serializeContainedObjectData(this.ns,
				this.store,
				this.unitLocalId,
				this.bmClass,
				this.resourceLocalContainerId,
				this.containerFeature,
				this.features,
				this.properties);
		}

	}

	/**
	 * Holds object data in one of two states tracked by bytes: decoded maps when bytes is
	 * EMPTY_BYTES, or stored bytes whose body is decoded on first access to features or
	 * properties.
	 */
	private abstract class BaseObjectData implements IStorableObjectData
	{

		final IBmInternalNamespace ns;

		final IBmInternalNamespaceDataStore store;

		final int unitLocalId;

		final IBmClass bmClass;

		/**
		 * Stays null when built without features or when the stored header has the no-features
		 * flag; the accessors below handle null.
		 */
		Map<EStructuralFeature, ?> features;

		Map<String, String> properties;

		/**
		 * Volatile: the write of EMPTY_BYTES after decoding comes after the assignments to
		 * features and properties, so a thread that reads EMPTY_BYTES here also sees those maps.
		 */
		volatile byte[] bytes;

		/**
		 * Only a flag for callers; nothing in this class reads it when serializing or decoding.
		 */
		volatile boolean outdated;

		BaseObjectData(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store,
			int unitLocalId,
			IBmClass bmClass,
			Map<EStructuralFeature, ?> features,
			Map<String, String> properties)
		{
			this.ns = ns;
			this.store = store;
			this.unitLocalId = unitLocalId;
			this.bmClass = bmClass;
			this.features = features;
			this.properties = properties;
			// Marks the map state, so getBytes serializes on demand.
			this.bytes = EMPTY_BYTES;
		}

		BaseObjectData(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store,
			int unitLocalId,
			IBmClass bmClass,
			byte[] bytes)
		{
			this.ns = ns;
			this.store = store;
			this.unitLocalId = unitLocalId;
			this.bmClass = bmClass;
			// Keeps the stored array; features and properties stay null until initIfNecessary
			// decodes the body.
			this.bytes = bytes;
		}

		@Override
		public int getUnitLocalId()
		{
			return unitLocalId;
		}

		@Override
		public IBmClass getBmClass()
		{
			return bmClass;
		}

		@Override
		public Collection<EStructuralFeature> getAllFeatures()
		{
			initIfNecessary();
			// Returns null, not an empty set, when the object has no features.
			if (this.features == null)
			{
				return null;
			}
			return this.features.keySet();
		}

		@Override
		public Map<EStructuralFeature, ?> getAllFeatureValuesForStoring()
		{
			initIfNecessary();
			return this.features;
		}

		@Override
		public Object getFeatureValue(EStructuralFeature feature)
		{
			initIfNecessary();
			if (this.features == null)
			{
				return null;
			}
			return this.features.get(feature);
		}

		@Override
		public boolean hasFeatureValue(EStructuralFeature feature)
		{
			initIfNecessary();
			if (this.features == null)
			{
				return false;
			}
			return this.features.containsKey(feature);
		}

		@Override
		public Map<String, String> getProperties()
		{
			initIfNecessary();
			return this.properties;
		}

		@Override
		public Object getPropertiesForStoring()
		{
			initIfNecessary();
			return this.properties;
		}

		@Override
		public byte[] getBytes()
		{
			// The volatile field is read once so the check and the return use the same array.
			// Before decoding, the stored array itself is returned; after decoding, or for
			// map-built objects, a new array is built from the maps on each call.
			byte[] b = this.bytes;
			if (b != EMPTY_BYTES)
			{
				return b;
			}
			return serialize();
		}

		@Override
		public boolean isOutdated()
		{
			return this.outdated;
		}

		@Override
		public void markOutdated()
		{
			this.outdated = true;
		}

		/**
		 * Each subclass writes its own header variant and shares serializeBody for the body.
		 */
		protected abstract byte[] serialize();

		private void initIfNecessary()
		{
			byte[] b = this.bytes;
			if (b != EMPTY_BYTES)
			{
				byte headerFirstByte = b[0];
				// The stream starts after the 13-byte header and covers the rest of the array.
				try (DataInputStream in = new DataInputStream(
					new ByteArrayInputStream(b, HEADER_LENGTH, b.length - HEADER_LENGTH)))
				{
					// Only sections the header flags mark as present are read, in the order
					// serializeBody wrote them.
					if (hasFeatures(headerFirstByte))
					{
						this.features = deserializeFeatures(this.ns,
							this.store,
							this.bmClass,
							isDenseFormat(headerFirstByte),
							in);
					}
					if (hasProperties(headerFirstByte))
					{
						this.properties = deserializeProperties(in);
					}
				}
				catch (IOException e)
				{
					throw new UncheckedIOException(e);
				}

				// Switching to EMPTY_BYTES after the maps are set makes later calls skip decoding
				// and makes getBytes serialize from the maps.
				this.bytes = EMPTY_BYTES;
			}
		}

	}

	/**
	 * Packs booleans into bytes, least significant bit first, writing each byte once its eighth
	 * bit is filled.
	 */
	private static final class BooleanOutput implements Closeable
	{

		private DataOutput out;

		private int currentByte;

		private int nextBitIndex;

		public BooleanOutput(DataOutput out)
		{
			this.out = out;
		}

		public void writeBoolean(boolean value)
			throws IOException
		{
			int bitIndex = this.nextBitIndex;

			if (value)
			{
				// Bits are only set, never cleared, which is why currentByte is reset to zero
				// after each full byte.
				this.currentByte = setBit(this.currentByte, bitIndex);
			}

			// Example: eight writes emit one byte on the eighth and leave nextBitIndex at 0.
			if (bitIndex == 7)
			{
				this.out.writeByte(this.currentByte);
				this.currentByte = 0;
			}

			this.nextBitIndex = getNextBitIndex(bitIndex);
		}

		@Override
		public void close()
			throws IOException
		{
			// Flushes a partial byte whose unused high bits are zero. Example: writes true, false,
			// true leave nextBitIndex 3 and emit 0b101 = 5 here; after exactly 8 or 16 writes
			// nothing extra is written.
			if (this.nextBitIndex > 0)
			{
				this.out.writeByte(this.currentByte);
			}
			this.out = null;
		}

	}

	/**
	 * Reads bits in the order BooleanOutput wrote them, fetching a new byte whenever the index is
	 * back at 0.
	 */
	private static final class BooleanInput
	{

		private DataInput in;

		private int currentByte;

		private int nextBitIndex;

		public BooleanInput(DataInput in)
		{
			this.in = in;
		}

		public boolean readBoolean()
			throws IOException
		{
			int bitIndex = this.nextBitIndex;

			if (bitIndex == 0)
			{
				// Reading unsigned keeps the byte in 0 to 255, so testing bit 7 is not disturbed
				// by sign extension.
				this.currentByte = this.in.readUnsignedByte();
			}

			this.nextBitIndex = getNextBitIndex(bitIndex);

			return isBitSet(this.currentByte, bitIndex);
		}

	}

}
