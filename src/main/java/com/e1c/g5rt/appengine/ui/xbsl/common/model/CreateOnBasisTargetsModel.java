package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Model for the '{@code createOnBasisTargets}'.
 */
public class CreateOnBasisTargetsModel {

    /**
     * JSON keys come from these annotations, so renaming the fields leaves the output unchanged.
     * Both values are stored by reference.
     */
    @JsonProperty("createOnBasisSource")
    private final String createOnBasisSource;

    @JsonProperty("createOnBasisTargets")
    private final List<String> createOnBasisTargets;

    /**
     * Creates new {@link CreateOnBasisTargetsModel}.
     *
     * @param createOnBasisSource  - string representation of source type
     * @param createOnBasisTargets - list of target types
     */
    public CreateOnBasisTargetsModel(String createOnBasisSource, List<String> createOnBasisTargets) {
        this.createOnBasisSource = createOnBasisSource;
        this.createOnBasisTargets = createOnBasisTargets;
    }

    /**
     * Gets the source type for the creation basis.
     *
     * @return The source type.
     */
    public String getCreateOnBasisSource() {
        return createOnBasisSource;
    }

    /**
     * Gets the list of target types for the creation basis.
     *
     * @return The list of target types.
     */
    public List<String> getCreateOnBasisTargets() {
        return createOnBasisTargets;
    }

}
