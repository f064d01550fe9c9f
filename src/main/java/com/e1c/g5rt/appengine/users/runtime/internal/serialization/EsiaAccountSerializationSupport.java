/*
 * Reads and writes an EsiaAccount as a JSON object that holds a nested "service" object and the
 * string fields "esiaId", "email", "phone", "snils" and "inn". The service goes through the
 * untyped G5 value routines. Each string is written with writeFieldName followed by writeString.
 * The last four strings are read null-aware, so a JSON null written for them comes back as a Java
 * null.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class EsiaAccountSerializationSupport implements ISerializationSupport<EsiaAccount> {

	private static final String SERVICE = "service";
	private static final String ESIA_ID = "esiaId";
	private static final String EMAIL = "email";
	private static final String PHONE = "phone";
	private static final String SNILS = "snils";
	private static final String INN = "inn";

	static final EsiaAccountSerializationSupport INSTANCE = new EsiaAccountSerializationSupport();

	@Override
	public EsiaAccount deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
			throws Exception {
		services.assertCurrentTokenIs(JsonToken.START_OBJECT);
		AccountsService service = null;
		String esiaId = null;
		String email = null;
		String phone = null;
		String snils = null;
		String inn = null;
		while (parser.nextToken() == JsonToken.FIELD_NAME) {
			switch (parser.getCurrentName()) {
				case SERVICE:
					parser.nextToken();
					service = services.deserializeUntypedG5Value(AccountsService.class, parser);
					break;
				case ESIA_ID:
					parser.nextToken();
					esiaId = parser.getText();
					break;
				case EMAIL:
					parser.nextToken();
					// Jackson's getText on a VALUE_NULL token returns the literal text "null", so
					// the token is checked first. writeString emits a JSON null when given a null
					// string, which is how such tokens reach this reader.
					email = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getText();
					break;
				case PHONE:
					parser.nextToken();
					phone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getText();
					break;
				case SNILS:
					parser.nextToken();
					snils = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getText();
					break;
				case INN:
					parser.nextToken();
					inn = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getText();
					break;
				// Unknown field names are rejected rather than skipped, so any field added to
				// serialize needs a matching case here.
				default:
					throw new IllegalArgumentException();
			}
		}
		services.assertCurrentTokenIs(JsonToken.END_OBJECT);
		return new EsiaAccount(service, esiaId, email, phone, snils, inn);
	}

	@Override
	public void serialize(EsiaAccount esiaAccount, JsonGenerator generator, ISerializer.SerializationServices services)
			throws Exception {
		generator.writeStartObject();
		// The service is emitted first, but the reader accepts the fields in any order.
		generator.writeFieldName(SERVICE);
		services.serializeUntypedG5Value(esiaAccount.getAccountsService(), generator);

		generator.writeFieldName(ESIA_ID);
		generator.writeString(esiaAccount.getEsiaId());

		generator.writeFieldName(EMAIL);
		generator.writeString(esiaAccount.getEmail());

		generator.writeFieldName(PHONE);
		generator.writeString(esiaAccount.getPhone());

		generator.writeFieldName(SNILS);
		generator.writeString(esiaAccount.getSnils());

		generator.writeFieldName(INN);
		generator.writeString(esiaAccount.getInn());

		generator.writeEndObject();
	}
}
