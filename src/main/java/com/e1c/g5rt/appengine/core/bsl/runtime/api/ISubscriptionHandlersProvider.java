/*
 * A request-scoped lookup of subscription handlers by extendable type and subscription name. Owner
 * values are passed along when the handler methods are fetched.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/**
 * Предоставляет подписки объектов
 */
@RequestScope
public interface ISubscriptionHandlersProvider {

    /**
     * Lets a caller skip fetching handler methods when nothing is subscribed under this name.
     */
    boolean hasSubscriptions(IG5ExtendableType type, Term name);

    List<IBslModuleMethod> getSubscriptions(IG5ExtendableType type, Term name, Object... g5AppOwner);
}
