/*
 * Maps an access-token request description to and from a JSON object with the string fields "id"
 * and "descr". Writing emits them in that order. Reading takes the fields in any order, throws
 * IllegalArgumentException on an unknown name, and leaves a missing field null before it
 * constructs the description.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.paas.espi.AccessTokenRequestDescription;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class AccessTokenRequestDescriptionSerializationSupport implements
		ISerializationSupport<AccessTokenRequestDescription> {

	static final AccessTokenRequestDescriptionSerializationSupport INSTANCE =
			new AccessTokenRequestDescriptionSerializationSupport();

	private static final String ID = "id";
	private static final String DESCR = "descr";

	@Override
	public AccessTokenRequestDescription deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
			throws Exception {
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		String id = null;
		String descr = null;

		// Each value is a single scalar token, so one nextToken call moves from the field name
		// onto its value before getText reads it.
		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case ID:
					parser.nextToken();
					id = parser.getText();
					break;
				case DESCR:
					parser.nextToken();
					descr = parser.getText();
					break;
				default: throw new IllegalArgumentException();
			}
		}
		// Fails unless the loop stopped on the object's closing brace, so a value token found
		// where a field name belongs is rejected here.
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);
		return new AccessTokenRequestDescription(id, descr);
	}

	@Override
	public void serialize(AccessTokenRequestDescription token, JsonGenerator generator,
			ISerializer.SerializationServices services) throws Exception {

		generator.writeStartObject();
		generator.writeStringField(ID, token.id);
		generator.writeStringField(DESCR, token.description);

		generator.writeEndObject();
	}

}
