package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;

/**
 * Settings for integration process schema images. Callers must handle getWatermark() returning
 * null.
 */
public interface IIntegrationProcessSchemaImageSettingsProvider {
	
	/**
	 * Получить водяной знак.
	 *
	 * @return термин водяного знака или <code>null</code>, если водяной знак не задан.
	 */
	@Nullable
	Term getWatermark();
	
}
