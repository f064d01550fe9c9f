/*
 * Writes UsersActivationSettings as a JSON object with two boolean fields, one for email
 * activation and one for phone activation. Reads such an object back, accepting the two fields in
 * either order and rejecting any other field name.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersActivationSettings;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class UsersActivationSettingsSerializationSupport implements ISerializationSupport<UsersActivationSettings> {

  /**
   * One stateless shared instance serves every registration and call.
   */
  static final UsersActivationSettingsSerializationSupport INSTANCE = new UsersActivationSettingsSerializationSupport();

  private static final String ACTIVATION_BY_EMAIL = "activationByEmail";
  private static final String ACTIVATION_BY_PHONE = "activationByPhone";

  @Override
  public UsersActivationSettings deserialize(JsonParser parser,
      IDeserializer.DeserializationServices services) throws Exception {
    services.assertCurrentTokenIs(JsonToken.START_OBJECT);

    // Boxed locals: a flag missing from the input stays null and is passed to the constructor as
    // null rather than as false.
    Boolean isActivationByEmailRequired = null;
    Boolean isActivationByPhoneRequired = null;

    // break only leaves the switch; the while condition then fetches the next token. The loop ends
    // on END_OBJECT, which the assertion below checks.
    while (parser.nextToken() == JsonToken.FIELD_NAME) {
      switch (parser.getCurrentName()) {

      case ACTIVATION_BY_EMAIL:
        parser.nextToken();
        // getBooleanValue needs a JSON true or false token here; another token type makes Jackson
        // throw.
        isActivationByEmailRequired = parser.getBooleanValue();
        break;

      case ACTIVATION_BY_PHONE:
        parser.nextToken();
        isActivationByPhoneRequired = parser.getBooleanValue();
        break;

      default:
        throw new IllegalArgumentException();
      }
    }

    services.assertCurrentTokenIs(JsonToken.END_OBJECT);
    return new UsersActivationSettings(isActivationByEmailRequired, isActivationByPhoneRequired);
  }

  @Override
  public void serialize(UsersActivationSettings activationSettings, JsonGenerator gen,
      ISerializer.SerializationServices services) throws Exception {
    gen.writeStartObject();

    // Both flags are written on every call, so output from this method always carries both fields.
    gen.writeBooleanField(ACTIVATION_BY_EMAIL, activationSettings.getActivationByEmail());
    gen.writeBooleanField(ACTIVATION_BY_PHONE, activationSettings.getActivationByPhone());

    gen.writeEndObject();
  }
}
