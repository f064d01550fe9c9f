/*
 * Compile-time meta-object for an object entity item, built as a structure over the item's layout.
 * The constructor registers the by-id and all-fields constructors first, then the methods. The
 * fill, write, delete and create-copy methods are added only when building for the server, and the
 * presentation override is added in every case. Field properties are created through
 * createFieldProperty. There the Reference and VersionStamp fields are bound to base properties
 * that concrete subclasses supply, and the Presentation field gets a dedicated property.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/**
 * Common compile-time meta-object of an object entity item.
 * <p>
 * It is a structure whose Reference and VersionStamp fields override the base properties
 */
public abstract class ObjectEntityItemCtMetaObject
    extends StructureCompileMetaObject
{
    /**
     * isForServer decides whether the data-changing methods are added; the layout is handed
     * straight to the structure base class.
     */
    public ObjectEntityItemCtMetaObject(G5TypeSpec itemType, IStructureLayoutSpec layout,
                                        ObjectEntityLanguageModel languageModel, boolean isForServer)
    {
        super(itemType, layout);
        addConstructors(languageModel);
        addMethods(languageModel, isForServer);
    }

    private void addMethods(ObjectEntityLanguageModel languageModel, boolean isForServer)
    {
        // The owner type for the presentation override comes from the language model, not from the
        // itemType constructor argument.
        G5TypeSpec itemType = languageModel.getEntityTypeSpec();
        if (isForServer)
        {
            // Both the flat and the regular write and delete variants are registered, each built
            // from the same language model.
            addMethod(CommonEntityItemCtMembers.fillMethod(languageModel));
            addMethod(CommonEntityItemCtMembers.writeMethodFlat(languageModel));
            addMethod(CommonEntityItemCtMembers.writeMethod(languageModel));
            addMethod(CommonEntityItemCtMembers.deleteMethodFlat(languageModel));
            addMethod(CommonEntityItemCtMembers.deleteMethod(languageModel));
            addMethod(CommonEntityItemCtMembers.createCopyMethod(languageModel));
            // The language model may not provide this method; when it returns null, no procedure
            // is added.
            MethodSymbol setDeletionMarkOnDataLoadingMethod = languageModel.setDeletionMarkOnDataLoadingMethod();
            if (setDeletionMarkOnDataLoadingMethod != null)
            {
                addMethod(CompileTimeUtils.procedureFromModel(languageModel.getEntityTypeSpec(),
                    setDeletionMarkOnDataLoadingMethod));
            }
        }
        // Added outside the server branch, so client and server meta-objects both override the
        // presentation method.
        addMethod(BslMetaHelpers.override(itemType, PresentableCtMetaObject.PRESENTATION_METH));
    }

    private void addConstructors(ObjectEntityLanguageModel languageModel)
    {
        addConstructor(CommonEntityItemCtMembers.ctorById(languageModel));
        addConstructor(CommonEntityItemCtMembers.ctorAll(languageModel));
    }

    /**
     * Subclasses return the base property that the Reference field overrides; it is read only
     * while field properties are being created.
     */
    protected abstract ITypeCtMetaProperty getBaseReferenceProperty();

    protected abstract ITypeCtMetaProperty getBaseVersionStampProperty();

    /**
     * Fields are matched by name against entity constants, and the first match wins; any field
     * that matches none falls back to the default structure property.
     */
    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec owner, IStructureLayoutSpec.Field field)
    {
        if (field.names().equals(EntityConstants.REFERENCE_ATTRIBUTE_NAME))
        {
            // This cast assumes every owner with a Reference field implements IEntityType; any
            // other owner fails here with a ClassCastException.
            IEntityType entityType = (IEntityType) owner;
            // The override narrows the Reference property's type to the reference type from the
            // entity's type pack, in place of the field's own types.
            return BslMetaHelpers.override(owner, getBaseReferenceProperty(),
                entityType.getTypePack().getReferenceType().asTypeSet());
        }
        if (field.names().equals(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME))
        {
            return BslMetaHelpers.override(owner, getBaseVersionStampProperty());
        }
        if (field.names().equals(EntityConstants.PRESENTATION_ATTRIBUTE_NAME))
        {
            // Built as a fresh property, not an override: the field's types are kept, visibility
            // is global, and the field's own override flag is passed through.
            return new BslCtMetaProperty(owner, EntityConstants.PRESENTATION_ATTRIBUTE_NAME, field.types(),
                VisibilityScope.GLOBAL, true, field.isOverride());
        }
        return super.createFieldProperty(owner, field);
    }
}
