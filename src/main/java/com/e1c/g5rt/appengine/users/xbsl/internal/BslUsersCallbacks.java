/*
 * Every callback forwards to the inherited findObjectModuleAndInvokeHandlers with the user, the
 * handler name from UsersHandlersProvider and a supplier that returns that same user. afterUpdate
 * adds the user data as one more argument. One instance exists per request, as RequestScope marks.
 */
package com.e1c.g5rt.appengine.users.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.ISubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.users.runtime.IUsersCallbacks;
import com.e1c.g5rt.appengine.users.runtime.User;
import com.e1c.g5rt.appengine.users.runtime.UserData;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersHandlersProvider;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Runs the users element's XBSL handlers, and the subscriptions to them, after a user is connected,
 * updated or disconnected. The handlers are those UsersHandlersProvider declares.
 */
@RequestScope
public final class BslUsersCallbacks extends BslCallbacksBase implements IUsersCallbacks
{
    /**
     * Both providers arrive wrapped in Dagger Lazy, so each is resolved on its first get rather
     * than when this object is built.
     */
    @Inject
    BslUsersCallbacks(Lazy<IBslModuleInstanceProvider> bslModuleProvider,
        Lazy<ISubscriptionHandlersProvider> subscriptionsProvider)
    {
        super(bslModuleProvider, subscriptionsProvider);
    }

    @Override
    public void afterConnect(User user)
    {
        // Connect and disconnect take the handler name from a provider constant through
        // getNameTerm, whereas afterUpdate passes AFTER_UPDATE_NAME as it is.
        findObjectModuleAndInvokeHandlers(user, UsersHandlersProvider.AFTER_CONNECT.getNameTerm(), () -> user);
    }

    @Override
    public void afterUpdate(User user, UserData userData)
    {
        // The handler gets the data the user had before the update.
        findObjectModuleAndInvokeHandlers(user, UsersHandlersProvider.AFTER_UPDATE_NAME, () -> user, userData);
    }

    @Override
    public void afterDisconnect(User user)
    {
        findObjectModuleAndInvokeHandlers(user, UsersHandlersProvider.AFTER_DISCONNECT.getNameTerm(), () -> user);
    }
}
