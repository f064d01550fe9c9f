/*
 * Supplies TypeFilter instances backed by one namespace context that hides namespaces nested in
 * sys and those marked as internal functionality. The context has no current namespace and cannot
 * resolve names; its using, imported and visibility checks all go through isAvailable.
 * byEnvironment adds an environment type to the filter only when one is given.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;

public final class IDETypeFilters
{
    private static final INamespaceContext ALLOWED_FOR_IDE_NS_CONTEXT = new INamespaceContext()
    {

        @Override
        public NamespaceTerm getCurrentNamespace()
        {
            // The shared context is not tied to any namespace, so none counts as current.
            return null;
        }

                @Override
                public int getPriority(Namespace ns)
                {
                    return INamespaceContext.priority(ns);
                }


                @Override
        public boolean isNamespaceUsing(Namespace ns)
        {
            return isAvailable(ns);
        }

        @Override
        public boolean isNamespaceImported(Namespace ns)
        {
            return isAvailable(ns);
        }

        @Override
        public Namespace resolve(INamespaceRegistry namespaceRegistry, PNamespace resolvingNs)
        {
            // Name resolution is not supported by this context, so any call here throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public QName resolve(INamespaceRegistry namespaceRegistry, PQName resolvingName)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isVisible(NamespaceTerm ns, VisibilityScope scope)
        {
            // Visibility ignores the scope and checks only the namespace from the term's en()
            // form.
            return isAvailable(ns.en());
        }
    };
    public static boolean isAvailable(Namespace ns)
    {
        // Nesting under sys is checked first; any other namespace is available unless it is
        // internal functionality.
        if (NamespaceUtils.isNestedInSys(ns))
        {
            return false;
        }
        return !NamespaceUtils.isInternalFunctionality(ns);
    }

    public static final TypeFilter NO_FILTER = TypeFilter.filter(ALLOWED_FOR_IDE_NS_CONTEXT);
    /**
     * Unlike NO_FILTER and byEnvironment(null), this passes an explicit null environment type to
     * the two-argument filter.
     */
    public static final TypeFilter SERVER = TypeFilter.filter(ALLOWED_FOR_IDE_NS_CONTEXT, null);

    static TypeFilter byEnvironment(@Nullable IEnvironmentType environmentType)
    {
        if (environmentType != null)
        {
            return TypeFilter.filter(ALLOWED_FOR_IDE_NS_CONTEXT, environmentType);
        }
        // With no environment the result is built the same way as NO_FILTER.
        return TypeFilter.filter(ALLOWED_FOR_IDE_NS_CONTEXT);
    }

}
