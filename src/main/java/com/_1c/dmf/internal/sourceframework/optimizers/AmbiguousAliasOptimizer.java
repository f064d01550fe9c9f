/*
 * Gives fresh aliases to nested aliased sources whose alias the first collector pass reports as
 * conflicting, and leaves the sources the second pass collects as top level untouched.
 * optimizeSource returns the input as is when the conflict set is empty, and otherwise rebuilds
 * the tree with a visitor. The visitor memoizes each aliased source by identity. Every reference
 * to the same instance therefore maps to one rebuilt source and one alias, whether it is reached
 * as a source or through a column expression. Column references are resolved among the aliases
 * visible from the current source and then rewritten to the alias of the rebuilt source.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.util.SourceByAliasCollector;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.AliasedSource;
import com._1c.dmf.source.source.CustomSource;
import com._1c.dmf.source.source.FixedDataSource;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.RowNumeratorSource;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.TableSource;
import com._1c.dmf.source.source.UnionSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Renames ambiguous aliases of sources that are not top level sources.
 */
public class AmbiguousAliasOptimizer implements ISourceOptimizer {
  @Override
  public Source optimizeSource(Source source) {
    // Only the conflict set of this pass is used; its constructor flags differ from those of the
    // top-level pass below.
    SourceByAliasCollector conflictsCollector = new SourceByAliasCollector(false, true);
    conflictsCollector.visit(source);
    Set<SourceIdentifier> conflictingAliases = conflictsCollector.getConflictingAliases();
    // This exit returns the very same instance, which skips the second collector pass and the
    // rebuild.
    if (conflictingAliases.isEmpty())
      return source;

    SourceByAliasCollector topLevelCollector = new SourceByAliasCollector(true);
    topLevelCollector.visit(source);
    // An identity set makes membership mean this exact instance, not any source that equals()
    // might consider equal.
    Set<Source> topLevelSources = Sets.newIdentityHashSet();
    topLevelSources.addAll(topLevelCollector.getAliasToSource().values());

    // The root is passed both as the starting current source and as the tree to rewrite.
    return new RenameAmbiguousAliasesVisitor(source, conflictingAliases, topLevelSources).visit(source);
  }

  private static final class RenameAmbiguousAliasesVisitor extends VisitorWithCurrentSource {
    private final Set<SourceIdentifier> conflictingAliases;
    private final Set<Source> topLevelSources;

    /**
     * Maps each original aliased source instance to its rebuilt result. A source reached several
     * times is then renamed and visited once, and all references to it agree on one alias.
     */
    private final IdentityHashMap<AliasedSource, AliasedSource> visitedSources;
    /**
     * Caches alias-to-source maps keyed by the current source instance; getVisibleSources fills it
     * lazily.
     */
    private final IdentityHashMap<Source, Map<SourceIdentifier, Source>> visibleSources;
    /**
     * The counter is pre-incremented, so generated aliases run __r1, __r2 and so on, unique within
     * one optimizeSource call.
     */
    private int nextSourceNumber;

    private static final String ALIAS_PREFIX = "__r";

    private RenameAmbiguousAliasesVisitor(
        Source currentSource,
        Set<SourceIdentifier> conflictingAliases,
        Set<Source> topLevelSources) {
      super(currentSource);
      Preconditions.checkNotNull(conflictingAliases, "conflictingAliases must not be null");
      Preconditions.checkNotNull(topLevelSources, "topLevelSources must not be null");
      this.conflictingAliases = conflictingAliases;
      this.topLevelSources = topLevelSources;
      visitedSources = Maps.newIdentityHashMap();
      visibleSources = Maps.newIdentityHashMap();
      nextSourceNumber = 0;
    }

    @Override
    public Source visit(Source source) {
      // Aliased sources go through the memo instead of the default visit, so a shared instance is
      // rebuilt only once.
      if (source instanceof AliasedSource) {
        return getVisitedSource((AliasedSource) source);
      }
      return super.visit(source);
    }

    @Override
    protected SourceExpression visitAliasedColumnSourceExpression(
        SourceIdentifier sourceAlias, SourceIdentifier columnName) {
      // The alias is looked up in the scope of the current source rather than across the whole
      // tree, because one alias may name different sources in different places.
      AliasedSource source = (AliasedSource) getVisibleSources().get(sourceAlias);
      if (source == null) {
        throw new SourceException(String.format("Column %s.%s does not refer to any visible source", sourceAlias, columnName));
      }
      // This takes the alias of the rebuilt source: the generated one if it was renamed, the
      // original otherwise. Example: a nested source aliased t in the conflict set becomes __r1,
      // so t.x turns into __r1.x.
      sourceAlias = getVisitedSource(source).getAlias();
      return super.visitAliasedColumnSourceExpression(sourceAlias, columnName);
    }

