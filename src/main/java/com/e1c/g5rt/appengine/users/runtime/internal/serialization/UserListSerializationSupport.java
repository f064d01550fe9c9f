/*
 * Converts a UserList to and from one JSON object through the G5 serialization services. serialize
 * writes eleven fields in a fixed order and hands nested values and the three collections to the
 * services. deserialize accepts those fields in any order and collects each into a local before it
 * builds the UserList. Plain values are written and read directly with Jackson. The
 * account-service settings, SMS gateways and SMTP gateways travel as G5 set and array values, so
 * their element types must match on both sides.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmsGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmtpGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersActivationSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersSelfRegistrationSettingsG5Type;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.PasswordPolicy;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SmsGateway;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SmtpGateway;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserList;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersActivationSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersSelfRegistrationSettings;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.UUID;

/**
 * {@link UserList} serialization support.
 */
final class UserListSerializationSupport implements ISerializationSupport<UserList> {

  /**
   * Single shared instance, which is enough because the class has only static constant fields and
   * keeps no state between calls.
   */
  static final UserListSerializationSupport INSTANCE = new UserListSerializationSupport();

  /**
   * JSON field names used by both directions. If a name here changes but the JSON being read still
   * uses the old name, deserialize throws on that field, because unknown names fall to the default
   * branch.
   */
  private static final String ID = "id";
  private static final String NAME = "name";
  private static final String SELF_REG = "selfReg";
  private static final String ACC_SERV_SETTINGS = "accServSettings";
  private static final String PASSWORD_POLICY = "passwordPolicy";
  private static final String PASSWORD_POLICY_ENABLED = "passwordPolicyEnabled";
  private static final String INCLUDE_PERSONAL_DATA_IN_MESSAGES = "includePersonalDataInMessages";
  private static final String SMS_GATEWAYS = "smsGateways";
  private static final String SMTP_GATEWAYS = "smtpGateways";
  private static final String SELF_REGISTRATION_SETTINGS = "selfRegistrationSettings";
  private static final String ACTIVATION_SETTINGS = "activationSettings";

  /**
   * Expects the parser to sit on the object's opening brace and finishes with it on the closing
   * brace. A field that never appears keeps its null initial value. A field that appears twice is
   * simply assigned again, so the last occurrence wins.
   */
  @Override
  public UserList deserialize(
      JsonParser parser,
      IDeserializer.DeserializationServices services
  ) throws Exception {
    services.assertCurrentTokenIs(JsonToken.START_OBJECT);

    UUID id = null;
    String name = null;
    Boolean selfReg = null;
    G5ReadableSet<AccountsServiceSettings> accServSettings = null;
    PasswordPolicy passwordPolicy = null;
    Boolean passwordPolicyEnabled = null;
    Boolean includePersonalDataInMessages = null;
    G5Array<SmsGateway> smsGateways = null;
    G5Array<SmtpGateway> smtpGateways = null;
    UsersSelfRegistrationSettings selfRegistrationSettings = null;
    UsersActivationSettings activationSettings = null;

    // Each pass reads one field name, advances to its value and reads it, and continue goes
    // straight back to nextToken. The loop relies on each value read leaving the parser on that
    // value's last token. The next call then lands on either the next field name or the END_OBJECT
    // that stops the loop.
    while (parser.nextToken() == JsonToken.FIELD_NAME) {
      switch (parser.getCurrentName()) {
      case ID:
        parser.nextToken();
        // The text must be a UUID in its canonical string form, which is what serialize writes
        // with UUID.toString.
        id = FastUUID.parseUUID(parser.getText());
        continue;
      case NAME:
        parser.nextToken();
        name = parser.getText();
        continue;
      case SELF_REG:
        parser.nextToken();
        selfReg = parser.getBooleanValue();
        continue;
      case ACC_SERV_SETTINGS:
        parser.nextToken();
        // Read as a G5 readable set whose elements are account-service settings, matching the
        // G5ReadableSet that serialize writes. The set is unwrapped with asCollection when the
        // UserList is built.
        accServSettings = services.deserializeUntypedG5Value(ReadableSetG5Type.of(AccountsServiceSettingsG5Type.INSTANCE), parser);
        continue;
      case PASSWORD_POLICY:
        parser.nextToken();
        // The password policy is looked up by its Java class rather than by a G5 type, so its
        // support has to be registered for PasswordPolicy.class.
        passwordPolicy = services.deserializeUntypedG5Value(PasswordPolicy.class, parser);
        continue;
      case PASSWORD_POLICY_ENABLED:
        parser.nextToken();
        passwordPolicyEnabled = parser.getBooleanValue();
        continue;
      case INCLUDE_PERSONAL_DATA_IN_MESSAGES:
        parser.nextToken();
        includePersonalDataInMessages = parser.getBooleanValue();
        continue;
      case SMS_GATEWAYS:
        parser.nextToken();
        smsGateways = services.deserializeUntypedG5Value(ArrayG5Type.of(SmsGatewayG5Type.INSTANCE), parser);
        continue;
      case SMTP_GATEWAYS:
        parser.nextToken();
        smtpGateways = services.deserializeUntypedG5Value(ArrayG5Type.of(SmtpGatewayG5Type.INSTANCE), parser);
        continue;
      case SELF_REGISTRATION_SETTINGS:
        parser.nextToken();
        selfRegistrationSettings = services.deserializeUntypedG5Value(UsersSelfRegistrationSettingsG5Type.INSTANCE, parser);
        continue;
      case ACTIVATION_SETTINGS:
        parser.nextToken();
        activationSettings = services.deserializeUntypedG5Value(UsersActivationSettingsG5Type.INSTANCE, parser);
        continue;
      // Any field name not matched above aborts the read, so extra fields in the input are
      // rejected rather than skipped.
      default:
        throw new IllegalArgumentException();
      }
    }

    services.assertCurrentTokenIs(JsonToken.END_OBJECT);
    return new UserList(id, name, selfReg, accServSettings.asCollection(), passwordPolicy,
        passwordPolicyEnabled, includePersonalDataInMessages,
        smsGateways.asCollection(), smtpGateways.asCollection(), activationSettings, selfRegistrationSettings);
  }

