/*
 * Request-scoped hooks that receive the User after it is connected, updated with new UserData, or
 * disconnected.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IUsersCallbacks
{
    void afterConnect(User user);

    void afterUpdate(User user, UserData userData);

    void afterDisconnect(User user);
}
