/*
 * Request-scoped manager for User entities keyed by UserRef. It loads users with or without access
 * checks, and connects, reconnects, updates and disconnects them. It also reads the current user
 * and identity, and changes the admin flag, login forbiddance, token access, claims, access keys
 * and system permissions. Lookups marked Nullable may return null.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDeniedG5Exception;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IUserEntity;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IIdentity;
import com.e1c.g5rt.appengine.core.variant.shared.identity.ReconnectUser;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserInfo;
import com.e1c.g5rt.appengine.users.common.UserManagementG5Exception;
import com.e1c.g5rt.datalayer.database.UnrecoverableDatabaseException;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.function.BiConsumer;

@RequestScope
public interface IUsersManager extends IEntityManager<User, UserRef>
{
    /**
     * Unlike tryLoadUserNoAccessCheck, this may throw AccessDeniedG5Exception. The forWrite flag
     * requests a load for writing, and the load can fail with LockTimeoutException.
     */
    @Nullable
    User tryLoadUser(UUID refId, boolean forWrite) throws UnrecoverableDatabaseException, LockTimeoutException,
        AccessDeniedG5Exception;

    @Nullable
    User tryLoadUserNoAccessCheck(UUID refId, boolean forWrite)
        throws UnrecoverableDatabaseException, LockTimeoutException;

    @Nullable
    UserRef findByUserId(UserId userId);

    /**
     * Takes an explicit presentation, which connectUser does not, and its name marks it as the
     * variant without checks.
     */
    User connectUserNoChecks(UserId userId, UUID refReqId, String presentation,
        Map<AuthProvider, Object> authData) throws UserManagementG5Exception;

    User connectUser(UserId userId, UUID refReqId, Map<AuthProvider, Object> authData)
        throws UserManagementG5Exception;

    User reconnectUser(UserId userId, UUID refReqId)
        throws UserManagementG5Exception;

    /**
     * Batch form of reconnectUser. onError receives the failing ReconnectUser item with its
     * Throwable, and the method declares no checked exceptions.
     */
    List<User> reconnectUsers(List<ReconnectUser> reconnectUsers, BiConsumer<ReconnectUser,Throwable> onError);

    void updateUser(UserData userData);

    void disconnectUser(UserRef userRef);

    /**
     * Overloads disconnect a user either by entity reference or by identity.
     */
    void disconnectUser(UserId userId);

    @Nullable
    UserRef getCurrentUser();

    @Nullable
    UserId getCurrentUserId();

    IIdentity getCurrentIdentity();

    /**
     * The list parameter of both recompute methods is marked Nullable, so callers may pass null.
     */
    void recomputeAllAccessKeysForUserObjects(@Nullable List<IUserEntity> objects);

    void recomputeAllAccessKeysForUserReferences(@Nullable List<UserRef> users);

    void recomputeAllSystemAccessPermissions();

    void setUserAdmin(UserRef user, boolean isAdmin);

    void successfulLogin(UserRef userId, Map<AuthProvider, Object> authData);

    List<UserInfo> getConnectedUsers();

    UserInfo getConnectedUser(UserRef userRef);

    void setLoginForbiddance(UserRef user, boolean value);

    void enableAccessByToken(UserRef user, boolean value);

    void addClaims(UserRef user, Map<String, String> claims);

    void deleteClaims(UserRef user);

    /**
     * May return null when no binary key is found for the given UserId.
     */
    @Nullable
    G5AesSivKey findBinaryKey(UserId userId);
}
