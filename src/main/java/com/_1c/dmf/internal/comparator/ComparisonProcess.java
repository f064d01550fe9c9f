package com._1c.dmf.internal.comparator;

import com._1c.dmf.comparator.ComparatorException;
import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.comparator.ISpecificObjectFactory;
import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.converters.ControlOnAttribute;
import com._1c.dmf.comparator.converters.IConverterStorage;
import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.sourcemodel.ISourceModelParametersHolder;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.model.configuration.ConfigurationModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Реализация {@link IComparisonProcess} и контекста сравнения сущностей.
 *
 * @param <Model> тип модели конфигурации.
 * @param <EntitiesModel> тип метамодели конфигурации.
 * @param <Entity> тип сущности.
 * @param <Attribute> тип реквизита.
 * @param <RowSource> тип источника строк в конфигурации.
 * @param <BooleanExpression> тип логического выражения в условии миграции.
 * @param <Expression> тип скалярного выражения в исходной модели.
 * @param <Migration> тип миграции.
 * @param <Control> тип контроля.
 * @param <EntityComparisonContext> тип контекст сравнения сущности.
 * @param <MigrationComparisonContext> тип контекст сравнения миграции.
 * @param <SourceModelParametersHolder> тип обертка для модели источника.
 * @param <NewEntityParametersHolder> тип обертка для новой сущности.
 * @param <NewAttributeParametersHolder> тип обертка для нового реквизита.
 * @param <RowSourceParametersHolder> тип обертка для источника строк в конвертере.
 */
