package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;

/**
 * Independent design-time project validator.
 */
public interface IProjectValidator
{
    /**
     * Check project element for specific rules.
     *
     * @param element Project element for check.
     * @param reporter Problems reporter.
     */
    void checkElement(final ProjectElementDescriptor element,
                      final ProjectElementDiagnosticsReporter reporter);
}
