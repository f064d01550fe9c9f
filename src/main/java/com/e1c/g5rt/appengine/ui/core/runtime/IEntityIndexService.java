/*
 * Request-scoped contract that resolves entity index metadata from either a simple Name or a
 * qualified QName. Both lookups declare the same two exceptions for callers to handle.
 */
package com.e1c.g5rt.appengine.ui.core.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.ui.core.runtime.exceptions.AmbiguousEntityNameException;
import com.e1c.g5rt.appengine.ui.core.runtime.exceptions.WrongEntityNameException;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

@RequestScope
public interface IEntityIndexService
{
    IEntityIndexMetadata resolveEntityIndexByName(Name name)
        throws WrongEntityNameException, AmbiguousEntityNameException;

    IEntityIndexMetadata resolveEntityIndexByQName(QName name)
        throws WrongEntityNameException, AmbiguousEntityNameException;
}
