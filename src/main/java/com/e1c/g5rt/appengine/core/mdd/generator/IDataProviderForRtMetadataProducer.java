/*
 * Extends IRtMetadataProviderWithDeps with a check of whether a module exists for a namespace term
 * and project type, and with the application project's namespace.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Вспомогательный интерфейс для формирования rt-метаданных
 */
public interface IDataProviderForRtMetadataProducer extends IRtMetadataProviderWithDeps {

    boolean hasModule(NamespaceTerm moduleId, IG5ProjectType projectType);

    Namespace getApplicationProjectNamespace();
}
