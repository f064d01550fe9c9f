/*
 * Turns the rows returned by the instant-to-date minimum-value control into one error log record,
 * and ignores results from every other control. processResult checks the control code and reads
 * the view and field names from the first two static parameters. If at least one row came back, it
 * builds a single message that lists every row. getRows, getValue and getKeyFieldValues format
 * each row, treating the first element as the offending value and the remaining elements as key
 * field values.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5.treesql.g5rt.text.G5LiteralTextGeneratorKt;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class InstantToDateLikeMinValueControlResultProcessor
        implements IControlResultProcessor {

    @Inject
    public InstantToDateLikeMinValueControlResultProcessor() {
    }

    @Override
    public List<UpdateLogRecord> processResult(
            ControlStaticInfo controlStaticInfo,
            Collection<List<Object>> controlResults, G5ApplicationId applicationId) {
        // Results from other controls fall through to an empty list, so this processor can be
        // offered every result and still react only to its own code.
        if (controlStaticInfo.getCode().equals("INSTANT_TO_DATE_LIKE_MIN_VALUE_CONTROL")) {
            // Parameters are read by position: index 0 must hold the view name and index 1 the
            // field name, both as strings, or the get or cast throws.
            String view = (String) controlStaticInfo.getParameters().get(0);
            String field = (String) controlStaticInfo.getParameters().get(1);

            // One record covers all rows. An empty result means no value fell below the minimum,
            // so nothing is logged.
            if (!controlResults.isEmpty()) {
                return Collections.singletonList(
                        new UpdateLogRecord(UpdateLogRecord.Level.ERROR,
                                IMessageList.Messages.min_instant_value_exceeded(view,
                                        InstantG5Type.TYPE_NAME.getName(LangAlias.DEFAULT),
                                        G5LiteralTextGeneratorKt.getG5Literal(
                                                InstantToDateLikeMinValueControl.MIN_DATE_AS_INSTANT,
                                                LangAlias.DEFAULT),
                                        getRows(controlResults, field))));
            }
        }
        return Collections.emptyList();
    }

    private String getRows(Collection<List<Object>> controlResults, String fieldName) {
        // Row texts are joined with a newline and two tabs, so two rows give "row1\n\t\trow2" and
        // each row sits indented under the message.
        return StreamSupport.stream(controlResults)
                .map(result ->
                        IMessageList.Messages.value_in_row(
                                getValue(result),
                                fieldName,
                                getKeyFieldValues(result)
                        ))
                .collect(Collectors.joining("\n\t\t"));
    }

    /**
     * The first element of a row is the offending source value, rendered as a literal in the
     * default language.
     */
    private String getValue(List<Object> resultRow) {
        return G5LiteralTextGeneratorKt.getG5Literal(resultRow.get(0), LangAlias.DEFAULT);
    }

    /**
     * Skipping element 0 leaves only the key values: a row [v, k1, k2] gives "k1, k2", and a
     * one-element row gives an empty string.
     */
    private String getKeyFieldValues(List<Object> resultRow) {
        return StreamSupport.stream(resultRow)
                .skip(1)
                .map(obj -> G5LiteralTextGeneratorKt.getG5Literal(obj, LangAlias.DEFAULT))
                .collect(Collectors.joining(", "));
    }
}
