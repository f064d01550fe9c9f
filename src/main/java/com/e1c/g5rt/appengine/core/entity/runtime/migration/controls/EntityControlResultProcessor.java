/*
 * Turns the raw rows returned by three storage controls into error-level update log records:
 * removed owner types, indexes that cannot be created, and types removed from multi-valued
 * attributes. The control's code picks the message. processResult is the single entry point. It
 * reads view, field and index names from the control's static info, and for the owner control it
 * renders each result row through formatTypeName. Any other code gives an empty list.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.datalayer.migration.comparison.controls.CreateIndexControl;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Process result of controls for entity by storage (removed owners, index creation
 * and removed types of multiple attributes)
 */
@ProcessScope
public final class EntityControlResultProcessor implements IControlResultProcessor {

    /**
     * Package-private constructor for Dagger; instances come from the generated factory.
     */
    @Inject
    EntityControlResultProcessor() {
        // dagger
    }

    @Override
    public List<UpdateLogRecord> processResult(
            ControlStaticInfo controlStaticInfo, Collection<List<Object>> controlResults, G5ApplicationId applicationId) {
        if (controlStaticInfo.getCode().equals("DELETED_OWNERS_CONTROL")) {
            // Static parameters hold the view at index 0 and the field at index 1, while the
            // message takes the field first.
            String fieldName = (String) controlStaticInfo.getParameters().get(1);
            String viewName = (String) controlStaticInfo.getParameters().get(0);
            // Each result row must hold exactly one value, a type; getOnlyElement throws on an
            // empty or longer row. Two rows whose types are named A and B give the text "A, B".
            String typeNames = Joiner.on(", ").join(controlResults.stream()
                                                        .map(Iterables::getOnlyElement)
                                                        .map(this::formatTypeName)
                                                        .collect(Collectors.toList()));
            return Collections.singletonList(new UpdateLogRecord(
                    UpdateLogRecord.Level.ERROR, IMessageList.Messages.cannot_reduce_owner_types_items_with_removing_owner_exists(
                    fieldName, viewName, typeNames)));
        } else if (controlStaticInfo.getCode().equals("CREATE_INDEX_CONTROL")) {
            Set<String> indexes = CreateIndexControl.getIndexNamesFromStaticInfo(controlStaticInfo);
            // A single index uses the singular message with its bare name; otherwise the names are
            // joined with ", " into the plural message, so the set {i1, i2} becomes "i1, i2".
            if (indexes.size() == 1) {
                return Collections.singletonList(new UpdateLogRecord(UpdateLogRecord.Level.ERROR,
                        IMessageList.Messages.cannot_create_index_for_view(CreateIndexControl.getViewNameFromStaticInfo(controlStaticInfo),
                        Iterables.getOnlyElement(indexes))));
            } else {
                return Collections.singletonList(new UpdateLogRecord(UpdateLogRecord.Level.ERROR,
                        IMessageList.Messages.cannot_create_indexes_for_view(CreateIndexControl.getViewNameFromStaticInfo(controlStaticInfo),
                                Joiner.on(", ").join(indexes))));
            }
        } else if (controlStaticInfo.getCode().equals("DELETED_ATTR_TYPES_CONTROL")) {
            // Parameter 0 fills the view name and parameter 1 the type name, and both are cast to
            // String.
            ImmutableList<Object> params = controlStaticInfo.getParameters();
            return Collections.singletonList(new UpdateLogRecord(UpdateLogRecord.Level.ERROR,
                    IMessageList.Messages.cannot_reduce_multiple_attr_types((String) params.get(0), (String) params.get(1))));
        }

        return Collections.emptyList();
    }

    /**
     * The cast throws ClassCastException if a row holds anything but a TypeMirror; the English
     * full qualified name is what appears in the message.
     */
    private String formatTypeName(Object type) {
        return ((TypeMirror) type).getQNames().getFullNameEn();
    }
}
