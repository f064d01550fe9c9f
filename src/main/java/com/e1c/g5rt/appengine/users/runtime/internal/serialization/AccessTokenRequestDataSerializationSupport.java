/*
 * Converts an access-token request to and from a JSON object with the string fields "id" and
 * "val". serialize writes both fields in that order. deserialize accepts them in any order, throws
 * on any other field name, and builds the request from the values it read.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.paas.espi.AccessTokenRequestData;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class AccessTokenRequestDataSerializationSupport implements ISerializationSupport<AccessTokenRequestData> {

	/**
	 * Shared instance: the class keeps no state beyond its constants, so one object can serve
	 * every call.
	 */
	static final AccessTokenRequestDataSerializationSupport INSTANCE =
			new AccessTokenRequestDataSerializationSupport();

	private static final String ID = "id";
	private static final String VAL = "val";

	@Override
	public AccessTokenRequestData deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
			throws Exception {
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		String id = null;
		String val = null;
		String descr = null;

		// The loop runs while the next token is a field name and stops at the first token of any
		// other kind, which the check below requires to be the closing brace. If a field appears
		// twice, the later value overwrites the earlier one.
		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case ID:
					parser.nextToken();
					id = parser.getText();
					break;
				case VAL:
					parser.nextToken();
					val = parser.getText();
					break;
				default: throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);
		return new AccessTokenRequestData(id, val);
	}

	@Override
	public void serialize(AccessTokenRequestData token, JsonGenerator generator,
			ISerializer.SerializationServices services) throws Exception {

		generator.writeStartObject();
		generator.writeStringField(ID, token.id);
		generator.writeStringField(VAL, token.value);

		generator.writeEndObject();
	}
}
