/*
 * Assembles from-list item holders step by step. Each add and link call returns a builder for
 * chaining. Parameters or parameter collections can be added bare or under a schema name. Builders
 * are linked into a tree through setParent and addInner(s). A build call then yields the
 * implementation holder.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.model.configuration.Parameter;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Stream;

public interface IFromListItemParametersHolderBuilder {

    /**
     * Accepts any view holder whose context type parameters are supertypes of the migration and
     * base comparison contexts.
     */
    IFromListItemParametersHolderBuilder associate(IViewParametersHolder<?, ?, ? super IG5MigrationComparisonContext, ? super IG5ComparisonContext> view);

    IFromListItemParametersHolderBuilder add(ParameterCollection.ParameterCollectionBuilder collectionBuilder);

    IFromListItemParametersHolderBuilder add(ParameterCollection collection);

    /**
     * Map keys are schema names, the same role as the first argument of the two-argument add
     * overloads below.
     */
    IFromListItemParametersHolderBuilder add(Map<String /*schema name*/, ParameterCollection> collections);

    IFromListItemParametersHolderBuilder add(Parameter.ParameterBuilder parameterBuilder);

    IFromListItemParametersHolderBuilder add(Parameter<?> parameter);

    IFromListItemParametersHolderBuilder add(String schemaName, ParameterCollection.ParameterCollectionBuilder collectionBuilder);

    IFromListItemParametersHolderBuilder add(String schemaName, ParameterCollection collection);

    IFromListItemParametersHolderBuilder add(String schemaName, Parameter.ParameterBuilder parameterBuilder);

    IFromListItemParametersHolderBuilder add(String schemaName, Parameter<?> parameter);

    IFromListItemParametersHolderBuilder setParent(IFromListItemParametersHolderBuilder parent);

    /**
     * Inner builders are kept in a list and read back through getInners.
     */
    IFromListItemParametersHolderBuilder addInner(IFromListItemParametersHolderBuilder inner);

    IFromListItemParametersHolderBuilder addInners(Collection<? extends IFromListItemParametersHolderBuilder> inners);

    /**
     * Takes the java8.util stream type, not java.util.stream, so streams from that library pass
     * straight in.
     */
    IFromListItemParametersHolderBuilder addInners(Stream<? extends IFromListItemParametersHolderBuilder> inners);

    /**
     * Both the parent holder and the inner index accept null.
     */
    IFromListItemParametersHolderImpl build(String selfColumnOrAlias, @Nullable IFromListItemParametersHolder parent, @Nullable Integer innerIndex);

    IFromListItemParametersHolderImpl build(String selfColumnOrAlias, IG5ComparisonContext context);

    /**
     * Context-based counterpart of build that returns a Set of implementation holders instead of
     * one holder.
     */
    Set<IFromListItemParametersHolderImpl> buildAsSingletonSet(String selfColumnOrAlias, IG5ComparisonContext context);

    List<IFromListItemParametersHolderBuilder> getInners();
}
