/*
 * Writes a ProjectResourceRefIdeValueModel as a plain JSON string holding its link and refuses
 * deserialization; one stateless shared instance is used.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary;

import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceRefIdeValueModel;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * @see ProjectResourceIdeValueModelIdeSerializationSupport
 */
public final class ProjectResourceRefIdeValueModelIdeSerializationSupport
	implements ISerializationSupport<ProjectResourceRefIdeValueModel>
{
	public static final ProjectResourceRefIdeValueModelIdeSerializationSupport INSTANCE =
		new ProjectResourceRefIdeValueModelIdeSerializationSupport();

	private ProjectResourceRefIdeValueModelIdeSerializationSupport()
	{

	}

	@Override
	public void serialize(ProjectResourceRefIdeValueModel item, JsonGenerator generator,
		ISerializer.SerializationServices services) throws Exception
	{
		// Emits a bare string value rather than an object, so the enclosing field or array entry
		// receives only the link.
		generator.writeString(item.getLink());
	}

	@Override
	public ProjectResourceRefIdeValueModel deserialize(JsonParser parser,
		IDeserializer.DeserializationServices services) throws Exception
	{
		// Any attempt to read this type from JSON throws.
		throw new UnsupportedOperationException();
	}
}
