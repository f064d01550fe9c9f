/*
 * Removes record key references that have had no matching entity row for at least seven days,
 * using a mark-then-delete scheme on the expiration instant field. For each project record key
 * reference type it runs three DML statements against that type's reference view, each left-joined
 * to its entity view on the record key. The statements delete orphans marked long ago, mark new
 * orphans with the current instant, and clear the mark on references whose entity row exists
 * again. Instant.EPOCH in the expiration field means not marked.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t1;
import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t2;
import static com.e1c.g5.treesql.dsl.ViewWithoutAlias.view;
import static com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants.EXPIRATION_INSTANT_ATTRIBUTE_NAME;
import static com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME;

import com.e1c.g5.treesql.ast.statements.DeleteStatement;
import com.e1c.g5.treesql.ast.statements.UpdateStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.runtime.IObsoleteRecordKeyReferencesService;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java8.util.Lists;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Реализация сервиса удаления ключей записи
 */
@RequestScope
public final class ObsoleteRecordKeyReferencesService
        implements IObsoleteRecordKeyReferencesService {

    private final ITypeProvider typeProvider;
    private final ITreeSqlExecutor executor;

    @Inject
    public ObsoleteRecordKeyReferencesService(ITreeSqlExecutor executor, ITypeProvider typeProvider) {
        this.executor = executor;
        this.typeProvider = typeProvider;
    }

    @Override
    public long removeObsoleteRecordKeyReferences() {
        // Both instants are taken once, so every type in one run shares the same current time and
        // cutoff.
        Instant currentInstant = Instant.now();
        Instant offInstant = currentInstant.minus(DAYS_OF_OBSOLESCENCE, ChronoUnit.DAYS);
        long deleted = 0;
        // The base record key reference type is skipped; every other type returned is cast to the
        // project type.
        Iterable<G5TypeSpec> types = typeProvider.getTypes(
                Lists.of(RecordKeyReferenceG5Type.INSTANCE.getSpec()), TypeFilter.noFilter(true));
        for (G5TypeSpec type : types) {
            if (type == RecordKeyReferenceG5Type.INSTANCE) {
                continue;
            }
            long result = processRemoveRegisterByProjectType((G5RecordKeyReferenceProjectType) type, currentInstant,
                    offInstant);
            deleted += result;
        }
        return deleted;
    }

    /**
     * Grace period in days between marking an orphaned reference and deleting it.
     */
    private static final long DAYS_OF_OBSOLESCENCE = 7;

    private long processRemoveRegisterByProjectType(G5RecordKeyReferenceProjectType type, Instant currentInstant,
                                                    Instant offInstant) {
        QName viewName = type.getTypePack().getRecordKeyReferenceViewName();
        QName entityViewName = type.getTypePack().getEntityViewName();
        IHostParameterContainer parameters = HostParameterContainer.of(
                EXPIRATION_INSTANT_ATTRIBUTE_NAME.en(), offInstant);
        // Deletes references that are marked (expiration not EPOCH), were marked at or before the
        // cutoff, and still have no entity row (the t2 key is null after the left join). Example:
        // a reference marked at instant T is kept by a run at T plus 5 days, where the cutoff is T
        // minus 2 days, and is deleted by a run at T plus 8 days, where the cutoff is T plus 1
        // day.
        DeleteStatement deleteQuery = QueryConstruct.delete(t1(),
                QueryConstruct.using(view(viewName).as(t1())
                        .leftJoin(view(entityViewName).as(t2()))
                        .on(t1().field(RECORD_KEY_ATTRIBUTE_NAME).eq(t2().field(
                                RECORD_KEY_ATTRIBUTE_NAME)))),
                QueryConstruct.where(t1().field(EXPIRATION_INSTANT_ATTRIBUTE_NAME)
                        .notEq(Expressions.constant(Instant.EPOCH))
                        .and(t1().field(EXPIRATION_INSTANT_ATTRIBUTE_NAME)
                                .ltOrEq(Expressions.namedParameter(
                                        EXPIRATION_INSTANT_ATTRIBUTE_NAME.en())).and(
                                        t2().field(RECORD_KEY_ATTRIBUTE_NAME).isNull()))));
        long deletedReferences = executor.executeDml(deleteQuery, parameters);

        // Marking runs after the delete, so a reference marked in this run cannot be removed in
        // the same run; unmarked orphans receive the current instant.
        parameters = HostParameterContainer.of(EXPIRATION_INSTANT_ATTRIBUTE_NAME.en(), currentInstant);
        UpdateStatement updateSetInstantQuery = QueryConstruct.update(t1(),
                QueryConstruct.set(
                        QueryConstruct.fieldValue(EXPIRATION_INSTANT_ATTRIBUTE_NAME,
                                Expressions.namedParameter(EXPIRATION_INSTANT_ATTRIBUTE_NAME.en()))),
                QueryConstruct.from(view(viewName).as(t1())
                        .leftJoin(view(entityViewName).as(t2()))
                        .on(t1().field(RECORD_KEY_ATTRIBUTE_NAME).eq(t2().field(
                                RECORD_KEY_ATTRIBUTE_NAME)))),
                QueryConstruct.where(t1().field(EXPIRATION_INSTANT_ATTRIBUTE_NAME)
                        .eq(Expressions.constant(Instant.EPOCH))
                        .and(t2().field(RECORD_KEY_ATTRIBUTE_NAME).isNull())));
        executor.executeDml(updateSetInstantQuery, parameters);

        // Marked references whose entity row now exists are reset to EPOCH, so the grace period
        // restarts in full if they become orphaned again.
        UpdateStatement cleanInstantQuery = QueryConstruct.update(t1(),
                QueryConstruct.set(
                        QueryConstruct.fieldValue(EXPIRATION_INSTANT_ATTRIBUTE_NAME,
                                Expressions.constant(Instant.EPOCH))),
                QueryConstruct.from(view(viewName).as(t1())
                        .leftJoin(view(entityViewName).as(t2()))
                        .on(t1().field(RECORD_KEY_ATTRIBUTE_NAME).eq(t2().field(
                                RECORD_KEY_ATTRIBUTE_NAME)))),
                QueryConstruct.where(t1().field(EXPIRATION_INSTANT_ATTRIBUTE_NAME)
                        .notEq(Expressions.constant(Instant.EPOCH))
                        .and(t2().field(RECORD_KEY_ATTRIBUTE_NAME).isNotNull())));
        executor.executeDml(cleanInstantQuery);

        // Only the delete count is returned; the update counts are discarded.
        return deletedReferences;
    }

}
