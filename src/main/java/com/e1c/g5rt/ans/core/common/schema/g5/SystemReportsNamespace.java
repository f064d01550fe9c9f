/*
 * Declares the Reports namespace inside the system namespace, whose views the schema converter
 * still converts.
 */
package com.e1c.g5rt.ans.core.common.schema.g5;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;

/**
 * Пространство имён системных отчётов
 */
@DisableProguard
public final class SystemReportsNamespace {
    private SystemReportsNamespace() {}

    public static final NamespaceTerm SYS_REPORTS = NamespaceUtils.SYS_NAMESPACE.createInner("Reports");
}
