/*
 * Describes the compile-time signatures of the client-side static methods of the navigation link
 * type: Relative, Presentation and two overloads of Absolute, each returning a string. Each method
 * carries an English and a Russian name plus a number from 0 to 3.
 * NavigationLinkClientRtMetaObject builds its runtime list from this list and dispatches calls by
 * those numbers. The single INSTANCE holds the list, built once when the class initializes.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.navlinks.common.NavigationLinkG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NavigationLinkClientCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay above INSTANCE: static fields initialize in text order, and building INSTANCE runs
	 * createStaticMethodsList, which reads OWNER.
	 */
	@SuppressWarnings("null")
	public static final G5TypeSpec OWNER = NavigationLinkG5Type.INSTANCE;

	public static final NavigationLinkClientCtMetaObject INSTANCE = new NavigationLinkClientCtMetaObject();

	private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();

	private NavigationLinkClientCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(4);
		// Number 0; its Object parameter accepts entity keys, navigation commands, forms, and the
		// type of a navigation command, client application or form.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Relative", "Относительная", 0) //$NON-NLS-1$ //$NON-NLS-2$
				.returns(StringG5Type.typeSet())
				.params(1)
				.p("Object", "Объект", G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE, NavigationCommandG5Type.INSTANCE, //$NON-NLS-1$ //$NON-NLS-2$
						FormG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()),
						TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(NavigationCommandG5Type.INSTANCE, ClientApplicationG5Type.INSTANCE,
								FormG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()))))).build());
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 1) //$NON-NLS-1$ //$NON-NLS-2$
				.returns(StringG5Type.typeSet())
				.params(1)
				.p("Link", "Ссылка", StringG5Type.typeSet()).build()); //$NON-NLS-1$ //$NON-NLS-2$
		// Number 2 takes the object plus an optional Application type that defaults to Undefined;
		// unlike Relative, the object here may not be the client application type, which number 3
		// accepts on its own.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Absolute", "Абсолютная", 2) //$NON-NLS-1$ //$NON-NLS-2$
				.returns(StringG5Type.typeSet())
				.params(2)
				.p("Object", "Объект", G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE, NavigationCommandG5Type.INSTANCE, //$NON-NLS-1$ //$NON-NLS-2$
						FormG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()),
						TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(NavigationCommandG5Type.INSTANCE, FormG5Type.INSTANCE
								.specialize(G5TypeSet.emptyTypeSet())))))
				.p("Application", "Приложение", G5TypeSet.typeSetUndef(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ClientApplicationG5Type.INSTANCE))), //$NON-NLS-1$ //$NON-NLS-2$
						MetaUtilsCt.UNDEF).build());
		// Number 3 shares the Absolute name with number 2 and accepts only the client application
		// type as its single parameter.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Absolute", "Абсолютная", 3) //$NON-NLS-1$ //$NON-NLS-2$
				.returns(StringG5Type.typeSet())
				.params(1)
				.p("Object", "Объект", G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ClientApplicationG5Type.INSTANCE)))) //$NON-NLS-1$ //$NON-NLS-2$
				.build());
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return this.staticMethods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
