/*
 * Receives editor property updates and reacts only to the key langAliasProperty, turning its value
 * into a LangAlias through ExecutorLspUtils.convertLanguage and storing it in the configuration
 * manager; every other key is ignored. For example the value "ru-RU" sets Russian, and an empty
 * value sets DEFAULT.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

import com.e1c.g5rt.lsp.commons.extensions.IEditorServiceDelegate;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ExecutorEditorDelegate implements IEditorServiceDelegate
{

    private static final String LANG_ALIAS_PROPERTY = "langAliasProperty";
    private final IConfigurationManager configurationManager;

    @Inject
    public ExecutorEditorDelegate(IConfigurationManager configurationManager)
    {
        this.configurationManager = configurationManager;
    }

    @Override
    public void setProperty(String key, String value)
    {
        if (LANG_ALIAS_PROPERTY.equals(key))
        {
            configurationManager.setLangAlias(ExecutorLspUtils.convertLanguage(value));
        }
    }
}
