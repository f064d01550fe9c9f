/*
 * Maps a folder entity to and from JSON. The Jackson creator requires name, id, owner, updated and
 * a FolderData payload, and accepts the remaining fields as optional. It passes everything except
 * the name to Entity, together with the FOLDER type tag, and keeps the name in this class.
 * Equality and hashing combine the name with Entity's own comparison. A static check tells whether
 * an id is one of the virtual folder ids, a set that holds only the tables id.
 */
package com.e1c.g5rt.ans.core.common.types.folder;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.Set;

@DisableProguard
public class Folder extends Entity<FolderData> {

    static final String NAME_PROP_NAME = "name";

    private static final String TABLE_FOLDER_ID = "tables";

    /**
     * Set.of builds an immutable set, so nothing can add virtual ids at runtime.
     */
    private static final Set<String> virtualFolderIds =
            Set.of(TABLE_FOLDER_ID);

    /**
     * The match is exact: "tables" returns true and "Tables" returns false. A null id makes the
     * contains call of a Set.of set throw NullPointerException instead of returning false.
     */
    public static boolean isVirtualFolder(String id) {
       return virtualFolderIds.contains(id);
    }

    @Nonnull
    private String name;

    @JsonCreator
    public Folder(
            @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
            @JsonProperty(value = "id", required = true) @Nonnull String id,
            @JsonProperty(value = "owner", required = true) @Nonnull String owner,
            @JsonProperty(value = "updated", required = true) @Nonnull String updated,
            @JsonProperty(value = "data", required = true) @Nonnull FolderData data,
            @JsonProperty("dataVersion") @Nullable String dataVersion,
            @JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
            @JsonProperty("originalId") @Nullable String originalId,
            @JsonProperty("ownerName") @Nullable String ownerName,
            @JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
            @JsonProperty("active") @Nullable String active
    ) {
        // The type tag is fixed here, so JSON cannot choose it. The optional arguments may reach
        // Entity as null.
        super(id, EntityTypes.EntityType.FOLDER, owner, updated, data, dataVersion, baseDataVersion, originalId,
                ownerName, displayModeEnable, active);
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof Folder)) {
            return false;
        }
        Folder that = (Folder) obj;
        // Only another Folder or a subclass passes the instanceof check. The name is compared
        // before super.equals, which gets the same obj and applies Entity's own checks.
        return this.name.equals(that.name) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals checks, so equal folders hash alike.
        return Objects.hash(super.hashCode(), name);
    }

    @Nonnull
    @JsonGetter(NAME_PROP_NAME)
    public String getName() {
        return this.name;
    }
}
