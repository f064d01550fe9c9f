/*
 * Turns an image object into runtime value metadata of type binary object reference or Undefined.
 * A null image, or a conversion result of null, becomes the scalar UNDEFINED metadata, so callers
 * never receive null.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ProduceValueMetadataUtil
{

    public static IValueRtMetadata produceImage(
        final EObject image, final EObject container, final EStructuralFeature feature,
        final Collection<? extends IEnvironmentType> environments,
        final DataBindingsPolicy dataBindingsPolicy,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        IValueRtMetadata imageMd = null;
        // A null image skips conversion and goes straight to the UNDEFINED fallback below.
        if (image != null)
        {
            // Unlike the event producers, this calls produceValueMetadata with no implicit-default
            // fallback. A null result is handled just below.
            imageMd = services.produceValueMetadata(
                image, container, feature,
                G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
        }
        // Both a null image and a conversion that returned null end here, with the scalar
        // UNDEFINED metadata.
        if (imageMd == null)
        {
            return ScalarValueRtMetadata.UNDEFINED;
        }
        return imageMd;
    }

}
