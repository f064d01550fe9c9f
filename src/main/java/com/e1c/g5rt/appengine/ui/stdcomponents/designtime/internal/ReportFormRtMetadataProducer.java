/*
 * Report-form producer that keeps the base report-form behaviour and, in the collect phase, adds
 * the metadata supplied by FormIndexMetadataHelper for the descriptor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BaseReportFormRtMetadataProducer;

public final class ReportFormRtMetadataProducer extends BaseReportFormRtMetadataProducer {

    /**
     * Single shared instance; the private constructor prevents others from being created.
     */
    public static final ReportFormRtMetadataProducer INSTANCE = new ReportFormRtMetadataProducer();

    private ReportFormRtMetadataProducer() {
    }

    @Override
    public void collectAdditionalRtMetadata(UserUiComponentDescriptor descriptor, ICollectTimeServices services) {
        FormIndexMetadataHelper.collectAdditionalRtMetadata(descriptor, services);
    }
}