    private AliasedSource getVisitedSource(AliasedSource source) {
      AliasedSource result;
      // On a miss the source is renamed first and then the renamed copy is visited, so the
      // children it carries over are rewritten too.
      if ((result = visitedSources.get(source)) == null) {
        // Calling super.visit rather than visit keeps the copy from re-entering this memo lookup.
        result = (AliasedSource) super.visit(getRenamedSource(source));
        // The key is the original instance, because later references and column lookups hold the
        // original, not the copy.
        visitedSources.put(source, result);
      }
      return result;
    }

    private AliasedSource getRenamedSource(AliasedSource source) {
      // Top level sources keep their alias
      if (topLevelSources.contains(source))
        return source;
      // A source is renamed only when it is not top level and its alias is in the conflict set;
      // every other source passes through unchanged.
      if (conflictingAliases.contains(source.getAlias())) {
        return renameSource(source);
      }
      return source;
    }

    private AliasedSource renameSource(AliasedSource source) {
      SourceIdentifier alias = SourceIdentifier.sourceName(ALIAS_PREFIX + ++nextSourceNumber);
      // Each branch rebuilds the same kind of source through the Sources factory with the new
      // alias and the other getter values passed on; the following visit rewrites the children.
      if (source instanceof SimpleGroupBySource) {
        SimpleGroupBySource simpleGroupBySource = (SimpleGroupBySource) source;
        return Sources.groupBySource(
            alias,
            simpleGroupBySource.getSource(),
            simpleGroupBySource.getColumns(),
            simpleGroupBySource.getGroupByColumns(),
            simpleGroupBySource.getHaving());
      }
      if (source instanceof UnionSource) {
        UnionSource unionSource = (UnionSource) source;
        return Sources.unionSource(alias, unionSource.isAll(), unionSource.getSources());
      }
      if (source instanceof TableSource) {
        TableSource tableSource = (TableSource) source;
        return Sources.tableSource(
            alias, tableSource.getTableName(), tableSource.getColumns(), tableSource.getColumnClasses(),
            tableSource.getSqlSourceId());
      }
      if (source instanceof RowNumeratorSource) {
        RowNumeratorSource rowNumeratorSource = (RowNumeratorSource) source;
        return Sources.rowNumerator(
            alias,
            rowNumeratorSource.getSource(),
            rowNumeratorSource.getWindow(),
            rowNumeratorSource.getStartNumber());
      }
      if (source instanceof SqlSource) {
        SqlSource sqlSource = (SqlSource) source;
        return Sources.sqlSource(
            alias,
            sqlSource.getSqlQuery(),
            sqlSource.getColumnClasses(),
            sqlSource.getParams(),
            sqlSource.getSqlSourceId());
      }
      if (source instanceof ProjectionSource) {
        ProjectionSource projectionSource = (ProjectionSource) source;
        return Sources.projectionSource(
            alias, projectionSource.getSource(), projectionSource.getColumns());
      }
      if (source instanceof FixedDataSource) {
        FixedDataSource fixedDataSource = (FixedDataSource) source;
        return Sources.fixedDataSource(
            alias, fixedDataSource.getColumns(), fixedDataSource.getData());
      }
      if (source instanceof CustomSource) {
        CustomSource customSource = (CustomSource) source;
        return Sources.customSource(
            alias,
            customSource.getCustomSourceId(),
            customSource.getColumns(),
            customSource.getExternalExpressions(),
            customSource.getCustomFilterExpression(),
            customSource.getCustomData());
      }
      // Any other aliased source type stops the optimization with a SourceException.
      throw new SourceException(String.format("Can't rename source %s", source.getClass()));
    }

    /**
     * The aliases visible from a source are the ones the collector gathers from the external
     * sources and then from the current source; the result is cached per current source instance.
     */
    private Map<SourceIdentifier, Source> getVisibleSources() {
      Source currentSource = getCurrentSource();
      Map<SourceIdentifier, Source> result;
      if ((result = visibleSources.get(currentSource)) == null) {
        SourceByAliasCollector sourceByAliasCollector = new SourceByAliasCollector(true);
        for (Source source: getExternalSources()) {
          sourceByAliasCollector.visit(source);
        }
        sourceByAliasCollector.visit(currentSource);
        result = sourceByAliasCollector.getAliasToSource();
        visibleSources.put(currentSource, result);
      }
      return result;
    }
  }
}
