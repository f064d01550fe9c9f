/*
 * Captures the English and Russian strings of a Term or QNames at construction and exposes them
 * through getters.
 */
package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public class TermModel {

	private final String en;
	private final String ru;

	public TermModel(Term t) {
		en = t.en();
		ru = t.ru();
	}

	public TermModel(QNames qNames) {
		en = qNames.enName();
		ru = qNames.ruName();
	}

	public String getEn() {
		return en;
	}

	public String getRu() {
		return ru;
	}
}
