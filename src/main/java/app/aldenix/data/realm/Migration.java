package app.aldenix.data.realm;

import com.orhanobut.logger.Logger;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class Migration {

    //No schema changes yet, the migration only logs the old version
    private RealmMigration migration = new RealmMigration() {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // The schema is left unchanged, since version 0 is the only schema so far.
            Logger.d(oldVersion);
            // The cast to int assumes schema versions stay within int range.
            switch ((int) oldVersion) {
                case 0:

            }
        }
    };

    public RealmMigration getMigration() {
        return migration;
    }
}
