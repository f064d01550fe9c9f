package com.e1c.g5rt.appengine.core.numbering.common.component;

import com.e1c.g5rt.appengine.core.numbering.common.CoreNumberingCommonMdModule;

/**
 * Сервисы механизма нумерации.
 */
@dagger.Module(includes = {
    CoreNumberingCommonMdModule.class, 
})
public final class MetadataCoreNumberingCommonServices {
}
