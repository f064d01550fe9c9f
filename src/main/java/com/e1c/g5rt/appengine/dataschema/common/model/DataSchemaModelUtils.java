/*
 * Reads schema annotations from annotated model elements and resolves a type kind model for an
 * element. Every lookup follows the same path: if the model object itself implements the matching
 * source interface it answers directly, otherwise the annotation registered under the matching
 * AnnotationKind is fetched, cast and read. Find methods return null when no source is present,
 * get methods wrap them and throw through Guava's checkNotNull, and boolean getters fall back to
 * false. findTypeKindModel combines the element kind, type kind and model kind lookups with a
 * schema kind model.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotatedModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementNameSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementPartNameSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IFieldKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IG5TypeNameSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IG5TypeSetSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IG5TypeSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIgnoreSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIsAbstractTypeSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIsExternalTypeSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IModelKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ITypeKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IUseInMainFilterSource;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.base.Preconditions;

public final class DataSchemaModelUtils {
    
    /** Вид данных, который устанавливается для не используемых в модели данных.
     */
    public static final DataKind NOT_USED_DATA_KIND = DataKind.UNDEFINED;

    @Nullable
    public static ModelKind findModelKind(IAnnotatedModel model) {
        final IModelKindSource annotation;
        // A model that is itself a model kind source answers directly, so no annotation lookup is
        // made.
        if (model instanceof IModelKindSource) {
            annotation = (IModelKindSource) model;
        } else {
            // The cast assumes the annotation stored under MODEL_KIND implements IModelKindSource;
            // when findAnnotation returns null the cast passes and null reaches the check below.
            annotation = (IModelKindSource) model.findAnnotation(AnnotationKind.MODEL_KIND);
        }
        if (null != annotation) {
            return annotation.getModelKind();
        }
        return null;
    }
    
    /**
     * Throws NullPointerException when findModelKind finds nothing, so use it only where a model
     * kind must be present.
     */
    public static ModelKind getModelKind(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findModelKind(model));
    }
 
    /**
     * Same two-step resolution as findModelKind, keyed on ELEMENT_KIND.
     */
    @Nullable
    public static ElementKind findElementKind(IAnnotatedModel model) {
        final IElementKindSource annotation;
        if (model instanceof IElementKindSource) {
            annotation = (IElementKindSource) model;
        } else {
            annotation = (IElementKindSource) model.findAnnotation(AnnotationKind.ELEMENT_KIND);
        }
        if (null != annotation) {
            return annotation.getElementKind();
        }
        return null;
    }
    
    public static ElementKind getElementKind(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findElementKind(model));
    }
 
    /**
     * Same resolution keyed on ELEMENT_NAME; a source that is present but holds a null name still
     * yields null.
     */
    @Nullable
    public static String findElementName(IAnnotatedModel model) {
        final IElementNameSource annotation;
        if (model instanceof IElementNameSource) {
            annotation = (IElementNameSource) model;
        } else {
            annotation = (IElementNameSource) model.findAnnotation(AnnotationKind.ELEMENT_NAME);
        }
        if (null != annotation) {
            return annotation.getElementName();
        }
        return null;
    }
    
    public static String getElementName(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findElementName(model));
    }
    
    /**
     * Same resolution keyed on ELEMENT_PART_NAME.
     */
    @Nullable
    public static String findElementPartName(IAnnotatedModel model) {
        final IElementPartNameSource annotation;
        if (model instanceof IElementPartNameSource) {
            annotation = (IElementPartNameSource) model;
        } else {
            annotation = (IElementPartNameSource) model.findAnnotation(AnnotationKind.ELEMENT_PART_NAME);
        }
        if (null != annotation) {
            return annotation.getElementPartName();
        }
        return null;
    }
    
    public static String getElementPartName(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findElementPartName(model));
    }
    
    /**
     * Same resolution keyed on TYPE_KIND; findTypeKindModel relies on a null result here to fall
     * back to the entity type kind.
     */
    @Nullable
    public static TypeKind findTypeKind(IAnnotatedModel model) {
        final ITypeKindSource annotation;
        if (model instanceof ITypeKindSource) {
            annotation = (ITypeKindSource) model;
        } else {
            annotation = (ITypeKindSource) model.findAnnotation(AnnotationKind.TYPE_KIND);
        }
        if (null != annotation) {
            return annotation.getTypeKind();
        }
        return null;
    }
    
    public static TypeKind getTypeKind(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findTypeKind(model));
    }
    
    /**
     * Same resolution keyed on G5_TYPE.
     */
    @Nullable
    public static IG5Type findG5Type(IAnnotatedModel model) {
        final IG5TypeSource annotation;
        if (model instanceof IG5TypeSource) {
            annotation = (IG5TypeSource) model;
        } else {
            annotation = (IG5TypeSource) model.findAnnotation(AnnotationKind.G5_TYPE);
        }
        if (null != annotation) {
            return annotation.getG5Type();
        }
        return null;
    }
    
    public static IG5Type getG5Type(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findG5Type(model));
    }

    /**
     * Same resolution keyed on G5_TYPE_SET.
     */
    @Nullable
    public static G5TypeSet findG5TypeSet(IAnnotatedModel model) {
        final IG5TypeSetSource annotation;
        if (model instanceof IG5TypeSetSource) {
            annotation = (IG5TypeSetSource) model;
        } else {
            annotation = (IG5TypeSetSource) model.findAnnotation(AnnotationKind.G5_TYPE_SET);
        }
        if (null != annotation) {
            return annotation.getG5TypeSet();
        }
        return null;
    }
    
    public static G5TypeSet getG5TypeSet(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findG5TypeSet(model));
    }
    
    /**
     * Same resolution keyed on G5_TYPE_NAME.
     */
    @Nullable
    public static QNames findG5TypeName(IAnnotatedModel model) {
        final IG5TypeNameSource annotation;
        if (model instanceof IG5TypeNameSource) {
            annotation = (IG5TypeNameSource) model;
        } else {
            annotation = (IG5TypeNameSource) model.findAnnotation(AnnotationKind.G5_TYPE_NAME);
        }
        if (null != annotation) {
            return annotation.getG5TypeName();
        }
        return null;
    }
    
    /**
     * Like the other get methods, throws NullPointerException when no type name is found.
     */
    public static QNames getG5TypeName(IAnnotatedModel map) {
        return Preconditions.checkNotNull(findG5TypeName(map));
    }

    /**
     * Declared ahead of its find counterpart, unlike the other pairs; throws when findFieldKind
     * returns null.
     */
    public static FieldKind getFieldKind(IAnnotatedModel model) {
        return Preconditions.checkNotNull(findFieldKind(model));
    }
    
    /**
     * Same resolution keyed on FIELD_KIND.
     */
    @Nullable
    public static FieldKind findFieldKind(IAnnotatedModel model) {
        final IFieldKindSource annotation;
        if (model instanceof IFieldKindSource) {
            annotation = (IFieldKindSource) model;
        } else {
            annotation = (IFieldKindSource) model.findAnnotation(AnnotationKind.FIELD_KIND);
        }
        if (null != annotation) {
            return annotation.getFieldKind();
        }
        return null;        
    }
    
    /**
     * Boolean flags have no null result: a missing source gives false, so callers cannot tell
     * absence from an explicit false.
     */
    public static boolean getUseInMainFilter(IAnnotatedModel model) {
        final IUseInMainFilterSource annotation;
        if (model instanceof IUseInMainFilterSource) {
            annotation = (IUseInMainFilterSource) model;
        } else {
            annotation = (IUseInMainFilterSource) model.findAnnotation(AnnotationKind.USE_IN_MAIN_FILTER);
        }
        if (null != annotation) {
            return annotation.getExternalType();
        }
        return false;        
    }

    /**
     * Same resolution keyed on IS_EXTERNAL_TYPE, false when absent.
     */
    public static boolean getIsExternalType(IAnnotatedModel model) {
        final IIsExternalTypeSource annotation;
        if (model instanceof IIsExternalTypeSource) {
            annotation = (IIsExternalTypeSource) model;
        } else {
            annotation = (IIsExternalTypeSource) model.findAnnotation(AnnotationKind.IS_EXTERNAL_TYPE);
        }
        if (null != annotation) {
            return annotation.getIsExternalType();
        }
        return false;        
    }
    
    /**
     * Same resolution keyed on IGNORE, false when absent.
     */
    public static boolean getIgnore(IAnnotatedModel model) {
        final IIgnoreSource annotation;
        if (model instanceof IIgnoreSource) {
            annotation = (IIgnoreSource) model;
        } else {
            annotation = (IIgnoreSource) model.findAnnotation(AnnotationKind.IGNORE);
        }
        if (null != annotation) {
            return annotation.getIgnore();
        }
        return false;        
    }    
    
    /**
     * Same resolution keyed on IS_ABSTRACT_TYPE, false when absent.
     */
    public static boolean getIsAbstractType(IAnnotatedModel model) {
        final IIsAbstractTypeSource annotation;
        if (model instanceof IIsAbstractTypeSource) {
            annotation = (IIsAbstractTypeSource) model;
        } else {
            annotation = (IIsAbstractTypeSource) model.findAnnotation(AnnotationKind.IS_ABSTRACT_TYPE);
        }
        if (null != annotation) {
            return annotation.getIsAbstractType();
        }
        return false;        
    }    
    
    /**
     * Expects the set's single data model to be a sequence: checkState throws
     * IllegalStateException for a map or scalar data kind, so such models never reach the cast.
     */
    public static ISequenceModel getSequenceModelFromDataModelSet(IDataModelSet dataModelSet) {
        final IDataModel dataModel = dataModelSet.getOneDataModel();
        Preconditions.checkState(DataKind.SEQUENCE == dataModel.getDataKind());
        return (ISequenceModel) dataModel;
    }
    
    /** Ищет модель вида для аннотированного элемента данной модели схемы данных. 
     * @param schemaKindModel модель вида схемы данных
     * @param model аннотированный элемент модели схемы данных
     * @return модель вида для аннотированного элемента данной модели схемы данных или NULL в случае, если вид для 
     * аннотированного элемента не указан
     */
    @Nullable
    public static ITypeKindModel findTypeKindModel(IDataSchemaKindModel schemaKindModel, IAnnotatedModel model) {
        // Without an element kind there is nothing to look up, so null is returned before the
        // schema kind model is touched.
        final ElementKind elementKind = findElementKind(model);
        if (null == elementKind) {
            return null;
        }
        
        // getElementKindModel throws when the schema kind has no model for this element kind, so
        // an unsupported element kind fails here instead of returning null.
        final IElementKindModel elementKindModel = schemaKindModel.getElementKindModel(elementKind);
        
        TypeKind typeKind = findTypeKind(model);
        // Metadata models without an explicit type kind fall back to the element's entity type
        // kind. For example, a METADATA model with element kind CATALOG and no TYPE_KIND resolves
        // to the catalog element model's entity type kind. Models of any other kind, or with no
        // model kind, keep null.
        if (null == typeKind && ModelKind.METADATA == findModelKind(model)) {
            typeKind = elementKindModel.getEntityTypeKind();
        }
        
        // Reaching here with null means a model that is not metadata and has no type kind, which
        // the contract treats as kind not specified.
        if (null == typeKind) {
            return null;
        }
                
        // May still return null when the element kind model does not support the resolved type
        // kind.
        return elementKindModel.findTypeKindModel(typeKind);  
    }

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private DataSchemaModelUtils() {
    }
}
