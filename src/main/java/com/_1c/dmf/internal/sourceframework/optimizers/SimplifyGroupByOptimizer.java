/*
 * Rewrites a source tree so that aggregate functions and grouping expressions used above a grouped
 * source become plain column references to a generated group-by source. optimizeSource runs three
 * passes in a fixed order. First, ReplaceWithWrapperVisitor swaps each grouped source for a
 * SimpleGroupBySourceWrapper and records it, and the wrappers' aliases and group-by column maps
 * are merged into lookup tables. Next, ConvertSourceExpressionVisitor rewrites expressions against
 * those tables, and each wrapper collects the aggregate columns asked of it. Last,
 * FinalizeConversionVisitor turns the wrappers into SimpleGroupBySource and folds filters over
 * them into having, so the wrappers, which are mutable and shared between passes, must be filled
 * before finalization reads them.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.DeeperSourceHelper;
import com._1c.dmf.internal.sourceframework.util.SourceByAliasCollector;
import com._1c.dmf.internal.sourceframework.util.UsedAliasesCollector;
import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.GroupBySource;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Simplifies usages of grouped sources.
 *
 * The optimization is done in the following way
 * <ul>
 * <li> Replace all grouped sources with {@link SimpleGroupBySourceWrapper}
 * <li> Convert all {@link SourceAggregateFunction}s referring {@link SimpleGroupBySourceWrapper} to the columns of {@link SimpleGroupBySourceWrapper}
 * <li> Convert all {@link SourceExpression}s matching group by columns of {@link SimpleGroupBySourceWrapper} to
 * the columns of {@link SimpleGroupBySourceWrapper}
 * <li> Convert all {@link SimpleGroupBySourceWrapper} to {@link SimpleGroupBySource}, turning filters over them into having
 * </ul>
 **/
public class SimplifyGroupByOptimizer implements ISourceOptimizer
{

	@Override
	public Source optimizeSource(Source source)
	{
		// A fresh visitor is needed per call because it accumulates the wrappers it creates in
		// visit order.
		ReplaceWithWrapperVisitor replaceWithWrapperVisitor = new ReplaceWithWrapperVisitor();
		source = replaceWithWrapperVisitor.visit(source);

		List<SimpleGroupBySourceWrapper> createdWrappers = replaceWithWrapperVisitor.getCreatedWrappers();
		Map<SourceIdentifier, SimpleGroupBySourceWrapper> usedSourceToWrapper = getUsedSourceToWrapper(createdWrappers);
		Map<SourceExpression, ColumnSourceExpression> groupByColumnsMap = getGroupByColumnsMap(createdWrappers);
		// The tree root is passed as the initial current source, which unaliased aggregate
		// functions are resolved against.
		source = new ConvertSourceExpressionVisitor(source, usedSourceToWrapper, groupByColumnsMap).visit(source);

		// Must run after conversion: toSimpleGroupBySource reads the aggregate columns that
		// getColumn registered on each wrapper during the previous pass.
		return FinalizeConversionVisitor.finalizeConversionVisitor().visit(source);
	}

	/**
	 * Maps every alias found inside each wrapped source to its wrapper. An alias met under two
	 * wrappers throws SourceException, since an aggregate using it could not be tied to a single
	 * group.
	 */
	private static Map<SourceIdentifier, SimpleGroupBySourceWrapper> getUsedSourceToWrapper(
			List<SimpleGroupBySourceWrapper> wrappers)
	{
		Map<SourceIdentifier, SimpleGroupBySourceWrapper> result = Maps.newHashMap();
		for (SimpleGroupBySourceWrapper wrapper : wrappers)
		{
			for (SourceIdentifier alias : wrapper.getPossibleAliases())
			{
				SimpleGroupBySourceWrapper oldWrapper;
				if ((oldWrapper = result.put(alias, wrapper)) != null)
				{
					throw new SourceException(String.format("Alias %s ambiguous: %s and %s",
							alias,
							oldWrapper.source,
							wrapper.source));
				}
			}
		}
		return result;
	}

	/**
	 * Merges the per-wrapper maps; if two wrappers hold equal grouping expressions, the entry of
	 * the wrapper later in the list replaces the earlier one.
	 */
	private static Map<SourceExpression, ColumnSourceExpression> getGroupByColumnsMap(
			List<SimpleGroupBySourceWrapper> wrappers)
	{
		Map<SourceExpression, ColumnSourceExpression> result = Maps.newHashMap();
		for (SimpleGroupBySourceWrapper wrapper : wrappers)
		{
			result.putAll(wrapper.getGroupByColumnsMap());
		}
		return result;
	}

