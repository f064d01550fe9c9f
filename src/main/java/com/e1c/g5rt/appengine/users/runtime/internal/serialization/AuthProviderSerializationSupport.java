/*
 * Converts an authentication provider to and from a JSON object with the string fields
 * "providerKind" and "id". Output writes providerKind first, but input is matched by name, so
 * either order reads back the same.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class AuthProviderSerializationSupport implements ISerializationSupport<AuthProvider> {

	static final AuthProviderSerializationSupport INSTANCE = new AuthProviderSerializationSupport();

	private static final String ID = "id";
	/**
	 * The constant's name differs from its wire name: the JSON field is "providerKind".
	 */
	private static final String PROVIDER_TYPE = "providerKind";

	@Override
	public AuthProvider deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
			throws Exception {
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		String id = null;
		String providerType = null;
		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case ID:
					parser.nextToken();
					id = parser.getText();
					break;
				case PROVIDER_TYPE:
					parser.nextToken();
					providerType = parser.getText();
					break;
				// Any other field name aborts the read with an IllegalArgumentException that
				// carries no message.
				default: throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);
		// The constructor takes the provider type before the id.
		return new AuthProvider(providerType, id);
	}

	@Override
	public void serialize(AuthProvider authProvider, JsonGenerator generator,
			ISerializer.SerializationServices serializationServices) throws Exception {
		generator.writeStartObject();

		generator.writeStringField(PROVIDER_TYPE, authProvider.getProviderType());
		generator.writeStringField(ID, authProvider.getId());

		generator.writeEndObject();
	}
}
