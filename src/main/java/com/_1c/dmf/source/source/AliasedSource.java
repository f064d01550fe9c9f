/*
 * Base for sources that carry an alias: the protected constructor rejects a null alias and keeps
 * it fixed, and subclasses read it through getAlias.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;

/**
 * A source whose columns are addressed through its alias.
 */
public abstract class AliasedSource extends Source {

    private final SourceIdentifier alias;

    protected AliasedSource(SourceIdentifier alias) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        this.alias = alias;
    }

    public SourceIdentifier getAlias() {
        return alias;
    }
}
