// Stand-in for Realm's io.realm.RealmConfiguration (Realm's native library runs only on a device).
package io.realm;

/**
 * Names the file that holds the data. A file that no longer reads with the current models is
 * started afresh, as with deleteRealmIfMigrationNeeded.
 */
public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
