/*
 * Serializes second-factor authentication settings as a JSON object with a boolean "useAlways" and
 * a "settings" array of SecondAuthenticationFactor values. The array goes through the untyped G5
 * value routines. serialize wraps the Java collection in a G5ReadableArray typed as a readable
 * array of the factor type. deserialize reads the array back with that same element type and
 * unwraps it with asCollection.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorG5Type;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactor;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Objects;
import java.util.Set;

final class SecondFactorAuthenticationSerializationSupport implements
		ISerializationSupport<SecondFactorAuthentication> {

	static final SecondFactorAuthenticationSerializationSupport INSTANCE =
			new SecondFactorAuthenticationSerializationSupport();

	private static final String USE_ALWAYS = "useAlways";
	private static final String SETTINGS = "settings";

	@SuppressWarnings("unchecked")
	@Override
	public SecondFactorAuthentication deserialize(JsonParser parser,
			IDeserializer.DeserializationServices services) throws Exception {

		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		Boolean useAlways = null;
		G5ReadableArray<SecondAuthenticationFactor> settings = null;

		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case USE_ALWAYS:
					parser.nextToken();
					useAlways = parser.getBooleanValue();
					break;
				case SETTINGS:
					parser.nextToken();
					// Here the array type is built with ReadableArrayG5Type.of, while the write
					// side uses specialize. Both name SecondAuthenticationFactorG5Type as the
					// element type.
					settings = (G5ReadableArray<SecondAuthenticationFactor>) services.deserializeUntypedG5Value(
							ReadableArrayG5Type.of(SecondAuthenticationFactorG5Type.INSTANCE), parser);
					break;
				default:
					throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);

		// A missing "useAlways" counts as false through Boolean.TRUE.equals. A missing "settings"
		// array makes requireNonNull throw a NullPointerException.
		return new SecondFactorAuthentication(Boolean.TRUE.equals(useAlways), Objects.requireNonNull(settings).asCollection());
	}

	@Override
	public void serialize(SecondFactorAuthentication sfa, JsonGenerator generator,
			ISerializer.SerializationServices services) throws Exception {

		generator.writeStartObject();

		generator.writeFieldName(USE_ALWAYS);
		generator.writeBoolean(sfa.getUseAlways());

		generator.writeFieldName(SETTINGS);
		// Specializing the generic readable-array type with a one-element set gives the
		// array-of-factors type the reader expects.
		G5GenType genType = ReadableArrayG5Type.INSTANCE.specialize(
				Set.of(SecondAuthenticationFactorG5Type.INSTANCE));
		services.serializeUntypedG5Value(
				G5ReadableArray.wrap(genType, sfa.getSettings()), generator);

		generator.writeEndObject();
	}
}
