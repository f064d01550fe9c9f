package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IFromStringDeserializer;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.SetMultimap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

import org.eclipse.emf.ecore.EDataType;

/**
 * Immutable and thread safe data object that consists of mappings from and to {@link EDataType}.
 */
public final class ETypesInfo
{
    /**
     * Shared empty instance; every mapping in it is empty and immutable.
     */
    public static final ETypesInfo EMPTY = new ETypesInfo(ImmutableSetMultimap.of(), Collections.emptyMap(),
            Collections.emptyMap(), Collections.emptyMap());

    private final ImmutableSetMultimap<String, IXYamlModel.XTypeSpec> nameToXType;
    private final Map<EDataType, G5TypeSpec> eTypeToG5Type;
    private final Map<EDataType, Function<?, String>> typeToSerializer;
    private final Map<EDataType, IFromStringDeserializer<?>> typeToDeserializer;
    /* All data types known by any of the mappings */
    private final Set<EDataType> allDataTypes;

    ETypesInfo(SetMultimap<String, IXYamlModel.XTypeSpec> nameToXType, Map<EDataType, G5TypeSpec> eTypeToG5Type, Map<EDataType, Function<?, String>> typeToSerializer, Map<EDataType, IFromStringDeserializer<?>> typeToDeserializer)
    {
        // Only the name multimap is copied. The other maps are kept as passed, and the builder
        // passes ImmutableMaps.
        this.nameToXType = ImmutableSetMultimap.copyOf(nameToXType);
        this.eTypeToG5Type = eTypeToG5Type;
        this.typeToSerializer = typeToSerializer;
        this.typeToDeserializer = typeToDeserializer;
        // The capacity is the sum of the map sizes; a type present in several maps is stored once.
        this.allDataTypes = new HashSet<>(eTypeToG5Type.size() + typeToSerializer.size() + typeToDeserializer.size());
        this.allDataTypes.addAll(eTypeToG5Type.keySet());
        this.allDataTypes.addAll(typeToSerializer.keySet());
        this.allDataTypes.addAll(typeToDeserializer.keySet());
    }

    public Collection<G5TypeSpec> getAllTypes()
    {
        return eTypeToG5Type.values();
    }

    /**
     * Get EDataType in current Mappings which contains {@code value} class.
     *
     * @param value
     * @return
     */
    @Nullable
    public EDataType getTypeFromInstanceClass(Class<?> value)
    {
        // HashSet order is unspecified, so if two data types share an instance class, which one is
        // returned is not fixed. Boxing lets int match Integer.
        for (EDataType type : allDataTypes)
        {
            if (EMFUtils.primitiveToBoxed(type.getInstanceClass()) == EMFUtils.primitiveToBoxed(value))
                return type;
        }
        return null;
    }

    /**
     * Get EDataType that exists in the mappings.
     *
     * @param value
     * @return EDataType or {@code null} if nothing found
     */
    @Nullable
    public EDataType getTypeFromInstance(Object value)
    {
        // Returns the first type whose isInstance accepts the value; with overlapping types the
        // choice depends on set order.
        for (EDataType type : allDataTypes)
        if (type.isInstance(value))
        {
            return type;
        }
        return null;
    }

    public Collection<IXYamlModel.XTypeSpec> getType(Name presentation)
    {
        // Lookup uses the simple name only, so several specs may come back; the collection is
        // empty if none match.
        return nameToXType.get(presentation.getName());
    }

    /**
     * Search xTypeSpec in existing mappings by Qnames,
     *
     * @param presentation type presentation
     * @return found xtypespec or {@code null} if nothing was found.
     */
    @Nullable
    public IXYamlModel.XTypeSpec getTypeByQName(QName presentation)
    {
        // Candidates are found by simple name, then narrowed by the full QName; the first match
        // wins.
        final ImmutableCollection<IXYamlModel.XTypeSpec> candidates = nameToXType.get(presentation.getName());
        IXYamlModel.XTypeSpec type = null;
        for (IXYamlModel.XTypeSpec candidate : candidates)
        if (candidate.g5Type.getQNames().hasQName(presentation))
        {
            type = candidate;
            break;
        }
        return type;
    }

    /**
     * Searches G5Type by the {@link EDataType} in existing mappings.
     *
     * @param type
     * @return
     */
    @Nullable
    public G5TypeSpec getType(EDataType type)
    {
        // Returns null for a data type that has no G5 type.
        return eTypeToG5Type.get(type);
    }

    /**
     * Searches any to string convertor that is suitable for {@link EDataType} to convert its instance to string.
     *
     * @param type
     * @return
     */
    @Nullable
    public Function<?, String> getToStringSerializer(EDataType type)
    {
        return typeToSerializer.get(type);
    }

    /**
     * Search any string to any convertor in mappings.
     *
     * @param type
     * @return
     */
    @Nullable
    public IFromStringDeserializer<?> getFromStringDeserializer(EDataType type)
    {
        return typeToDeserializer.get(type);
    }

    /* #########################################################
     * Getters
     * ######################################################### */

    Map<EDataType, IFromStringDeserializer<?>> getTypeToDeserializer()
    {
        return typeToDeserializer;
    }

    Map<EDataType, Function<?, String>> getTypeToSerializer()
    {
        return typeToSerializer;
    }

    Map<EDataType, G5TypeSpec> getETypeToG5Type()
    {
        return eTypeToG5Type;
    }

    ImmutableSetMultimap<String, IXYamlModel.XTypeSpec> getG5TypeNameToXType()
    {
        return nameToXType;
    }
}
