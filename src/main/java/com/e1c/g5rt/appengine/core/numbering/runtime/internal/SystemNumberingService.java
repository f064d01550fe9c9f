/*
 * Returns the next number for a system numbering space by delegating to InnerNumberingService, and
 * gives it a lazily evaluated way to ask SystemNumberingRestorer for the minimum free number.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.numbering.runtime.ISystemNumberingService;

import javax.inject.Inject;

/**
 * Special system numbering service implementation.
 */
@ApplicationScope
public final class SystemNumberingService
        implements ISystemNumberingService {

    private final InnerNumberingService numberingService;
    private final SystemNumberingRestorer numberingRestorer;

    @Inject
    public SystemNumberingService(
            InnerNumberingService numberingService,
            SystemNumberingRestorer numberingRestorer) {

        this.numberingService = numberingService;
        this.numberingRestorer = numberingRestorer;
    }

    @Override
    public long getNextNumber(ITreeSqlExecutor executor, String spaceId) {
        // The supplier captures executor and spaceId and queries the restorer only if the inner
        // service invokes it; Long.MAX_VALUE is passed as the second argument.
        long number = this.numberingService.getNextNumber(spaceId, Long.MAX_VALUE,
                () -> this.numberingRestorer.getMinFreeNumber(executor, spaceId));
        return number;
    }
}
