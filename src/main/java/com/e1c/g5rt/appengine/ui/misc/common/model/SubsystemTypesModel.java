/*
 * Holds, for one subsystem named by a Term, the Terms of each kind of type it contributes, kept in
 * separate lists, plus a map from project element id to a type string. Nothing is exposed through
 * getters: Jackson writes the annotated private fields, passing the name and each list element
 * through WriteTermAsNames.Serializer. The constructor takes every collection at once and stores
 * the references as given. isEmpty then reports whether all of them hold nothing, so a caller can
 * tell whether the model has any content.
 */
package com.e1c.g5rt.appengine.ui.misc.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteTermAsNames;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

/**
 * Only the fields are final: each one points at the caller's collection, so a caller that later
 * changes a list also changes what isEmpty sees and what gets serialized.
 */
public final class SubsystemTypesModel {

	/**
	 * The single name uses the serializer directly through using, whereas every list below uses
	 * contentUsing, so the same serializer is applied to each Term element and Jackson writes the
	 * list itself as an ordinary JSON array.
	 */
	@JsonProperty("name")
	@JsonSerialize(using = WriteTermAsNames.Serializer.class)
	private final Term name;
	/**
	 * Written under the key uiComponents but filled from the constructor parameter components;
	 * JSON key, field and parameter names differ for several members, so match them by the
	 * assignments in the constructor, not by spelling.
	 */
	@JsonProperty("uiComponents")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> uiComponents;
	@JsonProperty("enums")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> enums;
	@JsonProperty("userReferences")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> userReferences;
	/**
	 * Catalog fields are named catalogItem/catalog while their parameters start with catalogs; the
	 * JSON keys follow the field names.
	 */
	@JsonProperty("catalogItemReferences")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> catalogItemReferences;
	@JsonProperty("catalogManagers")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> catalogManagers;
	@JsonProperty("catalogItems")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> catalogItems;
	@JsonProperty("documentsReferences")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> documentsReferences;
	@JsonProperty("documentsManagers")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> documentsManagers;
	@JsonProperty("documentsItems")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> documentsItems;
	@JsonProperty("settingsStorageReferences")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> settingsStorageReferences;
	@JsonProperty("settingsStorageManagers")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> settingsStorageManagers;
	@JsonProperty("settingsStorageItems")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> settingsStorageItems;
	@JsonProperty("exchangePlansReferences")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> exchangePlansReferences;
	@JsonProperty("exchangePlansManagers")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> exchangePlansManagers;
	@JsonProperty("exchangePlansItems")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> exchangePlansItems;
	/**
	 * The five information register lists and the five accumulation register lists below share one
	 * shape: record keys, references to record keys, main filter keys, managers and records, each
	 * set from a plural-named parameter such as informationRegistersRecordKeys.
	 */
	@JsonProperty("informationRegisterRecordKeys")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> informationRegisterRecordKeys;
	@JsonProperty("informationRegisterRecordKeyReferences")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> informationRegisterRecordKeyReferences;
	@JsonProperty("informationRegisterMainFilterKeys")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> informationRegisterMainFilterKeys;
	@JsonProperty("informationRegisterManagers")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> informationRegisterManagers;
	@JsonProperty("informationRegisterRecords")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> informationRegisterRecords;
	@JsonProperty("accumulationRegisterRecordKeys")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> accumulationRegisterRecordKeys;
	@JsonProperty("accumulationRegisterRecordKeyReferences")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> accumulationRegisterRecordKeyReferences;
	@JsonProperty("accumulationRegisterMainFilterKeys")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> accumulationRegisterMainFilterKeys;
	@JsonProperty("accumulationRegisterManagers")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> accumulationRegisterManagers;
	@JsonProperty("accumulationRegisterRecords")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> accumulationRegisterRecords;
	@JsonProperty("virtualTableRecordKeys")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> virtualTableRecordKeys;
	@JsonProperty("entityContractRefs")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> entityContractRefs;
	@JsonProperty("integrationProcesses")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> integrationProcesses;
	/**
	 * The four command lists are kept apart by kind of command but are treated alike by isEmpty
	 * and by serialization.
	 */
	@JsonProperty("usualCommands")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> usualCommands;
	@JsonProperty("navigationCommands")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> navigationCommands;
	@JsonProperty("switchableCommands")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> switchableCommands;
	@JsonProperty("commandsWithComponent")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> commandsWithComponent;
	@JsonProperty("fragments")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> fragments;
	@JsonProperty("structures")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> structures;
	@JsonProperty("events")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> events;
	@JsonProperty("commonModules")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> commonModules;
	/**
	 * The JSON key and the field are typeContracts, while the constructor parameter that feeds it
	 * is typeConstracts.
	 */
	@JsonProperty("typeContracts")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> typeContracts;
	@JsonProperty("serviceContracts")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> serviceContracts;
	@JsonProperty("entityContractObjects")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> entityContractObjects;
	/**
	 * Declared late among the fields but taken as the fourth constructor argument, right after
	 * enums.
	 */
	@JsonProperty("localizedStrings")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> localizedStrings;
	@JsonProperty("entityOperationParams")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> entityOperationParams;
	@JsonProperty("reports")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> reports;
	@JsonProperty("applicationProjects")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> applicationProjects;
	@JsonProperty("dynamicListRowData")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> dynamicListRowData;
	/**
	 * The only member that is a map and the only one without a custom serializer, so Jackson
	 * writes it as a plain JSON object of string keys to string values; it still counts toward
	 * isEmpty.
	 */
	@JsonProperty("typesByProjectElementId")
	private final Map<String, String> typesByProjectElementId;
	@JsonProperty("userSelfRegistrationParameters")
	@JsonSerialize(contentUsing = WriteTermAsNames.Serializer.class)
	private final List<Term> userSelfRegistrationParameters;

