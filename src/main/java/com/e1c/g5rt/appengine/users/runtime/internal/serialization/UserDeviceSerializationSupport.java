/*
 * Converts a user's trusted device to and from a JSON object holding its id, description, optional
 * client platform, and two flags for biometrics and PIN use. Reading accepts the fields in any
 * order, rejects unknown names and builds a new UserTrustedDevice. Writing leaves out the platform
 * when the device has none.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.users.common.types.ClientPlatformKindG5Enum;
import com.e1c.g5rt.appengine.core.variant.shared.identity.ClientPlatformKindEnum;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserTrustedDevice;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class UserDeviceSerializationSupport implements ISerializationSupport<UserTrustedDevice>
{
    static final UserDeviceSerializationSupport INSTANCE = new UserDeviceSerializationSupport();

    private static final String ID = "id"; //$NON-NLS-1$
    private static final String DESCRIPTION = "description"; //$NON-NLS-1$
    private static final String PLATFORM = "platform"; //$NON-NLS-1$
    private static final String BIOMETRICS = "biometrics"; //$NON-NLS-1$
    private static final String PIN_CODE = "pin"; //$NON-NLS-1$

    @Override
    public UserTrustedDevice deserialize(JsonParser parser,
            IDeserializer.DeserializationServices deserializationServices) throws Exception
    {
        deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);

        String id = null;
        String description = null;
        ClientPlatformKindG5Enum platform = null;
        // Plain booleans default to false. A device read from input without the biometrics or pin
        // field is therefore recorded as not using that method.
        boolean biometricsUsed = false;
        boolean pinCodeUsed = false;

        while (parser.nextToken() == JsonToken.FIELD_NAME)
        {
            switch (parser.getCurrentName())
            {
            case ID:
                parser.nextToken();
                id = parser.getText();
                break;

            case DESCRIPTION:
                parser.nextToken();
                description = parser.getText();
                break;

            case PLATFORM:
                parser.nextToken();
                // The platform text is turned into the G5 enumeration wrapper with valueOf. It is
                // unwrapped into the platform kind only when the device is built.
                platform = ClientPlatformKindG5Enum.valueOf(parser.getText());
                break;

            case BIOMETRICS:
                parser.nextToken();
                biometricsUsed = parser.getBooleanValue();
                break;

            case PIN_CODE:
                parser.nextToken();
                pinCodeUsed = parser.getBooleanValue();
                break;

            default:
                throw new IllegalArgumentException();
            }
        }

        deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);
        // When no platform field was read, platform is still null. The device then gets a null
        // platform kind, and unwrap is never called on null.
        return new UserTrustedDevice(id, description, platform == null ? null : platform.unwrap(),
                biometricsUsed, pinCodeUsed);
    }

    @Override
    public void serialize(UserTrustedDevice userTrustedDevice, JsonGenerator serializer,
            ISerializer.SerializationServices serializationServices) throws Exception
    {
        serializer.writeStartObject();
        serializer.writeStringField(ID, userTrustedDevice.getId());
        serializer.writeStringField(DESCRIPTION, userTrustedDevice.getDescription());
        ClientPlatformKindEnum platformKind = userTrustedDevice.getPlatformKind();
        // Without a platform the key is omitted entirely. deserialize then leaves platform null,
        // so a device without a platform survives a round trip.
        if (platformKind != null)
        {
            serializer.writeFieldName(PLATFORM);
            // The platform is written through the services as a wrapped G5 enumeration value, but
            // deserialize reads it back from the token text with valueOf. The two formats must
            // stay compatible.
            serializationServices.serializeUntypedG5Value(ClientPlatformKindG5Enum.wrap(platformKind), serializer);
        }
        serializer.writeBooleanField(BIOMETRICS, userTrustedDevice.getBiometricsUsed());
        serializer.writeBooleanField(PIN_CODE, userTrustedDevice.getPinCodeUsed());
        serializer.writeEndObject();
    }

}
