/*
 * Declares two callbacks over a batch of access keys, one checking them against arguments and one
 * computing permissions, each answering with a map keyed by those access keys.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;

import java.util.List;
import java.util.Map;

public interface IAccessKeyCallbacks
{
    abstract Map<? extends AccessKey, IG5ReadableCollection> checkHasAccessKeys(
            List<? extends AccessKey> keysList, List<Object> argsList);

    abstract Map<? extends AccessKey, IG5ReadableCollection<? extends AccessKey>>
            computeAccessPermissions(List<? extends AccessKey> keysList);

}
