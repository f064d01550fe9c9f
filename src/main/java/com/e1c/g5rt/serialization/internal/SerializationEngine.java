/*
 * Writes values to a Jackson generator by asking providers, in list order, for a serializer within
 * the allowed domains. It passes itself as the services, so every nested value goes through the
 * same provider list. Null is written as JSON null before any lookup, so providers and serializers
 * never see it. The typed and untyped forms it writes are the ones DeserializationEngine reads
 * back.
 */
package com.e1c.g5rt.serialization.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;
import com.e1c.g5rt.serialization.ISerializationSupportProvider;
import com.e1c.g5rt.serialization.ISerializationSupportProvider.LookupResult;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import java.util.List;
import java.util.Set;

/**
 * Writes values through the serializers that the providers find for them, asking the providers in
 * order. A typed value is written as an object with the type's signature in {@value #TYPE} and the
 * value in {@value #VALUE} (left out for a type with a single dummy value); an untyped value is
 * written bare, a dummy one as null.
 */
public final class SerializationEngine implements ISerializer.SerializationServices
{
	/**
	 * Field names of the typed wrapper; DeserializationEngine requires TYPE first and then VALUE,
	 * so their order in serializeTypedValue matters.
	 */
	public static final String TYPE = "type"; //$NON-NLS-1$
	public static final String VALUE = "value"; //$NON-NLS-1$

	private final List<ISerializationSupportProvider> providers;
	private final IStructureLayoutExProvider layoutProvider;

	public SerializationEngine(List<ISerializationSupportProvider> providers, IStructureLayoutExProvider layoutProvider)
	{
		this.providers = providers;
		this.layoutProvider = layoutProvider;
	}

	@Override
	@Nullable
	public IStructureLayoutEx findLayout(IG5StructuralType type)
	{
		return layoutProvider.findLayout(type);
	}

	/**
	 * Runs the chosen serializer directly, with this engine as its services, and skips provider
	 * lookup for the top value.
	 */
	public <IT> void serialize(IT value, JsonGenerator generator, ISerializer<IT> serializer) throws Exception
	{
		serializer.serialize(value, generator, this);
	}

	@Override
	public void serializeTypedValue(Object value, JsonGenerator generator, Set<SerializationTypeDomain> allowedTypeDomains)
		throws Exception
	{
		if (value == null)
		{
			generator.writeNull();
			return;
		}
		// Lookup throws IllegalArgumentException before anything is written, so a value with no
		// serializer leaves no half-open object in the output.
		LookupResult<ISerializer<?>> result = lookup(value, allowedTypeDomains);
		generator.writeStartObject();
		// Example: a non-dummy value gives {"type": sig, "value": ...}; a dummy one gives only
		// {"type": sig}, and the reader takes the value from the lookup result.
		generator.writeStringField(TYPE, result.getType().getTypeSignature());
		if (!result.isDummy())
		{
			generator.writeFieldName(VALUE);
			write(result, value, generator);
		}
		generator.writeEndObject();
	}

	@Override
	public void serializeTypedG5Value(Object value, JsonGenerator generator) throws Exception
	{
		// Same as the general method, with the domain set
		// G5TypesSerializationSupportProvider.TYPE_DOMAINS.
		serializeTypedValue(value, generator, G5TypesSerializationSupportProvider.TYPE_DOMAINS);
	}

	@Override
	public void serializeUntypedG5Value(Object value, JsonGenerator generator) throws Exception
	{
		serializeUntypedValue(value, generator, G5TypesSerializationSupportProvider.TYPE_DOMAINS);
	}

	@Override
	public void serializeUntypedValue(Object value, JsonGenerator generator,
		Set<SerializationTypeDomain> allowedTypeDomains) throws Exception
	{
		if (value == null)
		{
			generator.writeNull();
			return;
		}
		LookupResult<ISerializer<?>> result = lookup(value, allowedTypeDomains);
		// An untyped dummy has no data, so null is written; the reader turns it back into the
		// dummy value when it looks up the type.
		if (result.isDummy())
		{
			generator.writeNull();
		}
		else
		{
			write(result, value, generator);
		}
	}

	@SuppressWarnings("unchecked")
	private void write(LookupResult<ISerializer<?>> result, Object value, JsonGenerator generator) throws Exception
	{
		((ISerializer<Object>) result.getIt()).serialize(value, generator, this);
	}

	/**
	 * Whether a support of the domains writes the value; null is always written.
	 */
	public boolean hasSerializer(Object value, Set<SerializationTypeDomain> allowedTypeDomains)
	{
		if (value == null)
		{
			return true;
		}
		// Asks the same providers with the same domains as lookup, so a true answer means the
		// write methods will find a serializer instead of throwing.
		for (ISerializationSupportProvider provider : providers)
		{
			if (provider.lookupSerializer(value, allowedTypeDomains) != null)
			{
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private LookupResult<ISerializer<?>> lookup(Object value, Set<SerializationTypeDomain> allowedTypeDomains)
	{
		// The first non-null result wins; the raw LookupResult is needed because the provider's
		// result is typed by the value's class.
		for (ISerializationSupportProvider provider : providers)
		{
			LookupResult result = provider.lookupSerializer(value, allowedTypeDomains);
			if (result != null)
			{
				return result;
			}
		}
		throw new IllegalArgumentException(
			"No serializer for " + value.getClass().getName() + " in type domains " + allowedTypeDomains); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
