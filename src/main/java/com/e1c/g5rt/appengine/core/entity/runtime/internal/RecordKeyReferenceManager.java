/*
 * Maintains the table rows that tie each record key to its reference. The table view is chosen per
 * key reference type. Reads look up one column by the other with TreeSql selects whose named host
 * parameters use each attribute's English name. getOrCreateRecordKeyReference first tries an
 * unlocked read and falls back to createReference. createReference, inside a transaction, takes an
 * exclusive lock on the record key value, reads again, and only if still absent generates a new
 * reference and inserts it through write. delete and updateExpirationInstant change rows selected
 * by the reference.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import static com.e1c.g5.treesql.dsl.Expressions.namedParameter;
import static com.e1c.g5.treesql.dsl.QueryConstruct.columns;
import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.fieldValue;
import static com.e1c.g5.treesql.dsl.QueryConstruct.fields;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.insert;
import static com.e1c.g5.treesql.dsl.QueryConstruct.into;
import static com.e1c.g5.treesql.dsl.QueryConstruct.parameters;
import static com.e1c.g5.treesql.dsl.QueryConstruct.selectQuery;
import static com.e1c.g5.treesql.dsl.QueryConstruct.set;
import static com.e1c.g5.treesql.dsl.QueryConstruct.target;
import static com.e1c.g5.treesql.dsl.QueryConstruct.update;
import static com.e1c.g5.treesql.dsl.QueryConstruct.where;
import static com.e1c.g5.treesql.dsl.SelectList.select;
import static com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants.EXPIRATION_INSTANT_ATTRIBUTE_NAME;
import static com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME;
import static com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants.REFERENCE_ATTRIBUTE_NAME;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.statements.DeleteStatement;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UpdateStatement;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceManager;
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.utils.common.TimeOrderedUuidGenerator;

import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.Instant;

public final class RecordKeyReferenceManager implements IRecordKeyReferenceManager
{
    private final IViewProvider viewProvider;
    private final ITreeSqlExecutor executor;
    private final IRecordKeyReferenceFactory factory;
    private final IEntityLockManager lockManager;
    private final ITransactionManager transactionManager;

    @Inject
    /* package-private */ RecordKeyReferenceManager(IViewProvider viewProvider,
            ITreeSqlExecutor executor,
            IRecordKeyReferenceFactory factory,
            IEntityLockManager lockManager,
            ITransactionManager transactionManager)
    {
        this.viewProvider = viewProvider;
        this.executor = executor;
        this.factory = factory;
        this.lockManager = lockManager;
        this.transactionManager = transactionManager;
    }

    @Override
    public G5RecordKey readRecordKey(G5RecordKeyReference recordKeyReference)
    {
        // The view is derived from the reference's own type, so the reference decides which table
        // is queried.
        ITableView view = getView(recordKeyReference);

        // The parameter name must equal the name given to namedParameter below, or the value is
        // not bound.
        IHostParameterContainer parameters = HostParameterContainer.of(
                REFERENCE_ATTRIBUTE_NAME.en(),
                recordKeyReference);

        SelectStatement query = selectQuery(
                select(fields(RECORD_KEY_ATTRIBUTE_NAME)),
                from(view.getQNames()),
                where(field(REFERENCE_ATTRIBUTE_NAME)
                        .eq(namedParameter(REFERENCE_ATTRIBUTE_NAME.en()))));

        // NO_CURSOR is passed to the executor, and try-with-resources closes the row set on every
        // path, including the early null return.
        try (ITreeSqlRowSet rowSet = executor.executeQuery(query, parameters, TreeSqlExecuteOptions.NO_CURSOR))
        {
            if (rowSet.isEmpty())
            {
                // No matching row means the reference is unknown, and callers get null rather than
                // an exception.
                return null;
            }

            // Only the first row is read; any further rows matching the same reference are
            // ignored.
            ITreeSqlRow row = rowSet.iterator().next();
            return (G5RecordKey) row.get(RECORD_KEY_ATTRIBUTE_NAME.en());
        }
    }

    /**
     * Reverse lookup from record key to reference. No reference exists yet to call getView with,
     * so the view comes from the key's entity type pack instead.
     */
    private G5RecordKeyReference readRecordKeyReference(G5RecordKey recordKey)
    {
        // The cast assumes the entity's type pack implements INonObjectEntityTypePack.
        INonObjectEntityTypePack typePack = (INonObjectEntityTypePack)recordKey.getEntityType().getTypePack();

        ITableView view = NonObjectEntityUtil.getRecordKeyReferenceView(viewProvider, typePack.getKeyReferenceType());

        IHostParameterContainer parameters = HostParameterContainer.of(
                RECORD_KEY_ATTRIBUTE_NAME.en(),
                recordKey);

        SelectStatement query = selectQuery(
                select(fields(REFERENCE_ATTRIBUTE_NAME)),
                from(view.getQNames()),
                where(field(RECORD_KEY_ATTRIBUTE_NAME)
                        .eq(namedParameter(RECORD_KEY_ATTRIBUTE_NAME.en()))));

        try (ITreeSqlRowSet rowSet = executor.executeQuery(query, parameters, TreeSqlExecuteOptions.NO_CURSOR))
        {
            if (rowSet.isEmpty())
            {
                // Returns null when the key has no reference yet; getOrCreateRecordKeyReference
                // and createReference rely on that null to decide to create one.
                return null;
            }

            ITreeSqlRow row = rowSet.iterator().next();
            return (G5RecordKeyReference) row.get(REFERENCE_ATTRIBUTE_NAME.en());
        }
    }

    @Override
    public G5RecordKeyReference getOrCreateRecordKeyReference(G5RecordKey recordKey)
    {
        // This unlocked read is the fast path for keys that already have a reference. A missing
        // row is checked again under lock in createReference.
        G5RecordKeyReference reference = readRecordKeyReference(recordKey);
        if (reference == null)
        {
            reference = createReference(recordKey);
        }

        return reference;
    }

    @Override
    public G5RecordKeyReference createReference(G5RecordKey recordKey)
    {
        // The lock, re-read and insert run as one transactional unit, so the check and the insert
        // cannot be split by another caller's insert for the same key.
        return transactionManager.doInTransaction(() -> {
            INonObjectEntityTypePack typePack = (INonObjectEntityTypePack)recordKey.getEntityType().getTypePack();

            // Locks on the record key value in the reference view. Without it, two callers could
            // both find no row and each insert a different reference for the same key.
            lockManager.lockByPropertyValues(typePack.getRecordKeyReferenceViewName(),
                    Map.of(RECORD_KEY_ATTRIBUTE_NAME.en(), recordKey),
                    LockMode.EXCLUSIVE);

            // Reads again after locking, because another caller may have inserted a reference
            // between the unlocked read and the lock.
            G5RecordKeyReference result = readRecordKeyReference(recordKey);

            if (result == null)
            {
                // A new time-ordered UUID becomes the reference's single id field.
                result = factory.createReference(typePack.getKeyReferenceType(), TimeOrderedUuidGenerator.generate());

                // The insert joins the same transaction as the lock and the re-read.
                write(result, recordKey);
            }

            return result;
        });
    }

    @Override
    public void write(G5RecordKeyReference recordKeyReference, G5RecordKey recordKey)
    {
        ITableView view = getView(recordKeyReference);

        IHostParameterContainer parameters = HostParameterContainer.of(
                REFERENCE_ATTRIBUTE_NAME.en(),
                recordKeyReference,
                RECORD_KEY_ATTRIBUTE_NAME.en(),
                recordKey);

        InsertValuesStatement statement = insert(
                into(view.getQNames().en()),
                columns(REFERENCE_ATTRIBUTE_NAME.en(), RECORD_KEY_ATTRIBUTE_NAME.en()),
                parameters(REFERENCE_ATTRIBUTE_NAME.en(), RECORD_KEY_ATTRIBUTE_NAME.en()));

        executor.executeDml(statement, parameters);
    }

    @Override
    public void delete(G5RecordKeyReference recordKeyReference)
    {
        ITableView view = getView(recordKeyReference);

        IHostParameterContainer parameters = HostParameterContainer.of(
                REFERENCE_ATTRIBUTE_NAME.en(),
                recordKeyReference);

        // Deletes every row whose reference column equals the given reference; no match leaves the
        // table unchanged.
        DeleteStatement deleteQuery = QueryConstruct.delete(
                from(view.getQNames()),
                where(field(REFERENCE_ATTRIBUTE_NAME)
                        .eq(namedParameter(REFERENCE_ATTRIBUTE_NAME.en()))));

        executor.executeDml(deleteQuery, parameters);
    }

    @Override
    public void updateExpirationInstant(G5RecordKeyReference recordKeyReference, @Nonnull Instant expirationInstant)
    {
        ITableView view = getView(recordKeyReference);

        IHostParameterContainer parameters = HostParameterContainer.of(
            REFERENCE_ATTRIBUTE_NAME.en(),
            recordKeyReference,
            EXPIRATION_INSTANT_ATTRIBUTE_NAME.en(),
            expirationInstant);

        UpdateStatement updateQuery = update(
            target(view.getQNames()),
            set(fieldValue(EXPIRATION_INSTANT_ATTRIBUTE_NAME, namedParameter(EXPIRATION_INSTANT_ATTRIBUTE_NAME.en()))),
            where(field(REFERENCE_ATTRIBUTE_NAME)
                .eq(namedParameter(REFERENCE_ATTRIBUTE_NAME.en()))));

        executor.executeDml(updateQuery, parameters);
    }

    /**
     * Walks the reference's type to its type pack and key reference type, then resolves the view
     * the same way readRecordKeyReference does.
     */
    private ITableView getView(G5RecordKeyReference reference)
    {
        G5RecordKeyReferenceProjectType type = reference
                .getG5Type()
                .getTypePack()
                .getKeyReferenceType();

        ITableView view = NonObjectEntityUtil.getRecordKeyReferenceView(viewProvider, type);
        return view;
    }
}
