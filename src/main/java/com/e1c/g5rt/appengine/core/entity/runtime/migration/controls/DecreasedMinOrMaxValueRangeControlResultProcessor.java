/*
 * Turns the results of both the minimum and the maximum range-narrowing controls into a single
 * ERROR update log record that lists each violating row. Results from any other control code give
 * an empty list. The type, view, field and bound are read back from the control's static
 * parameters by position.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5.treesql.g5rt.text.G5LiteralTextGeneratorKt;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.utils.common.LangAlias;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class DecreasedMinOrMaxValueRangeControlResultProcessor implements IControlResultProcessor {

    @Inject
    public DecreasedMinOrMaxValueRangeControlResultProcessor() {

    }

    @Override
    public List<UpdateLogRecord> processResult(ControlStaticInfo controlStaticInfo,
                                               Collection<List<Object>> controlResults,
                                               G5ApplicationId applicationId) {
        // One processor serves both codes, and every other control is ignored.
        if (!controlStaticInfo.getCode().equals(DecreasedMinOrMaxValueRangeControl.DECREASED_MIN_RANGE_CONTROL) &&
                !controlStaticInfo.getCode().equals(DecreasedMinOrMaxValueRangeControl.DECREASED_MAX_RANGE_CONTROL)) {
            return Collections.emptyList();
        }
        // The casts rely on the parameter order used in createControl (type, view, field, bound).
        // A different order there would make these casts fail at runtime.
        DecreasedMinOrMaxValueRangeControl.RestrictionType type =
                (DecreasedMinOrMaxValueRangeControl.RestrictionType) controlStaticInfo.getParameters().get(0);
        String viewName = (String) controlStaticInfo.getParameters().get(1);
        String fieldName = (String) controlStaticInfo.getParameters().get(2);
        BigDecimal bound = (BigDecimal) controlStaticInfo.getParameters().get(3);
        return processResult(type, controlResults, viewName, fieldName, bound);
    }

    private List<UpdateLogRecord> processResult(DecreasedMinOrMaxValueRangeControl.RestrictionType type,
                                                Collection<List<Object>> controlResults,
                                                String viewName,
                                                String fieldName,
                                                BigDecimal bound) {
        // Only delegates; the result depends entirely on fillResultLog.
        return fillResultLog(controlResults, viewName, fieldName, bound, type);
    }

    private List<UpdateLogRecord> fillResultLog(Collection<List<Object>> controlResults, String viewName,
                                                String fieldName, BigDecimal bound, DecreasedMinOrMaxValueRangeControl.RestrictionType type) {
        // Gives the localized property name, for example the MinValue term, used both in each row
        // line and in the header.
        String propertyName = type.restrictionTerm.inLang(LangAlias.DEFAULT);
        StringBuilder builder = new StringBuilder();
        for (List<Object> row : controlResults) {
            // The cast relies on the flagged values arriving as BigDecimal. The control's
            // condition already limits rows to number-typed values.
            BigDecimal errorValue = (BigDecimal) row.get(0);
            String keyValues = getKeyFieldValues(row);
            // Each row line starts with two tabs and ends with a newline. toPlainString avoids
            // exponent form, so a value of 1E+3 prints as 1000.
            builder
                    .append("\t\t")
                    .append(IMessageList.Messages.restriction_violating_row(
                            errorValue.toPlainString(),
                            fieldName,
                            propertyName,
                            bound.toPlainString(),
                            keyValues)
                    ).append('\n');

        }
        // Exactly one record is returned for a matching code. An empty result collection still
        // gives a record, with an empty row list in its text.
        return Collections.singletonList(new UpdateLogRecord(UpdateLogRecord.Level.ERROR,
                IMessageList.Messages.value_restriction_violations(
                        viewName, propertyName, builder.toString())
        ));
    }

    private String getKeyFieldValues(List<Object> resultRow) {
        // skip(1) drops the value column at index 0, and the key values are rendered as literals
        // joined with ", ".
        return StreamSupport.stream(resultRow)
                .skip(1)
                .map(e -> G5LiteralTextGeneratorKt.getG5Literal(e, LangAlias.DEFAULT))
                .collect(Collectors.joining(", "));
    }
}
