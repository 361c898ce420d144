// Stand-in for Realm's io.realm.Realm (Realm's native library runs only on a device).
// It keeps the objects of each class as rows in one JSON file in the app's files folder.
package io.realm;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Rows are kept per class and primary key. Every read loads the file, every transaction writes it
 * back, and callers only ever get copies of the stored rows. Saving an object saves the objects
 * and lists of objects it holds into their own classes too.
 */
public class Realm {

    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getAnnotation(Ignore.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }).create();

    private static File filesDir;

    private final File file;
    /** The rows being changed by the running transaction, null outside one. */
    private Map<String, List<RealmObject>> writing;

    private Realm(File file) {
        this.file = file;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    /**
     * Each call builds a new instance, unlike Realm, which reuses one per thread and
     * configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(new File(filesDir, configuration.name));
    }

    /**
     * Runs the transaction on the stored rows and writes them back when it returns; when it throws,
     * nothing is written.
     */
    public void executeTransaction(Transaction transaction) {
        // A nested call is not refused here, unlike Realm, which throws IllegalStateException when
        // a transaction is already running.
        writing = load();
        try {
            transaction.execute(this);
            save(writing);
        } finally {
            writing = null;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        Map<String, List<RealmObject>> tables = writing != null ? writing : load();
        return new RealmQuery<>(this, (List<E>) tables.computeIfAbsent(clazz.getName(), name -> new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Copies any object, even one never stored, where Realm throws IllegalArgumentException
        // for an unmanaged object.
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /**
     * Returns detached copies of the given objects, where Realm returns managed ones and throws
     * IllegalArgumentException for a class with no primary key; here such objects are appended as
     * new rows.
     */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        for (E object : objects) {
            insertOrUpdate(object);
        }
        return copyFromRealm(objects);
    }

    public void insertOrUpdate(RealmObject object) {
        List<RealmObject> table = writable().computeIfAbsent(object.getClass().getName(), name -> new ArrayList<>());
        for (Field field : fields(object.getClass())) {
            Object value = valueOf(field, object);
            if (value instanceof RealmObject) {
                insertOrUpdate((RealmObject) value);
            } else if (value instanceof RealmList) {
                for (Object item : (RealmList<?>) value) {
                    if (item instanceof RealmObject) insertOrUpdate((RealmObject) item);
                }
            }
        }
        RealmObject row = copyFromRealm(object);
        Field key = primaryKey(object.getClass());
        for (int i = 0; key != null && i < table.size(); i++) {
            if (Objects.equals(valueOf(key, table.get(i)), valueOf(key, object))) {
                table.set(i, row);
                return;
            }
        }
        table.add(row);
    }

    public void deleteAll() {
        writable().clear();
    }

    Map<String, List<RealmObject>> writable() {
        if (writing == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return writing;
    }

    static Object valueOf(Object row, String fieldName) {
        for (Field field : fields(row.getClass())) {
            if (field.getName().equals(fieldName)) return valueOf(field, row);
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    private static Object valueOf(Field field, Object row) {
        try {
            field.setAccessible(true);
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.getAnnotation(PrimaryKey.class) != null) return field;
        }
        return null;
    }

    /**
     * A file that no longer reads with the current models starts afresh, as Realm does with
     * deleteRealmIfMigrationNeeded.
     */
    private Map<String, List<RealmObject>> load() {
        Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
        if (!file.isFile()) return tables;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> table : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                Class<?> clazz = Class.forName(table.getKey());
                List<RealmObject> rows = new ArrayList<>();
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add((RealmObject) GSON.fromJson(row, clazz));
                }
                tables.put(table.getKey(), rows);
            }
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            tables.clear();
        }
        return tables;
    }

    private void save(Map<String, List<RealmObject>> tables) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, List<RealmObject>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmObject row : table.getValue()) {
                rows.add(GSON.toJsonTree(row));
            }
            json.add(table.getKey(), rows);
        }
        try {
            Files.write(file.toPath(), GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
