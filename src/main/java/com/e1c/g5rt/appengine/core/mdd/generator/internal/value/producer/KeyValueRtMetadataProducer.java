/*
 * Produces metadata for one key/value entry of a map. The expected value type must be a single
 * generic type with exactly two type arguments; these become the key's and the value's expected
 * types. The key and the value are each produced recursively through the services. The key always
 * goes under a policy that forbids bindings, while the value keeps the caller's policy. Any shape
 * mismatch, missing part or failed nested production yields null.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import static com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage.Literals.KEY_VALUE_MODEL__KEY;
import static com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage.Literals.KEY_VALUE_MODEL__VALUE;
import static com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy.notAllowed;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.KvPairValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import static com.e1c.g5rt.appengine.core.mdd.generator.IMessageList.Messages;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * KeyValueModel for maps
 */
public final class KeyValueRtMetadataProducer implements IValueRtMetadataProducer<IKeyValueModel>
{
    // Map keys cannot be bindings
    private final DataBindingsPolicy dataBindingsAreNotAllowedInMapKeys =
            notAllowed(Messages::data_bindings_are_not_allowed_in_map_keys);
    
    /**
     * Only the concrete KeyValueModel class is accepted, not every IKeyValueModel.
     */
    @Override
    public boolean supports(@Nullable Object value)
    {
        return value instanceof KeyValueModel;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(IKeyValueModel keyValuePairModel, EObject container
            , @Nullable EStructuralFeature feature, Set<IG5Type> valueType
            , Collection<? extends IEnvironmentType> environments
            , DataBindingsPolicy dataBindingsPolicy 
            , ProduceTimeServicesInSubsystem services)
    {
        G5GenType valueGenType = null;
        // The expected type is examined only when the set is actually a G5TypeSet; any other Set
        // implementation leads to a null result.
        if (valueType instanceof G5TypeSet)
        {
            G5TypeSet valueTypeSet = (G5TypeSet)valueType;
            if (valueTypeSet.size() == 1 && valueTypeSet.getSingleType() instanceof G5GenType)
            {
                valueGenType = (G5GenType)valueTypeSet.getSingleType();
            }
        }
        // For a Map of String to Number, the single generic type has two arguments, String and
        // Number; any other argument count returns null.
        if (valueGenType == null || valueGenType.getTypeArgCount() != 2)
        {
            return null; // keyValueModel can be only as elem of map
        }
        G5TypeSet pairKeyType = typeSet(valueGenType.typeArg(0));
        G5TypeSet pairValueType = typeSet(valueGenType.typeArg(1));
        
        // A pair missing its key or value produces no metadata and is not reported here.
        if (keyValuePairModel.getKey() == null || keyValuePairModel.getValue() == null)
        {
            return null;
        }
        // The key is produced under the forbidding policy, so a binding used as a key reports the
        // map-key message rather than building a getter.
        IValueRtMetadata keyMd =  services.produceValueMetadata(keyValuePairModel.getKey(), keyValuePairModel
                ,  KEY_VALUE_MODEL__KEY, pairKeyType, environments, dataBindingsAreNotAllowedInMapKeys);
        IValueRtMetadata valueMd =  services.produceValueMetadata(keyValuePairModel.getValue(), keyValuePairModel
                ,  KEY_VALUE_MODEL__VALUE, pairValueType, environments, dataBindingsPolicy);
        // A failure in either half discards the whole pair.
        if (keyMd ==  null || valueMd == null)
        {
            return null;
        }
        // Each typeSet wraps a single type argument, so getSingleType returns that argument again.
        KvPairValueRtMetadata.Builder builder = KvPairValueRtMetadata.builder()
                .setKeyAndValueTypes(pairKeyType.getSingleType(), pairValueType.getSingleType())
                .setKeyAndValue(keyMd, valueMd);

        return builder.build();
    }
}
