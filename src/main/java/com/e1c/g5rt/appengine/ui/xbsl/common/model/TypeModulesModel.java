package com.e1c.g5rt.appengine.ui.xbsl.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Model for the root section of the type modules message.
 */
public final class TypeModulesModel implements ITypeModulesModel {

    /**
     * Jackson reads these annotated fields directly. The key names here, not the getters, define
     * the message; "module" holds the whole list.
     */
    @JsonProperty(value = "module")
    private final List<ModuleImage> moduleImages;

    @JsonProperty(value = "debugInfo")
    private final List<ModuleDebugInfo> debugInfo;

    @JsonProperty(value = "commonTypes")
    private final List<String> commonTypes;

    @JsonProperty(value = "serverIface")
    private final List<BslServerMethodInterface> serverIface;

    /**
     * Has no getter but is still serialized through this annotated field.
     */
    @JsonProperty(value = "serverContextualIface")
    private final List<BslServerMethodInterface> serverContextualIface;

    @JsonProperty(value = "createOnBasisTargets")
    private final List<CreateOnBasisTargetsModel> createOnBasisTargets;

    /**
     * All lists are stored by reference. Changes made by the caller afterwards show up in the
     * serialized message.
     */
    public TypeModulesModel(final List<ModuleImage> moduleImages, final List<ModuleDebugInfo> debugInfo,
            final List<String> commonTypes, final List<BslServerMethodInterface> serverIface,
            final List<BslServerMethodInterface> serverContextualIface,
            final List<CreateOnBasisTargetsModel> createOnBasisTargets) {
        this.moduleImages = moduleImages;
        this.debugInfo = debugInfo;
        this.commonTypes = commonTypes;
        this.serverIface = serverIface;
        this.serverContextualIface = serverContextualIface;
        this.createOnBasisTargets = createOnBasisTargets;
    }

    /**
     * Gets the list of module images associated with this type module model.
     *
     * @return The list of module images.
     */
    public List<ModuleImage> getModuleImages() {
        return moduleImages;
    }

    /**
     * Gets the list of debug information associated with the type modules.
     *
     * @return The list of debug information.
     */
    public List<ModuleDebugInfo> getDebugInfo() {
        return debugInfo;
    }

    /**
     * Gets the list of common types used by the type modules.
     *
     * @return The list of common types.
     */
    public List<String> getCommonTypes() {
        return commonTypes;
    }

    /**
     * Gets the server interface associated with the type modules.
     *
     * @return The server interface.
     */
    public List<BslServerMethodInterface> getServerIface() {
        return serverIface;
    }

    /**
     * Gets create on basis targets.
     *
     * @return The list of create on basis targets.
     */
    public List<CreateOnBasisTargetsModel> getCreateOnBasisTargets() {
        return createOnBasisTargets;
    }

}
