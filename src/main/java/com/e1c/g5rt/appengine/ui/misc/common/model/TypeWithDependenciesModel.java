/*
 * Gathers full TypeModel lists for components, common modules, events, service contracts and type
 * contracts, together with a list of SubsystemLightTypesModel, into one object that Jackson writes
 * from its annotated fields. FullTypes carries the five lists plus subsystem names into the
 * constructor, which copies the list references across and leaves the names behind.
 */
package com.e1c.g5rt.appengine.ui.misc.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.Namespace;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class TypeWithDependenciesModel {

	@JsonProperty("components")
	private final List<TypeModel> components;
	/**
	 * Serialized as commonModules, though the field is named modules.
	 */
	@JsonProperty("commonModules")
	private final List<TypeModel> modules;
	@JsonProperty("events")
	private final List<TypeModel> events;
	@JsonProperty("serviceContracts")
	private final List<TypeModel> serviceContracts;
	@JsonProperty("typeContracts")
	private final List<TypeModel> typeContracts;
	@JsonProperty("subsystemsLightTypes")
	private final List<SubsystemLightTypesModel> subsystems;

	/**
	 * subsystemNames is not taken over, so it never reaches the JSON; only getSubsystemNames
	 * exposes it.
	 */
	public TypeWithDependenciesModel(FullTypes fullTypes, List<SubsystemLightTypesModel> subsystems) {
		components = fullTypes.components;
		modules = fullTypes.commonModules;
		events = fullTypes.events;
		serviceContracts = fullTypes.serviceContracts;
		typeContracts = fullTypes.typeContracts;
		this.subsystems = subsystems;
	}

	public static final class FullTypes {

		private final List<Namespace> subsystemNames;
		private final List<TypeModel> components;
		private final List<TypeModel> commonModules;
		private final List<TypeModel> events;
		private final List<TypeModel> serviceContracts;
		private final List<TypeModel> typeContracts;

		public FullTypes(
				List<Namespace> subsystemNames,
				List<TypeModel> components,
				List<TypeModel> commonModules,
				List<TypeModel> events,
				List<TypeModel> serviceContracts,
				List<TypeModel> typeContracts
		) {
			this.subsystemNames = subsystemNames;
			this.components = components;
			this.commonModules = commonModules;
			this.events = events;
			this.serviceContracts = serviceContracts;
			this.typeContracts = typeContracts;
		}

		public List<Namespace> getSubsystemNames() {
			return subsystemNames;
		}

	}

}
