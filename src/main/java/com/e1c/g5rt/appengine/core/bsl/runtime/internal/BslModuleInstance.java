/*
 * Binds one loaded BSL module to an owner type, an optional owner object and a BSL process, and
 * finds module methods that can be called with given arguments. Lookups ask the module's meta
 * object for candidates by name. findMethodInt then maps each argument to its type through the
 * process environment and lets OverloadsManager pick an overload. The chosen meta method is
 * wrapped in the inner BslModuleMethod, which invokes it with the same owner and process.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleMethod;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;
import com.e1c.g5rt.xbsl.engine.runtime.Overloads;
import com.e1c.g5rt.xbsl.engine.runtime.OverloadsManager;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Set;

final class BslModuleInstance implements IBslModuleInstance {

    private final IG5Type ownerType;

    /**
     * Can be {@code null}
     */
    @Nullable
    private final IG5TypeHolder owner;
    private final IModule module;
    private final IBslProcess bslProcess;

    /**
     * ownerType, process and module are checked as required, while owner is stored unchecked.
     */
    BslModuleInstance(IG5Type ownerType, @Nullable IG5TypeHolder owner, IModule module, IBslProcess bslProcess) {
        this.ownerType = G5Preconditions.checkArgumentNotNull(ownerType);
        this.bslProcess = G5Preconditions.checkArgumentNotNull(bslProcess);
        this.module = G5Preconditions.checkArgumentNotNull(module);
        this.owner = owner;
    }

    @Override
    @Nullable
    public IBslModuleMethod findMethod(String name, Object... params) {
        Collection<? extends IMetaMethod> meths = getModuleMetaObject().findMetaMethod(owner, name);
        return findMethodInt(meths, params);
    }

    @Override
    public IBslModuleMethod findStaticMethod(String name, Object... params) {
        Collection<? extends IMetaMethod> meths = getModuleMetaObject().findStaticMetaMethod(name);
        return findMethodInt(meths, params);
    }

    @Override
    @Nullable
    public IBslModuleMethod findMethod(Term name, Object... params) {
        // Term lookups try the ru() form first and the en() form only if that yields no method, so
        // a ru() match wins when both exist.
        Collection<? extends IMetaMethod> meths = getModuleMetaObject().findMetaMethod(owner, name.ru());
        IBslModuleMethod method = findMethodInt(meths, params);
        if (method != null) {
            return method;
        }
        meths = getModuleMetaObject().findMetaMethod(owner, name.en());
        return findMethodInt(meths, params);
    }

    @Override
    public IBslModuleMethod findStaticMethod(Term name, Object... params) {
        // Same ru()-then-en() order as the instance variant, but candidates come from the static
        // meta methods.
        Collection<? extends IMetaMethod> meths = getModuleMetaObject().findStaticMetaMethod(name.ru());
        IBslModuleMethod method = findMethodInt(meths, params);
        if (method != null) {
            return method;
        }
        meths = getModuleMetaObject().findStaticMetaMethod(name.en());
        return findMethodInt(meths, params);
    }

    @Override
    public QNames getQNames() {
        return module.getModuleName().asQNames();
    }

    @Override
    public IMetaObject getMetaObject() {
        return module.getMetaObject();
    }

    @Nullable
    private IBslModuleMethod findMethodInt(Collection<? extends IMetaMethod> meths, Object[] params) {
        // Argument types come from the runtime values themselves via the process environment; for
        // example, two params yield a two-element type array with the types in the same positions.
        IG5Type[] argTypes;
        if (params.length > 0) {
            argTypes = new IG5Type[params.length];
            for (int i = 0; i < params.length; i++) {
                argTypes[i] = bslProcess.getEnvironment().getType(params[i]);
            }
        } else {
            argTypes = new IG5Type[0];
        }
        // Candidates are matched by the position of the argument types, with ownerType given as
        // the context of the search.
        Overloads<IMetaMethod> overload = OverloadsManager.findOverloadsNoFilters(ownerType, meths,
                OverloadsManager.ArgsInfo.pos(argTypes));
        // Returns null when no visible overload exists. With a match, exactly one checked overload
        // is expected, because getOnlyElement throws on zero or several. When hasMatch is false,
        // the most common candidate is returned instead.
        if (overload.isEmptyVisible()) {
            return null;
        } else if (overload.hasMatch()) {
            return new BslModuleMethod(Iterables.getOnlyElement(overload.getChecked()).overload);
        } else {
            return new BslModuleMethod(overload.getMostCommon().getValue().overload);
        }
    }

    private IMetaObject getModuleMetaObject() {
        return module.getMetaObject();
    }

    /**
     * Method handle returned by the lookups; as an inner class it reads owner and bslProcess from
     * the enclosing instance whenever it is invoked.
     */
    public final class BslModuleMethod implements IBslModuleMethod {

        private final IMetaMethod metaMethod;

        private BslModuleMethod(IMetaMethod metaMethod) {
            this.metaMethod = metaMethod;
        }

        @Override
        public Object invoke(Object... params) {
            // Invokes with the enclosing instance's owner, which is null for instances made for a
            // static part.
            return metaMethod.invoke(owner, params, bslProcess);
        }

        @Override
        public Term getName() {
            return metaMethod.getNameTerm();
        }

        @Override
        public VisibilityScope getScope() {
            return metaMethod.getVisibilityScope();
        }

        @Override
        public ICompileTimeMetaMethod getSignature() {
            // The meta method itself serves as the signature.
            return metaMethod;
        }

        @Override
        public Set<G5Annotation> getAnnotations() {
            return metaMethod.getAnnotations();
        }

    }

}
