/*
 * Runs TreeSQL select queries against the named view that an entity type's type pack points to,
 * and returns either a plain list of one column's values or a lazily consumed object iterable.
 * readObjectsFieldValues selects a single aliased column, copies every row into a list and closes
 * the row set before returning. The readObjects overloads fill missing arguments with null and end
 * in readObjectsByLayout. That method selects the view fields also present in the structure
 * layout, orders them and passes the still-open row set to one of two iterable factories, picked
 * by whether the layout has a version stamp field. A null host parameter container always becomes
 * an empty one before execution.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.name;
import static com.e1c.g5.treesql.dsl.QueryConstruct.selectQuery;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.ExpressionWithAlias;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.WhereCondition;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@RequestScope
public class ObjectReader {

    private final IViewProvider viewProvider;
    private final IStructureLayoutExProvider structureLayoutProvider;
    private final ITreeSqlExecutor executor;
    private final IObjectIterableWithVersionControlFactory withVersionControlFactory;
    private final IObjectIterableNoVersionControlFactory noVersionControlFactory;
    /**
     * Alias for the single selected column in readObjectsFieldValues; the ORDER BY clause and
     * row.get both refer to it by this name, so all three uses must match.
     */
    private static final String FIELD_NAME_ALIAS = "field";

    @Inject
    public ObjectReader(
            IViewProvider viewProvider,
            IStructureLayoutExProvider structureLayoutProvider, ITreeSqlExecutor executor, IObjectIterableWithVersionControlFactory withVersionControlFactory,
            IObjectIterableNoVersionControlFactory noVersionControlFactory
    ) {
        this.viewProvider = viewProvider;
        this.structureLayoutProvider = structureLayoutProvider;
        this.executor = executor;
        this.withVersionControlFactory = withVersionControlFactory;
        this.noVersionControlFactory = noVersionControlFactory;
    }

    /**
     * The cast fails with ClassCastException if the entity's view is not a reference view.
     */
    public IField referenceField(IEntityType entityType) {
        IReferenceView view = (IReferenceView) viewProvider.getView(entityType.getTypePack().getEntityViewName());
        return view.getReferenceField();
    }

    public Term referenceFieldNameTerm(IEntityType entityType) {
        return referenceField(entityType).getNameTerm();
    }

    /**
     * Reads every reference value with no DISTINCT, ordering, filter or limit; the element type is
     * only asserted through the unchecked generic cast.
     */
    public List<G5EntityReference> readObjectsReferences(IEntityType entityType) {
        final Term referenceFieldName = referenceFieldNameTerm(entityType);
        return readObjectsFieldValues(entityType, referenceFieldName, false, false, null, null, null);
    }

    /**
     * T is not checked: each row value is cast to an erased T, so a wrong type argument shows up
     * as a ClassCastException where the caller uses an element, not here.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> readObjectsFieldValues(IEntityType entityType,
            Term fieldToBeReadNameTerm,
            boolean readDistinct,
            boolean orderByValues,
            @Nullable WhereCondition condition,
            @Nullable
            IHostParameterContainer hostParameterContainer,
            @Nullable Integer limit

    ) {
        INamedView view = viewProvider.getView(entityType.getTypePack().getEntityViewName());
        ExpressionWithAlias fieldToBeSelect = field(fieldToBeReadNameTerm)
                .as(FIELD_NAME_ALIAS);
        SelectList selectList;
        if (readDistinct) {
            selectList = SelectList.selectDistinct(fieldToBeSelect);
        } else {
            selectList = SelectList.select(fieldToBeSelect);
        }
        SelectStatement query = selectQuery(selectList,
                from(view.getQNames()),
                condition
        );
        // Ordering uses the alias name instead of the field expression, so it sorts by exactly the
        // selected column.
        if (orderByValues) {
            query = query.orderBy(ImmutableList.of(name(FIELD_NAME_ALIAS)));
        }
        if (limit != null) {
            query = query.fetch(limit.intValue());
        }
        // Initial capacity is only a sizing hint: 100 without a limit, or the limit itself (limit
        // 5 gives capacity 5). A negative limit makes this constructor throw
        // IllegalArgumentException before the query runs.
        List<T> readValues = new ArrayList<>(limit == null ? 100 : limit.intValue());
        // try-with-resources closes the row set once all rows are copied, so the returned list no
        // longer depends on the open result.
        try (ITreeSqlRowSet rowSet = executor.executeQuery(query, getHostParameterContainer(hostParameterContainer))) {
            for (ITreeSqlRow row : rowSet) {
                readValues.add((T) row.get(FIELD_NAME_ALIAS));
            }
        }
        return readValues;
    }

    /**
     * Each shorter overload passes null for the arguments it lacks (no filter, no parameters, no
     * limit).
     */
    public <T> IObjectIterable<T> readObjects(IEntityType itemType) {
        return readObjects(itemType, null);
    }

    public <T> IObjectIterable<T> readObjects(IEntityType itemType,
            @Nullable WhereCondition condition) {
        return readObjects(itemType, condition, null);
    }

    public <T> IObjectIterable<T> readObjects(IEntityType itemType,
            @Nullable WhereCondition condition,
            @Nullable IHostParameterContainer hostParameterContainer) {
        return readObjects(itemType, condition, hostParameterContainer, null);
    }

    public <T> IObjectIterable<T> readObjects(IEntityType itemType,
            @Nullable WhereCondition condition,
            @Nullable IHostParameterContainer hostParameterContainer, @Nullable Long limit) {
        // The reference field is both the key field and the only ordering field, so objects come
        // back sorted by reference.
        IReferenceView view = (IReferenceView) viewProvider.getView(itemType.getTypePack().getEntityViewName());
        IStructureLayoutEx layout = structureLayoutProvider.getLayout(itemType);
        return readObjectsByLayout(itemType, layout, view.getReferenceField().getNameTerm(),
                ImmutableList.of(view.getReferenceField().getNameTerm()),
                condition, hostParameterContainer, limit);
    }

    public <T> IObjectIterable<T> readObjectsByLayout(IEntityType itemType,
            IStructureLayoutEx layout,
            Term keyFieldNameTerm,
            List<Term> fieldsToOrderByNameTerms,
            @Nullable WhereCondition condition,
            @Nullable IHostParameterContainer hostParameterContainer, @Nullable Long limit) {
        INamedView view = viewProvider.getView(itemType.getTypePack().getEntityViewName());
        ObjectInstantiator instantiator = this.createInstantiator(
                itemType.getTypePack().getEntityViewName(), layout, itemType);

        // English names of the layout fields; a view field is read only if its English name term
        // appears here. Example: layout {Ref, Name}, view fields {Ref, Code, Name} gives SELECT
        // Ref, Name, in the view's field order.
        List<String> layoutFieldsNames = layout.fields().stream().map(it -> it.names().en()).collect(Collectors.toList());
        List<FieldExpression> fieldToBeReadNames = StreamSupport
                .stream(view.getFields())
                .filter(f -> layoutFieldsNames.contains(f.getNameTerm().en()))
                .map(f -> field(f.getNameTerm()))
                .collect(java8.util.stream.Collectors.toList());
        SelectList selectList = SelectList.select(fieldToBeReadNames);
        SelectStatement query = selectQuery(selectList,
                from(view.getQNames()),
                condition
        );
        List<FieldExpression> fieldsToOrderBy = fieldsToOrderByNameTerms
                .stream().map(QueryConstruct::field).collect(Collectors.toList());
        // Checked only when assertions are enabled; otherwise an empty list goes to orderBy
        // unchecked.
        assert fieldsToOrderBy.size() != 0 : "Должно быть указано хотя бы одно поле, по которому происходит упорядочивание";
        query = query.orderBy(fieldsToOrderBy);
        if (limit != null) query = query.fetch(limit);
        // Reassigned so the same non-null container goes to both the executor and the
        // no-version-control factory.
        hostParameterContainer = getHostParameterContainer(hostParameterContainer);
        // The row set is not closed here; it is handed to the returned iterable.
        ITreeSqlRowSet rows = executor.executeQuery(query, hostParameterContainer);
        // A layout without the version stamp attribute uses the no-version-control iterable, which
        // also receives the key field name, the filter and the parameters; otherwise the versioned
        // one gets only the view, the instantiator and the rows.
        if (layout.findField(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME) == null) {
            return noVersionControlFactory.createIterable(view, keyFieldNameTerm.en(), instantiator, rows,
                    condition, hostParameterContainer);
        } else {
            // The assert runs only with assertions enabled; without them a non-reference view
            // fails at the cast below.
            assert view instanceof IReferenceView;
            return withVersionControlFactory.createIterable((IReferenceView)view, instantiator, rows);
        }
    }

    /**
     * Looks up the view again by name and casts it to ITableView, which throws ClassCastException
     * if that view is not a table view.
     */
    private ObjectInstantiator createInstantiator(QName viewName, IStructureLayoutEx layout,
            IEntityType itemType) {
        ITableView view = (ITableView) viewProvider.getView(viewName);
        return new ObjectInstantiator(structureLayoutProvider, viewProvider, view, layout, itemType);
    }

    private IHostParameterContainer getHostParameterContainer(IHostParameterContainer hostParameterContainer) {
        return hostParameterContainer == null ? HostParameterContainer.empty() : hostParameterContainer;
    }

}
