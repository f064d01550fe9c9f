/*
 * Turns positional arguments into an access key of one project type by pairing each argument with
 * a parameter id from the type's runtime metadata. The resulting map goes to the shared access key
 * manager. get builds the key without saving it, while getAndSaveIfNeeded asks the manager to
 * create and save it. Both go through createValues, which demands exactly one argument per
 * parameter id.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.AccessKeyInfo;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AccessKeysClassManager
    implements IG5TypeHolder
{
    private final AccessKeyG5ProjectType type;
    private final AccessKeyInfo parametersInfo;
    private final IAccessKeyManager accessKeyManager;

    AccessKeysClassManager(AccessKeyG5ProjectType type,
            AccessKeyInfo parametersInfo,
            final IAccessKeyManager accessKeyManager)
    {
        this.accessKeyManager = accessKeyManager;
        this.parametersInfo = parametersInfo;
        this.type = type;
    }

    @Override
    public AccessKeyG5ProjectType getG5Type()
    {
        return type;
    }

    public AccessKey get(final Object ... params)
    {
        final Map<UUID, Object> values = createValues(params);
        // The manager receives the type's item type, not the type itself, together with the
        // id-to-value map.
        return accessKeyManager.createByParamIdsNoSaveItem(type.getItemType(), values);
    }

    public AccessKey getAndSaveIfNeeded(final Object ... params)
    {
        final Map<UUID, Object> values = createValues(params);
        return accessKeyManager.createByParamIdsAndSaveItem(type.getItemType(), values);
    }

    private Map<UUID, Object> createValues(final Object[] params)
    {
        final MdList<UUID> ids = parametersInfo.parametersIds();

        // The argument count must equal the id count, otherwise an IllegalArgumentException with
        // no message is thrown; zero ids accept only an empty call.
        if (params.length != ids.size())
        {
            throw new IllegalArgumentException();
        }

        final Map<UUID, Object> values = new HashMap<>(ids.size());

        // Binding is positional: for ids [A, B] and arguments ("x", 5) the map becomes {A: "x", B:
        // 5}.
        for (int i = 0; i < params.length; i++)
        {
            values.put(ids.get(i), params[i]);
        }

        return values;
    }

}
