/*
 * Writes any value through the Jackson codec attached to the generator, and reads values back as
 * the class given at construction; the services argument is ignored on both paths.
 */
package com.e1c.g5rt.serialization.internal.bundled;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public final class PojoSerializationSupport<IT> implements ISerializationSupport<IT>
{
	private final Class<? extends IT> cls;

	public PojoSerializationSupport(Class<? extends IT> cls)
	{
		this.cls = cls;
	}

	@Override
	public void serialize(IT value, JsonGenerator out, ISerializer.SerializationServices services) throws Exception
	{
		out.getCodec().writeValue(out, value);
	}

	@Override
	public IT deserialize(JsonParser in, IDeserializer.DeserializationServices services) throws Exception
	{
		// The stored class, not IT, sets Jackson's target type, because IT is erased at runtime.
		return in.getCodec().readValue(in, cls);
	}
}
