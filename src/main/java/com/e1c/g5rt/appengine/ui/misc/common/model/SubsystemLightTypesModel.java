/*
 * JSON view of one subsystem's types for the UI. The outer object pairs a subsystem name with a
 * SubsystemTypesModel, and Jackson writes both through their @JsonProperty fields, because neither
 * class has getters. The nested model holds nothing but lists of TypeModel grouped by kind: enums,
 * references, managers, items, register keys and records, commands, and so on. It does no work
 * beyond storing them. Callers fill every group through one long positional constructor and hand
 * the result to a Jackson mapper; nothing in these classes reads the lists back.
 */
package com.e1c.g5rt.appengine.ui.misc.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Both fields are final, with no setters, so the constructor is the only way to fill them.
 */
public final class SubsystemLightTypesModel {

    /**
     * Serialized under the key "subsystem". Renaming the Java field leaves the JSON unchanged,
     * while changing the annotation value changes the key that clients see.
     */
    @JsonProperty("subsystem")
    private final String subsytemName;

    /**
     * Written as a nested object, so the output looks like {"subsystem": ..., "types": {"enums":
     * [...], ...}}.
     */
    @JsonProperty("types")
    private final SubsystemTypesModel lightTypes;

    /**
     * Both references are stored as given; neither is checked for null here.
     */
    public SubsystemLightTypesModel(String subsytemName, SubsystemTypesModel lightTypes) {
        this.subsytemName = subsytemName;
        this.lightTypes = lightTypes;
    }

    /**
     * Static nested class, so it can be built without an outer instance, before the
     * SubsystemLightTypesModel that will wrap it.
     */
    public final static class SubsystemTypesModel {

        /**
         * The unused warning is suppressed because the field is read only reflectively, by Jackson
         * during serialization.
         */
        @SuppressWarnings("unused")
        @JsonProperty("enums")
        private final List<TypeModel> enums;

        /**
         * Some fields, such as this one, carry no unused suppression; that affects only compiler
         * warnings, not the JSON produced.
         */
        @JsonProperty("userReferences")
        private final List<TypeModel> userReferences;

        @SuppressWarnings("unused")
        @JsonProperty("entityContractItemReferences")
        private final List<TypeModel> entityContractItemReferences;

        @SuppressWarnings("unused")
        @JsonProperty("entityContractObjects")
        private final List<TypeModel> entityContractObjects;

        @SuppressWarnings("unused")
        @JsonProperty("informationRegisterRecordKeys")
        private final List<TypeModel> informationRegisterRecordKeys;

        @SuppressWarnings("unused")
        @JsonProperty("informationRegisterMainFilterKeys")
        private final List<TypeModel> informationRegisterMainFilterKeys;

        @SuppressWarnings("unused")
        @JsonProperty("informationRegisterManagers")
        private final List<TypeModel> informationRegisterManagers;

        @SuppressWarnings("unused")
        @JsonProperty("informationRegisterRecords")
        private final List<TypeModel> informationRegisterRecords;

        @SuppressWarnings("unused")
        @JsonProperty("accumulationRegisterRecordKeys")
        private final List<TypeModel> accumulationRegisterRecordKeys;

        @SuppressWarnings("unused")
        @JsonProperty("accumulationRegisterMainFilterKeys")
        private final List<TypeModel> accumulationRegisterMainFilterKeys;

        @SuppressWarnings("unused")
        @JsonProperty("accumulationRegisterManagers")
        private final List<TypeModel> accumulationRegisterManagers;

        @SuppressWarnings("unused")
        @JsonProperty("accumulationRegisterRecords")
        private final List<TypeModel> accumulationRegisterRecords;

        @SuppressWarnings("unused")
        @JsonProperty("virtualTableRecordKeys")
        private final List<TypeModel> virtualTableRecordKeys;

        @JsonProperty("catalogReferences")
        private final List<TypeModel> catalogReferences;

        @SuppressWarnings("unused")
        @JsonProperty("catalogManagers")
        private final List<TypeModel> catalogManagers;

        @SuppressWarnings("unused")
        @JsonProperty("catalogItems")
        private final List<TypeModel> catalogItems;

        @JsonProperty("documentsReferences")
        private final List<TypeModel> documentsReferences;

        @SuppressWarnings("unused")
        @JsonProperty("documentsManagers")
        private final List<TypeModel> documentsManagers;

        @SuppressWarnings("unused")
        @JsonProperty("documentsItems")
        private final List<TypeModel> documentsItems;

        @SuppressWarnings("unused")
        @JsonProperty("settingsStorageReferences")
        private final List<TypeModel> settingsStorageReferences;

        @SuppressWarnings("unused")
        @JsonProperty("settingsStorageManagers")
        private final List<TypeModel> settingsStorageManagers;

        @SuppressWarnings("unused")
        @JsonProperty("settingsStorageItems")
        private final List<TypeModel> settingsStorageItems;

        @JsonProperty("exchangePlansReferences")
        private final List<TypeModel> exchangePlansReferences;

        @SuppressWarnings("unused")
        @JsonProperty("exchangePlansManagers")
        private final List<TypeModel> exchangePlansManagers;

        @SuppressWarnings("unused")
        @JsonProperty("exchangePlansItems")
        private final List<TypeModel> exchangePlansItems;

        @JsonProperty("structures")
        private final List<TypeModel> structures;

        @JsonProperty("fragments")
        private final List<TypeModel> fragments;

        /**
         * The JSON key "switchCommands" differs from the field and parameter name
         * switchableCommands, and clients see only the key.
         */
        @JsonProperty("switchCommands")
        private final List<TypeModel> switchableCommands;

        @JsonProperty("usualCommands")
        private final List<TypeModel> usualCommands;

