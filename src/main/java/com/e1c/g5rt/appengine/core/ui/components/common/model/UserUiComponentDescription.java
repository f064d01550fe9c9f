/*
 * Describes a user UI component type for serialization: its base type, the properties and events
 * it declares, and the property values and events it inherits. Jackson writes each field under its
 * JsonProperty name. G5Module serializers write IG5Type values untyped and arbitrary values typed,
 * and those typed fields carry AllowedTypeDomains listing G5 and value. Nested PropertyModel and
 * EventModel classes hold the per-property and per-event entries, and their Term names are written
 * through WriteTermAsNames. All fields are final and set only in the constructors, and the
 * collections are stored as given.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteTermAsNames;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserUiComponentDescription {
	@JsonProperty("baseType")
	@JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5Type baseType;

	@JsonProperty("properties")
	private final List<PropertyModel> props;

	@JsonProperty("events")
	private final List<EventModel> events;

	/**
	 * contentUsing applies the typed serializer to each map value, while the keys are written as
	 * plain strings.
	 */
	@JsonProperty("inheritedProperties")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains( { "G5", "value" })
	private final Map<String, Object> inheritedProps;

	@JsonProperty("inheritedEvents")
	private final Map<String, String> inheritedEvents;

	/**
	 * The parameter order is baseType, props, inheritedProps, events, inheritedEvents, which
	 * differs from the field order, so callers must pass inheritedProps third.
	 */
	public UserUiComponentDescription(
			IG5Type baseType,
			List<PropertyModel> props,
			Map<String, Object> inheritedProps,
			List<EventModel> events,
			Map<String, String> inheritedEvents) {
		this.props = props;
		this.events = events;
		this.baseType = baseType;
		this.inheritedProps = inheritedProps;
		this.inheritedEvents = inheritedEvents;
	}

	public IG5Type getBaseType() {
		return baseType;
	}

	public List<PropertyModel> getProps() {
		return props;
	}

	public List<EventModel> getEvents() {
		return events;
	}

	public Map<String, Object> getInheritedProps() {
		return inheritedProps;
	}

	public Map<String, String> getInheritedEvents() {
		return inheritedEvents;
	}

	/**
	 * One declared property: its name, the set of types it accepts, a default value written typed,
	 * and two boolean flags written as storedData and contextual.
	 */
	public static final class PropertyModel {
		@JsonProperty("name")
		@JsonSerialize(using = WriteTermAsNames.Serializer.class)
		private final Term name;

		/**
		 * contentUsing applies the untyped serializer to each type in the set, not to the set
		 * itself.
		 */
		@JsonProperty("type")
		@JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
		private final Set<IG5Type> types;

		@JsonProperty("value")
		@JsonSerialize(using = G5Module.SerializeTypedValue.class)
		@AllowedTypeDomains( { "G5", "value" })
		private final Object defaultValue;

		@JsonProperty("storedData")
		private final boolean storedData;

		@JsonProperty("contextual")
		private final boolean contextual;

		public PropertyModel(Term name, Set<IG5Type> types, Object defaultValue, boolean storedData,
				boolean contextual) {
			this.name = name;
			this.types = types;
			this.defaultValue = defaultValue;
			this.storedData = storedData;
			this.contextual = contextual;
		}

		public boolean isStoredData() {
			return storedData;
		}

		public Term name() {
			return name;
		}

		public Set<IG5Type> types() {
			return types;
		}

		public Object defaultValue() {
			return defaultValue;
		}

		public boolean isContextual() {
			return contextual;
		}
	}

	/**
	 * One declared event: its Term name and the set of types written as eventType, each type
	 * serialized untyped.
	 */
	public static final class EventModel {
		@JsonProperty("name")
		@JsonSerialize(using = WriteTermAsNames.Serializer.class)
		private final Term name;

		@JsonProperty("eventType")
		@JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
		private final Set<IG5Type> eventType;

		public EventModel(Term name, Set<IG5Type> eventType) {
			this.name = name;
			this.eventType = eventType;
		}

		public Term getName() {
			return name;
		}

		public Set<IG5Type> getEventType() {
			return eventType;
		}
	}
}
