/*
 * Declares request-scoped operations that recompute access keys for users of a value type, for all
 * keys, for keys matching filter parameters, or for one key. It also declares operations that
 * recompute access privileges for a type or for a single key.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Map;

@RequestScope
public interface IAccessKeysService {
    /**
     * The users holder may be null, as the annotation allows.
     */
    void recomputeAccessKeysForUsers(@Nullable UserReferenceOrObjectListHolder users, IG5Type type);

	void recomputeAccessKeysForUsersWithFilter(@Nullable UserReferenceOrObjectListHolder users, IG5Type type,
			Map<Term, Object> filterParams);

	void recomputeAccessKeyForUsers(@Nullable UserReferenceOrObjectListHolder users, IG5Type type, IAccessKey key);
    
    void recomputeAccessPrivileges(IG5Type type);

    void recomputeAccessPrivilege(IG5Type valueType, IAccessKey key);
}
