/*
 * Single shared form producer, reachable only through INSTANCE because its constructor is private,
 * that hands collection of additional runtime metadata for a form descriptor to
 * FormIndexMetadataHelper.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.FormIndexMetadataHelper;

public final class FormRtMetadataProducer extends BaseFormRtMetadataProducer {

    public static final FormRtMetadataProducer INSTANCE;

    static {
        INSTANCE = new FormRtMetadataProducer();
    }

    private FormRtMetadataProducer() {
    }

    @Override
    public void collectAdditionalRtMetadata(UserUiComponentDescriptor descriptor,
            ICollectTimeServices services) {
        // Passes the descriptor and services through unchanged; all the work happens in the
        // helper.
        FormIndexMetadataHelper.collectAdditionalRtMetadata(descriptor, services);
    }
}
