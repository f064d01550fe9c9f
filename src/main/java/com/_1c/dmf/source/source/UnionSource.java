package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * union источников.
 */
public final class UnionSource extends AliasedSource {
    /**
     * When true, duplicate rows coming from the individual sources are kept.
     */
    private final boolean all;
    private final ImmutableList<Source> sources;

    /**
     * Конструктор.
     *
     * @param alias   алиас для подзапроса в запросе
     * @param all     {@code true}, если необходимо сохранить дубли из горизонтальных срезов
     * @param sources список источников данных
     */
    UnionSource(final SourceIdentifier alias, final boolean all, final ImmutableList<Source> sources) {
        super(alias);
        Preconditions.checkNotNull(sources, "sources must not be null");
        // A union needs at least two sources. For example, a one-element list fails here with
        // IllegalArgumentException.
        Preconditions.checkArgument(sources.size() >= 2, "there must be at least 2 source for union");

        this.all = all;
        this.sources = sources;
    }

    /**
     * @return список источников данных
     */
    public ImmutableList<Source> getSources() {
        return sources;
    }

    /**
     * @return {@code true}, если необходимо сохранить дубли из горизонтальных срезов
     */
    public boolean isAll() {
        return all;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final UnionSource that = (UnionSource) o;
        return all == that.all
                && sources.equals(that.sources)
                && getAlias().equals(that.getAlias());
    }

    /**
     * Only the source list is hashed. Equal unions always share it, while unions differing only by
     * alias or the all flag collide.
     */
    @Override
    public int hashCode() {
        return sources.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("unionSource(");
        sb.append(getAlias());
        sb.append(", ");
        sb.append(all);
        sb.append(", ");
        sb.append(sources);
        sb.append(')');
        return sb.toString();
    }
}
