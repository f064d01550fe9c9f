/*
 * Resolves the map model for a G5 type, in two ways: findMapByG5Type may return null, and
 * getMapByG5Type requires a result.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

public interface IMapByG5TypeResolver {

    @Nullable
    IMapModel findMapByG5Type(IG5Type type);

    default IMapModel getMapByG5Type(IG5Type type) {
        IMapModel map = findMapByG5Type(type);
        // An unknown type ends here with a NullPointerException rather than a null return.
        Preconditions.checkNotNull(map);
        return map;
    }

}
