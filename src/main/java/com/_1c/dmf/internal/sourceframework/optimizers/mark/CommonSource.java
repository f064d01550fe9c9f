/*
 * Finds the single SQL source wrapper that a group of markers can share, in one pass over the
 * markers, and returns an immutable flag-plus-source result. Markers with no source are skipped. A
 * marker whose source alias equals the given external alias is remembered apart from the rest. All
 * other markers must point to the very same wrapper object, compared by identity, or the result is
 * false with no source.
 */
package com._1c.dmf.internal.sourceframework.optimizers.mark;

import com._1c.dmf.internal.sourceframework.optimizers.ISqlExpressionMarker;
import com._1c.dmf.internal.sourceframework.optimizers.SqlSourceWrapper;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;

import java.util.Arrays;
import java.util.Collection;

/**
 * Whether some markers can be computed together in one SQL source, and in which. Markers without a source fit
 * any; markers of the external source (the outer query of a subquery) fit the source of the others.
 */
public final class CommonSource
{
    private final boolean commonSource;
    @Nullable
    private final SqlSourceWrapper sqlSource;

    private CommonSource(boolean commonSource, @Nullable SqlSourceWrapper sqlSource)
    {
        this.commonSource = commonSource;
        this.sqlSource = sqlSource;
    }

    public static CommonSource getCommonSource(@Nullable SourceIdentifier externalSourceAlias,
        ISqlExpressionMarker... markers)
    {
        return getCommonSource(externalSourceAlias, Arrays.asList(markers));
    }

    public static CommonSource getCommonSource(@Nullable SourceIdentifier externalSourceAlias,
        Collection<? extends ISqlExpressionMarker> markers)
    {
        SqlSourceWrapper own = null;
        SqlSourceWrapper external = null;
        for (ISqlExpressionMarker marker : markers)
        {
            SqlSourceWrapper source = marker.getSqlSource();
            if (source == null)
            {
                continue;
            }
            // With a null alias no source counts as external, so every marker that has a source
            // must share one wrapper.
            if (externalSourceAlias != null && externalSourceAlias.equals(source.getAlias()))
            {
                // Only the last external source seen is kept, and external sources are never
                // compared with one another.
                external = source;
            }
            else if (own == null)
            {
                own = source;
            }
            else if (own != source)
            {
                // Returns at the first second distinct own source. For example, markers from A,
                // none, then B give false and a null source.
                return new CommonSource(false, null);
            }
        }
        // The own source wins over the external one. Markers from external E and own A give A,
        // markers from E alone give E, and markers with no source at all give true with null.
        return new CommonSource(true, own != null ? own : external);
    }

    /**
     * @return true if all the markers can be computed in {@link #getSqlSource()}
     */
    public boolean isCommonSource()
    {
        return commonSource;
    }

    /**
     * @return the source, or null when none of the markers has one
     */
    @Nullable
    public SqlSourceWrapper getSqlSource()
    {
        return sqlSource;
    }
}
