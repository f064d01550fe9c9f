/*
 * Request-scoped contract for storing entity records given as persistence data, checking their
 * uniqueness, loading them, testing that they exist and deleting them. The last three work on
 * entity references.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.persistence;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.datalayer.database.UnrecoverableDatabaseException;
import com.e1c.g5rt.types.struct.G5Structure;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@RequestScope
public interface IItemPersister {

    void persist(IPersistanceData data) throws UnrecoverableDatabaseException;

    boolean persistUnique(IPersistanceData data) throws UnrecoverableDatabaseException;

    boolean checkUnique(IPersistanceData data);

    List<IPersistanceData> checkUnique(Collection<? extends IPersistanceData> collection);

    boolean checkUnique(IPersistanceData data, List<String> unique,
                        IConditionsCustomizer conditionsCustomizer);

    /**
     * Delegates with a customizer that adds nothing to the conditions or parameters, so only the
     * listed field names shape the check.
     */
    default boolean checkUnique(IPersistanceData data, List<String> unique) {
        return checkUnique(data, unique, (c, p) -> {});
    }

    @Nullable
    G5Structure tryLoadElement(G5EntityReference ref, boolean forUpdate);

    boolean exists(G5EntityReference reference);

    void deleteElement(G5EntityReference ref, @Nullable UUID versionStampAccessor);

    /**
     * Shorthand for deleting without a version stamp accessor.
     */
    default void deleteElement(G5EntityReference ref) {
        deleteElement(ref, null);
    }

    /**
     * Callback given the condition list and parameter map of a uniqueness check, so a caller can
     * add expressions along with the parameter values they refer to.
     */
    interface IConditionsCustomizer {
        void execute(List<IExpression> conditions, Map<String, Object> parameters);
    }
}