        @SuppressWarnings("unused")
        @JsonProperty("navigationCommands")
        private final List<TypeModel> navigationCommands;

        @SuppressWarnings("unused")
        @JsonProperty("commandsWithComponent")
        private final List<TypeModel> commandsWithComponent;

        @SuppressWarnings("unused")
        @JsonProperty("localizedStrings")
        private final List<TypeModel> localizedStrings;

        @SuppressWarnings("unused")
        @JsonProperty("entityOperationParams")
        private final List<TypeModel> entityOperationParams;

        @JsonProperty("reports")
        private final List<TypeModel> reports;

        /**
         * This field and userSelfRegistrationParameters are package-private and not final. Code in
         * the same package can reassign them after construction, and Jackson serializes whatever
         * they hold at that moment.
         */
        @JsonProperty("applicationProjects")
        List<TypeModel> applicationProjects;

        @JsonProperty("dynamicListRowData")
        private final List<TypeModel> dynamicListRowData;

        @JsonProperty("userSelfRegistrationParameters")
        List<TypeModel> userSelfRegistrationParameters;

        /**
         * All 37 parameters share the type List<TypeModel> and are positional, and their order
         * differs from the field order. For example, the 9th argument is catalogReferences, while
         * the 9th field is accumulationRegisterRecordKeys. virtualTableRecordKeys is passed 30th,
         * after reports, and the four accumulationRegister lists come last. A call that follows
         * field order still compiles but puts lists under the wrong JSON keys.
         */
        public SubsystemTypesModel(
            List<TypeModel> enums,
            List<TypeModel> userReferences,
            List<TypeModel> entityContractItemReferences,
            List<TypeModel> entityContractObjects,
            List<TypeModel> informationRegisterRecordKeys,
            List<TypeModel> informationRegisterMainFilterKeys,
            List<TypeModel> informationRegisterManagers,
            List<TypeModel> informationRegisterRecords,
            List<TypeModel> catalogReferences,
            List<TypeModel> catalogManagers,
            List<TypeModel> catalogItems,
            List<TypeModel> documentsReferences,
            List<TypeModel> documentsManagers,
            List<TypeModel> documentsItems,
            List<TypeModel> settingsStorageReferences,
            List<TypeModel> settingsStorageManagers,
            List<TypeModel> settingsStorageItems,
            List<TypeModel> exchangePlansReferences,
            List<TypeModel> exchangePlansManagers,
            List<TypeModel> exchangePlansItems,
            List<TypeModel> structures,
            List<TypeModel> fragments,
            List<TypeModel> switchableCommands,
            List<TypeModel> usualCommands,
            List<TypeModel> navigationCommands,
            List<TypeModel> commandsWithComponent,
            List<TypeModel> localizedStrings,
            List<TypeModel> entityOperationParams,
            List<TypeModel> reports,
            List<TypeModel> virtualTableRecordKeys,
            List<TypeModel> applicationProjects,
            List<TypeModel> dynamicListRowData,
            List<TypeModel> userSelfRegistrationParameters,
            List<TypeModel> accumulationRegisterRecordKeys,
            List<TypeModel> accumulationRegisterMainFilterKeys,
            List<TypeModel> accumulationRegisterManagers,
            List<TypeModel> accumulationRegisterRecords
        ) {
            super();
            // Each list is stored by reference, without copying or null checks. Later changes a
            // caller makes to a list show up when the model is serialized, and a null argument
            // reaches Jackson unchanged.
            this.enums = enums;
            this.userReferences = userReferences;
            this.entityContractItemReferences = entityContractItemReferences;
            this.entityContractObjects = entityContractObjects;
            this.informationRegisterRecordKeys = informationRegisterRecordKeys;
            this.informationRegisterMainFilterKeys = informationRegisterMainFilterKeys;
            this.informationRegisterManagers = informationRegisterManagers;
            this.informationRegisterRecords = informationRegisterRecords;
            // Assigned here in field order even though it arrives as the 30th argument; the order
            // of these assignments has no effect on the result.
            this.virtualTableRecordKeys = virtualTableRecordKeys;
            this.catalogReferences = catalogReferences;
            this.catalogManagers = catalogManagers;
            this.catalogItems = catalogItems;
            this.documentsReferences = documentsReferences;
            this.documentsManagers = documentsManagers;
            this.documentsItems = documentsItems;
            this.settingsStorageReferences = settingsStorageReferences;
            this.settingsStorageManagers = settingsStorageManagers;
            this.settingsStorageItems = settingsStorageItems;
            this.exchangePlansReferences = exchangePlansReferences;
            this.exchangePlansManagers = exchangePlansManagers;
            this.exchangePlansItems = exchangePlansItems;
            this.structures = structures;
            this.fragments = fragments;
            this.switchableCommands = switchableCommands;
            this.usualCommands = usualCommands;
            this.navigationCommands = navigationCommands;
            this.commandsWithComponent = commandsWithComponent;
            this.localizedStrings = localizedStrings;
            this.entityOperationParams = entityOperationParams;
            this.reports = reports;
            this.applicationProjects = applicationProjects;
            this.dynamicListRowData = dynamicListRowData;
            this.userSelfRegistrationParameters = userSelfRegistrationParameters;
            // These four lists arrive as the last constructor arguments, although the fields are
            // declared before virtualTableRecordKeys.
            this.accumulationRegisterRecordKeys = accumulationRegisterRecordKeys;
            this.accumulationRegisterMainFilterKeys = accumulationRegisterMainFilterKeys;
            this.accumulationRegisterManagers = accumulationRegisterManagers;
            this.accumulationRegisterRecords = accumulationRegisterRecords;
        }

    }

}
