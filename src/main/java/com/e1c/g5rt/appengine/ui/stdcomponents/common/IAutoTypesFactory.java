package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.utils.common.Term;

/**
 * Интерфейс для автоматических типов проектной фабрики
 */
public interface IAutoTypesFactory extends IProjectTypeFactoryPart {

	/**
	 * Автоматическая подсистема - терм
	 */
	Term AUTO_COMMAND_INTERFACE_SUBSYSTEM_PROJECT_ELEMENT_TYPE_TERM = Term.term("AutoCommandInterfaceSubsystem"); //$NON-NLS-1$

	/**
	 * Автоматический корень командного интерфейса - терм.
	 */
	Term AUTO_COMMAND_INTERFACE_ROOT_PROJECT_ELEMENT_TYPE_TERM = Term.term("AutoCommandInterfaceRoot"); //$NON-NLS-1$

	/**
	 * Автоматическое клиентское приложение - терм.
	 */
	Term AUTO_APPLICATION_PROJECT_ELEMENT_TYPE_TERM = Term.term("AutoClientApplication"); //$NON-NLS-1$


}
