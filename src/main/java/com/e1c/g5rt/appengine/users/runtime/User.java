/*
 * Entity object for one user whose data lives in structure fields, read by the attribute names in
 * UserMetadataConstants. The UserId, claims and auth data are decoded lazily from stored fields
 * and cached on first read. The flags and the binary key are read from the fields on every call.
 * Writes through setPropertyValue or setRawData require setWritable first. setNew and
 * setObjectJustWrittenState track whether the object has been saved.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.G5EntityObject;
import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;
import com.e1c.g5rt.appengine.users.runtime.internal.AuthDataSerialization;
import com.e1c.g5rt.appengine.users.runtime.internal.ClaimsSerialization;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;

import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Represents normal identity.
 */
public final class User extends G5EntityObject implements IUser
{
    /**
     * Returned as the entity's property description by metadata().
     */
    private final RuntimeEntityMetadata metadata;

    /**
     * Stays false until setNew is called, and setObjectJustWrittenState clears it again.
     */
    private boolean isNewObject;
    /**
     * Guards every setter. It starts false and is toggled by setWritable and setNotWritable.
     */
    private boolean isWritable;

    // cache vars
    private UserId userId;
    /**
     * Filled on the first call to claims() and then kept. Nothing in this class clears it, so a
     * field write after the first read is not reflected.
     */
    private Map<String, String> claims;
    /**
     * Holds both the raw and the G5-typed auth data per provider and is shared by authData() and
     * rawAuthData(); whichever runs first fills it.
     */
    private Map<AuthProvider, UserData.AuthDataContainer> authData;

    public User(IStructureLayoutEx layout, Object[] fieldValues, RuntimeEntityMetadata metadata)
    {
        super(layout, fieldValues);
        this.metadata = metadata;
        this.isWritable = false;

        userId = null;
        claims = null;
        authData = null;
    }

    public boolean isNew()
    {
        return this.isNewObject;
    }

    public void setNew()
    {
        this.isNewObject = true;
    }

    @Override
    public IEntityId getEntityId()
    {
        return getReference();
    }

    @Override
    public UserRef reference()
    {
        return getReference();
    }

    @Override
    public Object getPropertyValue(IPropertyDescriptor property)
    {
        G5Preconditions.checkArgumentNotNull(property);
        return getFieldValue(property.getNameTerm());
    }

    @Override
    public Object getPropertyValue(String propertyName)
    {
        G5Preconditions.checkArgumentNotNull(propertyName);
        return getFieldValue(propertyName);
    }

    @Override
    public IEntityProperties metadata()
    {
        return this.metadata;
    }

    @Override
    public UserId userId()
    {
        // Built once from the user id field and the list id field.
        if (userId == null)
        {
            UUID id = (UUID)getFieldValue(UserMetadataConstants.USER_ID_ATTR_NAME);
            UUID listId = (UUID)getFieldValue(UserMetadataConstants.LIST_ID_ATTR_NAME);
            userId = new UserId(id, listId);
        }
        return userId;
    }

    @Override
    public Map<String, String> claims()
    {
        if (claims == null)
        {
            claims = ClaimsSerialization.deserialize((String)getFieldValue(UserMetadataConstants.CLAIMS_PROP_NAME));
        }
        return claims;
    }

    @Override
    public Map<AuthProvider, Object> authData()
    {
        if (authData == null)
        {
            authData = AuthDataSerialization.deserialize(
                (String)getFieldValue(UserMetadataConstants.AUTH_DATA_PROP_NAME));
        }
        // Each call builds a new unmodifiable map of the G5-typed values. toUnmodifiableMap throws
        // NullPointerException if any of those values is null.
        return authData.entrySet().stream().collect(
            Collectors.toUnmodifiableMap(Map.Entry::getKey, entry -> entry.getValue().getG5TypedData()));
    }

    /**
     * Returns auth data in its raw form; {@link #authData()} returns it in G5 types.
     * @return auth data.
     */
    public Map<AuthProvider, Object> rawAuthData()
    {
        if (authData == null)
        {
            authData = AuthDataSerialization.deserialize(
                (String)getFieldValue(UserMetadataConstants.AUTH_DATA_PROP_NAME));
        }
        // Uses the same cached containers as authData(), but maps each provider to its raw value
        // in a new map on every call.
        return authData.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().getAuthData()));
    }

    public G5AesSivKey getBinaryKey()
    {
        String keyData = (String)getFieldValue(UserMetadataConstants.BINARY_KEY_PROP_NAME);
        // Decoded from its string form on every call, with no caching.
        return G5AesSivKey.deserializeFromString(keyData);
    }

    @Override
    public UserRef getReference()
    {
        // Goes through getPropertyValue(String), so the attribute name is null-checked before the
        // field is read.
        return (UserRef)getPropertyValue(EntityConstants.REFERENCE_ATTRIBUTE_NAME);
    }

    @Override
    public String presentation()
    {
        String presentation = (String)getFieldValue(UserMetadataConstants.PRESENTATION_ATTR_NAME);
        return presentation;
    }

    @Override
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

    public boolean wasSuccessfulLogin()
    {
        return (Boolean)getFieldValue(UserMetadataConstants.WAS_SUCCESSFUL_LOGIN_ATTR_NAME);
    }

    public boolean getAccessByTokenEnabled()
    {
        return (Boolean)getFieldValue(UserMetadataConstants.ACCESS_BY_TOKEN_ENABLED_ATTR_NAME);
    }

    @Override
    public void setPropertyValue(Term propertyName, Object newValue)
    {
        // The Term is reduced to its en() name, so both overloads share the writable check and the
        // null checks.
        setPropertyValue(propertyName.en(), newValue);
    }

    @Override
    public void setPropertyValue(String propertyName, Object newValue)
    {
        // Throws IllegalStateException unless setWritable was called first, and null values are
        // rejected as well.
        if (!this.isWritable) throw new IllegalStateException();
        G5Preconditions.checkArgumentNotNull(propertyName);
        G5Preconditions.checkArgumentNotNull(newValue);
        setFieldValue(propertyName, newValue);
    }

    @Override
    public UUID getItemId()
    {
        return getUUIDFromState(this);
    }

    public <T> void setRawData(Term qNames, T data)
    {
        if (!this.isWritable) throw new IllegalStateException();
        G5Preconditions.checkArgumentNotNull(qNames);
        G5Preconditions.checkArgumentNotNull(data);
        // Unlike setPropertyValue, this calls initSnapshot before the write.
        this.initSnapshot();
        this.setFieldValue(qNames, data);
    }

    public boolean isWritable()
    {
        return this.isWritable;
    }

    public void setWritable()
    {
        this.isWritable = true;
    }

    public void setNotWritable()
    {
        this.isWritable = false;
    }

    public void setObjectJustWrittenState()
    {
        this.isNewObject = false;
        // After a save the object is no longer new and its snapshot is reset.
        resetSnapshot();
    }

    public static UUID getUUIDFromState(User obj)
    {
        // Reads the reference through REFERENCE_ATTR_NAME and returns its item id; getItemId
        // delegates here.
        return ((G5UUIDObjectReference)obj.getFieldValue(UserMetadataConstants.REFERENCE_ATTR_NAME)).getItemId();
    }

    @Override
    public UsersObjectG5ProjectType getG5Type()
    {
        return UsersObjectG5ProjectType.INSTANCE;
    }
}
