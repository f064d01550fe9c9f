/*
 * Turns the rows returned by a register control check into update-log entries. Only the
 * record-uniqueness control produces output: one ERROR record whose message names the register,
 * its key fields and every returned key combination.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com._1c.dmf.model.ControlStaticInfo
import com.e1c.g5.treesql.g5rt.text.getG5Literal
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId
import com.e1c.g5rt.appengine.informationregister.runtime.internal.IMessageList
import com.e1c.g5rt.utils.common.LangAlias

@ProcessScope
internal object InformationRegisterControlResultProcessor : IControlResultProcessor {

    override
    fun processResult(
        controlStaticInfo: ControlStaticInfo,
        controlResults: Collection<List<Any?>>,
        applicationId: G5ApplicationId
    ): List<UpdateLogRecord> {
        if (controlStaticInfo.code == "RECORD_UNIQUENESS_CONTROL") {
            // Parameters are positional, with index 0 holding the register name and index 1 the
            // key field names. Both are cast to String, so a different layout fails with a cast or
            // index exception.
            val registerName = controlStaticInfo.parameters[0] as String
            val keyFieldNames = controlStaticInfo.parameters[1] as String

            val keyFieldValues = formatKeyFieldValues(controlResults)

            return listOf(
                UpdateLogRecord(
                    UpdateLogRecord.Level.ERROR,
                    IMessageList.messages.not_unique_information_register_record(
                        registerName,
                        keyFieldNames,
                        keyFieldValues
                    )
                )
            )
        }

        // Any other control code yields no log records.
        return emptyList()
    }

    /**
     * Each result row becomes one line. Rows are joined with a newline plus two tabs, so two rows
     * render as two indented lines under the message.
     */
    private fun formatKeyFieldValues(values: Collection<List<Any?>>) =
        values.joinToString(separator = "\n\t\t") { formatRecord(it) }

    /**
     * Every column value is rendered as a G5 literal in the default language, and the values are
     * joined with commas in row order.
     */
    private fun formatRecord(values: List<Any?>) =
        values.joinToString(separator = ", ") { getG5Literal(it, LangAlias.DEFAULT) }
}
