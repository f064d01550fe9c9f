/*
 * Provides the comparison context for one new entity and one row source. It builds the entity's
 * filters, the convert expressions of its attributes and the migrations of its inner entities, and
 * caches each result for later calls. Model, index, source and migration lookups are forwarded to
 * the owning comparison process. Every converter call receives the wrapped context rather than
 * this object. Recursion is limited by the process's entity cycle guard and by this context's own
 * set of attributes in progress.
 */
package com._1c.dmf.internal.comparator;

import static com._1c.dmf.internal.comparator.IMessagesList.Messages;

import com._1c.dmf.comparator.ComparatorException;
import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.converters.ConverterPriority;
import com._1c.dmf.comparator.converters.IAttributeConverter;
import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolderImpl;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.sourcemodel.ISourceModelParametersHolder;
import com._1c.dmf.model.configuration.ConfigurationModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public class MigrationComparisonContextImpl<Model extends ConfigurationModel<Entity, Attribute, ?>, Entity, Attribute, Expression, BooleanExpression, RowSource,
    MigrationComparisonContext extends IMigrationComparisonContext<Expression, BooleanExpression, Entity, Attribute, MigrationComparisonContext,
        Model, SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder>,
    SourceModelParametersHolder extends ISourceModelParametersHolder<?, ?>,
    NewEntityParametersHolder extends INewEntityParametersHolder<Entity, Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, ?, ?>,
    NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, ?, ?>,
    RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, ?, ?, ?>>
    implements IMigrationComparisonContext<Expression, BooleanExpression, Entity, Attribute, MigrationComparisonContext, Model, SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> {

    /**
     * Owning process; supplies the converter storage, the object factory, the entity cycle guards
     * and the shared models.
     */
    private final ComparisonProcess<Model, ?, Entity, Attribute, RowSource, BooleanExpression, Expression, ?, ?, ?, MigrationComparisonContext,
            SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder>
            baseComparisonProcess;

    /**
     * getFilters reads its items, so it must be non-null before filters are requested.
     */
    final NewEntityParametersHolder newEntityParametersHolder;
    /**
     * Object handed to converters and returned from getMigrationsForInner in place of this; built
     * by the factory at construction.
     */
    final MigrationComparisonContext wrapped;

    private final RowSourceParametersHolder rowSourceParametersHolder;

    /**
     * Keyed by attribute rather than holder, so different holders for the same attribute share one
     * cached expression.
     */
    private final Map<Attribute, Expression> processedAttributes = Maps.newHashMap();
    /**
     * Attributes whose expression is being built right now; ProcessedAttributeCycleGuard adds an
     * entry on entry and removes it on close.
     */
    private final Set<Attribute> inProcessedAttributes = Sets.newHashSet();

    /**
     * An entity is added only after all its row sources were turned into contexts, so a converter
     * that throws leaves it out.
     */
    private final Set<Entity> processedEntities = Sets.newHashSet();
    private final SetMultimap<Entity, ComparisonProcess<Model, ?, Entity, Attribute, RowSource, BooleanExpression, Expression, ?, ?, ?, MigrationComparisonContext,
            SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder>.MigrationComparisonContextImpl>
            processedMigrations = HashMultimap.create();

    /**
     * Null means the filters have not been built yet.
     */
    private ImmutableSet<BooleanExpression> filters = null;

    public MigrationComparisonContextImpl(ComparisonProcess<Model, ?, Entity, Attribute, RowSource, BooleanExpression, Expression, ?, ?, ?, MigrationComparisonContext,
            SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> baseComparisonProcess,
            NewEntityParametersHolder newEntityParametersHolder, RowSourceParametersHolder rowSourceParametersHolder)
    {
        Preconditions.checkNotNull(baseComparisonProcess, "baseComparisonProcess must not be null");
        Preconditions.checkNotNull(rowSourceParametersHolder, "rowSourceParametersHolder must not be null");
        this.baseComparisonProcess = baseComparisonProcess;
        this.newEntityParametersHolder = newEntityParametersHolder;
        this.rowSourceParametersHolder = rowSourceParametersHolder;
        // Runs last, so the factory receives an object whose fields are already assigned.
        wrapped = this.baseComparisonProcess.specificObjectFactory.wrapMigrationComparisonContext((MigrationComparisonContext)this);
    }

    @Override
    public Set<BooleanExpression> getFilters() {
        // If building the filters throws, the field stays null and the next call tries again. A filter may ask for
        // the convert expressions of this entity's attributes, which hold the entity's cycle guard themselves.
        if (filters == null) {
            // Each item is treated as an attribute holder; every filter-on-attribute converter
            // that matches it contributes one filter.
            Stream<BooleanExpression> attributeFilters = newEntityParametersHolder.getItems().flatMap(attribute ->
                    baseComparisonProcess.converterStorage.getFilterOnAttributeConverters(wrapped, attribute).map(converter -> converter.createFilter(wrapped, (NewAttributeParametersHolder)attribute))
            );
            Stream<BooleanExpression> entityFilters =
                    baseComparisonProcess.converterStorage.getFilterConverters(wrapped, newEntityParametersHolder).map(converter -> converter.createFilter(wrapped, newEntityParametersHolder));
            // ImmutableSet keeps encounter order, so attribute filters come before entity filters,
            // and it drops any filter equal to one already added.
            filters = ImmutableSet.copyOf(RefStreams.concat(attributeFilters, entityFilters).iterator());
        }
        return filters;
    }

    /**
     * The cache entry is written only after building finishes, so if converters ask for the same
     * attribute while it is being built, the request reaches the attribute guard and throws
     * instead of returning a partial result.
     */
    @Override
    public Expression getConvertExpression(NewAttributeParametersHolder attributeHolder) {
        Expression expression = processedAttributes.get(attributeHolder.getAttribute());
        if (expression != null) {
            return expression;
        }
        expression = createConvertExpression(attributeHolder);
        processedAttributes.put(attributeHolder.getAttribute(), expression);
        return expression;
    }

    @Override
    public RowSourceParametersHolder getRowSource() {
        return rowSourceParametersHolder;
    }

    /**
     * Package-private cast; it fails with ClassCastException if the holder does not implement the
     * Impl interface.
     */
    IRowSourceParametersHolderImpl<RowSource, RowSourceParametersHolder, ?, ?, ?> getRowSourceImpl() {
        return (IRowSourceParametersHolderImpl<RowSource, RowSourceParametersHolder, ?, ?, ?>)rowSourceParametersHolder;
    }

    @Override
    public Set<MigrationComparisonContext> getMigrationsForInner(NewEntityParametersHolder entityHolder) {
        // Copies into an immutable snapshot, so later additions to the cache do not show up in the
        // returned set.
        return ImmutableSet.copyOf(StreamSupport.stream(getMigrationsForInnerImpl(entityHolder)).map(context -> context.wrapped).iterator());
    }

    /**
     * Returns Guava's live view of the cached set for the entity, so any write through it changes
     * the cache itself.
     */
    public Set<ComparisonProcess<Model, ?, Entity, Attribute, RowSource, BooleanExpression, Expression, ?, ?, ?, MigrationComparisonContext,
            SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder>.MigrationComparisonContextImpl> getMigrationsForInnerImpl(NewEntityParametersHolder entityHolder)
    {
        Entity entity = entityHolder.getEntity();
        // Later calls return the cache without opening the cycle guard again.
        if (processedEntities.contains(entity)) {
            return processedMigrations.get(entity);
        }
        try (ComparisonProcess.IEntityCycleGuard ignored = baseComparisonProcess.entityCycleGuard(entityHolder)) {
            // One converter can yield several row sources, and each becomes its own context under
            // the entity; with no matching converters the entity is still marked processed and an
            // empty set is returned.
            baseComparisonProcess.converterStorage.getInnerEntityConverters(wrapped, entityHolder).
                    flatMap(converter -> StreamSupport.stream(converter.createRowSources(wrapped, entityHolder))).
                    forEach(rs -> processedMigrations.put(entity, baseComparisonProcess.createMigrationComparisonContext(entityHolder, rs)));

            processedEntities.add(entity);
        }
        return processedMigrations.get(entity);
    }

    private Expression createConvertExpression(final NewAttributeParametersHolder attributeHolder) {
        // The entity guard opens first, so if the attribute guard throws in its constructor the
        // entity guard is still closed; on exit they close in reverse order.
        try (ComparisonProcess.IEntityCycleGuard ignored = baseComparisonProcess.entityCycleGuard(newEntityParametersHolder);
             ProcessedAttributeCycleGuard ignored1 = new ProcessedAttributeCycleGuard(attributeHolder))
        {
            // The first attribute converter is the one with absolute priority;
            // the others are applied in order, each taking the previous result as input
            List<IAttributeConverter<Expression, ? super NewAttributeParametersHolder, MigrationComparisonContext>> attrConverters =
                    orderConverters(baseComparisonProcess.converterStorage.getAttributeConverters(wrapped, attributeHolder).iterator(),
                            attributeHolder.getAttribute());

            // Null is the input given to the first converter, which is the absolute one.
            Expression expression = null;
            for (IAttributeConverter<Expression, ? super NewAttributeParametersHolder, MigrationComparisonContext> attrConverter : attrConverters) {
                // With the order [A, N1, P]: A(null) gives e1, N1(e1) gives e2, P(e2) gives e3,
                // and e3 is returned.
                expression = attrConverter.getConvertExpression(wrapped, expression, attributeHolder);
            }
            return expression;
        }
    }

    /**
     * Puts the single absolute converter first, then the normal ones in iterator order, then the
     * last POST converter seen. For example, N1, A, P1, N2, P2 becomes [A, N1, N2, P2] and P1 is
     * dropped. Throws when no absolute converter is found, which includes an empty iterator.
     */
    private List<IAttributeConverter<Expression, ? super NewAttributeParametersHolder, MigrationComparisonContext>> orderConverters(
            Iterator<? extends IAttributeConverter<Expression, ? super NewAttributeParametersHolder, MigrationComparisonContext>> converterIterator,
            Attribute attribute)
    {
        boolean absoluteFound = false;
        IAttributeConverter<Expression, ? super NewAttributeParametersHolder, MigrationComparisonContext> postConverter = null;
        List<IAttributeConverter<Expression, ? super NewAttributeParametersHolder, MigrationComparisonContext>> result = Lists.newArrayList();
        while (converterIterator.hasNext()) {
            IAttributeConverter<Expression, ? super NewAttributeParametersHolder, MigrationComparisonContext> ac = converterIterator.next();
            // The constant goes on the left, so a null priority does not throw and falls into the
            // normal branch.
            if (ConverterPriority.ABSOLUTE.equals(ac.getPriority())) {
                if (absoluteFound) {
                    throw new ComparatorException(Messages.attribute_must_have_exactly_one_absolute_converter(attribute));
                }
                absoluteFound = true;
                // Index 0 places it ahead of any normal converters already collected.
                result.add(0, ac);
            }
            else if (ConverterPriority.POST.equals(ac.getPriority())) {
                // A later POST converter replaces an earlier one.
                postConverter = ac;
            }
            else {
                result.add(ac);
            }
        }
        if (!absoluteFound) {
            throw new ComparatorException(Messages.attribute_must_have_absolute_converter(attribute));
        }
        if (postConverter != null) {
            result.add(postConverter);
        }

        return result;
    }

    /**
     * This getter and the ones below it forward to the owning process, so every context of one
     * process sees the same models, indexes and source.
     */
    @Override
    public Model getOldConfigurationModel() {
        return baseComparisonProcess.getOldConfigurationModel();
    }

    @Override
    public IConfigurationModelIndex<Entity, Attribute> getOldConfigurationModelIndex() {
        return baseComparisonProcess.getOldConfigurationModelIndex();
    }

    @Override
    public Model getNewConfigurationModel() {
        return baseComparisonProcess.getNewConfigurationModel();
    }

    @Override
    public IConfigurationModelIndex<Entity, Attribute> getNewConfigurationModelIndex() {
        return baseComparisonProcess.getNewConfigurationModelIndex();
    }

    @Override
    public SourceModelParametersHolder getSourceModel() {
        return baseComparisonProcess.getSourceModel();
    }

    /**
     * Answered by the process and not cached here, unlike getMigrationsForInner.
     */
    @Override
    public Set<MigrationComparisonContext> getMigrations(NewEntityParametersHolder entityHolder) {
        return baseComparisonProcess.getMigrations(entityHolder);
    }

    /**
     * The set of attributes in progress belongs to each context, so the same attribute can be
     * built at once in two different contexts.
     */
    class ProcessedAttributeCycleGuard implements AutoCloseable {
        private final Attribute attribute;

        public ProcessedAttributeCycleGuard(NewAttributeParametersHolder attributeHolder) {
            attribute = attributeHolder.getAttribute();

            // The check runs before the add, so a refused re-entry leaves the outer guard's entry
            // in place for its own close.
            if (inProcessedAttributes.contains(attribute)) {
                throw new ComparatorException(Messages.attribute_is_already_in_process(attribute));
            }
            inProcessedAttributes.add(attribute);
        }

        @Override
        public void close() {
            // Runs through try-with-resources even when a converter throws, so the attribute can
            // be requested again afterwards.
            inProcessedAttributes.remove(attribute);
        }
    }
}
