/*
 * Registers a Jackson serializer and deserializer for ByteString under the module name. An
 * ObjectMapper that registers this module writes each ByteString as one Base64 JSON string and
 * reads such a string back into a ByteString.
 */
package com.e1c.g5rt.utils.jackson;

import com.e1c.g5rt.bytes.ByteString;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

/**
 * Lets Jackson write and read the common types: a {@link ByteString} is written as Base64 text.
 */
public final class CommonsTypesModule
	extends SimpleModule
{
	private static final long serialVersionUID = 1L;

	public CommonsTypesModule()
	{
		super("CommonsTypesModule"); //$NON-NLS-1$
		addSerializer(ByteString.class, new JsonSerializer<ByteString>()
		{
			@Override
			public void serialize(ByteString value, JsonGenerator generator, SerializerProvider provider)
				throws IOException
			{
				generator.writeString(value.toBase64String());
			}
		});
		addDeserializer(ByteString.class, new JsonDeserializer<ByteString>()
		{
			@Override
			public ByteString deserialize(JsonParser parser, DeserializationContext context) throws IOException
			{
				// Reads the current token as text and decodes it as Base64, the form the
				// serializer writes.
				return ByteString.copyFromBase64String(parser.getValueAsString());
			}
		});
	}
}
