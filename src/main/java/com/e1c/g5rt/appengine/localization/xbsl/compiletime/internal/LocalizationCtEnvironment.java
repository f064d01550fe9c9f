/*
 * Compile-time environment part that turns localized-strings project types into meta-objects. For
 * such a type it looks up the default localization strings metadata at a path built from the
 * type's default qualified name, then wraps type and metadata in a LocalizedStringsCtMetaObject.
 * Any other type, or a type with no metadata at that path, yields null.
 */
package com.e1c.g5rt.appengine.localization.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsG5ProjectType;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.metaobjects.LocalizedStringsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class LocalizationCtEnvironment implements ICtEnvironmentPart {
    /**
     * Queried on every lookup; nothing is cached here, so each call builds a fresh meta-object.
     */
    private final IRtMetadataProvider mdProvider;

    public LocalizationCtEnvironment(IRtMetadataProvider mdProvider) {
        this.mdProvider = mdProvider;
    }

    @Override
    @Nullable
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
            G5TypeSpec type, ICompileEnvironment env) {
        if (type instanceof LocalizedStringsG5ProjectType) {
            IDefaultLocalizationStringsRtMetadata info = this.mdProvider.findRtMetadata(
                    IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(type.getQNames().inDefault()),
                    IDefaultLocalizationStringsRtMetadata.class);
            // Missing metadata yields null rather than an error.
            if (info != null) {
                // The cast rests on the instanceof check above.
                return new LocalizedStringsCtMetaObject((LocalizedStringsG5ProjectType) type, info);
            }
        }
        return null;
    }
}
