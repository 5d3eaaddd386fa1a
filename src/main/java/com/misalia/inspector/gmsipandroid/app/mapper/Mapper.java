/*
 * Base class for two-way converters. Subclasses define map and reverseMap for single values, and
 * the list methods apply them item by item, keeping the input order.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import java.util.ArrayList;
import java.util.List;

public abstract class Mapper<T1, T2> {

    public abstract T2 map(T1 value);

    public abstract T1 reverseMap(T2 value);

    /**
     * Null items are dropped, so the result can be shorter than the input. A null list throws
     * NullPointerException at size.
     */
    public List<T2> mapList(List<T1> value) {
        List<T2> list = new ArrayList<>(value.size());
        for (T1 item : value) {
            if (item != null) {
                list.add(map(item));
            }
        }
        return list;
    }

    /**
     * Unlike mapList, this passes null items on to reverseMap, so the result always has the same
     * length as the input.
     */
    public List<T1> reverseMapList(List<T2> value) {
        List<T1> list = new ArrayList<>(value.size());
        for (T2 item : value) {
            list.add(reverseMap(item));
        }
        return list;
    }

}
