// Stand-in for Realm (io.realm.Realm): every class is a table of field maps, kept in memory and in one file of the app's files folder.
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Realm extends BaseRealm {
    static File file;
    static HashMap<String, ArrayList<HashMap<String, Object>>> tables;
    private boolean closed;

    /**
     * Opens the file, so the tables hold what was last committed.
     */
    @SuppressWarnings("unchecked")
    public static void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm");
        tables = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                tables = (HashMap<String, ArrayList<HashMap<String, Object>>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Writes change the tables at once; commitTransaction() makes them last.
     */
    public void beginTransaction() {
    }

    /**
     * Writes the tables to the file.
     */
    public void commitTransaction() {
        // Writes even with no transaction begun; Realm throws there.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores a copy of the object's fields and returns the stored copy.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        // Works outside a transaction and returns a detached copy whose later changes are not
        // stored, unlike Realm, which throws outside a write transaction and returns a managed
        // object.
        table(object.getClass()).add(fields(object));
        return (E) make(object.getClass(), fields(object));
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(new RealmResults<>(clazz));
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag; queries and writes still work afterwards, unlike Realm, which throws
     * once closed.
     */
    public void close() {
        closed = true;
    }

    @Override
    public String getPath() {
        return file.getPath();
    }

    /**
     * Only the generated proxy names it; the tables here are lists of field maps.
     */
    Table getTable(Class<?> clazz) {
        return null;
    }

    static ArrayList<HashMap<String, Object>> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getName(), name -> new ArrayList<>());
    }

    /**
     * The object's instance fields by name.
     */
    public static HashMap<String, Object> fields(Object object) {
        HashMap<String, Object> fields = new HashMap<>();
        try {
            for (Field field : object.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) fields.put(field.getName(), field.get(object));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }

    static <E> E make(Class<E> clazz, Map<String, Object> fields) {
        try {
            E object = clazz.getConstructor().newInstance();
            for (Map.Entry<String, Object> field : fields.entrySet()) clazz.getField(field.getKey()).set(object, field.getValue());
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
