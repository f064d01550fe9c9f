/*
 * Rewrites a source tree so that the conditions filtering a Nitrite collection are handed to the
 * collection itself. NoSqlVisitor finds each filter that sits directly on a collection, gives the
 * filter to FilterConverter, then rebuilds the collection with the translated conditions merged
 * into its filter and wraps what could not be translated back around it. FilterConverter decides
 * for each condition: getProperty checks the column reference, isIndependent checks that the value
 * does not read the collection, and compare maps the operator, reversing it when the column is on
 * the right. When no condition translates, the tree is visited unchanged.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.AndExpressionSplitterBase;
import com._1c.dmf.internal.sourceframework.nitrite.expression.AndNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.EqNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.GtNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.GteNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.InNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.LtNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.LteNitriteExpression;
import com._1c.dmf.internal.sourceframework.nitrite.expression.OrNitriteExpression;
import com._1c.dmf.internal.sourceframework.util.UsedAliasesCollector;
import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.CompareSourceExpression;
import com._1c.dmf.source.expression.EqSourceExpression;
import com._1c.dmf.source.expression.GtSourceExpression;
import com._1c.dmf.source.expression.GteSourceExpression;
import com._1c.dmf.source.expression.InSourceExpression;
import com._1c.dmf.source.expression.LtSourceExpression;
import com._1c.dmf.source.expression.LteSourceExpression;
import com._1c.dmf.source.expression.OrSourceExpression;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.NitriteSource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Moves the conditions of a filter over a Nitrite collection into the collection's own filter, so the store
 * selects the documents. A condition moves when it compares a column with values that do not depend on the
 * collection; the rest stays in the filter. String and binary columns stay, since the store does not compare
 * them as the sources do, and so does NOT, since the store has no unknown value.
 */
public class NoSqlOptimizer implements ISourceOptimizer
{
    /**
     * Hands the whole tree to a new NoSqlVisitor and returns the rewritten tree.
     */
    @Override
    public Source optimizeSource(Source source)
    {
        return new NoSqlVisitor().visit(source);
    }

    private static final class NoSqlVisitor extends NonCloningSqlSourceVisitor
    {
        @Override
        public Source visit(Source source)
        {
            // Only a filter placed directly over a Nitrite collection is rewritten; every other
            // source goes to the base visitor.
            if (source instanceof FilteredSource && ((FilteredSource)source).getSource() instanceof NitriteSource)
            {
                FilteredSource filteredSource = (FilteredSource)source;
                NitriteSource nitriteSource = (NitriteSource)filteredSource.getSource();
                FilterConverter converter = new FilterConverter(nitriteSource);
                // After process, the converter holds the translated Nitrite conditions and the
                // boolean conditions left over, and both are read below.
                converter.process(filteredSource.getFilter());
                // Nothing translated: the filtered source is left as it is, and the base visitor
                // descends into it.
                if (converter.getTransformedExpressions().isEmpty())
                {
                    return super.visit(source);
                }
                List<NitriteExpression> filters = Lists.newArrayList();
                // An existing collection filter is kept and combined with the new conditions
                // rather than replaced.
                if (nitriteSource.getFilter() != null)
                {
                    filters.add(nitriteSource.getFilter());
                }
                filters.addAll(converter.getTransformedExpressions());
                // Rebuilds the collection with its alias, store id, columns and order unchanged; a
                // single filter is used as it is, and two or more are joined with an AND node, so
                // an existing filter f plus a translated condition a gives and[f, a].
                Source result = Sources.nitriteSource(nitriteSource.getAlias(), nitriteSource.getNoSqlStoreId(),
                    nitriteSource.getColumns(), filters.size() == 1 ? filters.get(0) : new AndNitriteExpression(filters),
                    nitriteSource.getOrder());
                // Each condition left over becomes its own FilteredSource layer after the visitor
                // has processed it; leftovers p and q give filtered(filtered(nitrite, p), q).
                for (BooleanSourceExpression left : converter.getLeftExpressions())
                {
                    result = Sources.filteredSource(result, visit(left));
                }
                return result;
            }
            return super.visit(source);
        }
    }

    /**
     * Translates single conditions of a filter into Nitrite conditions for one collection and
     * returns null for anything it cannot translate.
     */
    private static final class FilterConverter extends AndExpressionSplitterBase<NitriteExpression>
    {
        /**
         * The collection whose columns may be moved into its own filter; columns of other aliases
         * are treated as values.
         */
        private final NitriteSource source;

        private FilterConverter(NitriteSource source)
        {
            this.source = source;
        }

