package com._1c.g5.application.idesupport.esb;

import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;

/**
 * Поддержка шины интеграции для целей проектирования
 */
public interface IIDEEsbSupport {

    /**
     * Builds the intermediate model for the given integration process descriptor.
     */
    IntegrationProcessModel createIntegrationProcessModel(IntegrationProcessDescriptor process);

}