public class ComparisonProcess<Model extends ConfigurationModel<Entity, Attribute, EntitiesModel>,
        EntitiesModel extends BaseEntitiesModel<Entity, Attribute>,
        Entity, Attribute,
        RowSource,
        BooleanExpression,
        Expression,
        Migration extends com._1c.dmf.model.changes.Migration<Entity, Attribute, RowSource, BooleanExpression, Expression>,
        Control extends com._1c.dmf.model.changes.Control<RowSource>,
        EntityComparisonContext extends IEntityComparisonContext<Entity, Attribute, Model, SourceModelParametersHolder, NewEntityParametersHolder, MigrationComparisonContext>,
        MigrationComparisonContext extends IMigrationComparisonContext<Expression, BooleanExpression, Entity, Attribute, MigrationComparisonContext, Model, SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder>,
        SourceModelParametersHolder extends ISourceModelParametersHolder<?, ?>,
        NewEntityParametersHolder extends INewEntityParametersHolder<Entity, Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, EntityComparisonContext, ? super EntityComparisonContext>,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute, ?, NewEntityParametersHolder, NewAttributeParametersHolder, EntityComparisonContext, ? super EntityComparisonContext>,
        RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, ?, ?, ?>>
        implements IComparisonProcess<NewEntityParametersHolder, Migration, Control>,
        IEntityComparisonContext<Entity, Attribute, Model, SourceModelParametersHolder, NewEntityParametersHolder, MigrationComparisonContext> {

    // Package-private rather than private, unlike the other fields.
    final ISpecificObjectFactory<Model, EntitiesModel, Entity, Attribute, RowSource, BooleanExpression, Expression, Migration, Control, ?, EntityComparisonContext, MigrationComparisonContext, SourceModelParametersHolder, ?, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> specificObjectFactory;
    final IConverterStorage<Model, BooleanExpression, Expression, Entity, Attribute, RowSource, Control, EntityComparisonContext, MigrationComparisonContext, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> converterStorage;

    private final Model oldConfigurationModel;
    // Both indexes are built once in the constructor and never change, even if a model is edited
    // later.
    private final ConfigurationModelIndex<Entity, Attribute> oldConfigurationModelIndex;
    private final Model newConfigurationModel;
    private final ConfigurationModelIndex<Entity, Attribute> newConfigurationModelIndex;

    /** Сущности, для которых уже был произведен вывод миграций и контролей. */
    private final Set<Entity> processedEntities = Sets.newHashSet();
    /** Сущности, для которых все еще происходит вывод миграций и контролей. */
    private final Set<Entity> inProcessEntities = Sets.newHashSet();
    // Root entity to its migration contexts, in registration order; finishComparison emits
    // migrations in this order.
    private final SetMultimap<Entity, MigrationComparisonContextImpl> processedMigrations = LinkedHashMultimap.create();
    // Controls from processEntity; finishComparison adds them after the controls of all
    // migrations.
    private final ImmutableSet.Builder<Control> entityControls = ImmutableSet.builder();

    private final SourceModelParametersHolder sourceModelParametersHolder;
    // The factory's wrapper around this process; converters and holders get it instead of this.
    private final EntityComparisonContext wrapped;

    /**
     * Создает процесс сравнения моделей конфигурации.
     *
     * @param specificObjectFactory БД-специфичная фабрика для создания миграций, контролей. Не {@code null}.
     * @param converterStorage хранилище конвертеров. Не {@code null}.
     * @param oldConfigurationModel старая модель конфигурации. Не {@code null}.
     * @param newConfigurationModel новая модель конфигурации. Не {@code null}.
     */
    public ComparisonProcess(ISpecificObjectFactory<Model, EntitiesModel, Entity, Attribute, RowSource, BooleanExpression, Expression, Migration, Control, ?, EntityComparisonContext, MigrationComparisonContext, SourceModelParametersHolder, ?, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> specificObjectFactory,
                             IConverterStorage<Model, BooleanExpression, Expression, Entity, Attribute, RowSource, Control, EntityComparisonContext, MigrationComparisonContext, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> converterStorage,
                             Model oldConfigurationModel, Model newConfigurationModel) {
        Preconditions.checkNotNull(specificObjectFactory, "specificObjectFactory must not be null");
        Preconditions.checkNotNull(converterStorage, "converterStorage must not be null");
        Preconditions.checkNotNull(oldConfigurationModel, "oldConfigurationModel must not be null");
        Preconditions.checkNotNull(newConfigurationModel, "newConfigurationModel must not be null");

        this.specificObjectFactory = specificObjectFactory;
        this.converterStorage = converterStorage;
        this.oldConfigurationModel = oldConfigurationModel;
        this.oldConfigurationModelIndex = ConfigurationModelIndex.createIndex(oldConfigurationModel);
        this.newConfigurationModel = newConfigurationModel;
        this.newConfigurationModelIndex = ConfigurationModelIndex.createIndex(newConfigurationModel);

        sourceModelParametersHolder = specificObjectFactory.createSourceModelParametersHolder(oldConfigurationModel);

        // Runs last so every other field is set when this is handed to the factory; wrapped itself
        // is still null during this call.
        wrapped = specificObjectFactory.wrapEntityComparisonContext(this);
    }

    @Override
    public SourceModelParametersHolder getSourceModel() {
        return sourceModelParametersHolder;
    }

    @Override
    public Set<MigrationComparisonContext> getMigrations(NewEntityParametersHolder entityHolder) {
        // Inner table parts have no entry of their own in processedMigrations, so they are
        // resolved through the parent chain up to the root entity.
        NewEntityParametersHolder parent = entityHolder.getParent(wrapped);
        if (parent != null) {
            // для внутренней табличной части миграции берутся из миграций родителя

            Set<MigrationComparisonContext> parentMigrations = getMigrations(parent);
            return StreamSupport.stream(parentMigrations)
                    .map(context -> context.getMigrationsForInner(entityHolder))
                    .flatMap(StreamSupport::stream)
                    .collect(Collectors.toSet());
        }

        // Processing is lazy and may start here while another entity is in process; a cycle back
        // to an entity already in process throws ComparatorException.
        if (!processedEntities.contains(entityHolder.getEntity())) {
            // сущность могла быть еще не обработана

            processEntity(entityHolder);
        }

        // Copied, so migrations registered later do not show up in the returned set.
        return ImmutableSet.copyOf(StreamSupport.stream(processedMigrations.get(entityHolder.getEntity()))
                .<MigrationComparisonContext>map(context -> context.wrapped).iterator());
    }

    @Override
    public void processEntity(NewEntityParametersHolder entityHolder) {
        Entity entity = entityHolder.getEntity();
        // Repeat calls for one entity do nothing, so entity controls are collected only once.
        if (processedEntities.contains(entity)) {
            // ранее сущность уже была обработана
            return;
        }

        // Their migrations and controls come from the parent in collectMigrationsAndControls.
        if (entityHolder.getParent(wrapped) != null) {
            // Внутренние табличные части не требуют вывода - они будут выведены в процессе вывода для родителей
            return;
        }

        // Marks the entity as in process until the block ends, including on exception; re-entering
        // it inside the block throws ComparatorException.
        try (ProcessedEntityCycleGuard ignored = new ProcessedEntityCycleGuard(entityHolder)) {
            // для каждого источника строк, созданного конвертерами сущности, регистрируется контекст миграции
            converterStorage.getEntityConverters(wrapped, entityHolder)
                    .flatMap(converter -> StreamSupport.stream(converter.createRowSources(wrapped, entityHolder)))
                    .forEach(rs -> processedMigrations.put(entity, new MigrationComparisonContextImpl(entityHolder, rs)));
            // Reached only if every converter succeeded; after an exception the entity stays
            // unprocessed.
            processedEntities.add(entity);
        }

        // Runs after the guard is closed, so control converters may process this entity again
        // without a cycle error.
        collectControls(entityControls, entityHolder);
    }

    @Override
    public MigrationsAndControls<Migration, Control> finishComparison() {
        ImmutableSet.Builder<Migration> migrations = ImmutableSet.builder();
        ImmutableSet.Builder<Control> controls = ImmutableSet.builder();
        // Only root contexts are stored; their inner table parts are built recursively.
        for (MigrationComparisonContextImpl context : processedMigrations.values()) {
            collectMigrationsAndControls(migrations, controls, false, context);
        }
        // ImmutableSet keeps the first of equal controls, so migration controls win over equal
        // entity controls.
        controls.addAll(entityControls.build());
        return new MigrationsAndControls<>(migrations.build(), controls.build());
    }

    /**
     * Добавляет в {@code migrations} миграцию для контекста {@code context} и миграции его внутренних
     * табличных частей, а в {@code controls} - соответствующие контроли.
     *
     * @param migrations миграции, наполняемые рекурсивно. Результат работы. Не {@code null}.
     * @param controls контроли, наполняемые рекурсивно. Результат работы. Не {@code null}.
     * @param parentMigrationHasFilters признак того, что в родительской миграции есть условия.
     * @param context контекст сравнения миграции. Не {@code null}.
     */
    private void collectMigrationsAndControls(ImmutableSet.Builder<Migration> migrations,
                                              ImmutableSet.Builder<Control> controls,
                                              boolean parentMigrationHasFilters,
                                              com._1c.dmf.internal.comparator.MigrationComparisonContextImpl<Model, Entity, Attribute, Expression, BooleanExpression, RowSource, MigrationComparisonContext, SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> context) {
        // A non-empty filter set is passed to inner table parts as parentMigrationHasFilters =
        // true.
        Set<BooleanExpression> filters = context.getFilters();
        // Inner migrations are added before the parent's own, so in the resulting set they come
        // first.
        context.newEntityParametersHolder.getInners(wrapped)
                .map(context::getMigrationsForInnerImpl)
                .flatMap(StreamSupport::stream)
                .forEach(contextForInner -> {
                    collectMigrationsAndControls(migrations, controls,
                            !filters.isEmpty(), contextForInner);
                    // Runs once per inner context, so with several parent row sources the same
                    // inner controls may be built more than once; the set drops equal ones.
                    collectControls(controls, contextForInner.newEntityParametersHolder);
                });
        List<ControlOnAttribute<Expression, BooleanExpression>> onAttributeControls = context.newEntityParametersHolder.getItems()
                .flatMap(attribute -> converterStorage.getControlOnAttributeConverters(context.wrapped, attribute)
                .flatMap(converter -> StreamSupport.stream(converter.createControl(context.wrapped, attribute))))
                .<ControlOnAttribute<Expression, BooleanExpression>>map(c -> c).toList();
        // Each attribute may appear once; toMap throws IllegalStateException on a duplicate key.
        Map<Attribute, Expression> expressions =
                context.newEntityParametersHolder.getItems().collect(Collectors.toMap(INewAttributeParametersHolder::getAttribute, context::getConvertExpression));
        // One row source serves both the migration and the attribute controls built below.
        RowSource rowSource = context.getRowSourceImpl().createRowSourceForQuery();
        // Null for a root entity, which gives the migration a null parent entity.
        NewEntityParametersHolder parentEntityHolder = context.newEntityParametersHolder.getParent(wrapped);
        migrations.add(specificObjectFactory.createMigration(
                context.newEntityParametersHolder.getEntity(),
                parentEntityHolder == null ? null : parentEntityHolder.getEntity(),
                parentMigrationHasFilters,
                rowSource, filters, expressions));
        controls.addAll(
                StreamSupport.stream(onAttributeControls)
                        .map(control -> specificObjectFactory.createControl(control.getControlStaticInfo(), control.getControlUniqueCode(), control.getControlColumns(), control.isDistinct(), control.getControlCondition(), control.getMaxRowsInControlResult(), rowSource))
                        .iterator());
    }

    /**
     * Добавляет в {@code controls} контроли,
     * созданные конвертерами для сущности {@code newEntityParametersHolder}.
     *
     * @param controls контроли, наполняемые рекурсивно. Результат работы. Не {@code null}.
     * @param newEntityParametersHolder конструируемая сущность. Не {@code null}.
     */
    private void collectControls(ImmutableSet.Builder<Control> controls, NewEntityParametersHolder newEntityParametersHolder) {
        // Builds one control for each control converter of the entity.
        controls.addAll(converterStorage.getControlConverters(wrapped, newEntityParametersHolder)
                .map(converter -> converter.createControl(wrapped, newEntityParametersHolder))
                .iterator());
    }

    @Override
    public Model getOldConfigurationModel() {
        return oldConfigurationModel;
    }

    @Override
    public IConfigurationModelIndex<Entity, Attribute> getOldConfigurationModelIndex() {
        return oldConfigurationModelIndex;
    }

    @Override
    public Model getNewConfigurationModel() {
        return newConfigurationModel;
    }

    @Override
    public IConfigurationModelIndex<Entity, Attribute> getNewConfigurationModelIndex() {
        return newConfigurationModelIndex;
    }

    /**
     * Контролирует возникновение циклов в процессе конструирования:
     * конструирование сущности не должно приводить снова к конструированию сущности.
     */
    interface IEntityCycleGuard extends AutoCloseable {
        @Override
        void close();
    }

    // Pairs each mark in inProcessEntities with its removal in close.
    private class ProcessedEntityCycleGuard implements IEntityCycleGuard {

        private final Entity entity;

        public ProcessedEntityCycleGuard(NewEntityParametersHolder entityHolder) {
            entity = entityHolder.getEntity();
            // Throws before adding, so the outer guard's mark stays and is removed only by that
            // guard.
            if (inProcessEntities.contains(entity)) {
                throw new ComparatorException(IMessagesList.Messages.entity_is_already_in_process(entity));
            }
            inProcessEntities.add(entity);
        }

        @Override
        public void close() {
            inProcessEntities.remove(entity);
        }
    }

	// Gives package code the same cycle check processEntity uses.
	IEntityCycleGuard entityCycleGuard(NewEntityParametersHolder entityHolder) {
        return new ProcessedEntityCycleGuard(entityHolder);
	}

    // The only way outside this class to create a context bound to this process.
    MigrationComparisonContextImpl createMigrationComparisonContext(NewEntityParametersHolder newEntityParametersHolder, RowSourceParametersHolder rowSourceParametersHolder) {
        return new MigrationComparisonContextImpl(newEntityParametersHolder, rowSourceParametersHolder);
    }

    // Binds the base context to the enclosing process through ComparisonProcess.this.
    class MigrationComparisonContextImpl extends com._1c.dmf.internal.comparator.MigrationComparisonContextImpl<Model, Entity, Attribute, Expression, BooleanExpression, RowSource, MigrationComparisonContext, SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> {
        private MigrationComparisonContextImpl(NewEntityParametersHolder newEntityParametersHolder, RowSourceParametersHolder rowSourceParametersHolder) {
            super(ComparisonProcess.this, newEntityParametersHolder, rowSourceParametersHolder);
        }
    }
}
