/*
 * Tells the compiler what the card component looks like to scripts: four typed properties, no
 * instance or static methods, and a constructor parameter list. The constructor passes
 * propertySet, methodSet and staticMethodSet to the base class. constructorParameters is built
 * separately: it puts the common ComponentCtMetaObject parameters first, then one parameter per
 * card property, in the same order and with the same type sets.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CardG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CardCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared singleton, built when the class is initialized.
	 */
	public static final ICompileTimeMetaObject		INSTANCE					= new CardCtMetaObject();

	/**
	 * Package-private. It passes the property and method lists, plus an empty list as the last
	 * argument, to the base class.
	 */
	CardCtMetaObject() {
		super(CardG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Builds the four card properties, each owned by CardG5Type and named by an English and
	 * Russian Term pair. HandleClick, InformationConnotation and Group also accept AutoG5Type next
	 * to their concrete type.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		final ImmutableList.Builder<BslCtMetaProperty>	propertyList		= new ImmutableList.Builder<>();
		propertyList.add(new BslCtMetaProperty(CardG5Type.INSTANCE,
				Term.term("HandleClick", "ОбрабатыватьНажатие"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(CardG5Type.INSTANCE,
				Term.term("InformationConnotation", "ОценкаИнформации"), G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(CardG5Type.INSTANCE, Term.term("Group", "Групповая"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// The OnClick type is a function type built from the card, the click event and Void type
		// sets, in that order.
		propertyList.add(new BslCtMetaProperty(CardG5Type.INSTANCE, Term.term("OnClick", "ПриНажатии"),
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(CardG5Type.INSTANCE),
						G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		return propertyList.build();
	}

	/**
	 * Cards declare no instance methods, so the list is empty.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		final ImmutableList.Builder<BslCtMetaMethod>	methodList			= new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * There are no static methods either.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		final ImmutableList.Builder<BslCtMetaMethod>	methodList			= new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * The common component parameters come first, then HandleClick, InformationConnotation, Group
	 * and OnClick. Each uses DEF_SKIPPED and the same type set as in propertySet, so a change to a
	 * property must be made in both lists.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		final ImmutableList.Builder<BslMetaParameter>	parameters			= new ImmutableList.Builder<>();
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(Term.term("HandleClick", "ОбрабатыватьНажатие"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("InformationConnotation", "ОценкаИнформации"),
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Group", "Групповая"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("OnClick", "ПриНажатии"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(CardG5Type.INSTANCE),
						G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		return parameters.build();
	}
}