	private static class ReplaceWithWrapperVisitor extends NonCloningSqlSourceVisitor
	{

		private final List<SimpleGroupBySourceWrapper> createdWrappers = Lists.newArrayList();

		public List<SimpleGroupBySourceWrapper> getCreatedWrappers()
		{
			return createdWrappers;
		}

		/**
		 * The wrapper itself is put into the tree, so later passes recognise converted group-bys
		 * by this type.
		 */
		@Override
		protected Source visitGroupBySource(Source visitedSource, List<SourceExpression> groupByColumns)
		{
			SimpleGroupBySourceWrapper simpleGroupBySourceWrapper = new SimpleGroupBySourceWrapper(visitedSource,
					groupByColumns);
			createdWrappers.add(simpleGroupBySourceWrapper);
			return simpleGroupBySourceWrapper;
		}

	}

	/**
	 * Replaces grouping expressions and aggregate functions with columns on the owning wrapper's
	 * alias. outerWrapperAliases holds the aliases of wrappers whose inner source is currently
	 * being visited.
	 */
	private static class ConvertSourceExpressionVisitor extends VisitorWithCurrentSource
	{

		private final Map<SourceIdentifier, SimpleGroupBySourceWrapper> usedSourceToWrapper;
		private final Map<SourceExpression, ColumnSourceExpression> groupByColumnsMap;
		private final Set<SourceIdentifier> outerWrapperAliases;

		private ConvertSourceExpressionVisitor(Source currentSource,
				Map<SourceIdentifier, SimpleGroupBySourceWrapper> usedSourceToWrapper,
				Map<SourceExpression, ColumnSourceExpression> groupByColumnsMap)
		{
			super(currentSource);
			Preconditions.checkNotNull(usedSourceToWrapper, "usedSourceToWrapper must not be null");
			Preconditions.checkNotNull(groupByColumnsMap, "groupByColumnsMap must not be null");
			this.usedSourceToWrapper = usedSourceToWrapper;
			this.groupByColumnsMap = groupByColumnsMap;

			outerWrapperAliases = Sets.newHashSet();
		}

		/**
		 * Wrappers are visited in place through applyVisitor; the alias is added before and
		 * removed after, so nested wrappers each see the right set, and the same wrapper object is
		 * returned.
		 */
		@Override
		public Source visit(Source source)
		{
			if (source instanceof SimpleGroupBySourceWrapper)
			{
				SimpleGroupBySourceWrapper simpleGroupBySourceWrapper = (SimpleGroupBySourceWrapper) source;
				outerWrapperAliases.add(simpleGroupBySourceWrapper.getAlias());
				simpleGroupBySourceWrapper.applyVisitor(this);
				outerWrapperAliases.remove(simpleGroupBySourceWrapper.getAlias());
				return simpleGroupBySourceWrapper;
			}
			else
				return super.visit(source);
		}

		/**
		 * Lookup is by expression equality. For a wrapper W whose grouping expression at index 1
		 * is e, any equal e visited outside W becomes the column W._1; inside W it is visited
		 * normally, because that column belongs to W's own output.
		 */
		@Override
		public SourceExpression visit(SourceExpression expression)
		{
			ColumnSourceExpression groupByColumn;
			if ((groupByColumn = groupByColumnsMap.get(expression)) != null)
			{
				if (!outerWrapperAliases.contains(groupByColumn.getSourceAlias()))
				//If sourceAlias of the column is in the outerWrappers, the expression remains the same
					return groupByColumn;
			}
			return super.visit(expression);
		}

		/**
		 * Returns the function untouched, so grouping expressions inside aggregate arguments are
		 * not turned into wrapper columns by this path.
		 */
		@Override
		public SourceAggregateFunction visit(SourceAggregateFunction aggregateFunction)
		{
			return aggregateFunction;
		}

