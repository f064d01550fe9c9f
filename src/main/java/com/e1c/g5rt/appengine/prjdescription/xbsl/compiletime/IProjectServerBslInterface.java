/*
 * Server-side project getter contract: the same six property getters plus getSubsystems, which
 * matches the GetSubsystems function ProjectProjectCtMetaObject adds for server projects.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.CompatibilityModeG5Enum;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.G5Version;

public interface IProjectServerBslInterface <TManager> {
	String getPresentation(TManager self);
	G5Version getVersion(TManager self);
	String getVendorPresentation(TManager self);
	IG5ReadableArray<LanguageG5Enum> getLocalizationLanguages(TManager self);
	LanguageG5Enum getDefaultLanguage(TManager self);
	/**
	 * The element type is left open here; at compile time the result is declared as a readable
	 * array of project subsystem reflections.
	 */
	IG5ReadableArray<?> getSubsystems(TManager self);
	CompatibilityModeG5Enum getCompatibilityMode(TManager self);
}
