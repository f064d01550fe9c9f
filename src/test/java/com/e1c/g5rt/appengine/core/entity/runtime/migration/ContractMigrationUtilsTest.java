/*
 * Checks that ContractMigrationUtils.implsWithChangedContractFieldsForInner returns an empty set
 * when an implementation appears only in the new contract. Every model object is a proxy made by
 * holder. Its parameters map answers hasParameter and getParameterValue, and its answers map
 * handles the listed methods. The old contract's implementation set is empty, while the new one
 * holds the implementation Pens. The objects are linked so that the inner view Lines reaches the
 * contract through getParent and the new model through getOwner. The old model is reached through
 * the context, and the implementation's view through getView.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration;

import static com.e1c.g5rt.appengine.core.datalayer.runtime.migration.Parameters.INNER_VIEW_OWN_NAME;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewsModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import java8.util.stream.RefStreams;

import org.junit.jupiter.api.Test;

class ContractMigrationUtilsTest {

    /**
     * A model object that answers the named methods and holds the given parameters; other methods
     * keep their default body or answer null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T holder(Class<T> type, Map<String, Object> parameters, Map<String, Function<Object[], Object>> answers) {
        // Answers equals, hashCode, toString and the two parameter methods itself; then tries the
        // answers map; then falls back to the method's default body, or to false or null.
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                // equals and hashCode both follow identity and stay consistent, so a proxy matches
                // only itself in sets and maps.
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
                // The parameter name is read from the second argument; the first argument is not
                // used.
                case "hasParameter": return parameters.containsKey((String) args[1]);
                case "getParameterValue": return parameters.get((String) args[1]);
                // getFields gives an empty java8 stream on every holder.
                case "getFields": return RefStreams.empty();
                default:
                    if (answers.containsKey(method.getName())) {
                        return answers.get(method.getName()).apply(args);
                    }
                    // A default method runs its own body through invokeDefault. A boolean method
                    // without one answers false, because returning null for a primitive return
                    // type would make the proxy throw.
                    return method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args)
                            : method.getReturnType() == boolean.class ? false : null;
            }
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Test
    void anImplementationNewToTheContractIsNotCheckedForChangedFieldsOfAnInnerView() {
        QName contractName = QName.create("Shop", "Goods");
        QName newImplName = QName.create("Shop", "Pens");
        // The new implementation's type pack names its view Pens, and getView on the new model
        // finds that view by this name.
        IEntityTypePackBase newImplPack = holder(IEntityTypePackBase.class, Map.of(), Map.of("getEntityViewName", a -> newImplName));
        IEntityType newImpl = holder(IEntityType.class, Map.of(), Map.of("getTypePack", a -> newImplPack));

        // In the old model the contract's implementation set is empty, so Pens is new to the
        // contract.
        ISourceViewParametersHolder oldContract = holder(ISourceViewParametersHolder.class,
                Map.of(Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.getName(), MdSet.empty()), Map.of());
        IG5SourceModelParametersHolder oldModel = holder(IG5SourceModelParametersHolder.class, Map.of(),
                Map.of("findView", a -> contractName.equals(a[0]) ? oldContract : null));
        IG5MigrationComparisonContext context = holder(IG5MigrationComparisonContext.class, Map.of(),
                Map.of("getSourceModel", a -> oldModel));

        // The implementation view answers findInner with an inner view that has no parameters.
        INewViewParametersHolder newImplLines = holder(INewViewParametersHolder.class, Map.of(), Map.of());
        INewViewParametersHolder newImplView = holder(INewViewParametersHolder.class, Map.of(),
                Map.of("getName", a -> newImplName, "findInner", a -> newImplLines));
        INewViewsModelParametersHolder newModel = holder(INewViewsModelParametersHolder.class, Map.of(),
                Map.of("getView", a -> newImplName.equals(a[0]) ? newImplView : null));
        INewViewParametersHolder contract = holder(INewViewParametersHolder.class,
                Map.of(Parameters.CONTRACT_IMPLEMENTATIONS_PARAM.getName(), MdSet.singleton(newImpl)),
                Map.of("getName", a -> contractName, "getOwner", a -> newModel));
        // The inner view's own name is Lines, and its parent is the new contract.
        INewViewParametersHolder lines = holder(INewViewParametersHolder.class,
                Map.of(INNER_VIEW_OWN_NAME.getName(), "Lines"),
                Map.of("getParent", a -> contract, "getOwner", a -> newModel));

        // Pens does have an inner view in the new model, yet the result must be empty because Pens
        // was not in the old implementation set.
        assertEquals(Set.of(), ContractMigrationUtils.implsWithChangedContractFieldsForInner(context, lines));
    }
}
