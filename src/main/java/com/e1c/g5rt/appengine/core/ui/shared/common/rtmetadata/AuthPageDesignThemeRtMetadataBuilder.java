/*
 * Holds the settings of a login page design theme and acts as both the mutable builder and the
 * finished read-only object. The settings are an app path, a logo, three colors, three
 * IValueRtMetadata values for the login page, a color schema and a set of allowed color schemas.
 * Callers get an instance from create(), fill it through the chainable setters and the add/remove
 * methods, then call build(). build() checks that appPath is set, replaces the allowed-schema set
 * with MdCollectionsBuilder.copySet's result and locks the instance. After locking, every mutator
 * throws RtMetadataLockedException while the getters keep working. equals, hashCode and their
 * NoContainer variants call build() first, so they lock the instance as a side effect.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ProjectResourceValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Enum;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;

/**
 * Implements the read interface and the builder/built interfaces on one object, so build() returns
 * this same instance rather than a separate copy.
 */
@IgnoreInDumpHash
public final class AuthPageDesignThemeRtMetadataBuilder
        implements IAuthPageDesignThemeRtMetadata,
                IRtMetadataBuilder,
                IRtMetadataBuilt {

    /**
     * Required: build() throws RtMetadataFieldNotInitializedException naming appPath while this is
     * null, whereas every other field may stay null.
     */
    private java.lang.String appPath;
    /**
     * May hold the ProjectResourceValueRtMetadataBuilder made by buildLogo(). equals and hashCode
     * cast this value to IRtMetadataBuilt, so anything stored here must implement that interface
     * or those calls throw ClassCastException.
     */
    private IProjectResourceValueRtMetadata logo;
    private com.e1c.g5rt.appliedobjects.decoration.common.color.Color accentPrimaryColor;
    private com.e1c.g5rt.appliedobjects.decoration.common.color.Color accentSecondaryColor;
    private com.e1c.g5rt.appliedobjects.decoration.common.color.Color linksColor;
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata loginPageTitle;
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata loginPageWelcomeText;
    private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata loginPageMessage;
    private ColorSchemaG5Enum colorSchema;
    /**
     * Null until an add or clear method creates it or a non-empty set is passed in.
     * allowedColorSchemas() reports null as an empty set, and the setters store an empty input as
     * null.
     */
    private com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<ColorSchemaG5Enum> allowedColorSchemas;

    /**
     * Set once by build() and never cleared; each mutator checks it through checkNotLocked().
     */
    private boolean _locked = false;

    /**
     * Private so that instances come only from the create factories.
     */
    private AuthPageDesignThemeRtMetadataBuilder() {
    }

    public AuthPageDesignThemeRtMetadataBuilder setAppPath(java.lang.String v) {
        checkNotLocked();
        appPath = v;
        return this;
    }

    @Override
    public java.lang.String appPath() {
        return appPath;
    }

    /**
     * Creates a fresh nested builder, stores it as the logo and returns it for the caller to fill
     * in. Because the field keeps that same object, later changes to it show through logo(). It
     * replaces any logo set before.
     */
    public ProjectResourceValueRtMetadataBuilder buildLogo() {
        checkNotLocked();
        final ProjectResourceValueRtMetadataBuilder v = ProjectResourceValueRtMetadataBuilder.create();
        logo = v;
        return v;
    }

    public AuthPageDesignThemeRtMetadataBuilder setLogo(@Nullable IProjectResourceValueRtMetadata v) {
        checkNotLocked();
        logo = v;
        return this;
    }

    @Override
    public IProjectResourceValueRtMetadata logo() {
        return logo;
    }

    public AuthPageDesignThemeRtMetadataBuilder setAccentPrimaryColor(@Nullable com.e1c.g5rt.appliedobjects.decoration.common.color.Color v) {
        checkNotLocked();
        accentPrimaryColor = v;
        return this;
    }

    @Override
    public com.e1c.g5rt.appliedobjects.decoration.common.color.Color accentPrimaryColor() {
        return accentPrimaryColor;
    }

    public AuthPageDesignThemeRtMetadataBuilder setAccentSecondaryColor(@Nullable com.e1c.g5rt.appliedobjects.decoration.common.color.Color v) {
        checkNotLocked();
        accentSecondaryColor = v;
        return this;
    }

    @Override
    public com.e1c.g5rt.appliedobjects.decoration.common.color.Color accentSecondaryColor() {
        return accentSecondaryColor;
    }

    public AuthPageDesignThemeRtMetadataBuilder setLinksColor(@Nullable com.e1c.g5rt.appliedobjects.decoration.common.color.Color v) {
        checkNotLocked();
        linksColor = v;
        return this;
    }

    @Override
    public com.e1c.g5rt.appliedobjects.decoration.common.color.Color linksColor() {
        return linksColor;
    }

    public AuthPageDesignThemeRtMetadataBuilder setLoginPageTitle(@Nullable com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata v) {
        checkNotLocked();
        loginPageTitle = v;
        return this;
    }

    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata loginPageTitle() {
        return loginPageTitle;
    }

    public AuthPageDesignThemeRtMetadataBuilder setLoginPageWelcomeText(@Nullable com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata v) {
        checkNotLocked();
        loginPageWelcomeText = v;
        return this;
    }

    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata loginPageWelcomeText() {
        return loginPageWelcomeText;
    }

    public AuthPageDesignThemeRtMetadataBuilder setLoginPageMessage(@Nullable com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata v) {
        checkNotLocked();
        loginPageMessage = v;
        return this;
    }

    @Override
    public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata loginPageMessage() {
        return loginPageMessage;
    }

    public AuthPageDesignThemeRtMetadataBuilder setColorSchema(@Nullable ColorSchemaG5Enum v) {
        checkNotLocked();
        colorSchema = v;
        return this;
    }

    @Override
    public ColorSchemaG5Enum colorSchema() {
        return colorSchema;
    }

    /**
     * Creates the set on first use, so the first add turns the null state into a one-item set.
     */
    public AuthPageDesignThemeRtMetadataBuilder addAllowedColorSchemas(ColorSchemaG5Enum v) {
        checkNotLocked();
        if (allowedColorSchemas == null) {
            allowedColorSchemas = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
        }
        allowedColorSchemas.add(v);
        return this;
    }

    public AuthPageDesignThemeRtMetadataBuilder addAllAllowedColorSchemas(Iterable<ColorSchemaG5Enum> v) {
        // The assertCollectionIsLinked check runs before the lock check and before anything is
        // added. An argument whose static type is a Collection binds to the Collection overload
        // below, which skips this check and adds with addAll.
        com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked(v);
        checkNotLocked();
        if (allowedColorSchemas == null) {
            allowedColorSchemas = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
        }
        for (ColorSchemaG5Enum item : v) {
            allowedColorSchemas.add(item);
        }
        return this;
    }

    public AuthPageDesignThemeRtMetadataBuilder addAllAllowedColorSchemas(Collection<ColorSchemaG5Enum> v) {
        checkNotLocked();
        if (allowedColorSchemas == null) {
            allowedColorSchemas = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
        }
        allowedColorSchemas.addAll(v);
        return this;
    }

    /**
     * Leaves an empty non-null set rather than null. allowedColorSchemas() reads the same either
     * way, and hashCode treats both alike.
     */
    public AuthPageDesignThemeRtMetadataBuilder clearAllowedColorSchemas() {
        checkNotLocked();
        if (allowedColorSchemas == null) {
            allowedColorSchemas = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
        }
        allowedColorSchemas.clear();
        return this;
    }

    public AuthPageDesignThemeRtMetadataBuilder removeAllowedColorSchemas(ColorSchemaG5Enum v) {
        checkNotLocked();
        // Nothing was ever added, so there is nothing to remove, and the set is not created.
        if (allowedColorSchemas == null) {
            return this;
        }
        allowedColorSchemas.remove(v);
        return this;
    }

    public AuthPageDesignThemeRtMetadataBuilder setAllowedColorSchemas(@Nullable com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<ColorSchemaG5Enum> v) {
        checkNotLocked();
        // Null and empty inputs both store null. An empty set passed in is therefore not kept, and
        // later adds start a new set instead of writing into it.
        if (v == null || v.isEmpty()) {
            allowedColorSchemas = null;
        } else {
            allowedColorSchemas = v;
        }
        return this;
    }

    @Override
    public com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<ColorSchemaG5Enum> allowedColorSchemas() {
        // Never returns null: the unset state is reported as MdSet.empty().
        if (allowedColorSchemas == null) {
            return com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet.<ColorSchemaG5Enum>empty();
        }
        return allowedColorSchemas;
    }

    public static AuthPageDesignThemeRtMetadataBuilder create() {
        return new AuthPageDesignThemeRtMetadataBuilder();
    }

    /**
     * Copies each field's value reference from obj into a new unlocked builder without calling the
     * setters. allowedColorSchemas comes through obj's getter, so it holds an empty set rather
     * than null when obj had none. It may also be the very set object obj holds, so call
     * rewrapCollections() before adding or removing to work on a separate set.
     */
    public static AuthPageDesignThemeRtMetadataBuilder create(IAuthPageDesignThemeRtMetadata obj) {
        final AuthPageDesignThemeRtMetadataBuilder _obj_ = AuthPageDesignThemeRtMetadataBuilder.create();
        _obj_.appPath = obj.appPath();
        _obj_.logo = obj.logo();
        _obj_.accentPrimaryColor = obj.accentPrimaryColor();
        _obj_.accentSecondaryColor = obj.accentSecondaryColor();
        _obj_.linksColor = obj.linksColor();
        _obj_.loginPageTitle = obj.loginPageTitle();
        _obj_.loginPageWelcomeText = obj.loginPageWelcomeText();
        _obj_.loginPageMessage = obj.loginPageMessage();
        _obj_.colorSchema = obj.colorSchema();
        _obj_.allowedColorSchemas = obj.allowedColorSchemas();
        return _obj_;
    }

    /**
     * Copies the current schemas into a newly created set and wraps it, so later add, remove and
     * clear calls act on this builder's own set and not on one shared with another object. Null
     * stays null.
     */
    public void rewrapCollections() {
        if (allowedColorSchemas == null) {
            return;
        }
        final com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<ColorSchemaG5Enum> copy = new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>();
        Iterables.addAll(copy, this.allowedColorSchemas);
        this.allowedColorSchemas = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(copy);
    }

    @Override
    public IAuthPageDesignThemeRtMetadata build() {
        if (_locked) {
            return this;
        }
        if (appPath == null) {
            throw new RtMetadataFieldNotInitializedException("appPath");
        }
        // Swaps the set for MdCollectionsBuilder.copySet's result before locking, so the built
        // object holds that set instead of the one filled by the add methods.
        if (allowedColorSchemas != null) {
            allowedColorSchemas = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copySet(allowedColorSchemas);
        }
        _locked = true;
        return this;
    }

    /**
     * Guard at the top of each mutator; when it throws, the field it protects is left unchanged.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Sets a field chosen by its exact, case-sensitive name, casting value to that field's type. A
     * wrong type throws ClassCastException and an unknown name throws IllegalArgumentException
     * without changing anything. For allowedColorSchemas the value must be a non-null MdSet, since
     * isEmpty() is called on it, and an empty set is stored as null, as in setAllowedColorSchemas.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setFieldByName(String fieldName, Object value) {
        checkNotLocked();
        if (fieldName.equals("appPath")) {
            appPath = (String) value; return;
        }
        if (fieldName.equals("logo")) {
            logo = (IProjectResourceValueRtMetadata) value; return;
        }
        if (fieldName.equals("accentPrimaryColor")) {
            accentPrimaryColor = (com.e1c.g5rt.appliedobjects.decoration.common.color.Color) value; return;
        }
        if (fieldName.equals("accentSecondaryColor")) {
            accentSecondaryColor = (com.e1c.g5rt.appliedobjects.decoration.common.color.Color) value; return;
        }
        if (fieldName.equals("linksColor")) {
            linksColor = (com.e1c.g5rt.appliedobjects.decoration.common.color.Color) value; return;
        }
        if (fieldName.equals("loginPageTitle")) {
            loginPageTitle = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata) value; return;
        }
        if (fieldName.equals("loginPageWelcomeText")) {
            loginPageWelcomeText = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata) value; return;
        }
        if (fieldName.equals("loginPageMessage")) {
            loginPageMessage = (com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata) value; return;
        }
        if (fieldName.equals("colorSchema")) {
            colorSchema = (ColorSchemaG5Enum) value; return;
        }
        if (fieldName.equals("allowedColorSchemas")) {
            com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<ColorSchemaG5Enum> valueCollection = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<ColorSchemaG5Enum>) value;
            if (valueCollection.isEmpty()) {
                allowedColorSchemas = null;
            } else {
                allowedColorSchemas = valueCollection;
            }
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + fieldName);
    }

    /**
     * Locks this instance through build() first, which throws if appPath is unset. Each field is
     * compared with the other object's getter, so any IAuthPageDesignThemeRtMetadata
     * implementation can compare equal. The logo uses equalsNoContainer and the other fields use
     * equals, with null matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IAuthPageDesignThemeRtMetadata)) {
            return false;
        }
        final IAuthPageDesignThemeRtMetadata o = (IAuthPageDesignThemeRtMetadata) obj;
        if (this.appPath() == null) {
            if (o.appPath() != null) {
                return false;
            }
        } else if (!appPath.equals(o.appPath())) {
            return false;
        }
        if (this.logo() == null) {
            if (o.logo() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.logo).equalsNoContainer(o.logo()))  {
            return false;
        }
        if (this.accentPrimaryColor() == null) {
            if (o.accentPrimaryColor() != null) {
                return false;
            }
        } else if (!accentPrimaryColor.equals(o.accentPrimaryColor())) {
            return false;
        }
        if (this.accentSecondaryColor() == null) {
            if (o.accentSecondaryColor() != null) {
                return false;
            }
        } else if (!accentSecondaryColor.equals(o.accentSecondaryColor())) {
            return false;
        }
        if (this.linksColor() == null) {
            if (o.linksColor() != null) {
                return false;
            }
        } else if (!linksColor.equals(o.linksColor())) {
            return false;
        }
        if (this.loginPageTitle() == null) {
            if (o.loginPageTitle() != null) {
                return false;
            }
        } else if (!loginPageTitle.equals(o.loginPageTitle())) {
            return false;
        }
        if (this.loginPageWelcomeText() == null) {
            if (o.loginPageWelcomeText() != null) {
                return false;
            }
        } else if (!loginPageWelcomeText.equals(o.loginPageWelcomeText())) {
            return false;
        }
        if (this.loginPageMessage() == null) {
            if (o.loginPageMessage() != null) {
                return false;
            }
        } else if (!loginPageMessage.equals(o.loginPageMessage())) {
            return false;
        }
        if (this.colorSchema() == null) {
            if (o.colorSchema() != null) {
                return false;
            }
        } else if (!colorSchema.equals(o.colorSchema())) {
            return false;
        }
        if (this.allowedColorSchemas() == null) {
            if (o.allowedColorSchemas() != null) {
                return false;
            }
        } else {
            if (o.allowedColorSchemas() == null) {
                return false;
            }
            // Order is ignored: equal sizes plus every item of this set being found in the other
            // means the sets [A, B] and [B, A] match.
            if (this.allowedColorSchemas().size() != o.allowedColorSchemas().size()) {
                return false;
            }
            for (Object collItem : allowedColorSchemas()) {
                if (!o.allowedColorSchemas().contains((ColorSchemaG5Enum) collItem)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compares the same fields in the same way as equals, including the logo through
     * equalsNoContainer, and it also locks this instance.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IAuthPageDesignThemeRtMetadata)) {
            return false;
        }
        final IAuthPageDesignThemeRtMetadata o = (IAuthPageDesignThemeRtMetadata) obj;
        if (this.appPath() == null) {
            if (o.appPath() != null) {
                return false;
            }
        } else if (!appPath.equals(o.appPath())) {
            return false;
        }
        if (this.logo() == null) {
            if (o.logo() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.logo).equalsNoContainer(o.logo()))  {
            return false;
        }
        if (this.accentPrimaryColor() == null) {
            if (o.accentPrimaryColor() != null) {
                return false;
            }
        } else if (!accentPrimaryColor.equals(o.accentPrimaryColor())) {
            return false;
        }
        if (this.accentSecondaryColor() == null) {
            if (o.accentSecondaryColor() != null) {
                return false;
            }
        } else if (!accentSecondaryColor.equals(o.accentSecondaryColor())) {
            return false;
        }
        if (this.linksColor() == null) {
            if (o.linksColor() != null) {
                return false;
            }
        } else if (!linksColor.equals(o.linksColor())) {
            return false;
        }
        if (this.loginPageTitle() == null) {
            if (o.loginPageTitle() != null) {
                return false;
            }
        } else if (!loginPageTitle.equals(o.loginPageTitle())) {
            return false;
        }
        if (this.loginPageWelcomeText() == null) {
            if (o.loginPageWelcomeText() != null) {
                return false;
            }
        } else if (!loginPageWelcomeText.equals(o.loginPageWelcomeText())) {
            return false;
        }
        if (this.loginPageMessage() == null) {
            if (o.loginPageMessage() != null) {
                return false;
            }
        } else if (!loginPageMessage.equals(o.loginPageMessage())) {
            return false;
        }
        if (this.colorSchema() == null) {
            if (o.colorSchema() != null) {
                return false;
            }
        } else if (!colorSchema.equals(o.colorSchema())) {
            return false;
        }
        if (this.allowedColorSchemas() == null) {
            if (o.allowedColorSchemas() != null) {
                return false;
            }
        } else {
            if (o.allowedColorSchemas() == null) {
                return false;
            }
            if (this.allowedColorSchemas().size() != o.allowedColorSchemas().size()) {
                return false;
            }
            for (Object collItem : allowedColorSchemas()) {
                if (!o.allowedColorSchemas().contains((ColorSchemaG5Enum) collItem)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Locks the instance, then starts at 58 and folds in each non-null field as 31*hash +
     * fieldHash, skipping null fields entirely. For example, with only appPath set to a string
     * whose hashCode is 7, the result is 31*58 + 7 = 1805. The logo contributes its
     * hashCodeNoContainer, matching the equalsNoContainer that equals uses for it.
     */
    @Override
    public int hashCode() {
        build();
        int hash = 58;
        if (appPath != null) {
            hash = 31*hash + appPath.hashCode();
        }
        if (logo != null) {
            hash = 31*hash + ((IRtMetadataBuilt) this.logo).hashCodeNoContainer();
        }
        if (accentPrimaryColor != null) {
            hash = 31*hash + accentPrimaryColor.hashCode();
        }
        if (accentSecondaryColor != null) {
            hash = 31*hash + accentSecondaryColor.hashCode();
        }
        if (linksColor != null) {
            hash = 31*hash + linksColor.hashCode();
        }
        if (loginPageTitle != null) {
            hash = 31*hash + loginPageTitle.hashCode();
        }
        if (loginPageWelcomeText != null) {
            hash = 31*hash + loginPageWelcomeText.hashCode();
        }
        if (loginPageMessage != null) {
            hash = 31*hash + loginPageMessage.hashCode();
        }
        if (colorSchema != null) {
            hash = 31*hash + colorSchema.hashCode();
        }
        // Item hashes are summed, so the order of items does not matter. An empty non-null set
        // adds nothing, so it hashes the same as null.
        if (allowedColorSchemas != null) {
            for (Object collItem : allowedColorSchemas()) {
                hash += java.util.Objects.hashCode(collItem);
            }
        }
        return hash;
    }

    /**
     * Computes the same value as hashCode by the same steps, and also locks the instance.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int hash = 58;
        if (appPath != null) {
            hash = 31*hash + appPath.hashCode();
        }
        if (logo != null) {
            hash = 31*hash + ((IRtMetadataBuilt) this.logo).hashCodeNoContainer();
        }
        if (accentPrimaryColor != null) {
            hash = 31*hash + accentPrimaryColor.hashCode();
        }
        if (accentSecondaryColor != null) {
            hash = 31*hash + accentSecondaryColor.hashCode();
        }
        if (linksColor != null) {
            hash = 31*hash + linksColor.hashCode();
        }
        if (loginPageTitle != null) {
            hash = 31*hash + loginPageTitle.hashCode();
        }
        if (loginPageWelcomeText != null) {
            hash = 31*hash + loginPageWelcomeText.hashCode();
        }
        if (loginPageMessage != null) {
            hash = 31*hash + loginPageMessage.hashCode();
        }
        if (colorSchema != null) {
            hash = 31*hash + colorSchema.hashCode();
        }
        if (allowedColorSchemas != null) {
            for (Object collItem : allowedColorSchemas()) {
                hash += java.util.Objects.hashCode(collItem);
            }
        }
        return hash;
    }
}