  /**
   * Writes every field unconditionally, in an order that differs from the reader's switch. Order
   * does not matter on read because fields are matched by name.
   */
  @Override
  public void serialize(
      UserList list,
      JsonGenerator generator,
      ISerializer.SerializationServices services
  ) throws Exception {
    generator.writeStartObject();
    // The id goes out as canonical UUID text, which FastUUID.parseUUID reads back in deserialize.
    generator.writeStringField(ID, list.id.toString());
    generator.writeStringField(NAME, list.name);
    generator.writeBooleanField(SELF_REG, list.selfRegistrationEnabled);
    generator.writeFieldName(ACC_SERV_SETTINGS);
    // Each collection is wrapped with its G5 element type so the services can write it as a G5
    // value. These set and array types are the same ones deserialize asks for.
    services.serializeUntypedG5Value(
        G5ReadableSet.wrapItems(AccountsServiceSettingsG5Type.INSTANCE, list.accountServicesSettings), generator);
    generator.writeFieldName(PASSWORD_POLICY);
    services.serializeUntypedG5Value(list.passwordPolicy, generator);
    generator.writeBooleanField(PASSWORD_POLICY_ENABLED, list.passwordPolicyEnabled);
    generator.writeBooleanField(INCLUDE_PERSONAL_DATA_IN_MESSAGES, list.includePersonalDataInMessages);
    generator.writeFieldName(SMS_GATEWAYS);
    services.serializeUntypedG5Value(G5Array.wrapItems(SmsGatewayG5Type.INSTANCE, list.smsGateways), generator);
    generator.writeFieldName(SMTP_GATEWAYS);
    services.serializeUntypedG5Value(G5Array.wrapItems(SmtpGatewayG5Type.INSTANCE, list.smtpGateways), generator);
    // Activation settings are written before self-registration settings, the reverse of the
    // reader's case order, which is harmless since reading goes by name.
    generator.writeFieldName(ACTIVATION_SETTINGS);
    services.serializeUntypedG5Value(list.activationSettings, generator);
    generator.writeFieldName(SELF_REGISTRATION_SETTINGS);
    services.serializeUntypedG5Value(list.selfRegistrationSettings, generator);

    generator.writeEndObject();
  }

}
