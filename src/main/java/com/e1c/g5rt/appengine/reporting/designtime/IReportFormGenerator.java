package com.e1c.g5rt.appengine.reporting.designtime;

import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

/**
 * Interface for provide {@link UserUiComponentDescriptor} for
 * {@link com.e1c.g5rt.appengine.reporting.common.rtmetadata.IFormReportRtMetadata}
 */
public interface IReportFormGenerator {

    /**
     * Create UserUiComponentDescriptor for
     * {@link com.e1c.g5rt.appengine.reporting.common.rtmetadata.IFormReportRtMetadata}
     *
     * @param reportId the UUID of report
     * @param formId   report form id
     * @param scope    report form scope
     * @param dstnQNn  destination entity name of report
     * @param dstnPg   destination page of report
     * @param lang     report parameters text properties language
     * @param service  {@link IUIGenerationServices}
     * @return {@link UserUiComponentDescriptor}
     */
    UserUiComponentDescriptor generate(UUID reportId, QNames formId, VisibilityScope scope, QNames dstnQNn,
            String dstnPg, LangAlias lang, IUIGenerationServices service);
}
