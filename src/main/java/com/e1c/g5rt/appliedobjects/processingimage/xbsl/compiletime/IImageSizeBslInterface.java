/*
 * Declares the members behind the image size type: a string form, the width and height getters,
 * and a constructor.
 */
package com.e1c.g5rt.appliedobjects.processingimage.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;

/**
 * Implementation of the members that {@link ImageSizeRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IImageSizeBslInterface<T> {

    Object toString(T thisRef);

    /**
     * Width and height come back as long, while the constructor takes them as int.
     */
    long getWidth(T thisRef);

    long getHeight(T thisRef);

    /**
     * The constructor receives no thisRef and no BSL process.
     */
    Object constructorDefault(int width, int height);
}
