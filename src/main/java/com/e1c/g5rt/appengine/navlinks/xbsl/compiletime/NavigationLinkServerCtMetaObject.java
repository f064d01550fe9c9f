/*
 * Describes the compile-time signatures of the server-side static methods of the navigation link
 * type: Relative as number 0 and Presentation as number 1, both returning a string.
 * NavigationLinkServerRtMetaObject builds its runtime methods from this list and dispatches by
 * those numbers. Presentation is also exposed on its own as PRESENTATION_METH, the same object
 * that is placed in the list.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.navlinks.common.NavigationLinkG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NavigationLinkServerCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay above PRESENTATION_METH and INSTANCE, which both read OWNER while static fields
	 * initialize in text order.
	 */
	@SuppressWarnings("null")
	public static final G5TypeSpec OWNER = NavigationLinkG5Type.INSTANCE;

	/**
	 * Declared before INSTANCE so it is already built when createStaticMethodsList adds it.
	 */
	public static final ITypeCtMetaMethod PRESENTATION_METH = CtMetaMethodBuilder.meth(
			OWNER, "Presentation", "Представление", 1).returns(StringG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
					.params(1).p("Link", "Ссылка", StringG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
					.build();

	public static final NavigationLinkServerCtMetaObject INSTANCE = new NavigationLinkServerCtMetaObject();

	private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();

	private NavigationLinkServerCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
		// Unlike the client version, the type argument of the Object parameter allows only form
		// types, with no navigation command or client application types.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Relative", "Относительная", 0) //$NON-NLS-1$ //$NON-NLS-2$
				.returns(StringG5Type.typeSet()).params(1).p("Object", "Объект", //$NON-NLS-1$ //$NON-NLS-2$
						G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE, NavigationCommandG5Type.INSTANCE, FormG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet()),
								TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FormG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet())))))
				.build());
		staticMethods.add(PRESENTATION_METH);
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
