/*
 * Lets the compiler look up the compile-time meta objects for the two background job types.
 * getMetaObjectWithoutModuleMethods compares the requested spec by identity with each singleton
 * type instance and returns the matching singleton meta object. It returns null for every other
 * spec, and it does not use the compile environment argument.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobG5Type;
import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobsG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class CTEnvironment implements ICtEnvironmentPart
{
//----------------------------------------------------------------------------------------------------------------------
// Constructor
//----------------------------------------------------------------------------------------------------------------------

    public static final CTEnvironment INSTANCE = new CTEnvironment();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private CTEnvironment()
    {
    }

//-- ICtEnvironmentPart
//----------------------------------------------------------------------------------------------------------------------
    @Override
    @Nullable
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec spec,
                                                                    ICompileEnvironment compileEnvironment)
    {
        // The identity comparison relies on BackgroundJobG5Type.INSTANCE being the one spec object
        // for its type; an equal but distinct spec object would fall through to null.
        if (spec == BackgroundJobG5Type.INSTANCE) {
            return BackgroundJobCtMetaObject.INSTANCE;
        }
        if(spec == BackgroundJobsG5Type.INSTANCE) {
            return BackgroundJobsCtMetaObject.INSTANCE;
        }
        return null;
    }
}
