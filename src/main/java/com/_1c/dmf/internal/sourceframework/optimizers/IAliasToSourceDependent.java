/*
 * A single setter through which a visitor receives the map from source alias to SQL source
 * wrapper.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceIdentifier;

import java.util.Map;

/**
 * A visitor that needs the SQL source wrappers by their aliases before it visits.
 */
interface IAliasToSourceDependent
{
    void setAliasToSource(Map<SourceIdentifier, SqlSourceWrapper> aliasToSource);
}
