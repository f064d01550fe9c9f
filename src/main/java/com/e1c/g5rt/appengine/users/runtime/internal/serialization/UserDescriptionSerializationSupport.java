/*
 * Converts a user description to and from a JSON object, covering its accounts, authentication
 * data, optional ESIA account, second-factor settings and trusted devices. Plain strings and flags
 * are written and read directly. Identifiers, collections and nested objects go through the
 * serialization services' untyped G5 value methods, each paired with a G5 type that tells the
 * reader which element or value types to expect. serialize writes a fixed field order; deserialize
 * accepts any order, rejects unknown names, substitutes empty collections for missing ones and
 * builds a new UserDescription.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.paas.espi.UserDescription;
import com.e1c.g5rt.appengine.core.users.common.types.AccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.TwoFactorAuthenticationG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserTrustedDeviceG5Type;
import com.e1c.g5rt.appengine.core.variant.shared.identity.Account;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserTrustedDevice;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Collections;

final class UserDescriptionSerializationSupport implements ISerializationSupport<UserDescription>
{
    static final UserDescriptionSerializationSupport INSTANCE = new UserDescriptionSerializationSupport();

    /**
     * These strings, including the short ones such as pres, phoneConf and emailConf, are the keys
     * actually written to JSON. Renaming any of them means JSON written with the old key fails to
     * read with IllegalArgumentException.
     */
    private static final String ID = "id"; //$NON-NLS-1$
    private static final String PRES = "pres"; //$NON-NLS-1$
    private static final String ACCOUNTS = "accounts"; //$NON-NLS-1$
    private static final String LOGIN = "login"; //$NON-NLS-1$
    private static final String PHONE = "phone"; //$NON-NLS-1$
    private static final String EMAIL = "email"; //$NON-NLS-1$
    private static final String PHONE_CONFIRMED = "phoneConf"; //$NON-NLS-1$
    private static final String EMAIL_CONFIRMED = "emailConf"; //$NON-NLS-1$
    private static final String AUTH_DATA = "authData"; //$NON-NLS-1$
    private static final String ESIA_ACCOUNT = "esiaAccount"; //$NON-NLS-1$
    private static final String SECOND_FACTOR_AUTHENTICATION = "secondFactorAuthentication"; //$NON-NLS-1$
    private static final String TRUSTED_DEVICES = "devices"; //$NON-NLS-1$

    /**
     * The suppression covers the casts from the untyped deserializer result to generic G5
     * collection types, which the compiler cannot check.
     */
    @SuppressWarnings("unchecked")
    @Override
    public UserDescription deserialize(JsonParser parser,
            IDeserializer.DeserializationServices deserializationServices) throws Exception
    {
        deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // Every slot starts as null, so when the result is assembled a field that was missing from
        // the input can still be recognised.
        UserId id = null;
        String pres = null;
        G5ReadableSet<Account> accounts = null;
        String login = null;
        String phone = null;
        String email = null;
        Boolean emailConf = null;
        Boolean phoneConf = null;
        G5ReadableMap<AuthProvider, Object> authData = null;
        EsiaAccount esiaAccount = null;
        SecondFactorAuthentication sfa = null;
        G5ReadableSet<UserTrustedDevice> devices = null;

        while (parser.nextToken() == JsonToken.FIELD_NAME)
        {
            switch (parser.getCurrentName())
            {
            case ID:
                parser.nextToken();
                // UserId is looked up by its Java class, whereas every other nested value in this
                // method is read with an explicit G5 type object.
                id = deserializationServices.deserializeUntypedG5Value(UserId.class, parser);
                break;

            case PRES:
                parser.nextToken();
                pres = parser.getText();
                break;

            case ACCOUNTS:
                parser.nextToken();
                // The set type given here must match the one serialize uses, a set of
                // AccountG5Type elements, so that each element is read back the same way it was
                // written.
                accounts = (G5ReadableSet<Account>)deserializationServices.deserializeUntypedG5Value(
                        ReadableSetG5Type.of(AccountG5Type.INSTANCE), parser);
                break;

            case LOGIN:
                parser.nextToken();
                login = parser.getValueAsString();
                break;

            case EMAIL:
                parser.nextToken();
                email = parser.getValueAsString();
                break;

            case PHONE:
                parser.nextToken();
                phone = parser.getValueAsString();
                break;

            case PHONE_CONFIRMED:
                parser.nextToken();
                phoneConf = parser.getBooleanValue();
                break;

            case EMAIL_CONFIRMED:
                parser.nextToken();
                emailConf = parser.getBooleanValue();
                break;

            case AUTH_DATA:
                parser.nextToken();
                // Keys are read as authentication providers and values with G5Types.OBJ_UNDEF.
                // These are the same two types serialize passes to G5ReadableMap.wrapItems.
                authData = (G5ReadableMap<AuthProvider, Object>)deserializationServices.deserializeUntypedG5Value(
                        ReadableMapG5Type.of(AuthenticationProviderG5Type.INSTANCE, G5Types.OBJ_UNDEF), parser);
                break;

            case ESIA_ACCOUNT:
                parser.nextToken();
                // A literal JSON null for the ESIA account is accepted and leaves esiaAccount
                // null. That is the same state as when serialize left the field out.
                if (parser.getCurrentToken() != JsonToken.VALUE_NULL)
                {
                    esiaAccount = (EsiaAccount)deserializationServices.deserializeUntypedG5Value(
                            EsiaAccountG5Type.INSTANCE, parser);
                }
                break;

            case SECOND_FACTOR_AUTHENTICATION:
                parser.nextToken();
                sfa = (SecondFactorAuthentication)deserializationServices
                        .deserializeUntypedG5Value(TwoFactorAuthenticationG5Type.INSTANCE, parser);
                break;

            case TRUSTED_DEVICES:
                parser.nextToken();
                devices = (G5ReadableSet<UserTrustedDevice>)deserializationServices
                        .deserializeUntypedG5Value(ReadableSetG5Type.of(UserTrustedDeviceG5Type.INSTANCE), parser);
                break;

            default:
                throw new IllegalArgumentException();
            }
        }

        deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);
        // Missing collections become empty ones. Input without an accounts field yields an empty
        // account set rather than null, and the same holds for authData and devices. G5 wrappers
        // that were read are turned into plain Java collections with asCollection and asMap.
        return new UserDescription(id,
                pres,
                accounts == null ? Collections.emptySet() : accounts.asCollection(),
                login,
                phone,
                email,
                phoneConf,
                emailConf,
                esiaAccount,
                authData == null ? Collections.emptyMap() : authData.asMap(),
                sfa,
                devices == null ? Collections.emptySet() : devices.asCollection());
    }

    @Override
    public void serialize(UserDescription description, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        serializer.writeStartObject();
        serializer.writeFieldName(ID);
        serializationServices.serializeUntypedG5Value(description.id, serializer);
        serializer.writeStringField(PRES, description.presentation);
        // Each set and the map are wrapped together with their element types before writing, so
        // the untyped writer can handle every element. The same types are given to the reader in
        // deserialize.
        serializer.writeFieldName(ACCOUNTS);
        serializationServices.serializeUntypedG5Value(G5ReadableSet.wrapItems(AccountG5Type.INSTANCE,
                description.accounts), serializer);
        serializer.writeStringField(LOGIN, description.login);
        serializer.writeStringField(PHONE, description.phone);
        serializer.writeStringField(EMAIL, description.email);
        serializer.writeBooleanField(PHONE_CONFIRMED, description.phoneConfirmed);
        serializer.writeBooleanField(EMAIL_CONFIRMED, description.emailConfirmed);
        serializer.writeFieldName(AUTH_DATA);
        serializationServices.serializeUntypedG5Value(
                G5ReadableMap.wrapItems(AuthenticationProviderG5Type.INSTANCE,
                        G5Types.OBJ_UNDEF,
                        description.authData),
                serializer);
        // The ESIA account is the only field that serialize ever omits. When it is null the key is
        // left out entirely instead of being written as null.
        if (description.esiaAccount != null)
        {
            serializer.writeFieldName(ESIA_ACCOUNT);
            serializationServices.serializeUntypedG5Value(description.esiaAccount, serializer);
        }
        serializer.writeFieldName(SECOND_FACTOR_AUTHENTICATION);
        serializationServices.serializeUntypedG5Value(description.secondFactorAuthentication, serializer);
        serializer.writeFieldName(TRUSTED_DEVICES);
        serializationServices.serializeUntypedG5Value(G5ReadableSet.wrapItems(UserTrustedDeviceG5Type.INSTANCE,
                description.trustedDevices), serializer);
        serializer.writeEndObject();
    }
}
