/*
 * Describes, for compilation, the type owned by ObjectDeletionG5Type: one Write method, one
 * read-only Reference property typed as EntityKeyG5Type, and one constructor taking that
 * Reference. A single shared INSTANCE holds immutable lists built once when it is created.
 * ObjectDeletionRtMetaObject reads these lists to build its runtime counterparts.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ObjectDeletionCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = ObjectDeletionG5Type.INSTANCE;

	/**
	 * This must stay below OWNER. Creating INSTANCE runs the list builders, which read OWNER, and
	 * with the order reversed they would see null.
	 */
	public final static ObjectDeletionCtMetaObject INSTANCE = new ObjectDeletionCtMetaObject();

	/*
	 * Методы
	 */

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size is only a capacity hint, so adding more methods needs no change to it.
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
		{
			// Index 0 is the number that ObjectDeletionRtMetaObject.callMethodN switches on to run
			// write.
			var builder = CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 0);
			nonStaticMethods.add(builder.build());
		}
		return nonStaticMethods.build();
	}

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	/*
	 * Свойства
	 */

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
		{
			// Index 0 matches case 0 of ObjectDeletionRtMetaObject.getPropertyN. Marking it
			// readonly agrees with that class's setPropertyN, which throws for every number.
			var builder = CtMetaPropBuilder.prop(OWNER, "Reference", "Ссылка", 0)
					.types(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))
					.readonly();
			properties.add(builder.build());
		}
		return properties.build();
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	/*
	 * Конструкторы.
	 */

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
		{
			// Index 0 selects case 0 of ObjectDeletionRtMetaObject.create, which passes the single
			// declared parameter, args[0], to the implementation's constructor.
			var builder = CtMetaCtorBuilder.ctor(OWNER, 0)
					.params(1)
					.p("Reference", "Ссылка", G5TypeSet.typeSet(
							EntityKeyG5Type.INSTANCE));
			constructors.add(builder.build());
		}
		return constructors.build();
	}

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private ObjectDeletionCtMetaObject()
	{

	}

}
