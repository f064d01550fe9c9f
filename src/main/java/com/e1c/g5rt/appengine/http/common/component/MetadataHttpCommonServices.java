package com.e1c.g5rt.appengine.http.common.component;

import com.e1c.g5rt.appengine.http.common.HttpCommonMdModule;

/**
 * Сервисы, связанные с метаданными о HTTP сервисах.
 */
@dagger.Module(includes = { HttpCommonMdModule.class })
public abstract class MetadataHttpCommonServices
{

}
