/*
 * Contract for Event2 records: insert, update and delete take lists, add takes one item and
 * returns a boolean, and lookups return non-null lists.
 */
package app.store;

import androidx.annotation.NonNull;

import app.event.Event2;

import java.util.List;

/**
 * Storage of {@link Event2} items.
 */
public interface ItemStore {

    @NonNull
    List<Event2> getAll();

    @NonNull
    List<Event2> getByPosition(int adStart);

    void insertAll(@NonNull List<Event2> dataList);

    boolean add(@NonNull Event2 saveCount);

    void delete(@NonNull List<Event2> data);

    void update(@NonNull List<Event2> item);
}
