package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IObsoleteRecordKeyReferencesService
{
    /**
     * Removes obsolete record key references.
     *
     * @return count of removed record key references
     */
    long removeObsoleteRecordKeyReferences();
}
