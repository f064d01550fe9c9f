package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Services handed to type generation: base type resolution, diagnostics reporting, language alias
 * and compatibility mode.
 */
public interface ITypeGenServices
{
    /**
     * Base types resolver.
     *
     * @return base types resolver.
     */
    IBaseTypesResolver baseTypesResolver();

    /**
     * Get the problem reporter.
     *
     * @return Common reporter instance
     */
    ProjectElementDiagnosticsReporter reporter();

    /**
     * Get language alias {@link LangAlias}
     *
     * @return Language alias
     */
    LangAlias langAlias();

    /**
     * Returns compatiblity mode
     *
     * @return a compatibility mode
     */
    default G5CompatibilityMode compatibilityMode()
    {
        // Delegates to declareTypeServices(), so both service sets report the same mode unless
        // this is overridden.
        return declareTypeServices().compatibilityMode();
    }

    /**
     * Returns declareTypeServices
     *
     * @return declareTypeServices
     */
    IDeclareTypeServices declareTypeServices();

}
