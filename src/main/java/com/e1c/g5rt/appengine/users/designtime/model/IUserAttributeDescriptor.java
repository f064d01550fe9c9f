package com.e1c.g5rt.appengine.users.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;

/**
 * Дескриптор служебного реквизита пользователей g5.
 */
public interface IUserAttributeDescriptor
    extends IStorableAttributeDescriptor
{
}
