/*
 * Holds a project's description and serves as both its mutable builder and the finished metadata
 * object, since build() returns the same instance. Each setter first calls checkNotLocked, then
 * stores its field and returns this for chaining. build() rejects null required fields and passes
 * both lists through MdCollectionsBuilder.copyList. It then sets _locked, so every later mutation
 * throws RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer
 * all call build() first: on an incomplete object they throw, and on a complete one they lock it
 * as a side effect. create(val) starts a fresh, unlocked builder from any IProjectInfoRtMetadata.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Механизм построения метаданных описания проекта {@link IProjectInfoRtMetadata}.
 */
@IgnoreInDumpHash
public final class ProjectInfoRtMetadataBuilder implements IProjectInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Required: build() throws RtMetadataFieldNotInitializedException("id") while this is null,
     * and the same holds for every field whose name build() checks.
     */
    private java.util.UUID id_f;

    /**
     * Like every setter here, this throws RtMetadataLockedException after a successful build(). It
     * accepts null, which build() then rejects for a required field.
     */
    public ProjectInfoRtMetadataBuilder setId( java.util.UUID val ) {
        checkNotLocked();
        this.id_f = val;
        return this;
    }

    @Override
    public java.util.UUID id() {
        return this.id_f;
    }

    private ProjectKind projectKind_f;

    public ProjectInfoRtMetadataBuilder setProjectKind( ProjectKind val ) {
        checkNotLocked();
        this.projectKind_f = val;
        return this;
    }

    @Override
    public ProjectKind projectKind() {
        return this.projectKind_f;
    }

    private String title_f;

    public ProjectInfoRtMetadataBuilder setTitle( String val ) {
        checkNotLocked();
        this.title_f = val;
        return this;
    }

    @Override
    public String title() {
        return this.title_f;
    }

    private G5Version version_f;

    public ProjectInfoRtMetadataBuilder setVersion( G5Version val ) {
        checkNotLocked();
        this.version_f = val;
        return this;
    }

    @Override
    public G5Version version() {
        return this.version_f;
    }

    /**
     * Сборочная версия решения
     */
    private G5Version assemblyVersion_f;

    /**
     * assemblyVersion is not among the fields build() checks, so null is a legal final value and
     * simply contributes nothing to hashCode.
     */
    public ProjectInfoRtMetadataBuilder setAssemblyVersion( @Nullable G5Version val ) {
        checkNotLocked();
        this.assemblyVersion_f = val;
        return this;
    }

    @Override
    public G5Version assemblyVersion() {
        return this.assemblyVersion_f;
    }

    private String projectName_f;

    public ProjectInfoRtMetadataBuilder setProjectName( String val ) {
        checkNotLocked();
        this.projectName_f = val;
        return this;
    }

    @Override
    public String projectName() {
        return this.projectName_f;
    }

    private String vendorName_f;

    public ProjectInfoRtMetadataBuilder setVendorName( String val ) {
        checkNotLocked();
        this.vendorName_f = val;
        return this;
    }

    @Override
    public String vendorName() {
        return this.vendorName_f;
    }

    private String vendorPresentation_f;

    public ProjectInfoRtMetadataBuilder setVendorPresentation( String val ) {
        checkNotLocked();
        this.vendorPresentation_f = val;
        return this;
    }

    @Override
    public String vendorPresentation() {
        return this.vendorPresentation_f;
    }

    /**
     * Optional like assemblyVersion: build() never checks it, and equals treats null on both sides
     * as a match.
     */
    private G5Version minVersion_f;

    /**
     * Минимальная версия (может отсутствовать)
     */
    public ProjectInfoRtMetadataBuilder setMinVersion( @Nullable G5Version val ) {
        checkNotLocked();
        this.minVersion_f = val;
        return this;
    }

    @Override
    public G5Version minVersion() {
        return this.minVersion_f;
    }

    private G5CompatibilityMode compatibilityMode_f;

    public ProjectInfoRtMetadataBuilder setCompatibilityMode( G5CompatibilityMode val ) {
        checkNotLocked();
        this.compatibilityMode_f = val;
        return this;
    }

    @Override
    public G5CompatibilityMode compatibilityMode() {
        return this.compatibilityMode_f;
    }

    /**
     * Null stands for "no languages". The getter turns null into MdList.empty(), so readers never
     * see null. build() replaces a non-null value with the result of
     * MdCollectionsBuilder.copyList.
     */
    private MdList<LanguageG5Enum> localizationLanguages_f;

    /**
     * The backing list is created lazily on the first add. Elements are appended in call order,
     * and that order matters to equals and hashCode.
     */
    public ProjectInfoRtMetadataBuilder addLocalizationLanguages( LanguageG5Enum val ) {
        this.checkNotLocked();
        if ( this.localizationLanguages_f == null ) {
            this.localizationLanguages_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        }
        this.localizationLanguages_f.add( val );
        return this;
    }

    /**
     * The collection assertion runs before checkNotLocked, so an argument it rejects fails even on
     * a locked builder, ahead of the lock error. Elements are appended one by one in iteration
     * order.
     */
    public ProjectInfoRtMetadataBuilder addAllLocalizationLanguages( Iterable<LanguageG5Enum> val ) {
        MdCollectionsBuilder.assertCollectionIsLinked( val );
        this.checkNotLocked();
        if ( this.localizationLanguages_f == null ) {
            this.localizationLanguages_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        }
        for ( final LanguageG5Enum table : val ) {
            this.localizationLanguages_f.add( table );
        }
        return this;
    }

    /**
     * A Collection argument selects this overload over the Iterable one at compile time. This
     * overload skips assertCollectionIsLinked and appends everything through a single addAll call.
     */
    public ProjectInfoRtMetadataBuilder addAllLocalizationLanguages( Collection<LanguageG5Enum> val ) {
        this.checkNotLocked();
        if ( this.localizationLanguages_f == null ) {
            this.localizationLanguages_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        }
        this.localizationLanguages_f.addAll( val );
        return this;
    }

    /**
     * This leaves a non-null empty list, not null. The getter then returns that list rather than
     * MdList.empty(), though both compare and hash the same.
     */
    public ProjectInfoRtMetadataBuilder clearLocalizationLanguages() {
        this.checkNotLocked();
        if ( this.localizationLanguages_f == null ) {
            this.localizationLanguages_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        }
        this.localizationLanguages_f.clear();
        return this;
    }

    /**
     * An empty argument stores null, while a non-empty one stores the caller's list reference
     * itself. Later changes made through that reference therefore show here until build() swaps in
     * the copyList result. A null argument throws NullPointerException from isEmpty().
     */
    public ProjectInfoRtMetadataBuilder setLocalizationLanguages( MdList<LanguageG5Enum> val ) {
        this.checkNotLocked();

        if ( val.isEmpty() ) {
            this.localizationLanguages_f = null;
            return this;
        } else {
            this.localizationLanguages_f = val;
            return this;
        }
    }

    /**
     * This never returns null. Because of that, the null branches for this list in equals and
     * hashCode are never taken for this side.
     */
    @Override
    public MdList<LanguageG5Enum> localizationLanguages() {
        if ( this.localizationLanguages_f == null ) {
            return MdList.empty();
        }
        return this.localizationLanguages_f;
    }

    /**
     * The default language is optional; build() does not check it.
     */
    private LanguageG5Enum defaultLanguage_f;

    /**
     * Язык по умолчанию в Проекте
     */
    public ProjectInfoRtMetadataBuilder setDefaultLanguage( @Nullable LanguageG5Enum val ) {
        checkNotLocked();
        this.defaultLanguage_f = val;
        return this;
    }

    @Override
    public LanguageG5Enum defaultLanguage() {
        return this.defaultLanguage_f;
    }

    /**
     * developmentLanguage is required, but build() checks it only after copying
     * localizationLanguages (see build).
     */
    private LangAlias developmentLanguage_f;

    public ProjectInfoRtMetadataBuilder setDevelopmentLanguage( LangAlias val ) {
        checkNotLocked();
        this.developmentLanguage_f = val;
        return this;
    }

    @Override
    public LangAlias developmentLanguage() {
        return this.developmentLanguage_f;
    }

    /**
     * Same null-for-empty convention as localizationLanguages_f. Elements may be nested builders
     * or finished dependency metadata.
     */
    private MdList<IDependencyMetadata> dependencies_f;

    /**
     * The new nested DependencyMetadataBuilder is put into the list before it is returned.
     * Whatever the caller later sets on it is part of this project's dependencies. Note that
     * chaining continues on the nested builder, not on this one.
     */
    public DependencyMetadataBuilder addDependencies() {
        this.checkNotLocked();
        if ( this.dependencies_f == null ) {
            this.dependencies_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        }
        final DependencyMetadataBuilder builder = DependencyMetadataBuilder.create();
        this.dependencies_f.add( builder );
        return builder;
    }

    /**
     * This adds an existing dependency object by reference, creating the list on first use.
     */
    public ProjectInfoRtMetadataBuilder addDependencies( IDependencyMetadata val ) {
        this.checkNotLocked();
        if ( this.dependencies_f == null ) {
            this.dependencies_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        }
        this.dependencies_f.add( val );
        return this;
    }

    /**
     * This has the same empty-to-null rule as setLocalizationLanguages and throws
     * NullPointerException for a null argument.
     */
    public ProjectInfoRtMetadataBuilder setDependencies( MdList<IDependencyMetadata> val ) {
        this.checkNotLocked();

        if ( val.isEmpty() ) {
            this.dependencies_f = null;
            return this;
        } else {
            this.dependencies_f = val;
            return this;
        }
    }

    @Override
    public MdList<IDependencyMetadata> dependencies() {
        if ( this.dependencies_f == null ) {
            return MdList.empty();
        }
        return this.dependencies_f;
    }

    /**
     * Private, so instances come only from the two create factories.
     */
    private ProjectInfoRtMetadataBuilder() {
    }

    public static ProjectInfoRtMetadataBuilder create() {
        return new ProjectInfoRtMetadataBuilder();
    }

    /**
     * Copies field references straight from val, bypassing the setters, so the new builder starts
     * unlocked even when val is locked. List fields get new mutable lists holding the elements
     * of val's lists, so later adds do not touch val.
     */
    public static ProjectInfoRtMetadataBuilder create( IProjectInfoRtMetadata val ) {
        // No lock is set here, so the result stays editable even when val has already been built.
        final ProjectInfoRtMetadataBuilder newObj = create();
        newObj.id_f = val.id();
        newObj.projectKind_f = val.projectKind();
        newObj.title_f = val.title();
        newObj.version_f = val.version();
        newObj.assemblyVersion_f = val.assemblyVersion();
        newObj.projectName_f = val.projectName();
        newObj.vendorName_f = val.vendorName();
        newObj.vendorPresentation_f = val.vendorPresentation();
        newObj.minVersion_f = val.minVersion();
        newObj.compatibilityMode_f = val.compatibilityMode();
        // Unlike the setters, this always leaves a non-null list, even when val has no languages;
        // the same holds for dependencies below.
        newObj.localizationLanguages_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        for ( final LanguageG5Enum lang : val.localizationLanguages() ) {
            newObj.localizationLanguages_f.add( lang );
        }
        newObj.defaultLanguage_f = val.defaultLanguage();
        newObj.developmentLanguage_f = val.developmentLanguage();
        newObj.dependencies_f = MdCollectionsBuilder.wrapMutableList( new ArrayList<>() );
        // Dependency objects are shared with val, not rebuilt, so a nested builder obtained from
        // val stays the same object in both.
        for ( final IDependencyMetadata dep : val.dependencies() ) {
            newObj.dependencies_f.add( dep );
        }
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IProjectInfoRtMetadata build() {
        // An already locked object returns at once. Repeated calls, such as the ones made by
        // equals and hashCode, therefore neither re-validate nor re-copy the lists.
        if ( this._locked )
            return this;
        // Required fields are checked in declaration order, and the first null one names itself in
        // the exception. For example, with title and vendorName both null, the message names
        // "title".
        if ( this.id_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "id" );
        }
        if ( this.projectKind_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "projectKind" );
        }
        if ( this.title_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "title" );
        }
        if ( this.version_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "version" );
        }
        if ( this.projectName_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "projectName" );
        }
        if ( this.vendorName_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "vendorName" );
        }
        if ( this.vendorPresentation_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "vendorPresentation" );
        }
        if ( this.compatibilityMode_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "compatibilityMode" );
        }
        if ( this.localizationLanguages_f != null ) {
            // The list copy sits between required checks. If developmentLanguage is still null,
            // the exception below leaves the builder unlocked, but this field already holds the
            // copyList result instead of the list the caller passed in.
            this.localizationLanguages_f = MdCollectionsBuilder.copyList( this.localizationLanguages_f );
        }
        if ( this.developmentLanguage_f == null ) {
            throw new RtMetadataFieldNotInitializedException( "developmentLanguage" );
        }
        if ( this.dependencies_f != null ) {
            this.dependencies_f = MdCollectionsBuilder.copyList( this.dependencies_f );
        }
        // The lock is set only after every check has passed. A failed build() therefore leaves the
        // builder mutable, so the missing field can be set and build() called again.
        this._locked = true;
        return this;
    }

    /**
     * This starts false and becomes true only at the end of a successful build(). There is no way
     * to unlock it, so a locked instance stays read-only for good.
     */
    private boolean _locked = false;

    /**
     * Every mutator calls this first, so once the object is locked no field or list reference can
     * change.
     */
    private void checkNotLocked() {
        if ( this._locked ) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * String-keyed counterpart of the fluent setters, with the same lock rule. A value of the
     * wrong type fails with ClassCastException on the non-generic casts. The MdList casts are
     * unchecked, and a null value for either list name throws NullPointerException from isEmpty().
     * Unlike addAllLocalizationLanguages(Iterable), no collection assertion is made.
     */
    @Override
    public void setFieldByName( final String name, final Object val ) {
        this.checkNotLocked();
        if ( name.equals( "id" ) ) {
            this.id_f = (java.util.UUID)val;
            return;
        } else if ( name.equals( "projectKind" ) ) {
            this.projectKind_f = (ProjectKind)val;
            return;
        } else if ( name.equals( "title" ) ) {
            this.title_f = (String)val;
            return;
        } else if ( name.equals( "version" ) ) {
            this.version_f = (G5Version)val;
            return;
        } else if ( name.equals( "assemblyVersion" ) ) {
            this.assemblyVersion_f = (G5Version)val;
            return;
        } else if ( name.equals( "projectName" ) ) {
            this.projectName_f = (String)val;
            return;
        } else if ( name.equals( "vendorName" ) ) {
            this.vendorName_f = (String)val;
            return;
        } else if ( name.equals( "vendorPresentation" ) ) {
            this.vendorPresentation_f = (String)val;
            return;
        } else if ( name.equals( "minVersion" ) ) {
            this.minVersion_f = (G5Version)val;
            return;
        } else if ( name.equals( "compatibilityMode" ) ) {
            this.compatibilityMode_f = (G5CompatibilityMode)val;
            return;
        } else if ( name.equals( "localizationLanguages" ) ) {
            // As in setLocalizationLanguages, an empty list is stored as null and a non-empty one
            // is stored by reference.
            if ( ( (MdList<LanguageG5Enum>)val ).isEmpty() ) {
                this.localizationLanguages_f = null;
            } else {
                this.localizationLanguages_f = (MdList<LanguageG5Enum>)val;
            }
            return;
        } else if ( name.equals( "defaultLanguage" ) ) {
            this.defaultLanguage_f = (LanguageG5Enum)val;
            return;
        } else if ( name.equals( "developmentLanguage" ) ) {
            this.developmentLanguage_f = (LangAlias)val;
            return;
        } else if ( name.equals( "dependencies" ) ) {
            if ( ( (MdList<IDependencyMetadata>)val ).isEmpty() ) {
                this.dependencies_f = null;
            } else {
                this.dependencies_f = (MdList<IDependencyMetadata>)val;
            }
            return;
        } else {
            // Names are matched case-sensitively, so "Id" or "ID" ends up here.
            throw new IllegalArgumentException( "Unknown field: " + name );
        }
    }

    @Override
    public boolean equals( Object o ) {
        // Calling build() first means equals on an incomplete builder throws
        // RtMetadataFieldNotInitializedException, and on a complete one it permanently locks this
        // instance. The argument is not built.
        this.build();
        if ( o == this ) {
            return true;
        }
        if ( o == null ) {
            return false;
        }
        // Any IProjectInfoRtMetadata implementation can be equal to this one, because its fields
        // are read through the interface getters rather than from private fields.
        if ( !( o instanceof IProjectInfoRtMetadata ) ) {
            return false;
        }
        final IProjectInfoRtMetadata obj = (IProjectInfoRtMetadata)o;
        // Scalar fields use a null-aware comparison: both null counts as a match, while exactly
        // one null does not.
        if ( this.id() == null ) {
            if ( obj.id() != null ) {
                return false;
            }
        } else {
            if ( !this.id_f.equals( obj.id() ) ) {
                return false;
            }
        }
        if ( this.projectKind() == null ) {
            if ( obj.projectKind() != null ) {
                return false;
            }
        } else {
            if ( !this.projectKind_f.equals( obj.projectKind() ) ) {
                return false;
            }
        }
        if ( this.title() == null ) {
            if ( obj.title() != null ) {
                return false;
            }
        } else {
            if ( !this.title_f.equals( obj.title() ) ) {
                return false;
            }
        }
        if ( this.version() == null ) {
            if ( obj.version() != null ) {
                return false;
            }
        } else {
            if ( !this.version_f.equals( obj.version() ) ) {
                return false;
            }
        }
        if ( this.assemblyVersion() == null ) {
            if ( obj.assemblyVersion() != null ) {
                return false;
            }
        } else {
            if ( !this.assemblyVersion_f.equals( obj.assemblyVersion() ) ) {
                return false;
            }
        }
        if ( this.projectName() == null ) {
            if ( obj.projectName() != null ) {
                return false;
            }
        } else {
            if ( !this.projectName_f.equals( obj.projectName() ) ) {
                return false;
            }
        }
        if ( this.vendorName() == null ) {
            if ( obj.vendorName() != null ) {
                return false;
            }
        } else {
            if ( !this.vendorName_f.equals( obj.vendorName() ) ) {
                return false;
            }
        }
        if ( this.vendorPresentation() == null ) {
            if ( obj.vendorPresentation() != null ) {
                return false;
            }
        } else {
            if ( !this.vendorPresentation_f.equals( obj.vendorPresentation() ) ) {
                return false;
            }
        }
        if ( this.minVersion() == null ) {
            if ( obj.minVersion() != null ) {
                return false;
            }
        } else {
            if ( !this.minVersion_f.equals( obj.minVersion() ) ) {
                return false;
            }
        }
        if ( this.compatibilityMode() == null ) {
            if ( obj.compatibilityMode() != null ) {
                return false;
            }
        } else {
            if ( !this.compatibilityMode_f.equals( obj.compatibilityMode() ) ) {
                return false;
            }
        }
        if ( this.localizationLanguages() == null ) {
            if ( obj.localizationLanguages() != null ) {
                return false;
            }
        } else {
            if ( obj.localizationLanguages() == null ) {
                return false;
            }
            // This comparison is order-sensitive and element by element. For example, [A, B]
            // against [B, A] fails at the first pair, and [A] against [A, B] fails at the trailing
            // hasNext check.
            final java.util.Iterator<?> iter0 = this.localizationLanguages().iterator();
            final java.util.Iterator<?> iter1 = obj.localizationLanguages().iterator();
            while ( iter0.hasNext() ) {
                if ( !iter1.hasNext() ) {
                    return false;
                }
                final Object l0 = iter0.next();
                final Object l1 = iter1.next();
                if ( !java.util.Objects.equals( l0, l1 ) ) {
                    return false;
                }
            }
            if ( iter1.hasNext() ) {
                return false;
            }
        }
        if ( this.defaultLanguage() == null ) {
            if ( obj.defaultLanguage() != null ) {
                return false;
            }
        } else {
            if ( !this.defaultLanguage_f.equals( obj.defaultLanguage() ) ) {
                return false;
            }
        }
        if ( this.developmentLanguage() == null ) {
            if ( obj.developmentLanguage() != null ) {
                return false;
            }
        } else {
            if ( !this.developmentLanguage_f.equals( obj.developmentLanguage() ) ) {
                return false;
            }
        }
        if ( this.dependencies() == null ) {
            if ( obj.dependencies() != null ) {
                return false;
            }
        } else {
            if ( obj.dependencies() == null ) {
                return false;
            }
            final java.util.Iterator<?> iter0 = this.dependencies().iterator();
            final java.util.Iterator<?> iter1 = obj.dependencies().iterator();
            while ( iter0.hasNext() ) {
                if ( !iter1.hasNext() ) {
                    return false;
                }
                // Dependencies are compared with RtMetadataUtils.equalsNoContainer. This side's
                // element is cast to IRtMetadataBuilt, so a dependency that does not implement it
                // throws ClassCastException here.
                if ( !RtMetadataUtils.equalsNoContainer( (IRtMetadataBuilt)iter0.next(), iter1.next() ) ) {
                    return false;
                }
            }
            if ( iter1.hasNext() ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer( Object o ) {
        // This performs the same field-by-field checks as equals, and it also compares
        // dependencies with equalsNoContainer. For this class the two methods therefore give the
        // same answer; keep them in step when adding a field.
        this.build();
        if ( o == this ) {
            return true;
        }
        if ( o == null ) {
            return false;
        }
        if ( !( o instanceof IProjectInfoRtMetadata ) ) {
            return false;
        }
        final IProjectInfoRtMetadata obj = (IProjectInfoRtMetadata)o;
        if ( this.id() == null ) {
            if ( obj.id() != null ) {
                return false;
            }
        } else {
            if ( !this.id_f.equals( obj.id() ) ) {
                return false;
            }
        }
        if ( this.projectKind() == null ) {
            if ( obj.projectKind() != null ) {
                return false;
            }
        } else {
            if ( !this.projectKind_f.equals( obj.projectKind() ) ) {
                return false;
            }
        }
        if ( this.title() == null ) {
            if ( obj.title() != null ) {
                return false;
            }
        } else {
            if ( !this.title_f.equals( obj.title() ) ) {
                return false;
            }
        }
        if ( this.version() == null ) {
            if ( obj.version() != null ) {
                return false;
            }
        } else {
            if ( !this.version_f.equals( obj.version() ) ) {
                return false;
            }
        }
        if ( this.assemblyVersion() == null ) {
            if ( obj.assemblyVersion() != null ) {
                return false;
            }
        } else {
            if ( !this.assemblyVersion_f.equals( obj.assemblyVersion() ) ) {
                return false;
            }
        }
        if ( this.projectName() == null ) {
            if ( obj.projectName() != null ) {
                return false;
            }
        } else {
            if ( !this.projectName_f.equals( obj.projectName() ) ) {
                return false;
            }
        }
        if ( this.vendorName() == null ) {
            if ( obj.vendorName() != null ) {
                return false;
            }
        } else {
            if ( !this.vendorName_f.equals( obj.vendorName() ) ) {
                return false;
            }
        }
        if ( this.vendorPresentation() == null ) {
            if ( obj.vendorPresentation() != null ) {
                return false;
            }
        } else {
            if ( !this.vendorPresentation_f.equals( obj.vendorPresentation() ) ) {
                return false;
            }
        }
        if ( this.minVersion() == null ) {
            if ( obj.minVersion() != null ) {
                return false;
            }
        } else {
            if ( !this.minVersion_f.equals( obj.minVersion() ) ) {
                return false;
            }
        }
        if ( this.compatibilityMode() == null ) {
            if ( obj.compatibilityMode() != null ) {
                return false;
            }
        } else {
            if ( !this.compatibilityMode_f.equals( obj.compatibilityMode() ) ) {
                return false;
            }
        }
        if ( this.localizationLanguages() == null ) {
            if ( obj.localizationLanguages() != null ) {
                return false;
            }
        } else {
            if ( obj.localizationLanguages() == null ) {
                return false;
            }
            final java.util.Iterator<?> iter0 = this.localizationLanguages().iterator();
            final java.util.Iterator<?> iter1 = obj.localizationLanguages().iterator();
            while ( iter0.hasNext() ) {
                if ( !iter1.hasNext() ) {
                    return false;
                }
                final Object l0 = iter0.next();
                final Object l1 = iter1.next();
                if ( !java.util.Objects.equals( l0, l1 ) ) {
                    return false;
                }
            }
            if ( iter1.hasNext() ) {
                return false;
            }
        }
        if ( this.defaultLanguage() == null ) {
            if ( obj.defaultLanguage() != null ) {
                return false;
            }
        } else {
            if ( !this.defaultLanguage_f.equals( obj.defaultLanguage() ) ) {
                return false;
            }
        }
        if ( this.developmentLanguage() == null ) {
            if ( obj.developmentLanguage() != null ) {
                return false;
            }
        } else {
            if ( !this.developmentLanguage_f.equals( obj.developmentLanguage() ) ) {
                return false;
            }
        }
        if ( this.dependencies() == null ) {
            if ( obj.dependencies() != null ) {
                return false;
            }
        } else {
            if ( obj.dependencies() == null ) {
                return false;
            }
            final java.util.Iterator<?> iter0 = this.dependencies().iterator();
            final java.util.Iterator<?> iter1 = obj.dependencies().iterator();
            while ( iter0.hasNext() ) {
                if ( !iter1.hasNext() ) {
                    return false;
                }
                if ( !RtMetadataUtils.equalsNoContainer( (IRtMetadataBuilt)iter0.next(), iter1.next() ) ) {
                    return false;
                }
            }
            if ( iter1.hasNext() ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // build() runs first, with the same throw-or-lock effect as in equals. Once locked, the
        // fields can no longer change, so the hash stays stable.
        this.build();

        // The hash starts at 58, and each non-null field is folded in as 31 * result + hash, with
        // null fields skipped. For example, an id hash of 1 gives 31*58+1 = 1799, and a
        // projectKind hash of 2 then gives 31*1799+2 = 55771. The int arithmetic wraps on
        // overflow.
        int result = 58;
        if ( this.id_f != null ) {
            result = 31 * result + this.id_f.hashCode();
        }
        if ( this.projectKind_f != null ) {
            result = 31 * result + this.projectKind_f.hashCode();
        }
        if ( this.title_f != null ) {
            result = 31 * result + this.title_f.hashCode();
        }
        if ( this.version_f != null ) {
            result = 31 * result + this.version_f.hashCode();
        }
        if ( this.assemblyVersion_f != null ) {
            result = 31 * result + this.assemblyVersion_f.hashCode();
        }
        if ( this.projectName_f != null ) {
            result = 31 * result + this.projectName_f.hashCode();
        }
        if ( this.vendorName_f != null ) {
            result = 31 * result + this.vendorName_f.hashCode();
        }
        if ( this.vendorPresentation_f != null ) {
            result = 31 * result + this.vendorPresentation_f.hashCode();
        }
        if ( this.minVersion_f != null ) {
            result = 31 * result + this.minVersion_f.hashCode();
        }
        if ( this.compatibilityMode_f != null ) {
            result = 31 * result + this.compatibilityMode_f.hashCode();
        }
        // Each list element is folded in order, with Objects.hashCode giving 0 for null elements.
        // An empty list adds nothing, so it hashes the same as a null list would, which matches
        // equals treating both as empty.
        if ( this.localizationLanguages() != null ) {
            final java.util.Iterator<?> iter = this.localizationLanguages().iterator();
            while ( iter.hasNext() ) {
                result = result * 31 + java.util.Objects.hashCode( iter.next() );
            }
        }
        if ( this.defaultLanguage_f != null ) {
            result = 31 * result + this.defaultLanguage_f.hashCode();
        }
        if ( this.developmentLanguage_f != null ) {
            result = 31 * result + this.developmentLanguage_f.hashCode();
        }
        if ( this.dependencies() != null ) {
            final java.util.Iterator<?> iter = this.dependencies().iterator();
            while ( iter.hasNext() ) {
                // Dependencies are hashed with hashCodeNoContainer, matching the equalsNoContainer
                // comparison that equals uses for them.
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer( (IRtMetadataBuilt)iter.next() );
            }
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // This is the same computation as hashCode, so both return the same value; change them
        // together.
        this.build();

        int result = 58;
        if ( this.id_f != null ) {
            result = 31 * result + this.id_f.hashCode();
        }
        if ( this.projectKind_f != null ) {
            result = 31 * result + this.projectKind_f.hashCode();
        }
        if ( this.title_f != null ) {
            result = 31 * result + this.title_f.hashCode();
        }
        if ( this.version_f != null ) {
            result = 31 * result + this.version_f.hashCode();
        }
        if ( this.assemblyVersion_f != null ) {
            result = 31 * result + this.assemblyVersion_f.hashCode();
        }
        if ( this.projectName_f != null ) {
            result = 31 * result + this.projectName_f.hashCode();
        }
        if ( this.vendorName_f != null ) {
            result = 31 * result + this.vendorName_f.hashCode();
        }
        if ( this.vendorPresentation_f != null ) {
            result = 31 * result + this.vendorPresentation_f.hashCode();
        }
        if ( this.minVersion_f != null ) {
            result = 31 * result + this.minVersion_f.hashCode();
        }
        if ( this.compatibilityMode_f != null ) {
            result = 31 * result + this.compatibilityMode_f.hashCode();
        }
        if ( this.localizationLanguages() != null ) {
            final java.util.Iterator<?> iter = this.localizationLanguages().iterator();
            while ( iter.hasNext() ) {
                result = result * 31 + java.util.Objects.hashCode( iter.next() );
            }
        }
        if ( this.defaultLanguage_f != null ) {
            result = 31 * result + this.defaultLanguage_f.hashCode();
        }
        if ( this.developmentLanguage_f != null ) {
            result = 31 * result + this.developmentLanguage_f.hashCode();
        }
        if ( this.dependencies() != null ) {
            final java.util.Iterator<?> iter = this.dependencies().iterator();
            while ( iter.hasNext() ) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer( (IRtMetadataBuilt)iter.next() );
            }
        }
        return result;
    }
}
