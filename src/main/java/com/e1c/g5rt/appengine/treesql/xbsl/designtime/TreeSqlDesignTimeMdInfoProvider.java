/*
 * Supplies the runtime with the set of metadata types this module declares; the builder receives
 * no entries, so the result is always an empty immutable set.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Сервис, поставляющий в рантайм информацию о типах метаданных
 */
public final class TreeSqlDesignTimeMdInfoProvider implements IRtMetadataInfoProvider {
    @Override
    public Set<Class<?>> metadatas() {
        final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

        return mds.build();
    }
}
