/*
 * Declares the compile-time methods of a catalog manager and picks them from the catalog's
 * metadata. getCatalogOptions reads the code, owner and name attributes into a CatalogOptions
 * record. The constructor uses those options and the metadata to add members. GetReference is
 * always added. FindByCode, FindByName, CreateOnBasis and SetDeletionMark are added when the
 * metadata allows them. Three access-control recompute methods are added only when a
 * permissions-compute-data type exists. The factory methods are public and static, so callers can
 * build single members; the find factories expect options produced from the same metadata.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants;
import com.e1c.g5rt.appengine.catalog.common.scripting.CatalogLanguageModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.ICatalogTypePack;
import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NameAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityManagerNames;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityManagerMembers;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Contains methods of the object manager
 *
 */
public final class CatalogManagerCtMetaObject extends BslCtMetaObject {

    /**
     * Storing options for a catalog which defining set of available methods
     */
    public static final class CatalogOptions {

        /**
         * "True" if catalog has any owner
         */
        public boolean isOwned;

        /**
         * "True" if catalog has name field
         */
        public boolean hasName;

        /**
         * "True" if catalog has code field
         */
        public boolean hasCode;

        /**
         * Code type if code is presented
         */
        public @Nullable IG5Type codeType;

        /**
         * "True" if code is unique
         */
        public boolean isCodeUnique;

        /**
         * Owner types if catalog is owned
         */
        public @Nullable G5TypeSet ownerTypes;

    }

    /**
     * One shared parameter list, a single ID of UUID type, is reused by every GetReference
     * function built here.
     */
    private static final List<BslMetaParameter> GET_REFERENCE_PARAMETERS = list(
            BslMetaParameter.param(CommonEntityManagerNames.Parameters.ID, TypeListHelper.UUID));

    /**
     * Name of the third FindByName parameter.
     */
    private static final Term CHECK_UNIQUE_NAME =
            Term.term("CheckUnique", "ПроверятьУникальность");

    /**
     * permissionsComputeDataLayout may be null; it is read only when the manager type has a
     * permissions-compute-data type.
     */
    public CatalogManagerCtMetaObject(CatalogG5ProjectType managerType, CatalogOptions options,
            RuntimeEntityMetadata metadata, @Nullable IStructureLayout permissionsComputeDataLayout,
            G5CompatibilityMode cmptMode) {
        super(managerType);

        CatalogReferenceG5ProjectType referenceType = managerType.getCatalogItemRefType();
        // The cast assumes the entity type of the reference's type pack is a catalog object type;
        // CreateOnBasis needs it in that form.
        CatalogObjectG5ProjectType itemType = (CatalogObjectG5ProjectType)referenceType.getTypePack()
                .getEntityType();
        ICatalogTypePack typePack = managerType.getTypePack();
        // The manager model is used only to build the deletion-mark method.
        ObjectEntityLanguageModel.ManagerModel managerModel = new CatalogLanguageModel(typePack, metadata)
                .getManagerModel();

        // GetReference is added for every catalog, whatever its options are.
        addMethod(getReferenceMethod(referenceType));
        // hasCode is true only when getCatalogOptions found a code attribute, so codeType is set
        // before createFindByCodeMethod reads it.
        if (options.hasCode) {
            addMethod(createFindByCodeMethod(options, referenceType));
        }
        if (options.hasName) {
            addMethod(createFindByNameMethod(options, referenceType));
        }
        if (metadata.createOnBasisSupported() && !metadata.createOnBasisSources().isEmpty()) {
            addMethod(createCreateOnBasisMethod(itemType, metadata.createOnBasisSources()));
        }

        /*
         * Generate methods RecomputeForObjects, RecomputeForObjectsByPermissionsComputeData,
         * RecomputeForObjectsWithFilter only if the catalog type contains
         * PermissionsComputeData field.
         *
         */
        CatalogPermissionsComputeDataG5ProjectType permissionsComputeDataType =
                managerType.getCatalogPermissionsComputeDataType();
        // A null permissions-compute-data type means none of the three recompute methods is added.
        if (permissionsComputeDataType != null) {
            addMethod(AccessControlBslConstants.recomputeForObjectsMethod(managerType, typePack, cmptMode));

            addMethod(AccessControlBslConstants.recomputeForObjectsByPermissionsComputeDataMethod(
                    managerType, permissionsComputeDataType));

            addMethod(AccessControlBslConstants.recomputeForObjectsWithFilterMethod(
                    managerType, permissionsComputeDataLayout));
        }
        // SetDeletionMark exists only for catalogs whose metadata uses a deletion mark.
        if (metadata.useDeletionMark()) {
            addMethod(CommonEntityManagerMembers.setDeletionMarkMethod(managerModel));
        }
    }

