/*
 * Turns the run-time metadata of one global client event into its compile-time meta object. The
 * constructor walks the parameters once and fills a constructor parameter list and a property list
 * together, so the nth constructor parameter and the nth property describe the same event
 * parameter. The accessors then return those lists unchanged.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventExMetadata;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IParameterInfoEx;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Compile-time description of a global client event type: one constructor with the event's
 * parameters, in declared order, as named parameters, and a read-only property for each of them.
 */
final class GlobalClientEventCtMetaObject extends CompileMetaObjectBase {

	private final GlobalClientEventG5ProjectType owner;
	private final List<BslCtMetaConstructor> constructors;
	private final List<BslCtMetaProperty> properties;

	GlobalClientEventCtMetaObject(GlobalClientEventG5ProjectType owner, IGlobalClientEventExMetadata metadata) {
		this.owner = owner;
		// ImmutableList.builder keeps insertion order, so parameters and properties follow the
		// metadata's order. The built lists, like the singleton list below, cannot be modified, so
		// callers of the accessors cannot change them.
		ImmutableList.Builder<BslMetaParameter> parameters = ImmutableList.builder();
		ImmutableList.Builder<BslCtMetaProperty> properties = ImmutableList.builder();
		for (IParameterInfoEx parameter : metadata.parameters()) {
			Term name = Term.term(parameter.name());
			IValueRtMetadata value = parameter.getDefaultValue();
			// A parameter without a default value must be given.
			parameters.add(BslMetaParameter.param(name, (value == null) ? null : () -> value,
					parameter.getTypeSet(), Collections.emptySet()));
			// Each property takes the parameter's type set, so a property and its constructor
			// parameter accept the same types.
			properties.add(new BslCtMetaProperty(owner, name, parameter.getTypeSet(), true));
		}
		// Example: metadata with Key, which has no default, and Mode, which has one, gives a
		// single constructor (Key, Mode) marked with NAMED_PARAMS_ANN. In that constructor only
		// Mode carries a default-value supplier, and the meta object also gets the properties Key
		// and Mode.
		this.constructors = Collections.singletonList(
				new BslCtMetaConstructor(owner, parameters.build(), NamedParamsG5Annotation.NAMED_PARAMS_ANN));
		this.properties = properties.build();
	}

	@Override
	public G5TypeSpec owner() {
		return owner;
	}

	@Override
	public Collection<? extends IParameterCollection> getMetaConstructors() {
		return constructors;
	}

	@Override
	public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
}
