/*
 * Structure holding one user's stored values, built by of() from typed arguments and read back
 * through typed getters. of() writes the UserId as two fields, and the claims, auth data and
 * binary key as serialized strings. The getters reverse this and cache the UserId, claims and auth
 * data on first read. AuthDataContainer pairs each provider's raw auth data with its G5-typed
 * form, so authData() and rawAuthData() share one decoded map.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;
import com.e1c.g5rt.appengine.users.runtime.internal.AuthDataSerialization;
import com.e1c.g5rt.appengine.users.runtime.internal.ClaimsSerialization;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;

import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public final class UserData extends G5Structure
{
    /**
     * serializeToString is called on binaryKey, so it must be non-null. userId is split into its
     * id and userListId fields.
     */
    public static UserData of(IStructureLayoutEx layout,
        UserRef ref, String presentation, UserId userId,
        boolean isAdmin, boolean loginForbidden, boolean wasSuccessfulLogin,
        Map<String, String> claims, boolean enableAccessByToken,
        Map<AuthProvider, Object> authData, G5AesSivKey binaryKey)
    {
        // The builder result is cast to UserData, and the field names are the same
        // UserMetadataConstants attributes that User reads.
        return (UserData)G5Structure
            .builder(layout)
            .setField(UserMetadataConstants.REFERENCE_ATTR_NAME, ref)
            .setField(UserMetadataConstants.PRESENTATION_ATTR_NAME, presentation)
            .setField(UserMetadataConstants.USER_ID_ATTR_NAME, userId.id)
            .setField(UserMetadataConstants.LIST_ID_ATTR_NAME, userId.userListId)
            .setField(UserMetadataConstants.IS_ADMIN_ATTR_NAME, isAdmin)
            .setField(UserMetadataConstants.LOGIN_FORBIDDEN_NAME, loginForbidden)
            .setField(UserMetadataConstants.WAS_SUCCESSFUL_LOGIN_ATTR_NAME, wasSuccessfulLogin)
            .setField(UserMetadataConstants.CLAIMS_PROP_NAME, ClaimsSerialization.serialize(claims))
            .setField(UserMetadataConstants.ACCESS_BY_TOKEN_ENABLED_ATTR_NAME, enableAccessByToken)
            .setField(UserMetadataConstants.AUTH_DATA_PROP_NAME, AuthDataSerialization.serialize(authData))
            .setField(UserMetadataConstants.BINARY_KEY_PROP_NAME, binaryKey.serializeToString())
            .build();
    }

    /**
     * Lazily decoded caches filled by the getters. They are not updated if the fields change
     * afterwards.
     */
    private UserId userId;
    private Map<String, String> claims;
    private Map<AuthProvider, AuthDataContainer> authData;


    public UserData(IStructureLayoutEx layout, Object[] fieldValues)
    {
        super(layout, fieldValues);

        // The caches start empty, and the first call to each getter fills them.
        userId = null;
        claims = null;
        authData = null;
    }

    public UUID refId()
    {
        // Taken from the reference field, so a null reference throws NullPointerException here.
        return ref().getItemId();
    }

    public UserRef ref()
    {
        return (UserRef)getFieldValue(UserMetadataConstants.REFERENCE_ATTR_NAME);
    }

    public String presentation()
    {
        String presentation = (String)getFieldValue(UserMetadataConstants.PRESENTATION_ATTR_NAME);
        return presentation;
    }

    public UserId userId()
    {
        if (userId == null)
        {
            UUID id = (UUID)getFieldValue(UserMetadataConstants.USER_ID_ATTR_NAME);
            UUID listId = (UUID)getFieldValue(UserMetadataConstants.LIST_ID_ATTR_NAME);
            // Combines the two fields written by of() back into one UserId, once.
            userId = new UserId(id, listId);
        }
        return userId;
    }

    public boolean isAdmin()
    {
        // Unboxing throws NullPointerException if the field holds null, and the other boolean
        // getters behave the same way.
        return (Boolean)getFieldValue(UserMetadataConstants.IS_ADMIN_ATTR_NAME);
    }

    public boolean loginForbidden()
    {
        return (Boolean)getFieldValue(UserMetadataConstants.LOGIN_FORBIDDEN_NAME);
    }

    public Map<String, String> claims()
    {
        if (claims == null)
        {
            // Decodes the string that ClaimsSerialization.serialize wrote in of().
            claims = ClaimsSerialization.deserialize((String)getFieldValue(UserMetadataConstants.CLAIMS_PROP_NAME));
        }
        return claims;
    }

    public boolean wasSuccessfulLogin()
    {
        return (Boolean)getFieldValue(UserMetadataConstants.WAS_SUCCESSFUL_LOGIN_ATTR_NAME);
    }

    public boolean getAccessByTokenEnabled()
    {
        return (Boolean)getFieldValue(UserMetadataConstants.ACCESS_BY_TOKEN_ENABLED_ATTR_NAME);
    }

    public Map<AuthProvider, Object> authData()
    {
        if (authData == null)
        {
            authData = AuthDataSerialization.deserialize(
                (String)getFieldValue(UserMetadataConstants.AUTH_DATA_PROP_NAME));
        }
        // Returns a new unmodifiable map of the G5-typed form on every call, built from the shared
        // cache.
        return authData.entrySet().stream().collect(
            Collectors.toUnmodifiableMap(Map.Entry::getKey, entry -> entry.getValue().getG5TypedData()));
    }

    public G5AesSivKey getBinaryKey()
    {
        String keyData = (String)getFieldValue(UserMetadataConstants.BINARY_KEY_PROP_NAME);
        // Decoded from its string on every call.
        return G5AesSivKey.deserializeFromString(keyData);
    }

    /**
     * Returns auth data in its raw form; {@link #authData()} returns it in G5 types.
     * @return raw auth data.
     */
    public Map<AuthProvider, Object> rawAuthData()
    {
        if (authData == null)
        {
            authData = AuthDataSerialization.deserialize(
                (String)getFieldValue(UserMetadataConstants.AUTH_DATA_PROP_NAME));
        }
        // Maps each provider to its raw value, using the same cache as authData().
        return authData.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().getAuthData()));
    }

    /**
     * Auth data container. Stores raw authentication data and authentication data in G5 types.
     */
    public static class AuthDataContainer
    {
        /**
         * Both values are stored as given and never changed after construction.
         */
        private final Object authData;
        private final Object g5TypedAuthData;

        /**
         * Create new auth data container
         * @param authData The raw auth data
         * @param g5TypedAuthData The auth data in G5 types
         */
        public AuthDataContainer(Object authData,
            Object g5TypedAuthData)
        {
            // No conversion happens here; the caller supplies both forms.
            this.authData = authData;
            this.g5TypedAuthData = g5TypedAuthData;
        }

        /**
         * Get auth data in G5 types
         * @return auth data in G5 types
         */
        public Object getG5TypedData()
        {
            return g5TypedAuthData;
        }

        /**
         * Get raw auth data
         * @return raw auth data
         */
        public Object getAuthData()
        {
            return authData;
        }
    }
}
