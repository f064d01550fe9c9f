/*
 * Compile-time description of the script Language type: two static methods, FromCode and Current,
 * and one read-only Code property, each with an English and a Russian name. The single INSTANCE
 * builds both immutable lists once. LanguageRtMetaObject builds its runtime lists from this
 * instance, so the member numbers given here are the numbers its switch statements dispatch on.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class LanguageCtMetaObject extends CompileMetaObjectBase {
	
	public static final G5TypeSpec OWNER = LanguageG5Type.INSTANCE;
	
	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<ITypeCtMetaProperty> properties;
	
	private LanguageCtMetaObject() {
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
	}
	
	/**
	 * Declared after OWNER because static fields initialise in textual order; moved above OWNER,
	 * the constructor's builders would receive a null owner.
	 */
	public final static LanguageCtMetaObject INSTANCE = new LanguageCtMetaObject();
	
	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
		// Member number 0, dispatched at runtime to impl.fromCode; it takes one string Code
		// parameter and returns a Language.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FromCode", "ПоКоду", 0)
			.returns(G5TypeSet.typeSet(LanguageG5Type.INSTANCE))
			.params(1)
			.p("Code", "Код", StringG5Type.typeSet())
			.build());
		// Member number 1, with no parameters; at runtime it is handed the calling process
		// instead.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Current", "Текущий", 1)
			.returns(G5TypeSet.typeSet(LanguageG5Type.INSTANCE))
			.build());
		return staticMethods.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Code", "Код", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		return properties.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
	
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
	
}
