/*
 * Request-scoped entity manager for AccessKey records addressed by AccessKeyRecordKey. It adds
 * creation of keys from parameter maps, hashing, loading by a byte key and batch writes to the
 * inherited mutable entity operations.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeyRecordKey;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableObjectEntityManager;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.datalayer.database.UnrecoverableDatabaseException;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

@RequestScope
public interface IAccessKeyManager
    extends IMutableObjectEntityManager<AccessKey, AccessKeyRecordKey>
{

    /**
     * Keyed by parameter UUIDs; this variant also saves the item, unlike
     * createByParamIdsNoSaveItem below.
     */
    AccessKey createByParamIdsAndSaveItem(AccessKeyObjectG5ProjectType type, Map<UUID, Object> params);

    AccessKey createByParamIdsNoSaveItem(AccessKeyObjectG5ProjectType type, Map<UUID, Object> params);

    ByteString getKeyHashUnchecked(AccessKeyObjectG5ProjectType paramType,
            Map<UUID, Object> params);

    /**
     * Unlike the two creators above, parameters here are keyed by String rather than UUID.
     */
    AccessKey createAndSaveItem(AccessKeyObjectG5ProjectType type, Map<String, Object> params);

    @Nullable
    AccessKey tryLoadItem(AccessKeyObjectG5ProjectType ptype, ByteString key)
        throws UnrecoverableDatabaseException, LockTimeoutException;

    /**
     * Accepts any IAccessKey iterable, while write takes a collection of concrete AccessKey items.
     */
    void writeIfNeeded(Iterable<? extends IAccessKey> keys);

    void write(Collection<AccessKey> keys);

}
