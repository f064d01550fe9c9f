/*
 * Manager contract: getInstance obtains the manager from the script process, and every other
 * method takes that manager first. It looks up users by identifier, or by presentation, login,
 * phone or email within a service UUID. It creates, updates and deletes users singly or in
 * batches, resets passwords, and issues, deletes and lists access-token request data.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IServiceUsersBslInterface<TManager, TUserId> {

    TManager getInstance(IBslProcess $P);

    Object getCurrentUser(TManager $);

    Object find(TManager $,
                TUserId id);

    Object findByPresentation(TManager $,
                String presentation,
                UUID serviceId);

    Object findByLogin(TManager $,
                String login,
                UUID serviceId);

    Object findByPhone(TManager $,
                String phone,
                UUID serviceId);

    Object findByEmail(TManager $,
                String email,
                UUID serviceId);

    /**
     * Batch overloads take a readable array plus the process, while single overloads take one
     * description as Object.
     */
    void create(TManager $,
                IG5ReadableArray descriptions,
                IBslProcess $P);

    void create(TManager $,
                Object description);

    void update(TManager $,
                IG5ReadableArray descriptions,
                IBslProcess $P);

    void update(TManager $,
                Object description);

    void delete(TManager $,
                TUserId userId);

    void delete(TManager $,
                IG5ReadableArray userIds,
                IBslProcess $P);

    void resetPassword(TManager $,
                TUserId id,
                String password);

    Object generateAccessTokenRequestData(TManager $,
                TUserId id,
                String description);

    /**
     * Deletion takes the token string together with the user identifier.
     */
    void deleteAccessTokenRequestData(TManager $,
                TUserId id,
                String token);

    IG5ReadableSet getAccessTokensRequestDescriptions(TManager $,
                TUserId id);

}
