/*
 * Declares the user entity contract: on top of IUserEntity it adds the user reference, the UserId,
 * authentication data keyed by provider, and property setters that take either a Term or a plain
 * string name.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IUserEntity;
import com.e1c.g5rt.appengine.core.users.common.UserRef;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.utils.common.Term;

import java.util.Map;

public interface IUser extends IUserEntity
{
    UserRef getReference();

    UserId userId();

    Map<AuthProvider, Object> authData();

    void setPropertyValue(Term propertyName, Object newValue);

    void setPropertyValue(String propertyName, Object newValue);
}