		/**
		 * Picks the wrapper the aggregate belongs to. With no aliases, the deeper current source
		 * decides: an already built SimpleGroupBySource means default handling, a wrapper is used
		 * directly, and anything else is an error. With aliases, the wrapper of one alias is taken
		 * and must own every alias used.
		 */
		@Override
		protected SourceExpression visitAggregateFunctionExpression(SourceAggregateFunction visitedAggregateFunction)
		{
			SimpleGroupBySourceWrapper wrapper;

			UsedAliasesCollector usedAliasesCollector = new UsedAliasesCollector();
			usedAliasesCollector.visit(visitedAggregateFunction);
			Set<SourceIdentifier> usedAliases = usedAliasesCollector.getUsedAliases();

			if (usedAliases.isEmpty())
			{
				Source currentSource = DeeperSourceHelper.getDeeperSource(getCurrentSource(), null);
				if (currentSource instanceof SimpleGroupBySource)
					wrapper = null;
				else if (currentSource instanceof SimpleGroupBySourceWrapper)
				//Without aliases the aggregate function refers to the current wrapped source
				{
					wrapper = (SimpleGroupBySourceWrapper) currentSource;
				}
				else
					throw new SourceException(String.format("Aggregate function %s does not refer to %s",
							visitedAggregateFunction,
							currentSource));
			}
			else
			{
				// Set iteration order is unspecified, but any alias serves because all must belong
				// to the same wrapper; an alias with no wrapper yields default handling.
				wrapper = usedSourceToWrapper.get(usedAliases.iterator().next());
				if (wrapper != null && !wrapper.getPossibleAliases().containsAll(usedAliases))
				//Aliases from the aggregate function should point to the same source or to no source
				{
					throw new SourceException(String.format("Aggregate function %s does not refer to %s",
							visitedAggregateFunction,
							wrapper.source));
				}
			}
			// Example: the first distinct sum on wrapper W becomes W.__0, another becomes W.__1,
			// and a repeat of the first reuses W.__0.
			if (wrapper == null)
				return super.visitAggregateFunctionExpression(visitedAggregateFunction);
			else
				return wrapper.getColumn(visitedAggregateFunction);
		}

	}

	private static class FinalizeConversionVisitor extends NonCloningSqlSourceVisitor
	{

		/**
		 * Holds no state, so one shared instance serves every call.
		 */
		private static final FinalizeConversionVisitor INSTANCE = new FinalizeConversionVisitor();

		public static FinalizeConversionVisitor finalizeConversionVisitor()
		{
			return INSTANCE;
		}

		@Override
		public Source visit(Source source)
		{
			if (source instanceof SimpleGroupBySourceWrapper)
			{
				SimpleGroupBySourceWrapper simpleGroupBySourceWrapper = (SimpleGroupBySourceWrapper) source;
				// The inner source is finalized first, so nested wrappers become
				// SimpleGroupBySource before the outer one is built.
				simpleGroupBySourceWrapper.applyVisitor(this);
				return simpleGroupBySourceWrapper.toSimpleGroupBySource();
			}
			else
				return super.visit(source);
		}

		/**
		 * A filter directly over a converted group-by is merged into its having and the filter
		 * node disappears. With existing having h and filter f the result is and(h, f); alias,
		 * inner source, columns and grouping columns are kept.
		 */
		@Override
		protected Source visitFilteredSource(Source visitedSource, BooleanSourceExpression filter)
		{
			if (visitedSource instanceof SimpleGroupBySource)
			{
				SimpleGroupBySource simpleGroupBySource = (SimpleGroupBySource) visitedSource;
				BooleanSourceExpression newHaving;
				if (simpleGroupBySource.getHaving() == null)
					newHaving = filter;
				else
					newHaving = SourceExpressions.and(simpleGroupBySource.getHaving(), filter);
				return Sources.groupBySource(simpleGroupBySource.getAlias(),
						simpleGroupBySource.getSource(),
						simpleGroupBySource.getColumns(),
						simpleGroupBySource.getGroupByColumns(),
						newHaving);
			}
			else
			{
				return super.visitFilteredSource(visitedSource, filter);
			}
		}
	}

	/**
	 * Mutable placeholder for a grouped source; applyVisitor reassigns the inner source, and
	 * getColumn appends aggregate columns until toSimpleGroupBySource is called.
	 */
	private static final class SimpleGroupBySourceWrapper extends Source
	{

		private final SourceIdentifier alias;
		private Source source;
		private final List<SourceIdentifier> columnNames;
		private final List<SourceAggregateFunction> columnExpressions;
		/**
		 * Equal aggregate functions share one generated column name through this map.
		 */
		private final Map<SourceAggregateFunction, SourceIdentifier> columnToName;
		private final List<SourceIdentifier> groupByColumnNames;
		private final List<SourceExpression> groupByColumnExpressions;
		private final Map<SourceExpression, ColumnSourceExpression> groupByColumnsMap;
		/**
		 * Every alias reachable inside the wrapped source; used to tell which wrapper an aliased
		 * expression refers to.
		 */
		private final Set<SourceIdentifier> possibleAliases;

