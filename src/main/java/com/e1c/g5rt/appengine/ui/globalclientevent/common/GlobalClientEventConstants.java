package com.e1c.g5rt.appengine.ui.globalclientevent.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Константы, относящиеся к глобальным клиентским событиям
 */
public interface GlobalClientEventConstants
{
	/** Тип элементов проекта - глобальное клиентское событие */
	Term PROJECT_ELEMENT_KIND_TERM = Term.term("GlobalClientEvent", "ГлобальноеКлиентскоеСобытие"); //$NON-NLS-1$ //$NON-NLS-2$
}
