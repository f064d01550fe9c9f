/*
 * Holds the resource, key hash and key type column names for one resource's access-control views,
 * together with a function that gives the view names for a project type. The fields are final and
 * set once in the constructor.
 */
package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Function;
import com.e1c.g5rt.utils.common.Term;

/**
 * Утилитный класс для хранения инфы по ресурсам доступа элементов.
 */
public final class ResourceAccessControlViewNames {

    private final Term resourceColumnName;
    private final Term keysHashColumnName;
    private final Term keysTypeColumnName;
    /**
     * Evaluated on every getViewNames call; results are not cached here.
     */
    private final Function<IG5ProjectType, QNames> viewNamesProvider;

    public ResourceAccessControlViewNames(
            Term resourceColumnName,
            Term keysHashColumnName,
            Term keysTypeColumnName,
            Function<IG5ProjectType, QNames> viewNamesProvider) {
        this.resourceColumnName = resourceColumnName;
        this.keysHashColumnName = keysHashColumnName;
        this.keysTypeColumnName = keysTypeColumnName;
        this.viewNamesProvider = viewNamesProvider;
    }

    public Term getResourceColumnName() {
        return resourceColumnName;
    }

    public Term getKeysHashColumnName() {
        return keysHashColumnName;
    }

    public Term getKeysTypeColumnName() {
        return keysTypeColumnName;
    }

    /**
     * Delegates straight to the provider, so the result and any failure for a given type come from
     * that function.
     */
    public QNames getViewNames(IG5ProjectType targetType) {
        return viewNamesProvider.apply(targetType);
    }

}
