package com.e1c.g5rt.appengine.users.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.PredefinedAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

/**
 * Дескриптор обычного реквизита системы пользователей g5.
 */
public interface UserRegularAttributeDescriptor extends RegularStorableAttributeDescriptor,
    PredefinedAttributeDescriptor, IUserAttributeDescriptor
{
}
