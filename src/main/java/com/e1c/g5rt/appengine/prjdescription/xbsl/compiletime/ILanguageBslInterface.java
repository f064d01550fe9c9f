/*
 * Implementation contract behind script Language calls: lookup by code in both directions, and a
 * process's current language.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface ILanguageBslInterface <TLanguage> {
	String getCode(TLanguage self);
	TLanguage fromCode(String code);
	TLanguage current(IBslProcess bslProcess);
}
