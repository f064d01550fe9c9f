package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

/**
 * Структурный временный тип
 */
public interface IG5StorableStructuralTempType
    extends IG5StorableStructuralType
{
}
