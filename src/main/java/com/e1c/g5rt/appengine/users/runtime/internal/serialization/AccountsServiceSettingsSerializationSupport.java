/*
 * Serializes accounts-service settings as a JSON object with a nested "service", a
 * string-to-string map under "additional", and the booleans "createUser" and "enabled". The
 * service and the map pass through the untyped G5 value routines of the serialization services,
 * while the booleans are read and written directly. On output the Java map is wrapped as a G5 map
 * of string to string. On input a G5 map with the same key and value types is read and copied back
 * into a Java map.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceSettings;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.LinkedHashMap;

final class AccountsServiceSettingsSerializationSupport implements ISerializationSupport<AccountsServiceSettings> {

	static final AccountsServiceSettingsSerializationSupport INSTANCE =
			new AccountsServiceSettingsSerializationSupport();

	private static final String SERVICE = "service";
	/**
	 * The JSON name is "additional". Changing this string would stop data that was already written
	 * from being read.
	 */
	private static final String ADDITIONAL_SETTINGS = "additional";
	private static final String CREATE_USER = "createUser";
	private static final String ENABLED = "enabled";

	@SuppressWarnings("unchecked")
	@Override
	public AccountsServiceSettings deserialize(JsonParser parser,
			IDeserializer.DeserializationServices services) throws Exception {

		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		AccountsService service = null;
		G5Map<String, String> additional = null;
		Boolean createUser = null;
		Boolean enabled = null;

		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case SERVICE:
					parser.nextToken();
					service = services.deserializeUntypedG5Value(AccountsService.class, parser);
					break;
				case ADDITIONAL_SETTINGS:
					parser.nextToken();
					// The map type is built from string type sets for both key and value, the same
					// types the wrapItems call in serialize uses, so a round trip yields the same
					// kind of map.
					additional = (G5Map<String, String>) services.deserializeUntypedG5Value(
							MapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet()), parser);
					break;
				case CREATE_USER:
					parser.nextToken();
					createUser = parser.getBooleanValue();
					break;
				case ENABLED:
					parser.nextToken();
					enabled = parser.getBooleanValue();
					break;
				default: throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);

		// The "additional" field is required, because asMap is called on it unconditionally. Its
		// entries are copied into a LinkedHashMap, which keeps the order in which asMap iterates
		// them.
		return AccountsServiceSettings.of(service, createUser, new LinkedHashMap<>(additional.asMap()), enabled);
	}

	@Override
	public void serialize(AccountsServiceSettings settings, JsonGenerator generator,
			ISerializer.SerializationServices services) throws Exception {

		generator.writeStartObject();

		generator.writeFieldName(SERVICE);
		services.serializeUntypedG5Value(settings.service, generator);

		generator.writeFieldName(ADDITIONAL_SETTINGS);
		services.serializeUntypedG5Value(G5Map.wrapItems(
				StringG5Type.typeSet(), StringG5Type.typeSet(), settings.additionalSettings), generator);

		// The Java field createUserOnAuth is written under the name "createUser", which is the
		// name deserialize matches.
		generator.writeBooleanField(CREATE_USER, settings.createUserOnAuth);

		generator.writeBooleanField(ENABLED, settings.enabled);

		generator.writeEndObject();
	}
}
