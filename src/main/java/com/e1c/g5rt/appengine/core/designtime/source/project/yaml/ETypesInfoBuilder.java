package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IFromStringDeserializer;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.SetMultimap;

import java8.util.function.Function;

import org.eclipse.emf.ecore.EDataType;

/**
 * Allow you to create immutable data object {@link ETypesInfo}
 */
public final class ETypesInfoBuilder
{
    /**
     * HashMultimap drops repeated equal name-to-spec pairs.
     */
    private final SetMultimap<String, IXYamlModel.XTypeSpec> nameToXType = HashMultimap.create();
    /**
     * ImmutableMap.Builder rejects duplicate keys at build(). Adding the same EDataType twice,
     * including through addTypesInfo, makes build() throw.
     */
    private final ImmutableMap.Builder<EDataType, G5TypeSpec> typeToTypeNames = new ImmutableMap.Builder<>();
    private final ImmutableMap.Builder<EDataType, Function<?, String>> typeToSerializer = new ImmutableMap.Builder<>();
    private final ImmutableMap.Builder<EDataType, IFromStringDeserializer<?>> typeToDeserializer = new ImmutableMap.Builder<>();

    public static ETypesInfoBuilder typesInfoBuilder()
    {
        return new ETypesInfoBuilder();
    }

    /**
     * Add an existing type information to the builder.
     *
     * @param info type information data mappings
     * @return self
     */
    public ETypesInfoBuilder addTypesInfo(ETypesInfo info)
    {
        this.nameToXType.putAll(info.getG5TypeNameToXType());
        this.typeToTypeNames.putAll(info.getETypeToG5Type());
        this.typeToSerializer.putAll(info.getTypeToSerializer());
        this.typeToDeserializer.putAll(info.getTypeToDeserializer());
        return this;
    }

    /**
     * Add another part of type information to the builder.
     *
     * @param info part of type information
     * @return self
     */
    public ETypesInfoBuilder addTypeInfo(IETypeInfoPartProvider.ETypeInfo info)
    {
        return addType(info.getType(), info.getG5Type(), info.getSerializer(), info.getDeserializer());
    }

    /**
     * Add an additional simple type information to the builder.
     *
     * @param type EDataType, cannot be {@code null}
     * @param g5Type G5TypeSpec description of the type, cannot be {@code null}
     * @return self
     */
    public ETypesInfoBuilder addType(EDataType type, G5TypeSpec g5Type)
    {
        return addType(type, g5Type, null, null);
    }

    /**
     * Add an additional complex type information to the builder.
     *
     * @param eType EDataType, cannot be {@code null}
     * @param g5Type G5TypeSpec description of the type
     * @param serializer serializer transforms object to string
     * @param deserializer deserializer transforms string to object
     * @param <T> Type of object
     * @return self
     */
    public <T> ETypesInfoBuilder addType(EDataType eType, @Nullable G5TypeSpec g5Type, @Nullable Function<T, String> serializer,
            @Nullable IFromStringDeserializer<T> deserializer)
    {
        G5Preconditions.checkArgumentNotNull(eType);
        // A type needs a G5 type or a serializer; otherwise there is nothing to record.
        Preconditions.checkArgument(g5Type != null || serializer != null);
        // A serializer and a deserializer must be given together or not at all.
        Preconditions.checkArgument((serializer == null && deserializer == null) || (serializer != null && deserializer != null));

        // Only types with a G5 type can be found by name.
        if(g5Type != null)
        {
            this.typeToTypeNames.put(eType, g5Type);
            QNames qNames = g5Type.getQNames();
            IXYamlModel.XTypeSpec xTypeSpec = new IXYamlModel.XTypeSpec(g5Type, eType);
            // Indexed under the English name; the Russian name is added only when it differs.
            String enName = qNames.enName();
            nameToXType.put(enName, xTypeSpec);
            if(!qNames.isNameSameInTwoLangs())
            {
                String ruName = qNames.ruName();
                nameToXType.put(ruName, xTypeSpec);
            }
        }
        if(serializer != null)
        {
            this.typeToSerializer.put(eType, serializer);
        }
        if(deserializer != null)
        {
            this.typeToDeserializer.put(eType, deserializer);
        }
        return this;
    }

    public ETypesInfo build()
    {
        return new ETypesInfo(nameToXType, typeToTypeNames.build(), typeToSerializer.build(), typeToDeserializer.build());
    }
}
