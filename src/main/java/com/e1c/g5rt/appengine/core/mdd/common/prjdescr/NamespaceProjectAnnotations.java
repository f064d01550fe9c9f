package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Пространство имен для аннотации типов
 */
public final class NamespaceProjectAnnotations
{
    /** Namespace Проект для аннотации типов */
    public static final NamespaceTerm ANNOTATION_PROJECT_NS =
        StdBaseNs.STD_ANNOTATIONS.createInner("Project", "Проект"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Holds constants only. The private constructor prevents instances.
     */
    private NamespaceProjectAnnotations()
    {}
}
