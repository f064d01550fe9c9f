package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Supplier;

import java.util.Collection;

/**
 * Services for declare class for project element descriptors
 */
public interface IDeclareTypeServices
{
    /**
     * Project problems reporter
     *
     * @return the reporter instance
     */
    ProjectElementDiagnosticsReporter reporter();

    /**
     * Declare types which are presented in one element of the project
     *
     * @param descriptor a project element descriptor
     * @param notateHolder a type notatetion holder
     * @return collection of declared types
     */
    Collection<DeclaredG5ProjectType> declareTypesForElement(
        final PartialDescriptor<?> descriptor,
        final ElementNameHolder notateHolder);

    /**
     * Declare types which are presented in one element of the project
     *
     * @param descriptor a project element descriptor
     * @param notateHolder a type notatetion holder
     * @param subsystemFqnSupplier subsystem fqn supplier
     * @return collection of declared types
     */
    Collection<DeclaredG5ProjectType> declareTypesForElement(
        final PartialDescriptor descriptor,
        final TypeNameHolder notateHolder,
        final Supplier<String> subsystemFqnSupplier);

    /**
     * Returns language alias
     *
     * @return a language alias
     */
    LangAlias langAlias();

    /**
     * Returns compatiblity mode
     *
     * @return a compatibility mode
     */
    G5CompatibilityMode compatibilityMode();

}
