/*
 * Calls an access key class's manager module handlers for a batch of keys and turns the returned
 * G5 map into a Java map. Both public methods return an empty map at once for empty input and
 * otherwise delegate to invokeManagerHandler. It finds the manager module from the first key's
 * type, builds the arguments with the keys first and any extra arguments after them, and invokes
 * the handler through BslCallbacksBase.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.internal;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyCallbacks;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Runs the handlers that AccessKeyHandlersProvider requires of an access keys class's manager
 * module: CheckHasAccessKeys(Keys, Users) for keys, ComputeAccessPermissions(Privileges) for
 * privileges. The keys of one call are of one class; the handler answers a map.
 */
@RequestScope
public final class BslAccessKeyCallbacks extends BslCallbacksBase implements IAccessKeyCallbacks
{
    @Inject
    BslAccessKeyCallbacks(Lazy<IBslModuleInstanceProvider> bslModuleProvider)
    {
        super(bslModuleProvider);
    }

    @Override
    public Map<? extends AccessKey, IG5ReadableCollection> checkHasAccessKeys(List<? extends AccessKey> keysList,
        List<Object> argsList)
    {
        // With no keys or no users nothing is checked and no module is looked up; this also keeps
        // argsList.get(0) below from failing on an empty list.
        if (keysList.isEmpty() || argsList.isEmpty())
        {
            return Collections.emptyMap();
        }
        // Users come as objects or as references, as the caller holds them.
        G5ReadableArray<Object> users =
            G5ReadableArray.wrapItems(((IG5TypeHolder)argsList.get(0)).getG5Type(), argsList);
        return invokeManagerHandler(keysList, AccessKeyHandlersProvider.CHECK_HAS_ACCESS_KEYS_NAME, users);
    }

    @Override
    public Map<? extends AccessKey, IG5ReadableCollection<? extends AccessKey>> computeAccessPermissions(
        List<? extends AccessKey> keysList)
    {
        if (keysList.isEmpty())
        {
            return Collections.emptyMap();
        }
        return invokeManagerHandler(keysList, AccessKeyHandlersProvider.COMPUTE_ACCESS_PERMISSIONS_NAME);
    }

    /**
     * A result that is not a map throws ClassCastException, which the caller reports as a handler
     * that must return a map; a class without the handler gives no entries.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private <V> Map<AccessKey, V> invokeManagerHandler(List<? extends AccessKey> keysList, Term handlerName,
        Object... otherParameters)
    {
        // Only the first key's type is used to find the module and to type the keys array.
        AccessKeyObjectG5ProjectType keyType = keysList.get(0).getG5Type();
        IBslModuleInstance module =
            bslModuleProvider.get().tryGetModuleInstance(keyType.getTypePack().getManagerType());
        // Without a module instance nothing is invoked and the result is empty.
        if (module == null)
        {
            return Collections.emptyMap();
        }
        // Example: checkHasAccessKeys passes one extra argument, so parameters has length 2, the
        // keys array then the users array; computeAccessPermissions passes none and gets only the
        // keys array.
        Object[] parameters = new Object[otherParameters.length + 1];
        parameters[0] = G5ReadableArray.wrapItems(keyType, keysList);
        System.arraycopy(otherParameters, 0, parameters, 1, otherParameters.length);
        Object result = invokeHandler(module, handlerName, parameters);
        if (result == null)
        {
            return Collections.emptyMap();
        }
        // The map's keys are as the handler returned them, and values are not checked against V.
        return ((IG5ReadableMap)result).asMap();
    }
}
