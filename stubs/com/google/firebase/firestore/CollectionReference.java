// Stand-in for Cloud Firestore's CollectionReference: an in-memory collection of documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference extends Query {

    CollectionReference(List<Map<String, Object>> documents) {
        super(documents, new HashMap<>());
    }

    /** Stores the object's public instance fields as a new document. */
    public Task<DocumentReference> add(Object data) {
        Map<String, Object> document = new HashMap<>();
        try {
            // Only public non-static fields are stored, as given; Firestore's own mapper also
            // reads public getters.
            for (Field field : data.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    document.put(field.getName(), field.get(data));
                }
            }
        } catch (IllegalAccessException e) {
            return Tasks.forException(e);
        }
        synchronized (documents) {
            documents.add(document);
        }
        return Tasks.forResult(new DocumentReference());
    }
}
