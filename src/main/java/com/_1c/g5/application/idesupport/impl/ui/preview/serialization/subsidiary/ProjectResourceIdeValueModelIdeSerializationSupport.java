/*
 * Writes a ProjectResourceIdeValueModel as a JSON object with three fields taken from its
 * reference: the link twice, under link and path, and the reference itself, serialized through the
 * G5 services. Reading such JSON back is rejected. A single shared instance is exposed, since the
 * class holds no state.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary;

import com._1c.g5.application.idesupport.impl.ui.preview.model.ProjectResourceIdeValueModel;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Serializes {@link ProjectResourceIdeValueModel} to a json object with the fields:
 * <ul>
 *     <li><i>link</i> - the link of the reference object</li>
 *     <li><i>path</i> - the same link as <i>link</i></li>
 *     <li><i>ref</i> - the reference object</li>
 * </ul>
 * Deserialization is not supported.
 */
public final class ProjectResourceIdeValueModelIdeSerializationSupport
	implements ISerializationSupport<ProjectResourceIdeValueModel>
{
	public static final ProjectResourceIdeValueModelIdeSerializationSupport INSTANCE =
		new ProjectResourceIdeValueModelIdeSerializationSupport();

	private static final String LINK_FIELD = "link";
	private static final String PATH_FIELD = "path";
	private static final String REF_FIELD = "ref";

	private ProjectResourceIdeValueModelIdeSerializationSupport()
	{

	}

	@Override
	public void serialize(ProjectResourceIdeValueModel item, JsonGenerator generator,
		ISerializer.SerializationServices services) throws Exception
	{
		generator.writeStartObject();

		// link and path both carry the same value from the reference's getLink, so readers can use
		// either key.
		generator.writeStringField(LINK_FIELD, item.getRef().getLink());
		generator.writeStringField(PATH_FIELD, item.getRef().getLink());

		generator.writeFieldName(REF_FIELD);
		// The nested reference is handed back to the G5 services, so its JSON form is decided by
		// the support registered for it, not here.
		services.serializeUntypedG5Value(item.getRef(), generator);

		generator.writeEndObject();
	}

	@Override
	public ProjectResourceIdeValueModel deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
		throws Exception
	{
		// Deserialization always throws, so this support can only be used for output.
		throw new UnsupportedOperationException();
	}
}
