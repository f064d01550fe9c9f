package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public abstract class CommandInterfaceConstants {

	public static final Term USUAL_COMMAND_OBJECT_TYPE_TERM = Term.term("UsualCommand", "ОбычнаяКоманда"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final Term NAVIGATION_COMMAND_OBJECT_TYPE_TERM = Term.term("NavigationCommand", "НавигационнаяКоманда"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final Term SWITCHABLE_COMMAND_OBJECT_TYPE_TERM = Term.term("SwitchableCommand", "ПереключаемаяКоманда"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final Term FRAGMENT_OBJECT_TYPE_TERM = Term.term("CommandInterfaceFragment", "ФрагментКомандногоИнтерфейса"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Built from a single form, unlike the other terms here.
	 */
	public static final Term SUBSYSTEM_AUTO_FRAGMENT_OBJECT_TYPE_TERM = Term.term("SubsystemCommandInterfaceAutoFragment"); //$NON-NLS-1$
	public static final Term SUBSYSTEM_AUTO_FRAGMENT_TYPE_NAME_POSTFIX = Term.term("AutomaticCommandInterface", "АвтоматическийКомандныйИнтерфейс"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final Term COMMAND_WITH_COMPONENT_OBJECT_TYPE_TERM = Term.term("CommandWithComponent", "КомандаСКомпонентом"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Возвращает полные имения типа для автоматического фрагмента командного интерфейса подсистемы.
	 */
	public static QNames subsystemAutoFragmentTypeNames(NamespaceTerm ns) {

		// Pairs the namespace term with the two-language type name built from it.
		return QNames.create(ns, subsystemAutoFragmentTypeName(ns));
	}

	/**
	 * Возвращает полное имению для <b>родного</b> синонима типа для автоматического фрагмента командного интерфейса подсистемы.</br> 
	 */
	public static QName subsystemAutoFragmentTypeName(Namespace namespace) {

		// Only the English form of the built term is used, so the qualified name carries just the
		// one subsystem name this namespace holds.
		return QName.create(namespace, subsystemAutoFragmentTypeName(Term.term(namespace.getSubsystemName())).en());
	}

	/**
	 * Возвращает полное имению для двух синонимов типа для автоматического фрагмента командного интерфейса подсистемы.</br> 
	 */
	public static Term subsystemAutoFragmentTypeName(NamespaceTerm ns) {

		return subsystemAutoFragmentTypeName(Term.term(ns.en().getSubsystemName(), ns.ru().getSubsystemName()));
	}

	/**
	 * Joins the subsystem name and the postfix with a dot in each language: "Sales"/"Продажи"
	 * gives "Sales.AutomaticCommandInterface" and "Продажи.АвтоматическийКомандныйИнтерфейс".
	 */
	public static Term subsystemAutoFragmentTypeName(Term subsystemName) {

		String typeNameEn = subsystemName.en() + '.' + SUBSYSTEM_AUTO_FRAGMENT_TYPE_NAME_POSTFIX.en();
		String typeNameRu = subsystemName.ru() + '.' +SUBSYSTEM_AUTO_FRAGMENT_TYPE_NAME_POSTFIX.ru();
		return Term.term(typeNameEn, typeNameRu);
	}

	private CommandInterfaceConstants() {

		/*
		 * Запрет на создание инстансов.
		 */
	}

}
