/*
 * Builds a statement's ParameterMetaContainer in three steps: it converts the host values for the
 * main section, adds the Rls section, then adds one section for each temp table that has parameter
 * values. A new container is made on each call.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Makes the parameters of a statement from the host's values: the main section holds the host
 * parameters as base values, the Rls section the arguments of the read predicates of the access
 * control, and each temporary table of the scope that keeps parameter values gets its own section.
 */
internal class ParametersPreparer(
    private val langAlias: LangAlias,
    private val baseValueConverter: BaseValueConverter<*>,
    private val accessControl: IAccessControl,
) {
    fun prepare(
        hostParameterValues: IHostParameterContainer,
        tempTablesScope: ITreeSqlTempTablesScope
    ): ParameterMetaContainer {
        // Host values are turned into base values with the given language and converter.
        val result = ParameterMetaContainer(ParameterContainer.fromHost(langAlias, baseValueConverter, hostParameterValues))
        // The access control is asked for its arguments on each call. Null arguments stay null,
        // and the others become base values.
        result.attach(
            ParameterSection.Rls,
            accessControl.getReadPredicateArguments().mapValues { it.value?.let { value -> baseValueConverter.toBase(value) } }
        )
        // Temp tables whose parameter values are empty get no section. Each section is keyed by
        // the table's name.
        tempTablesScope.tempTables.forEach { (name, view) ->
            if (view.parameterValues.isNotEmpty()) {
                result.attach(ParameterSection.TempTable(name), view.parameterValues)
            }
        }
        return result
    }
}
