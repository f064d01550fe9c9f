/*
 * Turns the results of DATE_LIKE_TO_INSTANT_MAX_VALUE_CONTROL into at most one ERROR update log
 * record. Other control codes and empty result sets give an empty list. The message names the
 * view, the instant type name and the maximum instant as a literal in the default language, and
 * then lists one line per offending row.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5.treesql.g5rt.text.G5LiteralTextGeneratorKt;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class DateLikeToInstantMaxValueControlResultProcessor implements IControlResultProcessor {

    @Inject
    public DateLikeToInstantMaxValueControlResultProcessor() {

    }

    @Override
    public List<UpdateLogRecord> processResult(ControlStaticInfo controlStaticInfo,
                                               Collection<List<Object>> controlResults,
                                               G5ApplicationId applicationId) {
        // The code is matched exactly against the control's constant, and results from any other
        // control are left alone by returning the empty list below.
        if (controlStaticInfo.getCode().equals(DateLikeToInstantMaxValueControl.DATE_LIKE_TO_INSTANT_MAX_VALUE_CONTROL)) {
            // Indexes 0 and 1 follow the order of the staticParameter calls in createControl, so
            // reordering those calls would swap the view and the field in the message.
            String view = (String) controlStaticInfo.getParameters().get(0);
            String field = (String) controlStaticInfo.getParameters().get(1);
            if (!controlResults.isEmpty()) {
                return Collections.singletonList(new UpdateLogRecord(UpdateLogRecord.Level.ERROR,
                        IMessageList.Messages.max_date_like_value_exceeded(
                                view,
                                InstantG5Type.TYPE_NAME.getName(LangAlias.DEFAULT),
                                G5LiteralTextGeneratorKt.getG5Literal(DateTimeUtils.MAX_G5_INSTANT, LangAlias.DEFAULT),
                                getRows(controlResults, field)
                        )));
            }
        }
        return Collections.emptyList();
    }

    /**
     * Rows are joined with a newline plus two tabs, so every row after the first starts indented.
     * For example, two rows give "r1\n\t\tr2".
     */
    private String getRows(Collection<List<Object>> controlResults, String fieldName) {
        return StreamSupport.stream(controlResults)
                .map(result -> IMessageList.Messages.value_in_row(getValue(result), fieldName, getKeyFieldValues(result)))
                .collect(Collectors.joining("\n\t\t"));
    }

    private String getValue(List<Object> resultRow) {
        // Index 0 is the source field column, which createControl adds before the key columns.
        return G5LiteralTextGeneratorKt.getG5Literal(resultRow.get(0), LangAlias.DEFAULT);
    }

    private String getKeyFieldValues(List<Object> resultRow) {
        // skip(1) drops the value column, and the remaining key values are rendered as literals
        // and joined with ", ".
        return StreamSupport.stream(resultRow)
                .skip(1)
                .map(e -> G5LiteralTextGeneratorKt.getG5Literal(e, LangAlias.DEFAULT))
                .collect(Collectors.joining(", "));
    }

}
