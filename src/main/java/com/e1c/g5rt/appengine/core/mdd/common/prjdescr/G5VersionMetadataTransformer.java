/*
 * Converts G5Version values to and from strings for runtime metadata serialization. transform
 * writes the version's toString text, and restore parses it back with G5Version.tryParse; as its
 * annotation declares, restore may return null. The constructor is package-private and injectable,
 * so instances come from dependency injection, such as the factory in this package.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.vals.G5Version;

import javax.inject.Inject;

/**
 * Трансформер сериализации значений типа {@link G5Version}.
 */
public final class G5VersionMetadataTransformer implements IRtMetadataSerializationTransformer<G5Version, String>
{

    @Inject
    /*package*/ G5VersionMetadataTransformer()
    {
        super();
    }

    @Override
    public String getInClassSerializationName()
    {
        return "CfgVer";
    }

    @Override
    public Class<G5Version> getInClass()
    {
        return G5Version.class;
    }

    @Override
    public Class<String> getOutClass()
    {
        return String.class;
    }

    @Override
    public String transform(G5Version sourceObject, IRtMetadataSerializationTransformer.ITransformServices services)
    {
        // A null version raises NullPointerException here.
        return sourceObject.toString();
    }

    @Nullable
    @Override
    public G5Version restore(String targetObject,
        IRtMetadataSerializationTransformer.IRestoreServices services)
    {
        return G5Version.tryParse(targetObject);
    }

}