        @Nullable
        @Override
        protected NitriteExpression tryTransform(BooleanSourceExpression expression)
        {
            if (expression instanceof OrSourceExpression)
            {
                OrSourceExpression or = (OrSourceExpression)expression;
                // Recursion lets nested ORs and comparisons inside an OR translate too.
                NitriteExpression left = tryTransform(or.getLeftExpression());
                // The right branch is tried only when the left one translated; an OR with any
                // branch that cannot be translated stays whole, because moving only one branch
                // would lose the rows that the other branch admits.
                NitriteExpression right = left == null ? null : tryTransform(or.getRightExpression());
                return right == null ? null : new OrNitriteExpression(ImmutableList.of(left, right));
            }
            if (expression instanceof InSourceExpression)
            {
                InSourceExpression in = (InSourceExpression)expression;
                // The operand must be a usable column of this collection and every listed value
                // must be independent of it; otherwise the IN stays in the filter.
                String property = getProperty(in.getOperand());
                for (SourceExpression value : in.getExpressions())
                {
                    if (!isIndependent(value))
                    {
                        return null;
                    }
                }
                // The listed values are passed on as they stand.
                return property == null ? null : new InNitriteExpression(property, in.getExpressions());
            }
            if (expression instanceof EqSourceExpression || expression instanceof GtSourceExpression
                || expression instanceof GteSourceExpression || expression instanceof LtSourceExpression
                || expression instanceof LteSourceExpression)
            {
                // The column on the left is tried first, then the column on the right with the
                // other side as the value; 5 < x is tried the second way, with 5 as the value and
                // swapped set.
                CompareSourceExpression compare = (CompareSourceExpression)expression;
                String property = getProperty(compare.getLeftExpression());
                // A comparison of two columns of this collection fails both checks and stays in
                // the filter.
                if (property != null && isIndependent(compare.getRightExpression()))
                {
                    return compare(expression, property, compare.getRightExpression(), false);
                }
                property = getProperty(compare.getRightExpression());
                if (property != null && isIndependent(compare.getLeftExpression()))
                {
                    return compare(expression, property, compare.getLeftExpression(), true);
                }
            }
            // Any other kind, such as a NOT or an AND nested inside an OR, returns null and is not
            // moved.
            return null;
        }

        /**
         * @param swapped whether the column is the right operand, so that the order of the comparison turns
         */
        private static NitriteExpression compare(BooleanSourceExpression expression, String property,
            SourceExpression value, boolean swapped)
        {
            // Equality is symmetric, so swapping does not matter here.
            if (expression instanceof EqSourceExpression)
            {
                return new EqNitriteExpression(property, value);
            }
            boolean greater = expression instanceof GtSourceExpression || expression instanceof GteSourceExpression;
            boolean orEqual = expression instanceof GteSourceExpression || expression instanceof LteSourceExpression;
            // Swapping reverses the direction: 5 < x gives greater=false and swapped=true, so the
            // test holds and the condition becomes Gt, meaning x > 5; x < 5 gives false and false
            // and falls through to Lt.
            if (greater != swapped)
            {
                return orEqual ? new GteNitriteExpression(property, value) : new GtNitriteExpression(property, value);
            }
            // Reached when the column side must be the smaller one: both x <= 5 and 5 >= x give
            // Lte.
            return orEqual ? new LteNitriteExpression(property, value) : new LtNitriteExpression(property, value);
        }

        /**
         * @return the document property of a column of the collection that the store compares like the sources,
         *     or null
         */
        @Nullable
        private String getProperty(SourceExpression expression)
        {
            // Only a bare column reference qualifies; an expression built over a column does not.
            if (!(expression instanceof ColumnSourceExpression))
            {
                return null;
            }
            ColumnSourceExpression column = (ColumnSourceExpression)expression;
            // Columns of other sources act as values, not as properties.
            if (!source.getAlias().equals(column.getSourceAlias()))
            {
                return null;
            }
            // The same index is used for the list of names and for the list of names and classes
            // below.
            int index = source.getColumns().getColumnNames().indexOf(column.getColumnName());
            if (index < 0)
            {
                return null;
            }
            ColumnNameAndClass nameAndClass = source.getColumns().getColumnExpressions().get(index);
            Class<?> columnClass = nameAndClass.getColumnClass();
            // Comparable classes other than String qualify: an Integer column yields its name,
            // while a String column, or a byte[] column, which is not Comparable, yields null.
            return Comparable.class.isAssignableFrom(columnClass) && columnClass != String.class
                ? nameAndClass.getColumnName() : null;
        }

        /**
         * True when the value uses no column of this collection, so its value does not change from
         * document to document.
         */
        private boolean isIndependent(SourceExpression value)
        {
            // Gathers the aliases the value refers to.
            UsedAliasesCollector usedAliasesCollector = new UsedAliasesCollector();
            usedAliasesCollector.visit(value);
            for (SourceIdentifier alias : usedAliasesCollector.getUsedAliases())
            {
                // A single reference to the collection's alias is enough to keep the condition in
                // the filter.
                if (alias.equals(source.getAlias()))
                {
                    return false;
                }
            }
            return true;
        }
    }
}
