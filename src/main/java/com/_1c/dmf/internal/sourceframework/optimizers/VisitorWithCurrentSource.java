/*
 * A source visitor that tracks, while walking a source tree, which source the visited expressions
 * are evaluated against and which enclosing sources a nested subquery may refer to. The
 * currentSources stack holds the source in scope. Each branch of visit(Source) except the SQL one
 * pushes a source before visiting expressions or children and pops it afterwards, so pushes and
 * pops stay paired. externalSources grows on entering a scalar subquery, an IN subquery, EXISTS or
 * NOT EXISTS, or a table-valued function inside a join, and shrinks on leaving. Subclasses read
 * both through the getters.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.ExistsSourceExpression;
import com._1c.dmf.source.expression.InSubSourceSourceExpression;
import com._1c.dmf.source.expression.NotExistsSourceExpression;
import com._1c.dmf.source.expression.ScalarSourceExpression;
import com._1c.dmf.source.source.CustomSource;
import com._1c.dmf.source.source.FilteredSource;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.OrderedSource;
import com._1c.dmf.source.source.ProjectionSource;
import com._1c.dmf.source.source.SimpleGroupBySource;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.source.source.TvfSource;
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class VisitorWithCurrentSource extends NonCloningSqlSourceVisitor {
    private final List<Source> externalSources;
    private List<Source> currentSources;

    /**
     * The stack starts with the given source, so getCurrentSource works before any push. The
     * external list starts empty.
     */
    protected VisitorWithCurrentSource(Source currentSource) {
        Preconditions.checkNotNull(currentSource, "currentSource must not be null");
        this.externalSources = Lists.newArrayList();
        currentSources = Lists.newArrayList(currentSource);
    }

    /**
     * Discards the whole stack, not just its top, and restarts from one source.
     */
    public void setCurrentSource(Source currentSource) {
        this.currentSources.clear();
        this.currentSources.add(currentSource);
    }

    @Override
    public Source visit(Source source) {
        // FIXME: if add new source with some children source, need to fix it
        if (source instanceof SqlSource) {
            // A SQL source gets no stack entry, so its parts are visited with the enclosing source
            // still on top.
            return super.visit(source);
        } else if (source instanceof ProjectionSource) {
            // The child, not the projection, is on top while the base visitor handles the
            // projection and its expressions.
            addToStack(((ProjectionSource) source).getSource());
            Source result = super.visit(source);
            removeTopFromStack();
            return result;
        } else if (source instanceof CustomSource) {
            CustomSource customSource = (CustomSource) source;
            // External expressions are visited before the push, against the enclosing source. Only
            // the filter expressions see the custom source itself on top.
            List<SourceExpression> visitedExternalExpressions = StreamSupport.stream(customSource.getExternalExpressions())
                    .map(this::visit)
                    .collect(Collectors.toList());
            addToStack(source);
            Source result = visitCustomSource(customSource.getAlias(),
                    customSource.getCustomSourceId(),
                    customSource.getColumns(),
                    visitedExternalExpressions,
                    customSource.getCustomFilterExpression() == null ?
                            null :
                            new AbstractSourceVisitor.VisitedOrderedColumns<>(
                                    customSource.getCustomFilterExpression().getColumnNames(),
                                    StreamSupport.stream(customSource.getCustomFilterExpression().getColumnExpressions())
                                            .map(this::visit)
                                            .collect(Collectors.toList())),
                    customSource.getCustomData());
            removeTopFromStack();
            return result;
        } else if (source instanceof SimpleGroupBySource) {
            SimpleGroupBySource simpleGroupBySource = (SimpleGroupBySource) source;
            // Aggregate and group-by expressions are visited with the child on top. The group
            // source itself then replaces it while the child and HAVING are visited, so HAVING
            // sees the group source as current.
            addToStack(simpleGroupBySource.getSource());
            AbstractSourceVisitor.VisitedOrderedColumns<SourceAggregateFunction> columns =
                    new AbstractSourceVisitor.VisitedOrderedColumns<>(
                    simpleGroupBySource.getColumns().getColumnNames(),
                    StreamSupport.stream(simpleGroupBySource.getColumns().getColumnExpressions())
                            .map(this::visit)
                            .collect(Collectors.toList()));
            AbstractSourceVisitor.VisitedOrderedColumns<SourceExpression> groupByColumns =
                    new AbstractSourceVisitor.VisitedOrderedColumns<>(
                    simpleGroupBySource.getGroupByColumns().getColumnNames(),
                    StreamSupport.stream(simpleGroupBySource.getGroupByColumns().getColumnExpressions())
                            .map(this::visit)
                            .collect(Collectors.toList()));
            removeTopFromStack();
            addToStack(source);
            Source result = visitSimpleGroupBySource(
                    simpleGroupBySource.getAlias(),
                    visit(simpleGroupBySource.getSource()),
                    columns,
                    groupByColumns,
                    simpleGroupBySource.getHaving() == null ? null : visit(simpleGroupBySource.getHaving()));
            removeTopFromStack();
            return result;
        } else if (source instanceof FilteredSource) {
            FilteredSource filteredSource = ((FilteredSource) source);
            // The filter is visited before the child, with the child on top for both.
            addToStack(filteredSource.getSource());
            BooleanSourceExpression visitedFilter = visit(filteredSource.getFilter());
            Source visitedSource = visit(filteredSource.getSource());
            Source result = visitFilteredSource(visitedSource, visitedFilter);
            removeTopFromStack();
            return result;
        } else if (source instanceof OrderedSource) {
            OrderedSource orderedSource = (OrderedSource)source;
            // Order-by expressions are visited with the child on top, before the child itself.
            addToStack(orderedSource.getSource());
            List<AbstractSourceVisitor.VisitedOrderBy<SourceExpression>> visitedOrder = StreamSupport.stream(orderedSource.getOrder())
                    .map(orderBy -> new AbstractSourceVisitor.VisitedOrderBy<>(visit(orderBy.getColumn()), orderBy.getOrder()))
                    .collect(Collectors.toList());
            Source visitedSource = visit(orderedSource.getSource());
            Source result = visitOrderedSource(visitedSource, visitedOrder);
            removeTopFromStack();
            return result;
        } else if (source instanceof TvfSource) {
            // A table-valued function directly inside a join gets the join's left side as an
            // external source while it is visited. The top is the join here because the default
            // branch pushes the join before visiting its parts. The emptiness check avoids reading
            // an empty stack.
            boolean inJoin = !currentSources.isEmpty()
                    && getCurrentSource() instanceof JoinedSources;
            if (inJoin) {
                Source externalFromJoin = ((JoinedSources) getCurrentSource()).getLeft();
                externalSources.add(externalFromJoin);
            }
            addToStack(source);
            Source result = super.visit(source);
            removeTopFromStack();
            if (inJoin) {
                externalSources.remove(externalSources.size() - 1);
            }
            return result;
        } else {
            // Any other source pushes itself, so its children and expressions see it as current.
            addToStack(source);
            Source result = super.visit(source);
            removeTopFromStack();
            return result;
        }
    }

    @Override
    public SourceExpression visit(SourceExpression expression) {
        if (expression instanceof ScalarSourceExpression) {
            // A scalar subquery is visited with the current source appended to the external list,
            // and the entry is removed afterwards.
            externalSources.add(getCurrentSource());
            SourceExpression result = super.visit(expression);
            externalSources.remove(externalSources.size() - 1);
            return result;
        }
        return super.visit(expression);
    }

    @Override
    public BooleanSourceExpression visit(BooleanSourceExpression expression) {

        if (expression instanceof InSubSourceSourceExpression) {
            InSubSourceSourceExpression inSubSourceSourceExpression = (InSubSourceSourceExpression) expression;
            // The operand belongs to the outer query, so it is visited before the external entry
            // is added; only the sub-source sees that entry.
            SourceExpression visitedOperand = visit(inSubSourceSourceExpression.getOperand());
            externalSources.add(getCurrentSource());
            Source visitedSubSource = visit(inSubSourceSourceExpression.getSubSource());
            externalSources.remove(externalSources.size() - 1);
            return visitInSubSourceExpression(visitedOperand, visitedSubSource);
        }
        if (expression instanceof ExistsSourceExpression || expression instanceof NotExistsSourceExpression) {
            externalSources.add(getCurrentSource());
            BooleanSourceExpression result = super.visit(expression);
            externalSources.remove(externalSources.size() - 1);
            return result;
        }
        return super.visit(expression);
    }

    public List<Source> getExternalSources() {
        // Returns the live list, not a copy, so it reflects later pushes and pops.
        return externalSources;
    }

    public Source getCurrentSource() {
        // Reads the top of the stack. On an empty stack, ArrayList.get throws
        // IndexOutOfBoundsException.
        return currentSources.get(currentSources.size() - 1);
    }

    protected List<Source> getCurrentSourcesStack() {
        return currentSources;
    }

    private void addToStack(Source source) {
        currentSources.add(source);
    }

    private void removeTopFromStack() {
        currentSources.remove(currentSources.size() - 1);
    }
}
