/*
 * Drives a fixed pipeline of rewriting visitors over a source tree until the tree stops changing.
 * optimizeSource first finds a common SQL source id and turns fixed sources into SQL ones. It then
 * repeats rounds of wrapping, per-projection conversion, simple optimization and marker-to-column
 * passes until a round returns an equal tree. Finally it converts back using the sources removed
 * in the first step. One alias-to-wrapper map is handed to each visitor implementing
 * IAliasToSourceDependent and cleared at the start of every round.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.util.SourceByAliasCollector;
import com._1c.dmf.internal.sourceframework.util.VoidSourceAggregator;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Скрывает функциональность всех конвертирующих оптимизаторов
 */
public class SqlConversionOptimizer implements ISourceOptimizer
{

	private final ISourceBaseContext context;

	/**
	 * The list order is the order of each round; the same visitor instances are reused across
	 * rounds and calls.
	 */
	private List<NonCloningSqlSourceVisitor> visitors;

	public SqlConversionOptimizer(ISourceBaseContext context)
	{
		Preconditions.checkNotNull(context, "context must not be null");
		this.context = context;
		SqlConversionOptimizeVisitor sqlConversionOptimizeVisitor = new SqlConversionOptimizeVisitor(context);
		SimpleSqlOptimizeVisitor simpleSqlOptimizeVisitor = new SimpleSqlOptimizeVisitor(context, null);
		visitors = Lists.newArrayList(new WrapSqlSourcesVisitor(context), sqlConversionOptimizeVisitor,
				simpleSqlOptimizeVisitor, new MarkerToColumnVisitor());
	}

	@Override
	public Source optimizeSource(Source source)
	{
		FindCommonSqlSourceIdVisitor findCommonSqlSourceIdVisitor = new FindCommonSqlSourceIdVisitor();
		findCommonSqlSourceIdVisitor.visit(source);
		FixedToSqlSourceVisitor.MultiSourceFixedToSqlSourceVisitor multiSourceFixedToSqlSourceVisitor = new FixedToSqlSourceVisitor.MultiSourceFixedToSqlSourceVisitor(
				context, findCommonSqlSourceIdVisitor.getCommonSqlSourceId());
		source = multiSourceFixedToSqlSourceVisitor.visit(source);

		Map<SourceIdentifier, SqlSourceWrapper> aliasToSource = Maps.newHashMap();


		Source oldSource;
		// At least one round always runs, and rounds continue until Source.equals reports no
		// change from the previous round.
		do
		{
			oldSource = source;
			// Cleared instead of replaced so that every visitor keeps referring to the same map
			// object, which each round rebuilds from scratch.
			aliasToSource.clear();
			for (NonCloningSqlSourceVisitor visitor : visitors)
			{
				if (visitor instanceof IAliasToSourceDependent)
				{
					((IAliasToSourceDependent) visitor).setAliasToSource(aliasToSource);
				}
				source = visitor.visit(source);
			}
		}
		while (!oldSource.equals(source));

		
		// The removed sources recorded by the initial conversion determine what
		// SqlToFixedSourceVisitor restores.
		SqlToFixedSourceVisitor sqlToFixedSourceVisitor = new SqlToFixedSourceVisitor(
				SqlToFixedSourceVisitor.computeRemovedSources(multiSourceFixedToSqlSourceVisitor.getRemovedSources()));
		source = sqlToFixedSourceVisitor.visit(source);
		return source;
	}


