package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link ProcessingImageRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IProcessingImageBslInterface<T> {

    Object getImage(T thisRef);

    Object setFormat(T thisRef, Object p1);

    Object selectArea(T thisRef, int p1, int p2, int p3, int p4);

    Object rotate(T thisRef, double p1);

    Object scale(T thisRef, double p1);

    Object setSize(T thisRef, int p1, int p2, Boolean p3);

    Object setWidth(T thisRef, int p1);

    Object setHeight(T thisRef, int p1);

    Object toGrayScale(T thisRef);

    Object setColorFormat(T thisRef, Object p1);

    Object cropIntoCircle(T thisRef);

    Object getOriginalSize(T thisRef);

    Object getOriginalFormat(T thisRef);

    Object constructorDefault(Object p0, IBslProcess p1);

    Object constructor(Object p0, IBslProcess p1);
}
