package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;

/**
 * Системная привилегия
 */
public interface ISystemPrivilege extends IPrivilege, IG5PresentableEnumItem {

}
