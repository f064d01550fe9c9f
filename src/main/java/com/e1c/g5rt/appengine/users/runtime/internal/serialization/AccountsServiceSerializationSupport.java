/*
 * Converts an accounts service to and from a JSON object with a string "id" and a "kind" enum
 * value. The kind crosses the boundary as a G5 enum. serialize wraps the Java kind with
 * AccountsServiceKindG5Enum.wrap before it reaches the services layer. deserialize reads the value
 * back through AccountsServiceKindG5Type and unwraps it. The order of fields in the input does not
 * matter.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceKindG5Enum;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceKindG5Type;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class AccountsServiceSerializationSupport implements ISerializationSupport<AccountsService> {

	static final AccountsServiceSerializationSupport INSTANCE = new AccountsServiceSerializationSupport();

	private static final String ID = "id";
	private static final String KIND = "kind";

	@Override
	public AccountsService deserialize(JsonParser parser,
			IDeserializer.DeserializationServices services) throws Exception {
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		String id = null;
		AccountsServiceKindG5Enum kind = null;
		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case ID:
					parser.nextToken();
					id = parser.getText();
					break;
				case KIND:
					parser.nextToken();
					// The type instance tells the untyped reader which G5 type to build. The cast
					// narrows the returned value to the enum wrapper so that unwrap can be called
					// later.
					kind = (AccountsServiceKindG5Enum) services.deserializeUntypedG5Value(
							AccountsServiceKindG5Type.INSTANCE, parser);
					break;
				default: throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);
		// A "kind" field is required: if it is absent, kind stays null and the unwrap call throws.
		// The constructor takes the kind before the id.
		return new AccountsService(kind.unwrap(), id);
	}

	@Override
	public void serialize(AccountsService service, JsonGenerator generator,
			ISerializer.SerializationServices services) throws Exception {
		generator.writeStartObject();

		generator.writeStringField(ID, service.id);

		generator.writeFieldName(KIND);
		services.serializeUntypedG5Value(AccountsServiceKindG5Enum.wrap(service.kind), generator);

		generator.writeEndObject();
	}
}
