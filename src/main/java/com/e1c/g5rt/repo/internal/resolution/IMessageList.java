/*
 * Declares localizable messages through the shared Messages instance; assembly_not_found_error
 * fills the group, artifact and version into the Russian default text.
 */
package com.e1c.g5rt.repo.internal.resolution;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);
	
	@RuString("Не найдена сборка проекта {0}:{1}:{2}")
	String assembly_not_found_error(String groupId, String artifactId, String version);
}
