/*
 * Writes UsersSelfRegistrationSettings as a JSON object with two booleans: whether a phone is
 * required and whether an email is required. Reads the same shape back in any field order and
 * throws on any other field name.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersSelfRegistrationSettings;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class UsersSelfRegistrationSettingsSerializationSupport
    implements ISerializationSupport<UsersSelfRegistrationSettings> {

  /**
   * Stateless, so this single instance serves every call.
   */
  static final UsersSelfRegistrationSettingsSerializationSupport INSTANCE = new UsersSelfRegistrationSettingsSerializationSupport();

  private static final String IS_PHONE_REQUIRED = "isPhoneRequired";
  private static final String IS_EMAIL_REQUIRED = "isEmailRequired";

  @Override
  public UsersSelfRegistrationSettings deserialize(JsonParser parser,
      IDeserializer.DeserializationServices services) throws Exception {
    services.assertCurrentTokenIs(JsonToken.START_OBJECT);

    // A flag absent from the input remains null and reaches the constructor that way.
    Boolean isPhoneRequired = null;
    Boolean isEmailRequired = null;

    // Each iteration consumes a field name and its boolean value. When the next token is no longer
    // a field name the loop stops, and the following assertion requires it to be the closing
    // brace.
    while (parser.nextToken() == JsonToken.FIELD_NAME) {
      switch (parser.getCurrentName()) {
      case IS_PHONE_REQUIRED:
        parser.nextToken();
        isPhoneRequired = parser.getBooleanValue();
        break;
      case IS_EMAIL_REQUIRED:
        parser.nextToken();
        isEmailRequired = parser.getBooleanValue();
        break;
      default:
        throw new IllegalArgumentException();
      }
    }

    services.assertCurrentTokenIs(JsonToken.END_OBJECT);
    return new UsersSelfRegistrationSettings(isPhoneRequired, isEmailRequired);
  }

  @Override
  public void serialize(UsersSelfRegistrationSettings selfRegistrationSettings, JsonGenerator gen,
      ISerializer.SerializationServices services) throws Exception {
    gen.writeStartObject();
    // Phone is written before email, the same order as the constructor arguments used on read.
    // Both fields are always present in the output.
    gen.writeBooleanField(IS_PHONE_REQUIRED, selfRegistrationSettings.isPhoneRequired());
    gen.writeBooleanField(IS_EMAIL_REQUIRED, selfRegistrationSettings.isEmailRequired());
    gen.writeEndObject();
  }
}
