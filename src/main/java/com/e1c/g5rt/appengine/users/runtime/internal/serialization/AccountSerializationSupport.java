/*
 * Reads and writes an account as a JSON object with a string "id" and a nested "service" object.
 * The nested service is not parsed here. Both directions hand it to the untyped G5 value routines
 * of the serialization services, so its layout is whatever those routines produce for an
 * AccountsService.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.Account;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class AccountSerializationSupport implements ISerializationSupport<Account> {

	static final AccountSerializationSupport INSTANCE = new AccountSerializationSupport();

	private static final String ID = "id";
	private static final String SERVICE = "service";

	@Override
	public Account deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		String id = null;
		AccountsService service = null;
		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case ID:
					parser.nextToken();
					id = parser.getText();
					break;
				case SERVICE:
					parser.nextToken();
					// The parser is left on the value's first token. The services call must
					// consume the whole nested object, so that the loop's next nextToken lands on
					// the following field name or on the closing brace.
					service = services.deserializeUntypedG5Value(AccountsService.class, parser);
					break;
				default: throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);
		return new Account(id, service);
	}

	@Override
	public void serialize(Account account, JsonGenerator generator,
			ISerializer.SerializationServices services) throws Exception {
		generator.writeStartObject();

		generator.writeStringField(ID, account.id);

		// The field name is written on its own because the services call, not a plain string
		// write, produces the value.
		generator.writeFieldName(SERVICE);
		services.serializeUntypedG5Value(account.service, generator);

		generator.writeEndObject();
	}
}
