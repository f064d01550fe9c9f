/*
 * Localized message catalogue. LocalizableFactory creates the Messages instance from this
 * annotated interface, and each method fills its Russian template with the given arguments, where
 * {0} is the assembly coordinates string.
 */
package com.e1c.g5rt.appengine.core.repo.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Сборка ''{0}'' не обнаружена.")
	String project_assembly_not_found(String artifactCoordsString);

	@RuString("Возникло исключение при получении сборки ''{0}'' из локального кэша: ''{1}''.")
	String exception_from_local_cache(String artifactCoordsString, String errorMessage);

}
