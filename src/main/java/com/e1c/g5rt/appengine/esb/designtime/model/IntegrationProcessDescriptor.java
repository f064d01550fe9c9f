/*
 * Describes an integration process as a project element with an optional description and
 * participants catalog, both unsettable, and its EsbSchema, which has a setter but no unset pair.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;

/**
 * Project element descriptor of an integration process.
 */
public interface IntegrationProcessDescriptor extends NativeProjectElementDescriptor, ProjectElementWithAppointedHandlers
{
    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();

    /**
     * The participants catalog is kept as a plain String, not a typed reference.
     */
    String getParticipantsCatalog();

    void setParticipantsCatalog(String value);

    void unsetParticipantsCatalog();

    boolean isSetParticipantsCatalog();

    EsbSchema getSchema();

    void setSchema(EsbSchema value);
}
