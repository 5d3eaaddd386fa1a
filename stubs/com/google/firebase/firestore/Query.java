// Stand-in for Cloud Firestore's Query: equality filters over one in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final List<Map<String, Object>> documents;
    private final Map<String, Object> filters;

    Query(List<Map<String, Object>> documents, Map<String, Object> filters) {
        this.documents = documents;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new HashMap<>(filters);
        // Filtering the same field again replaces its earlier value here, whereas Firestore keeps
        // both filters, so both must match.
        more.put(field, value);
        return new Query(documents, more);
    }

    /** A completed task with the documents whose fields equal every filter value. */
    public Task<QuerySnapshot> get() {
        List<Map<String, Object>> matches = new ArrayList<>();
        synchronized (documents) {
            for (Map<String, Object> document : documents) {
                boolean match = true;
                for (Map.Entry<String, Object> filter : filters.entrySet()) {
                    match &= document.containsKey(filter.getKey())
                            && Objects.equals(document.get(filter.getKey()), filter.getValue());
                }
                if (match) {
                    matches.add(document);
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(Collections.unmodifiableList(matches)));
    }
}
