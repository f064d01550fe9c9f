/*
 * Builds compile-time metaobjects for event log events from their metadata. Project events get
 * writable properties, a named-parameter constructor, and either Write or WriteStart depending on
 * the event kind. Platform events get read-only properties and nothing else. Several static
 * helpers are public and are reused by other metaobjects, such as the operation context
 * metaobject.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.EventPropertyTypeConverter;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventPropertyRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.rtmetadata.IEventLogEventRtMetadata;
import com.e1c.g5rt.appengine.eventlog.common.types.ErrorNatureG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5ProjectType;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventImportanceG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventPlatformG5Type;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventLogEventCtMetaObject;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventProperties;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.Sets;

/**
 * Static metaobject for event
 *
 */
public final class EventLogEventProjectCtMetaObject extends BslCtMetaObject {

	/**
	 * Platform properties with these ids are never exposed as script properties.
	 */
	private static final Set<UUID> IGNORED_PROPERTIES = Sets.of(EventProperties.TYPE_ID_PROPERTY_UUID,
			EventProperties.VERSION_PROPERTY_UUID);

	/**
	 * Names of the permanent properties of the generic event metaobject. A platform property with
	 * one of these names is skipped, so it never duplicates a permanent one.
	 */
	private static final Set<Term> PROPERTY_NAMES;
	static {
		Set<Term> propertyNames = new HashSet<>();
		for (ICompileTimeMetaProperty property : EventLogEventCtMetaObject.INSTANCE.getPermanentMetaProperties()) {
			propertyNames.add(property.getNameTerm());
		}
		PROPERTY_NAMES = Collections.unmodifiableSet(propertyNames);
	}

	/**
	 * For each project property, adds a writable property and a constructor parameter. Only one of
	 * the two write methods is added.
	 */
	public EventLogEventProjectCtMetaObject(EventLogEventG5ProjectType owner, IEventLogEventRtMetadata metadata) {
		super(owner);
		metadata.getProperties().forEach(p -> this.addProperty(propertyFromMetadata(owner, p)));
		this.addConstructor(constructorWithRequiredProperties(owner, metadata));

		// Information and error events get Write, which returns the event type itself. Operation
		// events get WriteStart, which returns the operation context type. Any other kind throws
		// IllegalStateException.
		switch (metadata.getEventKind()) {
		case INFORMATION:
		case ERROR:
			this.addMethod(writeMethod(owner));
			break;
		case OPERATION:
			this.addMethod(writeStartMethod(owner));
			break;
		default:
			throw new IllegalStateException("Unknown kind: " + metadata.getEventKind());
		}
	}

	/**
	 * Platform events get only read-only properties, with no constructor or methods.
	 */
	public EventLogEventProjectCtMetaObject(EventLogEventPlatformG5Type owner, EventMetadata metadata) {
		super(owner);
		propertiesFromMetadata(owner, metadata).forEach(this::addProperty);
	}

	/**
	 * Iterates the values of the property map and keeps a property only if its name is not a
	 * permanent property name and its id is not ignored. Its data type is converted to a script
	 * type, and the property is made read-only.
	 */
	public static Collection<BslCtMetaProperty> propertiesFromMetadata(G5SimpleType owner, EventMetadata md) {
		Collection<BslCtMetaProperty> result = new ArrayList<>();
		for (EventMetadata.Property property : md.getProperties().values()) {
			if (!PROPERTY_NAMES.contains(property.getName())
					&& !IGNORED_PROPERTIES.contains(property.getId())) {
				IG5Type propType = EventPropertyTypeConverter.convertFromDataType(property.getType());
				result.add(property(owner, property.getName(), propType, true));
			}
		}
		return result;
	}

	/**
	 * Project properties are writable, and their type is taken from the metadata as is.
	 */
	public static BslCtMetaProperty propertyFromMetadata(G5SimpleType owner, IEventLogEventPropertyRtMetadata md) {
		IG5Type propType = md.getType();
		return property(owner, md.getName(), propType, false);
	}

	/**
	 * Every property admits Undefined besides its own type.
	 */
	private static BslCtMetaProperty property(G5SimpleType owner, Term name, IG5Type propType, boolean readOnly) {
		return new BslCtMetaProperty(owner, name, list(propType, UndefinedG5Type.INSTANCE), readOnly);
	}

	public static BslCtMetaMethod writeMethod(G5SimpleType owner) {
		return new BslCtMetaFunction(owner, "Write", "Записать",
			/*returnType*/ owner.asTypeSet(), emptyList());
	}

	public static BslCtMetaMethod writeStartMethod(EventLogEventG5ProjectType owner) {
		return new BslCtMetaFunction(owner, "WriteStart", "ЗаписатьНачало",
			/*returnType*/ owner.getOperationContextType().asTypeSet(), emptyList());
	}

	/**
	 * Builds the parameters in this order: one parameter per project property, then Importance if
	 * the metadata fixes none, then ErrorNature for error events whose nature is unset. For
	 * example, an error event with two properties and neither value set yields four named
	 * parameters: the two properties, then Importance, then ErrorNature.
	 */
	public static IParameterCollection constructorWithRequiredProperties(G5TypeSpec owner, IEventLogEventRtMetadata md) {
		List<BslMetaParameter> parameters = new ArrayList<>();
		for (IEventLogEventPropertyRtMetadata prop : md.getProperties()) {
			parameters.add(getEventPropertyParameter(prop));
		}

		if (md.getEventImportance() == null) {
			BslMetaParameter parameter = BslMetaParameter.param(
					Term.term("Importance", "Важность"), EventLogEventImportanceG5Type.INSTANCE);
			parameters.add(parameter);
		}

		if (md.getEventKind() == EventMetadata.Kind.ERROR && md.getErrorNature() == null) {
			BslMetaParameter parameter = BslMetaParameter.param(
					Term.term("ErrorNature", "ХарактерОшибки"), ErrorNatureG5Type.INSTANCE);
			parameters.add(parameter);
		}

		return new BslCtMetaConstructor(owner, parameters, NamedParamsG5Annotation.NAMED_PARAMS_ANN);
	}

	/**
	 * A required property accepts only its own type. Its default getter stays null when it has no
	 * default. An optional property also accepts Undefined, and without a default it uses
	 * DEF_SKIPPED.
	 */
	private static BslMetaParameter getEventPropertyParameter(IEventLogEventPropertyRtMetadata prop) {
		Term name = prop.getName();
		G5TypeSet types;
		BslMetaParameter.IDefaultValueGetter defaultValueGetter;
		if (prop.getRequired()) {
			types = prop.getType().asTypeSet();
			defaultValueGetter = prop.getDefaultValue() == null  ? null : prop::getDefaultValue;
		} else {
			types = G5TypeSet.typeSet(prop.getType(), UndefinedG5Type.INSTANCE);
			defaultValueGetter = prop.getDefaultValue() == null ? BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED : prop::getDefaultValue;
		}

		return BslMetaParameter.param(name, defaultValueGetter, types);
	}
}
