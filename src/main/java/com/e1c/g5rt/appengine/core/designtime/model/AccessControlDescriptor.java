/*
 * Model object holding a default access rule and a map from user privilege items to access rules.
 * Whether the default is set is tracked apart from its value, through unset and isSet.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;

public interface AccessControlDescriptor extends IBmObject {

    /**
     * Default контроля доступа
     */
    AccessControl getDefault();

    void setDefault(AccessControl value);

    void unsetDefault();

    boolean isSetDefault();

    /**
     * контроль доступа для пользовательских правил доступа {@link LinearEnumItem}
     */
    LinearMap<LinearEnumItem, AccessControl> getUserPrivileges();

    void setUserPrivileges(LinearMap<LinearEnumItem, AccessControl> value);
}
