/*
 * Turns a set of runtime types, with optional value facets, into data model builders within a
 * schema set. generate clears the target set and then adds one builder per type through
 * generateDataModel. That method picks a scalar builder, a map reference, or a sequence whose item
 * set is filled recursively. A map reference into another schema also adds a schema reference to
 * the current schema. Lookup and facet handling sit in protected methods that a subclass can
 * override.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Objects;
import java.util.Set;

/**
 * Implementation for generating data models from a type set
 */
public class DataModelSetGenerator implements IDataModelSetGenerator
{

    public DataModelSetGenerator()
    {
    }

    @Override
    public void generate(IDataSchemaSetModelBuilder schemaSet, IDataSchemaModelBuilder schema, G5TypeSet typeSet, MdList<IValueFacetRtMetadata> facets,
        IDataModelSetBuilder dataModelSet)
    {
        dataModelSet.clear();
        for (IG5Type type : typeSet)
        {
            generateDataModel(schemaSet, schema, type, facets, dataModelSet);
        }
    }

    /**
     * Cases are tried in this order: a type with a scalar kind, a project type, an array generic
     * type, then a simple type that names an existing map. A type matching none of these ends in
     * IllegalStateException. So does a generic type whose spec is not an array, and a simple type
     * with no matching schema or map.
     */
    protected void generateDataModel(IDataSchemaSetModelBuilder schemaSet, IDataSchemaModelBuilder schema, IG5Type type, MdList<IValueFacetRtMetadata> facets,
        IDataModelSetBuilder dataModelSet)
    {
        DataKind scalarKind = G5ProjectUtils.findScalarKindByType(type);
        if (scalarKind != null)
        {
            if (DataKind.STRING.equals(scalarKind))
            {
                IStringModelBuilder string = dataModelSet.addString();
                // Only the first string facet counts. A null list, or one without a string facet,
                // leaves the new builder's restriction untouched.
                IStringValueFacetRtMetadata facet = findStringFacet(facets);
                if (facet != null)
                {
                    generateStringRestriction(facet, string);
                }
            }
            else if (DataKind.NUMBER.equals(scalarKind))
            {
                INumberModelBuilder number = dataModelSet.addNumber();
                INumberValueFacetRtMetadata facet = findNumberFacet(facets);
                if (facet != null)
                {
                    generateNumberRestriction(facet, number);
                }
            }
            else
            {
                dataModelSet.addScalar(scalarKind);
            }
            return;
        }
        else if (type instanceof IG5ProjectType)
        {
            IG5ProjectType projectType = (IG5ProjectType)type;
            // An existing map is referenced directly. If it belongs to another schema builder
            // (compared by identity), that schema's namespace is added as a reference.
            IMapModelBuilder foundMap = findMapByType(schemaSet, projectType);
            if (foundMap != null)
            {
                IDataSchemaModelBuilder foundMapSchema = foundMap.getSchema();
                if (schema != foundMapSchema)
                {
                    schema.addSchemaRef(foundMapSchema.getNamespace());
                }
                dataModelSet.addMapRef(foundMap);
            }
            else
            {
                // No map exists yet, so the reference is made by namespace and name. For a foreign
                // namespace, getOrAddSchema ensures that schema exists; the map itself is not
                // created here.
                QNames typeName = projectType.getQNames();
                String namespace = G5ProjectUtils.getNamespaceInSchema(typeName);
                if (!Objects.equals(schema.getNamespace(), namespace))
                {
                    schemaSet.getOrAddSchema(namespace);
                    schema.addSchemaRef(namespace);
                }
                dataModelSet.addMapRef(namespace, G5ProjectUtils.getNameInSchema(typeName));
            }
            return;
        }
        else if (type instanceof G5GenType)
        {
            G5GenType genType = (G5GenType)type;
            if (genType.getSpec() instanceof ArrayG5Type)
            {
                ISequenceModelBuilder sequence = dataModelSet.addSequence();
                // Every argument in every type-argument set adds a model to the sequence's item
                // set. Facets are passed as null, so item strings and numbers get no restrictions.
                // For example, an array whose one argument set holds a string and a number type
                // yields an item set with a string builder and a number builder.
                for (Set<? extends IG5Type> typeArgs : genType.getTypeArgs())
                {
                    for (IG5Type typeArg : typeArgs)
                    {
                        generateDataModel(schemaSet, schema, typeArg, null, sequence.getItem());
                    }
                }
                return;
            }
        }
        else if (type instanceof G5SimpleType)
        {
            G5SimpleType simpleType = (G5SimpleType)type;
            // Unlike project types, simple types resolve only to maps already in the schema set;
            // no schema is created and no name-only reference is made.
            IDataSchemaModelBuilder foundSchema = schemaSet.findSchemaByNamespace(G5ProjectUtils.getNamespaceInSchema(simpleType.getQNames()));
            if (foundSchema != null)
            {
                IMapModelBuilder foundMap = foundSchema.findMapByName(G5ProjectUtils.getNameInSchema(simpleType.getQNames()));
                if (foundMap != null)
                {
                    if (schema != foundSchema)
                    {
                        schema.addSchemaRef(foundSchema.getNamespace());
                    }
                    dataModelSet.addMapRef(foundMap);
                    return;
                }
            }
        }

        throw new IllegalStateException();
    }

    /**
     * Returns null when no schema matches the derived namespace; otherwise returns whatever
     * findMapByName gives for the derived name.
     */
    protected IMapModelBuilder findMapByType(IDataSchemaSetModelBuilder schemaSet, IG5ProjectType g5Type)
    {
        QNames typeName = g5Type.getQNames();
        String namespace = G5ProjectUtils.getNamespaceInSchema(typeName);
        IDataSchemaModelBuilder schema = schemaSet.findSchemaByNamespace(namespace);
        if (schema == null)
        {
            return null;
        }

        return schema.findMapByName(G5ProjectUtils.getNameInSchema(typeName));
    }

    /**
     * Returns the first facet of the string facet type, or null for a null list or when none is
     * found. findNumberFacet does the same for number facets.
     */
    protected IStringValueFacetRtMetadata findStringFacet(MdList<IValueFacetRtMetadata> facets)
    {
        if (facets == null)
        {
            return null;
        }
        for (IValueFacetRtMetadata facet : facets)
        {
            if (facet instanceof IStringValueFacetRtMetadata)
            {
                return (IStringValueFacetRtMetadata)facet;
            }
        }
        return null;
    }

    protected INumberValueFacetRtMetadata findNumberFacet(MdList<IValueFacetRtMetadata> facets)
    {
        if (facets == null)
        {
            return null;
        }
        for (IValueFacetRtMetadata facet : facets)
        {
            if (facet instanceof INumberValueFacetRtMetadata)
            {
                return (INumberValueFacetRtMetadata)facet;
            }
        }
        return null;
    }

    protected void generateStringRestriction(IStringValueFacetRtMetadata facet, IStringModelBuilder string)
    {
        IStringRestrictionBuilder restriction = string.getRestriction();
        restriction.setMaxLength(facet.maxLength());
    }

    /**
     * Copies the minimum, maximum, integer part length and fractional part length from the facet
     * onto the number builder's restriction.
     */
    protected void generateNumberRestriction(INumberValueFacetRtMetadata facet, INumberModelBuilder number)
    {
        INumberRestrictionBuilder restriction = number.getRestriction();
        restriction.setMinValue(facet.minValue());
        restriction.setMaxValue(facet.maxValue());
        restriction.setIntegerPartLength(facet.integerPartLength());
        restriction.setFractionalPartLength(facet.fractionalPartLength());
    }
}
