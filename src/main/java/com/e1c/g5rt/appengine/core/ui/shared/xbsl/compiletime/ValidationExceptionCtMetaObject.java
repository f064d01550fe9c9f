/*
 * Describes, for the compiler, the validation exception type: one writable Boolean property,
 * DisplayErrorMessage, at index 0, and four constructors numbered 0 to 3. Both lists are built
 * once in the private constructor of the singleton. The runtime counterpart later reads them, and
 * its create switch relies on the same constructor numbers.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.ValidationExceptionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ValidationExceptionCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = ValidationExceptionG5Type.INSTANCE;
	/**
	 * Declared after OWNER because static fields initialize in textual order and both list
	 * builders pass OWNER.
	 */
	public static final ValidationExceptionCtMetaObject INSTANCE = new ValidationExceptionCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private ValidationExceptionCtMetaObject() {
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties =
			ImmutableList.builderWithExpectedSize(1);
		// Unlike the tree node property, this one is not marked read-only, and the runtime side
		// has a matching setter for index 0.
		properties.add(CtMetaPropBuilder
			.prop( OWNER, "DisplayErrorMessage", "ОтображатьСообщениеОбОшибке", 0)
				.types( BooleanG5Type.typeSet() )
				.build()
		);
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// Each constructor extends the previous one by one parameter in a fixed order:
		// Description, then DisplayErrorMessage, then Cause. A constructor's number therefore
		// equals its parameter count; for example, number 2 takes a String and a Boolean.
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
			ImmutableList.builderWithExpectedSize(4);
		
		constructors.add( CtMetaCtorBuilder
			.ctor(OWNER, 0)
			.build() ); 

		constructors.add( CtMetaCtorBuilder
			.ctor( OWNER, 1)
			.params(1)
			.p("Description", "Описание", StringG5Type.typeSet())
			.build() );
		
		constructors.add( CtMetaCtorBuilder
			.ctor(OWNER, 2)
			.params(2)
			.p("Description", "Описание", StringG5Type.typeSet())
			.p("DisplayErrorMessage", "ОтображатьСообщениеОбОшибке", BooleanG5Type.typeSet())
			.build() );
		
		constructors.add( CtMetaCtorBuilder
			.ctor(OWNER, 3)
			.params(3)
			.p("Description", "Описание", StringG5Type.typeSet())
			.p("DisplayErrorMessage", "ОтображатьСообщениеОбОшибке", BooleanG5Type.typeSet())
			.p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE ))
			.build() );

		return constructors.build();
	}

}
