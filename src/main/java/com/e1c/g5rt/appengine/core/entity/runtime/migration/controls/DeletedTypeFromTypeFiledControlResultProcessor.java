/*
 * Turns the results of DELETED_TYPE_FROM_TYPE_FIELD_CONTROL into one error log record; results of
 * any other control, or an empty result, give an empty list. Each result row has the removed type
 * at index 0 followed by the key field values, as laid out by
 * DeletedTypeFromTypeFieldControl.createControl.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5.treesql.g5rt.text.G5LiteralTextGeneratorKt;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class DeletedTypeFromTypeFiledControlResultProcessor implements IControlResultProcessor {

  @Inject
  DeletedTypeFromTypeFiledControlResultProcessor() {}

  @Override
  public List<UpdateLogRecord> processResult(
      ControlStaticInfo controlStaticInfo,
      Collection<List<Object>> controlResults,
      G5ApplicationId applicationId) {

    // Static parameters are read by position: 0 is the view name and 1 is the field name, matching
    // the order of the staticParameter calls.
    if (controlStaticInfo.getCode().equals(DeletedTypeFromTypeFieldControl.DELETED_TYPE_FROM_TYPE_FIELD_CONTROL)) {
      String view = (String) controlStaticInfo.getParameters().get(0);
      String field = (String) controlStaticInfo.getParameters().get(1);
      // With no offending rows, no record is produced.
      if (!controlResults.isEmpty()) {
        return Collections.singletonList(new UpdateLogRecord(
            UpdateLogRecord.Level.ERROR,
            IMessageList.Messages.type_is_removed(view, getRows(controlResults, field))));
      }
    }
    return Collections.emptyList();
  }

  /**
   * Formats each row with removed_type_row and joins the lines with a newline and two tabs.
   */
  private String getRows(Collection<List<Object>> controlResults, String fieldName) {
    return StreamSupport.stream(controlResults)
        .map(result -> IMessageList.Messages.removed_type_row(
            getType(result), fieldName, getKeyFieldValues(result)))
        .collect(Collectors.joining("\n\t\t"));
  }

  /**
   * Column 0 holds the stored type value, rendered as a literal in the default language.
   */
  private String getType(List<Object> resultRow) {
    return G5LiteralTextGeneratorKt.getG5Literal(resultRow.get(0), LangAlias.DEFAULT);
  }

  /**
   * Skips column 0 and renders the rest as literals joined by ", ", so a row [type, k1, k2] yields
   * the literal of k1, a comma and the literal of k2.
   */
  private String getKeyFieldValues(List<Object> resultRow) {
    return StreamSupport.stream(resultRow)
        .skip(1L)
        .map(obj -> G5LiteralTextGeneratorKt.getG5Literal(obj, LangAlias.DEFAULT))
        .collect(Collectors.joining(", "));
  }

}
