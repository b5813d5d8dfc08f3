/*
 * Stores Event2 items in SQLite for the ItemStore interface: the constructor builds one
 * EventDatabaseHelper, and each method passes that helper to a static EventDatabaseHelper.EventDao
 * call and returns its result.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import event.Event2;
import app.store.ItemStore;

import java.util.List;

public class SqliteEventStore implements ItemStore {

  /**
   * Created once per store and shared by every operation.
   */
  @NonNull
  public final SQLiteOpenHelper helper;

  public SqliteEventStore(@NonNull Context context) {
    helper = new EventDatabaseHelper(context);
  }

  @Override
  @NonNull
  public List<Event2> getAll() {
    // Passes a null limit where getByPosition passes the count, so the two share one loading
    // routine.
    return EventDatabaseHelper.EventDao.loadEvents(helper, (Integer) null);
  }

  @Override
  @NonNull
  public List<Event2> getByPosition(int count) {
    return EventDatabaseHelper.EventDao.loadEvents(helper, Integer.valueOf(count));
  }

  @Override
  public void insertAll(@NonNull List<Event2> events) {
    EventDatabaseHelper.EventDao.insertEvents(helper, events);
  }

  @Override
  public boolean add(@NonNull Event2 event) {
    return EventDatabaseHelper.EventDao.insertEvent(helper, event);
  }

  /**
   * Not part of ItemStore; it clears the store through EventDao.clear.
   */
  public void deleteAll() {
    EventDatabaseHelper.EventDao.clear(helper);
  }

  @Override
  public void delete(@NonNull List<Event2> events) {
    EventDatabaseHelper.EventDao.deleteEvents(helper, events);
  }

  @Override
  public void update(@NonNull List<Event2> events) {
    EventDatabaseHelper.EventDao.updateEvents(helper, events);
  }
}
