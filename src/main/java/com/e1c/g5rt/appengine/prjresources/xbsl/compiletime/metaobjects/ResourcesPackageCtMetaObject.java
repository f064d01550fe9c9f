/*
 * Describes, for the compiler, the resources package type: the instance methods Get and GetAll,
 * and one static method, Current, which returns the package type itself. The instance list is
 * built by a field initializer and the static list in the constructor, both while the singleton is
 * created. ResourcesPackageRtMetaObject dispatches on the numbers given here.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourcesPackageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ResourcesPackageCtMetaObject
		extends CompileMetaObjectBase 
	{
	
	/**
	 * Must precede INSTANCE, since creating INSTANCE passes OWNER to the method builders.
	 */
	public static final G5TypeSpec OWNER = ResourcesPackageG5Type.INSTANCE;
	public static final ResourcesPackageCtMetaObject INSTANCE = new ResourcesPackageCtMetaObject();

	private ResourcesPackageCtMetaObject() {
		this.staticMethods = createStaticMethodsList();
	}

	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	
	/*metadata: methods */
	
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Get takes a required Path. GetAll declares defaults of "" for Path and true for
		// IncludeNested, so calling GetAll with no arguments stands for the empty base path with
		// nested resources included.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = 
				ImmutableList.builderWithExpectedSize(2);
		
		/* Получить( ) */
		nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "Get", "Получить", 0)
				.returns( G5TypeSet.typeSet( ResourceG5Type.INSTANCE))
				.params( 1)
				.p( "Path", "Путь", StringG5Type.typeSet())
				.build());
		
		/* ПолучитьВсе( ) */
		nonStaticMethods.add( CtMetaMethodBuilder.meth( OWNER, "GetAll", "ПолучитьВсе", 1)
				.returns( G5TypeSet.typeSet( ArrayG5Type.of( G5TypeSet.typeSet( ResourceG5Type.INSTANCE))))
				.params( 2)
				.p( "Path", "Путь", StringG5Type.typeSet(), "")
				.p( "IncludeNested", "ВключитьВложенные", BooleanG5Type.typeSet(), true)
				.build());
		
		return nonStaticMethods.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	
	/*endmetadata: methods */
	
	private final List<ITypeCtMetaMethod> staticMethods;
	
	/*metadata: static methods */
	
	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		// Current is numbered 2, not 0, so it never collides with the instance methods 0 and 1;
		// the runtime callMethodN relies on this to choose a method from the number alone.
		final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = 
				ImmutableList.builderWithExpectedSize( 1);
		
		/* Текущий() */
		staticMethods.add( CtMetaMethodBuilder.meth( OWNER, "Current", "Текущий", 2)
				.returns( G5TypeSet.typeSet( ResourcesPackageG5Type.INSTANCE))
				.build());
		
		return staticMethods.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}
	
	/*endmetadata: static methods */
	
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
	
}
