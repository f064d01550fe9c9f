/*
 * Represents a PostgreSQL server version by its major number only, ordered and compared on that
 * number, with minor parts discarded. Instances come from an integer, a parsed version string, or
 * the predefined constants for 10 through 16.
 */
package com._1c.dmf.sqlframework;

import com.google.common.base.Preconditions;

import java.util.Objects;

public class PostgresqlVersion implements IDbmsVersion, Comparable<PostgresqlVersion> {

    public static final PostgresqlVersion POSTGRESQL10 = new PostgresqlVersion(10);
    public static final PostgresqlVersion POSTGRESQL11 = new PostgresqlVersion(11);
    public static final PostgresqlVersion POSTGRESQL12 = new PostgresqlVersion(12);
    public static final PostgresqlVersion POSTGRESQL13 = new PostgresqlVersion(13);
    public static final PostgresqlVersion POSTGRESQL14 = new PostgresqlVersion(14);
    public static final PostgresqlVersion POSTGRESQL15 = new PostgresqlVersion(15);
    public static final PostgresqlVersion POSTGRESQL16 = new PostgresqlVersion(16);

    private final int major;

    /**
     * Unboxes its argument, so a null Integer fails with NullPointerException.
     */
    public PostgresqlVersion(Integer major) {
        this.major = major;
    }

    public PostgresqlVersion(String versionString) {
        Preconditions.checkNotNull(versionString);
        // Traced example: PostgreSQL 14.5 splits on dots to PostgreSQL 14, then on spaces to
        // PostgreSQL and 14, giving major 14.
        String[] split = versionString.split("\\.");
        String firstPart = split[0];
        String[] majorVersionSplit = firstPart.split(" ");
        //Makes sense if the count of elements is at least 2
        Preconditions.checkArgument(majorVersionSplit.length >= 2, "Invalid version format " + versionString);
        int tempMajor;
        try {
             // A second token that is not an integer, such as 16beta1, lands in the catch below
             // and yields major 10.
             tempMajor = Integer.parseInt(majorVersionSplit[1]);
        } catch (NumberFormatException exc) {
            //Best-effort fallback
            tempMajor = 10;
        }
        this.major = tempMajor;
    }

    @Override
    public String toString() {
        // Output has no space, e.g. PostgreSQL14, so passing it back to the String constructor
        // fails the two-token check.
        return "PostgreSQL" + this.major;
    }

    @Override
    public int compareTo(PostgresqlVersion other) {
        // A null argument sorts below every version.
        if (other == null) {
            return 1;
        }

        return Integer.compare(this.major, other.major);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PostgresqlVersion that = (PostgresqlVersion) o;
        return Objects.equals(this.major, that.major);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(major);
    }
}
