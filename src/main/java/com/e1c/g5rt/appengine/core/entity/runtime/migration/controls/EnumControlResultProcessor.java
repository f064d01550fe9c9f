/*
 * Reports each record found by the deleted-enum-item control as its own error-level log record.
 * The view name comes from the control's first static parameter and the enum item from the row's
 * first column. Controls with any other code give an empty list.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Process result of controls for entity by storage (currently control of removed enums)
 */
@ProcessScope
public final class EnumControlResultProcessor implements IControlResultProcessor {

    @Inject
    EnumControlResultProcessor() {
        // dagger
    }

    @Override
    public List<UpdateLogRecord> processResult(
            ControlStaticInfo controlStaticInfo, Collection<List<Object>> controlResults, G5ApplicationId applicationId) {
        if (controlStaticInfo.getCode().equals("DELETED_ENUM_ITEM_CONTROL")) {
            // Sized to the row count, since exactly one record is added per row; no rows give an
            // empty list.
            List<UpdateLogRecord> results = new ArrayList<>(controlResults.size());
            String view = (String) controlStaticInfo.getParameters().get(0);

            for (List<Object> controlResult : controlResults) {
                // Only column 0 of a row is read and cast to String; any extra columns are
                // ignored.
                String enumName = (String) controlResult.get(0);
                results.add(new UpdateLogRecord(UpdateLogRecord.Level.ERROR, IMessageList.Messages.cannot_delete_enum_item(view, enumName)));
            }

            return results;
        }
        return Collections.emptyList();
    }
}
