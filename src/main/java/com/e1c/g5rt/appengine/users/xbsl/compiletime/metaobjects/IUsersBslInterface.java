/*
 * Declares the user operations, generic over a manager type, a user id type and a user reference
 * type. getInstance turns a process into a manager, and every other method takes that manager as
 * its first argument, so callers obtain a manager before using anything else. Lookups, connection
 * handling, access recomputation, claims and user flags all go through it.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IUsersBslInterface<TUsersManager, TUserId, TUserRef> {

    /**
     * The only method with no manager parameter; the manager it returns is what every other method
     * here needs.
     */
    TUsersManager getInstance(IBslProcess process);

    Object getCurrentUser(TUsersManager usersManager);

    Object getCurrentUserId(TUsersManager usersManager);

    Object getCurrentIdentity(TUsersManager usersManager);

    /**
     * Looks a user up by UUID, while find below looks one up by the TUserId type.
     */
    Object getReference(TUsersManager usersManager, UUID uuid);

    Object find(TUsersManager usersManager, TUserId id);

    void recomputeAccessKeysBefore7_0(TUsersManager usersManager, Object object);

    void recomputeAccessKeysSince7_0(TUsersManager usersManager, Object object);

    void recomputeSystemAccessPermissions(TUsersManager usersManager);

    IG5Array getAccessKeys(TUsersManager usersManager, TUserRef userRef);

    IG5Array getPrivilegesOnActions(TUsersManager usersManager, TUserRef userRef);

    Object connect(TUsersManager usersManager, TUserId userId, Object authenticationData);

    /**
     * Unlike connect, takes no authentication data, only the user id and the UUID of a connection.
     */
    Object reconnect(TUsersManager usersManager, TUserId id, UUID connectionId);

    void disconnect(TUsersManager usersManager, TUserRef userRef);

    /**
     * The three claim methods are the only ones besides getInstance that also need the process.
     */
    void setClaim(TUsersManager usersManager, TUserRef userRef, String claimType, String claimValue, IBslProcess process);

    void setClaims(TUsersManager usersManager, TUserRef userRef, IG5ReadableMap<String, String> claims, IBslProcess process);

    void removeClaim(TUsersManager usersManager, TUserRef userRef, String claimType, IBslProcess process);

    void setIsAdmin(TUsersManager usersManager, TUserRef user, boolean value);

    void forbidLogin(TUsersManager usersManager, TUserRef user, boolean value);

    void allowAccessByToken(TUsersManager usersManager, TUserRef user, boolean value);
}
