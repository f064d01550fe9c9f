/*
 * Checks the untyped value returned by a script access-control handler and hands it back as Java
 * access key headers. Null means no keys. Any other value must be a readable array whose elements
 * are all access key headers, and the first element that is not one fails the whole result with a
 * type-check exception. The class has no state, so one process-scoped instance can serve every
 * request.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.vals.exceptions.TypeCheckG5Exception;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Internal computing helper, class for checking and cast access control descriptors.
 */
@ProcessScope
public final class BslHttpServiceAccessDescriptorsComputingHelper
{

    @Inject
    BslHttpServiceAccessDescriptorsComputingHelper()
    {
        // For DI
    }

    public Collection<IAccessKeysProvider.IAccessKeyHeader> checkAccessDescriptorsAndCast(@Nullable final Object result)
    {

        // A handler that returns nothing grants no keys; this is not treated as an error.
        if (result == null)
        {
            return Collections.emptyList();
        }

        // Only array values are accepted, so other readable collection types are rejected here as
        // well.
        if (!(result instanceof IG5ReadableArray))
        {
            throw getExpectedCollectionOfAccessKeysException();
        }

        // The cast cannot check element types, so checkCollection verifies each element before the
        // collection is returned.
        @SuppressWarnings("unchecked")
        IG5ReadableCollection<IAccessKeysProvider.IAccessKeyHeader> checkedDescriptors =
            (IG5ReadableCollection<IAccessKeysProvider.IAccessKeyHeader>)result;

        checkCollection(checkedDescriptors);

        return checkedDescriptors.asCollection();
    }

    /**
     * Walks every element. An empty collection passes, and a collection such as [header, 5] fails
     * when it reaches the second element.
     */
    private static void checkCollection(IG5ReadableCollection<?> keysCollection)
    {
        for (Object key : keysCollection.asCollection())
        {
            if (!(key instanceof IAccessKeysProvider.IAccessKeyHeader))
            {
                throw getExpectedCollectionOfAccessKeysException();
            }
        }
    }

    /**
     * Returns the exception rather than throwing it, so that call sites can write throw and the
     * compiler sees that the branch ends.
     */
    private static RuntimeException getExpectedCollectionOfAccessKeysException()
    {
        return new TypeCheckG5Exception(IMessageList.Messages.error_expected_collection_of_access_keys());
    }
}
