/*
 * Robolectric tests that drive the ringtone content provider through the application's
 * ContentResolver. They cover the seeded catalogue, single-row and name-prefix queries, insert,
 * update and delete with their returned counts, MIME types, unknown paths, change notifications,
 * and replacement of an older database file. Several expected counts, such as 196 rows or 188
 * after deletes, assume each test starts from the freshly seeded catalogue.
 */
package com.privelor.ringtones.soundeffectsaura.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.privelor.ringtones.soundeffectsaura.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingtoneProviderTest {

    /**
     * Item and filter URIs are built by appending "<id>" or "filter/<prefix>" to this collection
     * URI.
     */
    private static final Uri RINGTONES = RingtoneProviderMetaData.RingtoneTableMetaData.CONTENT_URI;
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Passes null selection args when none are given, so a selection without placeholders still
     * works. The cursor is closed after reading its row count.
     */
    private int count(Uri uri, String selection, String... args) {
        try (Cursor c = resolver.query(uri, null, selection, args.length == 0 ? null : args, null)) {
            return c.getCount();
        }
    }

    private static ContentValues values(String key, int value) {
        ContentValues v = new ContentValues();
        v.put(key, value);
        return v;
    }

    /**
     * Expects exactly 196 rows with no row 187. Each row's raw and drawable ids must equal the
     * generated R fields named "a" plus the row id, for example R.raw.a10 for row 10.
     */
    private void assertSeeded() throws Exception {
        try (Cursor c = resolver.query(RINGTONES, null, null, null, "_id")) {
            assertEquals(196, c.getCount());
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndexOrThrow("_id"));
                assertNotEquals(187, id);
                // getField throws NoSuchFieldException when no resource named this way exists,
                // which fails the test.
                assertEquals(R.raw.class.getField("a" + id).getInt(null), c.getInt(c.getColumnIndexOrThrow("raw_id")));
                assertEquals(R.drawable.class.getField("a" + id).getInt(null), c.getInt(c.getColumnIndexOrThrow("image_id")));
                assertEquals(0, c.getInt(c.getColumnIndexOrThrow("is_saved")));
                assertEquals(0, c.getInt(c.getColumnIndexOrThrow("is_favorite")));
                // Only rows 193 and up are flagged new; with row 187 absent, that is rows 193 to
                // 197.
                assertEquals(id >= 193 ? 1 : 0, c.getInt(c.getColumnIndexOrThrow("is_new")));
            }
        }
    }

    @Test
    public void browseSeedsTheCatalogueOnFirstQuery() throws Exception {
        assertSeeded();
    }

    @Test
    public void oneRingtoneByIdAndsTheCallersSelection() {
        // An item URI yields exactly one row, and row 10 is "Car Alarm".
        try (Cursor c = resolver.query(Uri.withAppendedPath(RINGTONES, "10"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Car Alarm", c.getString(c.getColumnIndexOrThrow("name")));
            assertEquals(1, c.getCount());
        }
        // The caller's selection is combined with the id, so a name that row 10 lacks gives zero
        // rows instead of an error.
        assertEquals(0, count(Uri.withAppendedPath(RINGTONES, "10"), "name = ?", "Horn"));
        // The catalogue has no row 187, so its item URI gives an empty cursor.
        assertEquals(0, count(Uri.withAppendedPath(RINGTONES, "187"), null));
    }

    @Test
    public void filterIsAPrefixMatchOnName() {
        List<String> names = new ArrayList<>();
        // Sorting by _id fixes the order of the matches, so the list below must match exactly.
        try (Cursor c = resolver.query(Uri.withAppendedPath(RINGTONES, "filter/Ca"), null, null, null, "_id")) {
            while (c.moveToNext()) names.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        assertEquals(List.of("Call Ringback", "Car Alarm", "Car Lock", "Cartoon Sound", "Cartoon Effect", "Call", "Car Show"), names);
        // A prefix containing an apostrophe returns an empty cursor rather than failing.
        assertEquals(0, count(Uri.withAppendedPath(RINGTONES, "filter/It's"), null));
    }

    @Test
    public void insertReturnsTheItemUriAndRefusesBadRows() {
        // The row is inserted with an explicit _id of 300, which becomes the last segment of the
        // returned item URI.
        ContentValues v = values("_id", 300);
        v.put("name", "Chime");
        Uri inserted = resolver.insert(RINGTONES, v);
        assertEquals(Uri.withAppendedPath(RINGTONES, "300"), inserted);
        assertEquals(1, count(inserted, "name = ?", "Chime"));

        // A row holding only is_saved, or one reusing the seeded id 1, raises SQLException.
        // Inserting on an item or filter URI raises IllegalArgumentException.
        assertThrows(SQLException.class, () -> resolver.insert(RINGTONES, values("is_saved", 1)));
        assertThrows(SQLException.class, () -> resolver.insert(RINGTONES, values("_id", 1)));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(inserted, values("_id", 301)));
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(Uri.withAppendedPath(RINGTONES, "filter/Ca"), values("_id", 302)));
    }

    @Test
    public void updateMarksSavedAndFavourite() {
        assertEquals(1, resolver.update(Uri.withAppendedPath(RINGTONES, "5"), values("is_favorite", 1), null, null));
        // The five new rows, 193 to 197, are the ones matched by is_new = 1.
        assertEquals(5, resolver.update(RINGTONES, values("is_saved", 1), "is_new = ?", new String[]{"1"}));
        assertEquals(1, count(RINGTONES, "is_favorite = 1"));
        assertEquals(5, count(RINGTONES, "is_saved = 1 AND _id >= 193"));
    }

    @Test
    public void deleteByIdAndOnTheCollection() {
        Uri five = Uri.withAppendedPath(RINGTONES, "5");
        // Deleting by id also applies the selection, so a name that does not match deletes
        // nothing.
        assertEquals(0, resolver.delete(five, "name = ?", new String[]{"Nope"}));
        assertEquals(1, resolver.delete(five, null, null));
        // Rows 191 to 197 make seven. After deleting row 5 as well, 196 − 1 − 7 leaves 188.
        assertEquals(7, resolver.delete(RINGTONES, "_id > ?", new String[]{"190"}));
        assertEquals(188, count(RINGTONES, null));
    }

    @Test
    public void typesAndUnknownUris() {
        assertEquals("vnd.android.cursor.dir/vnd.aura.ringtone", resolver.getType(RINGTONES));
        assertEquals("vnd.android.cursor.item/vnd.aura.ringtone", resolver.getType(Uri.withAppendedPath(RINGTONES, "3")));
        // A filter URI reports the collection type, not the item type.
        assertEquals("vnd.android.cursor.dir/vnd.aura.ringtone", resolver.getType(Uri.withAppendedPath(RINGTONES, "filter/Ca")));

        Uri unknown = Uri.parse("content://com.privelor.ringtones.soundeffectsaura.provider.ringtone/sounds");
        // A path the provider does not match throws on every operation shown.
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(unknown, values("is_saved", 1), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
    }

    @Test
    public void changesNotifyObserversAndCursorsWatchTheRequestUri() {
        List<Uri> heard = new ArrayList<>();
        // notifyForDescendants is true, so changes reported on item URIs under the collection are
        // also heard.
        resolver.registerContentObserver(RINGTONES, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                heard.add(uri);
            }
        });
        Uri added = resolver.insert(RINGTONES, values("_id", 400));
        resolver.update(added, values("is_saved", 1), null, null);
        resolver.delete(RINGTONES, "_id = ?", new String[]{"400"});
        // Insert and update on a row report that row's item URI, while a delete on the collection
        // reports the collection URI.
        assertEquals(List.of(added, added, RINGTONES), heard);

        Uri filter = Uri.withAppendedPath(RINGTONES, "filter/Ca");
        try (Cursor c = resolver.query(filter, null, null, null, null)) {
            // A cursor watches the exact URI it was queried with, filter path included.
            assertEquals(filter, c.getNotificationUri());
        }
    }

    @Test
    public void anOlderDatabaseIsDroppedAndReseeded() throws Exception {
        // Creates aura.db at version 90 with an older table before the provider opens it. The next
        // query must show the full seeded catalogue with the old row gone.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("aura.db"), null)) {
            old.execSQL("CREATE TABLE ringtones (_id INTEGER PRIMARY KEY, name TEXT, is_saved INTEGER)");
            old.execSQL("INSERT INTO ringtones VALUES (1, 'Old', 1)");
            old.setVersion(90);
        }
        assertSeeded();
    }
}