	/**
	 * Arguments are positional, and their order does not follow the field order: localizedStrings
	 * comes fourth, and typesByProjectElementId and userSelfRegistrationParameters come before the
	 * five accumulation register lists, which come last. Swapping two List<Term> arguments still
	 * compiles, since they share one type, and files Terms under the wrong JSON key without any
	 * error. No argument is checked, so a null collection is stored as is.
	 */
	public SubsystemTypesModel(
			Term subsystemName,
			List<Term> components,
			List<Term> enums,
			List<Term> localizedStrings,
			List<Term> userReferences,
			List<Term> catalogsReferences,
			List<Term> catalogsManagers,
			List<Term> catalogsItems,
			List<Term> documentsReferences,
			List<Term> documentsManagers,
			List<Term> documentsItems,
			List<Term> settingsStorageReferences,
			List<Term> settingsStorageManagers,
			List<Term> settingsStorageItems,
			List<Term> exchangePlansReferences,
			List<Term> exchangePlansManagers,
			List<Term> exchangePlansItems,
			List<Term> informationRegistersRecordKeys,
			List<Term> informationRegistersRecordKeysReferences,
			List<Term> informationRegistersMainFilterKeys,
			List<Term> informationRegistersManagers,
			List<Term> informationRegistersRecords,
			List<Term> virtualTablesRecordKeys,
			List<Term> entityContractRefs,
			List<Term> integrationProcesses,
			List<Term> usualCommands,
			List<Term> navigationCommands,
			List<Term> switchableCommands,
			List<Term> commandsWithComponent,
			List<Term> fragments,
			List<Term> structures,
			List<Term> events,
			List<Term> commonModules,
			List<Term> typeConstracts,
			List<Term> serviceContracts,
			List<Term> entityContractObjects,
			List<Term> entityOperationParams,
			List<Term> reports,
			List<Term> applicationProjects,
			List<Term> dynamicListRowData,
			Map<String, String> typesByProjectElementId,
			List<Term> userSelfRegistrationParameters,
			List<Term> accumulationRegistersRecordKeys,
			List<Term> accumulationRegistersRecordKeysReferences,
			List<Term> accumulationRegistersMainFilterKeys,
			List<Term> accumulationRegistersManagers,
			List<Term> accumulationRegistersRecords
			) {
		// The name is stored but never examined by isEmpty, so a model with a name and no types
		// still counts as empty.
		name = subsystemName;
		uiComponents = components;
		this.enums = enums;
		this.userReferences = userReferences;
		catalogItemReferences = catalogsReferences;
		catalogManagers = catalogsManagers;
		catalogItems = catalogsItems;
		this.documentsReferences = documentsReferences;
		this.documentsManagers = documentsManagers;
		this.documentsItems = documentsItems;
		this.settingsStorageReferences = settingsStorageReferences;
		this.settingsStorageManagers = settingsStorageManagers;
		this.settingsStorageItems = settingsStorageItems;
		this.exchangePlansReferences = exchangePlansReferences;
		this.exchangePlansManagers = exchangePlansManagers;
		this.exchangePlansItems = exchangePlansItems;
		informationRegisterRecordKeys = informationRegistersRecordKeys;
		informationRegisterRecordKeyReferences = informationRegistersRecordKeysReferences;
		informationRegisterMainFilterKeys = informationRegistersMainFilterKeys;
		informationRegisterManagers = informationRegistersManagers;
		informationRegisterRecords = informationRegistersRecords;
		// The accumulation register fields take the last five parameters, in the same order as
		// their information register counterparts above.
		this.accumulationRegisterRecordKeys = accumulationRegistersRecordKeys;
		this.accumulationRegisterRecordKeyReferences = accumulationRegistersRecordKeysReferences;
		this.accumulationRegisterMainFilterKeys = accumulationRegistersMainFilterKeys;
		this.accumulationRegisterManagers = accumulationRegistersManagers;
		this.accumulationRegisterRecords = accumulationRegistersRecords;
		this.virtualTableRecordKeys = virtualTablesRecordKeys;
		this.entityContractRefs = entityContractRefs;
		this.integrationProcesses = integrationProcesses;
		this.usualCommands = usualCommands;
		this.navigationCommands = navigationCommands;
		this.switchableCommands = switchableCommands;
		this.commandsWithComponent = commandsWithComponent;
		this.fragments = fragments;
		this.structures = structures;
		this.events = events;
		this.commonModules = commonModules;
		this.typeContracts = typeConstracts;
		this.serviceContracts = serviceContracts;
		this.entityContractObjects = entityContractObjects;
		this.localizedStrings = localizedStrings;
		this.entityOperationParams = entityOperationParams;
		this.reports = reports;
		this.applicationProjects = applicationProjects;
		this.dynamicListRowData = dynamicListRowData;
		this.typesByProjectElementId = typesByProjectElementId;
		this.userSelfRegistrationParameters = userSelfRegistrationParameters;
	}