		private SimpleGroupBySourceWrapper(Source source, List<SourceExpression> groupByColumnExpressions)
		{
			Preconditions.checkNotNull(source, "source must not be null");
			Preconditions.checkNotNull(groupByColumnExpressions, "groupByColumnExpressions must not be null");

			// Each wrapper gets a random alias, and every column reference it hands out uses it.
			this.alias = SourceIdentifier.randomIdentifier();
			this.source = source;
			this.columnNames = Lists.newArrayList();
			this.columnExpressions = Lists.newArrayList();
			this.columnToName = Maps.newHashMap();
			this.groupByColumnNames = Lists.newArrayList();
			this.groupByColumnExpressions = Lists.newArrayList();
			this.groupByColumnsMap = Maps.newHashMap();

			// Only grouping expressions that reference some alias get a column, named by their
			// original index. For [a.x, 1, b.y] the columns are _0 and _2, and the constant is
			// dropped from grouping entirely.
			for (int i = 0; i < groupByColumnExpressions.size(); ++i)
			{
				SourceExpression groupByColumnExpression = groupByColumnExpressions.get(i);
				UsedAliasesCollector usedAliasesCollector = new UsedAliasesCollector();
				usedAliasesCollector.visit(groupByColumnExpression);

				if (!usedAliasesCollector.getUsedAliases().isEmpty())
				{
					SourceIdentifier name = SourceIdentifier.sourceName("_" + i);
					groupByColumnNames.add(name);
					this.groupByColumnExpressions.add(groupByColumnExpression);
					groupByColumnsMap.put(groupByColumnExpression, SourceExpressions.column(alias, name));
				}
			}
			// Collecting the aliases also rejects grouped sources nested in the wrapped source.
			possibleAliases = collectPossibleAliases(source);
		}

		public void applyVisitor(NonCloningSqlSourceVisitor visitor)
		{
			this.source = visitor.visit(this.source);
		}

		/**
		 * The column list holds only aggregates registered through getColumn; if none were
		 * registered it is empty.
		 */
		public SimpleGroupBySource toSimpleGroupBySource()
		{
			return Sources.groupBySource(alias,
					source,
					Sources.orderedColumns(columnNames, columnExpressions),
					Sources.orderedColumns(groupByColumnNames, groupByColumnExpressions));
		}

		public SourceIdentifier getAlias()
		{
			return alias;
		}

		public Map<SourceExpression, ColumnSourceExpression> getGroupByColumnsMap()
		{
			return groupByColumnsMap;
		}

		public Set<SourceIdentifier> getPossibleAliases()
		{
			return possibleAliases;
		}

		public ColumnSourceExpression getColumn(SourceAggregateFunction aggregateFunction)
		{
			return SourceExpressions.column(alias, getAggregateColumn(aggregateFunction));
		}

		/**
		 * Names are "__" plus the current count, so they never clash with the single-underscore
		 * grouping names; the third new aggregate gets __2.
		 */
		private SourceIdentifier getAggregateColumn(SourceAggregateFunction aggregateFunction)
		{
			SourceIdentifier result;
			if ((result = columnToName.get(aggregateFunction)) == null)
			{
				result = SourceIdentifier.sourceName("__" + columnNames.size());
				columnExpressions.add(aggregateFunction);
				columnNames.add(result);
				columnToName.put(aggregateFunction, result);
			}
			return result;
		}

		private static Set<SourceIdentifier> collectPossibleAliases(Source source)
		{
			SourceByAliasCollector sourceByAliasCollector = new CollectorWithChecks(source);
			sourceByAliasCollector.visit(source);
			return sourceByAliasCollector.getAliasToSource().keySet();
		}

		/**
		 * Throws SourceException for each visited source that is a GroupBySource, starting with
		 * the base source itself, and otherwise collects aliases as the parent does.
		 */
		private static final class CollectorWithChecks extends SourceByAliasCollector
		{

			private final Source baseSource;

			private CollectorWithChecks(Source baseSource)
			{
				super(true);
				Preconditions.checkNotNull(baseSource, "baseSource must not be null");
				this.baseSource = baseSource;
			}

			@Override
			public Void visit(Source source)
			{
				if (source instanceof GroupBySource)
					throw new SourceException(
							String.format("Base grouped source %s contains groupBySource %s. Use projection",
									baseSource, source));
				return super.visit(source);
			}
		}

	}

}
