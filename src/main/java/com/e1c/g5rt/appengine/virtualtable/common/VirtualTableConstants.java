package com.e1c.g5rt.appengine.virtualtable.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Константы
 */
public interface VirtualTableConstants {

	/**
	 * Виртуальная таблица
	 */
	static final Term PROJECT_ELEMENT_KIND_TERM = Term.term("VirtualTable", "ВиртуальнаяТаблица");

}