	/**
	 * Returns true only when every collection field is empty; name is ignored. The && chain stops
	 * at the first non-empty collection: if uiComponents holds one Term, the result is false and
	 * no other field is read. A null collection throws NullPointerException once evaluation
	 * reaches it, so a null that comes after a non-empty collection goes unnoticed.
	 */
	public boolean isEmpty() {
		// A collection field added to the class must also be added to this chain; otherwise a
		// model holding only that kind of type would be reported as empty.
		return uiComponents.isEmpty()
			&& enums.isEmpty()
			&& localizedStrings.isEmpty()
			&& userReferences.isEmpty()
			&& catalogItemReferences.isEmpty()
			&& catalogManagers.isEmpty()
			&& catalogItems.isEmpty()
			&& informationRegisterRecordKeys.isEmpty()
			&& informationRegisterRecordKeyReferences.isEmpty()
			&& informationRegisterMainFilterKeys.isEmpty()
			&& informationRegisterManagers.isEmpty()
			&& informationRegisterRecords.isEmpty()
			&& accumulationRegisterRecordKeys.isEmpty()
			&& accumulationRegisterRecordKeyReferences.isEmpty()
			&& accumulationRegisterMainFilterKeys.isEmpty()
			&& accumulationRegisterManagers.isEmpty()
			&& accumulationRegisterRecords.isEmpty()
			&& virtualTableRecordKeys.isEmpty()
			&& entityContractRefs.isEmpty()
			&& integrationProcesses.isEmpty()
			&& usualCommands.isEmpty()
			&& navigationCommands.isEmpty()
			&& switchableCommands.isEmpty()
			&& commandsWithComponent.isEmpty()
			&& fragments.isEmpty()
			&& structures.isEmpty()
			&& events.isEmpty()
			&& commonModules.isEmpty()
			&& typeContracts.isEmpty()
			&& serviceContracts.isEmpty()
			&& entityContractObjects.isEmpty()
			&& entityOperationParams.isEmpty()
			&& documentsReferences.isEmpty()
			&& documentsManagers.isEmpty()
			&& documentsItems.isEmpty()
			&& settingsStorageReferences.isEmpty()
			&& settingsStorageManagers.isEmpty()
			&& settingsStorageItems.isEmpty()
			&& exchangePlansManagers.isEmpty()
			&& exchangePlansReferences.isEmpty()
			&& exchangePlansItems.isEmpty()
			&& reports.isEmpty()
			&& applicationProjects.isEmpty()
			&& dynamicListRowData.isEmpty()
			&& typesByProjectElementId.isEmpty()
			&& userSelfRegistrationParameters.isEmpty();
	}

}