    /**
     * Collects catalog options from the entity metadata
     */
    public static CatalogOptions getCatalogOptions(RuntimeEntityMetadata metadata) {
        // A missing code attribute gives null, which passes the cast. A present attribute must be
        // a CodeAttributeMetadata, or the cast throws ClassCastException.
        CodeAttributeMetadata codeAttrMD = (CodeAttributeMetadata) metadata.getProperty(
                CodeAttributeMetadata.CODE_ATTR_UUID);

        CatalogOptions options = new CatalogOptions();

        // Without a code attribute the option fields keep their Java defaults: hasCode and
        // isCodeUnique are false and codeType is null.
        if (codeAttrMD != null) {
            // getSingleType is used, so the code is treated as having exactly one type.
            options.codeType = codeAttrMD.getTypeSet().getSingleType();
            options.isCodeUnique = codeAttrMD.isUnique();
            options.hasCode = true;
        }

        OwnerAttributeMetadata ownerAttrMD = (OwnerAttributeMetadata) metadata.getProperty(
                OwnerAttributeMetadata.OWNER_ATTR_UUID);

        // ownerTypes stays null for an unowned catalog; the find factories read it only when
        // isOwned is true.
        options.isOwned = ownerAttrMD != null;
        if (options.isOwned) {
            options.ownerTypes = ownerAttrMD.getTypeSet();
        }

        // The name attribute is looked up under ProjectConstants.NAME_PROPERTY_UUID, and its
        // presence alone sets hasName.
        NameAttributeMetadata nameAttrMD = (NameAttributeMetadata) metadata.getProperty(
                ProjectConstants.NAME_PROPERTY_UUID);
        options.hasName = nameAttrMD != null;

        return options;
    }

    /**
     * Creates a new method for the object manager that finds a reference by code value
     */
    public static BslCtMetaFunction createFindByCodeMethod(CatalogOptions options,
            CatalogReferenceG5ProjectType referenceG5Type) {

        // Parameter order is Code, then an optional Owner. For example, an owned catalog with a
        // string code yields FindByCode(Code: String, Owner: owner types, may be skipped).
        List<BslMetaParameter> parameters = new ArrayList<>();

        // options.codeType is null when hasCode is false, so callers should build this method only
        // for catalogs that have a code.
        parameters.add(BslMetaParameter.param(CodeAttributeMetadata.CODE_ATTR_NAME, options.codeType));

        if (options.isOwned) {
            // DEF_SKIPPED lets the owner argument be left out of a call.
            parameters.add(BslMetaParameter.param(OwnerAttributeMetadata.ATTR_NAME,
                    BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, options.ownerTypes));
        }

        // The result type is the catalog reference plus Undefined.
        return new BslCtMetaFunction(
                referenceG5Type.getTypePack().getManagerType(),
                CommonEntityManagerNames.Methods.FIND_BY_CODE,
                G5TypeSet.typeSetUndef(referenceG5Type),
                parameters);
    }

    /**
     * Creates a new method for the object manager that finds a reference by name value
     */
    public static BslCtMetaFunction createFindByNameMethod(CatalogOptions options,
            CatalogReferenceG5ProjectType referenceG5Type) {
        // Parameter order is Name, then an optional Owner, then CheckUnique. For example, an
        // unowned catalog yields FindByName(Name: String, CheckUnique: Boolean = true).
        List<BslMetaParameter> parameters = new ArrayList<>();
        parameters.add(BslMetaParameter.param(ProjectConstants.NAME_PROPERTY_NAME, StringG5Type.typeSet()));

        if (options.isOwned) {
            parameters.add(BslMetaParameter.param(OwnerAttributeMetadata.ATTR_NAME,
                    BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, options.ownerTypes));
        }

        // CheckUnique defaults to true through DEF_TRUE.
        parameters.add(BslMetaParameter.param(CHECK_UNIQUE_NAME, BslMetaParameter.IDefaultValueGetter.DEF_TRUE,
                BooleanG5Type.typeSet()));

        // Like FindByCode, this returns the reference type or Undefined.
        return new BslCtMetaFunction(
                referenceG5Type.getTypePack().getManagerType(),
                CommonEntityManagerNames.Methods.FIND_BY_NAME,
                G5TypeSet.typeSetUndef(referenceG5Type),
                parameters);

    }

    /**
     * Creates a new method for the object manager that returns proxy object
     *
     * @param referenceType type of generated reference
     */
    public static BslCtMetaFunction getReferenceMethod(CatalogReferenceG5ProjectType referenceType) {
        // GetReference returns only the reference type, without Undefined, unlike the find
        // methods.
        return new BslCtMetaFunction(
                referenceType.getTypePack().getManagerType(),
                CommonEntityManagerNames.Methods.GET_REFERENCE,
                referenceType.asTypeSet(), GET_REFERENCE_PARAMETERS);
    }

    /**
     * Creates a new method for the object manager that returns new object created on base
     */
    public static BslCtMetaFunction createCreateOnBasisMethod(CatalogObjectG5ProjectType itemType,
            Collection<IG5Type> basisTypes) {
        // CreateOnBasis returns the catalog object type and takes one Basis parameter whose type
        // is the union of all given basis types.
        return new BslCtMetaFunction(
                itemType.getTypePack().getManagerType(),
                CommonEntityManagerNames.Methods.CREATE_ON_BASIS,
                itemType.asTypeSet(),
                list(BslMetaParameter.param(CommonEntityManagerNames.Parameters.BASIS,
                        G5TypeSet.typeSet(basisTypes))));
    }

}
