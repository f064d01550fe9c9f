/*
 * Localized message templates, obtained through the shared Messages instance, for errors while
 * reading assembly descriptors.
 */
package com.e1c.g5rt.repo.api.resolution;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);
    
    /**
     * Arguments fill placeholders zero to three in parameter order.
     */
    @RuString("Ошибка при чтении описания сборки для проекта {0}:{1}:{2}. Причина: {3}") //$NON-NLS-0$ 
    String assembly_description_error(String developerId, String projectId, String version, String message);
}