	/**
	 * For each projection it marks columns, gathers SimpleGroupBySource entries by alias, converts
	 * aggregations against them and optimizes joins, then rebuilds the projection. Each step works
	 * on the wrapper's current state, so the order matters.
	 */
	private static class SqlConversionOptimizeVisitor extends NonCloningSqlSourceVisitor
			implements IAliasToSourceDependent
	{

		private final ISourceBaseContext context;
		private Map<SourceIdentifier, SqlSourceWrapper> aliasToSource;

		private SqlConversionOptimizeVisitor(ISourceBaseContext context)
		{
			Preconditions.checkNotNull(context, "context must not be null");
			this.context = context;
		}

		@Override
		protected Source visitProjectionSource(SourceIdentifier alias, Source visitedSource,
				AbstractSourceVisitor.VisitedOrderedColumns<SourceExpression> columns)
		{
			ProjectionSourceWrapper wrapper = new ProjectionSourceWrapper(alias, visitedSource, columns.getColumnNames(),
					columns.getVisitedColumnExpressions());
			// Built on the wrapper's source as it stands before marking; aliasToSource is whatever
			// setAliasToSource last supplied.
			ColumnToMarkerVisitor markVisitor = new ColumnToMarkerVisitor(wrapper.getSource(), context, aliasToSource,
					null);
			wrapper.apply(markVisitor);
			
			SourceByAliasCollector sourceByAliasCollector = new SourceByAliasCollector();
			wrapper.apply(sourceByAliasCollector);
			// Keys come from a map, so toMap sees no duplicate aliases; only entries whose source
			// is a SimpleGroupBySource are kept.
			Map<SourceIdentifier, SimpleGroupBySource> groupBySources =StreamSupport.stream(sourceByAliasCollector.getAliasToSource().entrySet())
			.filter(entry -> entry.getValue() instanceof SimpleGroupBySource)
			.collect(Collectors.toMap(Map.Entry::getKey, entry->(SimpleGroupBySource)entry.getValue()));
			// Created after marking, so it receives the source already rewritten by the marker
			// visitor.
			ConvertAggregationVisitor convertAggregationVisitor = new ConvertAggregationVisitor(wrapper.getSource(),
					context, aliasToSource, groupBySources);
			wrapper.apply(convertAggregationVisitor);

			JoinOptimizeVisitor joinOptimizeVisitor = new JoinOptimizeVisitor(context, aliasToSource);
			wrapper.apply(joinOptimizeVisitor);

			return wrapper.toProjectionSource();
		}

		@Override
		public void setAliasToSource(Map<SourceIdentifier, SqlSourceWrapper> aliasToSource)
		{
			this.aliasToSource = aliasToSource;
		}
	}

	/**
	 * Holds a projection's pieces so that several visitors can be applied one after another before
	 * the projection is rebuilt.
	 */
	private static final class ProjectionSourceWrapper
	{

		private final SourceIdentifier alias;
		private Source source;
		private final ImmutableList<SourceIdentifier> columnNames;
		private List<SourceExpression> columnExpressions;

		private ProjectionSourceWrapper(SourceIdentifier alias, Source source,
				ImmutableList<SourceIdentifier> columnNames, List<SourceExpression> columnExpressions)
		{
			Preconditions.checkNotNull(alias, "alias must not be null");
			Preconditions.checkNotNull(source, "source must not be null");
			Preconditions.checkNotNull(columnNames, "columnNames must not be null");
			Preconditions.checkNotNull(columnExpressions, "columnExpressions must not be null");
			this.alias = alias;
			this.source = source;
			this.columnNames = columnNames;
			this.columnExpressions = columnExpressions;
		}

		public Source getSource()
		{
			return source;
		}

		/**
		 * Replaces the source and maps column expressions in order, keeping them aligned with
		 * columnNames by index.
		 */
		public void apply(CloneSqlSourceVisitor visitor)
		{
			this.source = visitor.visit(source);
			this.columnExpressions = StreamSupport.stream(this.columnExpressions).map(visitor::visit)
					.collect(Collectors.toList());
		}
		
		/**
		 * Only reads: the aggregator sees the source first, then each column expression, and
		 * nothing in the wrapper changes.
		 */
		public void apply(VoidSourceAggregator aggregator)
		{
			aggregator.visit(source);
			StreamSupport.stream(columnExpressions).forEach(aggregator::visit);
		}

		public ProjectionSource toProjectionSource()
		{
			return Sources.projectionSource(alias, source, Sources.orderedColumns(columnNames, columnExpressions));
		}
	}

}
