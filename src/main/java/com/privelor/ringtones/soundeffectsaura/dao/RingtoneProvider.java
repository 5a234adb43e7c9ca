/*
 * Serves one SQLite table of sound entries, "ringtones", through the ContentProvider interface, so
 * other components reach it by content URI instead of opening the database. A static UriMatcher
 * turns each incoming URI into one of three codes: the whole table, one row by numeric id, or a
 * name-prefix filter. query, insert, update, delete and getType all switch on that code and reject
 * any other URI with IllegalArgumentException. The nested open helper owns the database file: it
 * creates the table on first open, seeds it with a fixed list of sounds in one transaction, and
 * rebuilds it on a version upgrade. onCreate must run before the data methods, since they all
 * reach the database through the helper it builds, and each write sends a change notification that
 * cursors returned by query listen for.
 */
package com.privelor.ringtones.soundeffectsaura.dao;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.privelor.ringtones.soundeffectsaura.R;
import com.privelor.ringtones.soundeffectsaura.Ringtone;

import java.util.HashMap;
import java.util.Map;

/**
 * The platform calls onCreate once when the provider is first needed, and only then may the data
 * methods below be used.
 */
public class RingtoneProvider extends ContentProvider {

    /**
     * Log tag for messages from the provider itself; the nested helper uses its own tag.
     */
    private static final String TAG = "RingtoneProvider";
    /**
     * Used only to presize soundMap below.
     */
    public static final int INITIAL_CAPACITY = 197;

    /**
     * Process-wide map from integer keys to Ringtone objects; being public and static, it is
     * shared by every user of the class. With a requested capacity of 197, HashMap rounds its
     * table up to 256 buckets, so at the default 0.75 load factor it resizes once it holds more
     * than 192 entries.
     */
    public static Map<Integer, Ringtone> soundMap = new HashMap<>(INITIAL_CAPACITY);

    /**
     * Set in onCreate; every data method opens the database through it, so it must exist before
     * any of them run.
     */
    private RingtonesOpenHelper mOpenHelper;

    /**
     * Maps incoming URIs to the codes below; built once in the static block and only read
     * afterwards.
     */
    private static final UriMatcher sUriMatcher;
    /**
     * Match codes returned by sUriMatcher; the values only need to differ from each other and from
     * UriMatcher.NO_MATCH, which is -1.
     */
    private static final int RINGTONES = 1;
    private static final int RINGTONE_ID = 2;
    private static final int RINGTONE_FILTER = 3;

    /**
     * Values written to is_saved and is_favorite by initTable, so every seeded row starts with 0
     * in both columns.
     */
    private static final int INIT_SAVED = 0;
    private static final int INIT_FAVORITE = 0;
    private static final int INIT_NEW = 0;

    static {
        // With NO_MATCH at the root, a URI that fits no pattern yields -1, which sends each switch
        // below to its default branch and throws.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI("com.privelor.ringtones.soundeffectsaura.provider.ringtone", "ringtones", RINGTONES);
        // "#" matches only a segment of digits, so ringtones/42 gives RINGTONE_ID while
        // ringtones/abc gives no match; the "*" on the next line matches any single segment of
        // text, which query uses as the name prefix.
        sUriMatcher.addURI("com.privelor.ringtones.soundeffectsaura.provider.ringtone", "ringtones/#", RINGTONE_ID);
        sUriMatcher.addURI("com.privelor.ringtones.soundeffectsaura.provider.ringtone", "ringtones/filter/*", RINGTONE_FILTER);

    }

    /**
     * Deletes rows and returns how many were removed. For the table URI, the caller's where clause
     * is used unchanged; for an id URI, the id is combined with it, so ringtones/42 with where
     * "is_saved=1" runs "_id=42 AND (is_saved=1)". Filter URIs are not accepted here and throw.
     */
    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                count = db.delete("ringtones", where, whereArgs);
                break;
            case RINGTONE_ID:
                // Segment 0 is "ringtones" and segment 1 is the digits that the "#" pattern
                // already matched.
                String ringtoneId = uri.getPathSegments().get(1);
                // The parentheses keep an OR in the caller's clause from escaping the id
                // condition; whereArgs bind only to placeholders inside that clause.
                count = db.delete("ringtones", "_id"
                        + "=" + ringtoneId + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""), whereArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Observers of this URI are notified even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Reports a MIME type for each URI shape: the table and the filter both describe a set of
     * rows, while an id URI describes one row.
     */
    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                return "vnd.android.cursor.dir/vnd.aura.ringtone";
            case RINGTONE_FILTER:
                return "vnd.android.cursor.dir/vnd.aura.ringtone";
            case RINGTONE_ID:
                return "vnd.android.cursor.item/vnd.aura.ringtone";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Inserts one row and returns its content URI. Only the table URI is accepted, and the caller
     * must choose the id: without an _id key an SQLException is thrown before the database is
     * opened.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        Uri insertUri;
        if (sUriMatcher.match(uri) != RINGTONES) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (!contentValues.containsKey("_id")) {
            throw new SQLException("Failed to insert row because Ringtone ID is needed " + uri);
        } else {
            // Only the row with _id 1 has its values written to the error log; other ids go
            // straight to the insert.
            if (contentValues.getAsInteger("_id") == 1)
                Log.e("provider", contentValues.toString());
        }
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // The "_id" argument is the null-column hack SQLite needs to build a valid statement from
        // empty values. Because _id is the table's single INTEGER primary key, it aliases SQLite's
        // rowid, so rowId equals the _id supplied.
        long rowId = db.insert("ringtones", "_id", contentValues);
        // SQLiteDatabase.insert reports a failed insert, such as a duplicate _id, as -1 rather
        // than throwing; this test turns that into the SQLException below, and a row whose id is 0
        // also ends up there.
        if (rowId > 0) {
            // The result is built from the metadata's CONTENT_URI plus the new rowid, and that
            // URI, not the one passed in, is the one notified.
            insertUri = ContentUris.withAppendedId(RingtoneProviderMetaData.RingtoneTableMetaData.CONTENT_URI, rowId);
            getContext().getContentResolver().notifyChange(insertUri, null);
            return insertUri;
        }
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Only constructs the helper. SQLiteOpenHelper opens or creates the file lazily on the first
     * getReadableDatabase or getWritableDatabase call, so table creation and seeding happen on the
     * first data request, not here. A newly constructed object is never null, so this returns
     * true.
     */
    @Override
    public boolean onCreate() {
        Log.d(TAG, "Creating SQLite Open Helper.");
        mOpenHelper = new RingtonesOpenHelper(getContext());
        return (mOpenHelper != null);
    }

    /**
     * Builds the SELECT with SQLiteQueryBuilder, which ANDs the where text appended for the URI
     * with the caller's selection. No grouping or limit is applied.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                qb.setTables("ringtones");
                break;
            case RINGTONE_ID:
                qb.setTables("ringtones");
                // For ringtones/42 this adds "_id=42"; the "#" pattern guarantees the segment is
                // digits.
                qb.appendWhere("_id" + "=" + uri.getPathSegments().get(1));
                break;
            case RINGTONE_FILTER:
                qb.setTables("ringtones");
                // Prefix match on the name; the filter text is quoted and escaped
                qb.appendWhere("name" + " like ");
                // Example: ringtones/filter/Bell produces name like 'Bell%', which matches "Bell"
                // and any name starting with those letters. SQLite's LIKE ignores case for ASCII
                // letters, so filter/bell finds the same rows.
                qb.appendWhereEscapeString(uri.getPathSegments().get(2) + "%");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // The first query on a new install opens the database here, which creates and seeds the
        // table before the select runs.
        Cursor c = qb.query(mOpenHelper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder, null);
        // An empty result is still returned as a cursor; the generated SQL is only logged to show
        // what matched nothing.
        if (c.getCount() == 0) {
            Log.e(TAG, "The query returned no results: " + qb.buildQuery(projection, selection, selectionArgs, null, null, sortOrder, null));
        }
        // Ties the cursor to the request URI; cursors register for descendants too, so
        // notifyChange from a write on this URI or on a child of it marks the cursor as changed.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /**
     * Handles URIs the same way delete does: the table URI uses the caller's where, and an id URI
     * narrows it to that row, so ringtones/7 with a null where updates only "_id=7". It returns
     * the number of rows changed and notifies observers even when that number is zero.
     */
    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                count = db.update("ringtones", values, where, whereArgs);
                break;
            case RINGTONE_ID:
                String ringtoneId = uri.getPathSegments().get(1);
                count = db.update("ringtones", values, "_id" +
                        "=" + ringtoneId + (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : ""), whereArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }


    /**
     * Owns the "aura.db" file: it creates and seeds the table when the file is new and rebuilds it
     * when the stored schema version is older than the one passed to super.
     */
    private static class RingtonesOpenHelper extends SQLiteOpenHelper {
        private static final String TAG = "RingtonesOpenHelper";
        /**
         * Static, so the context from the most recently constructed instance is kept for the life
         * of the process.
         */
        private static Context context;
        /**
         * _id is NOT NULL and the primary key, so every insert must supply a distinct id and a
         * repeat is rejected.
         */
        private static final String RINGTONES_TABLE_CREATE =
                " CREATE TABLE IF NOT EXISTS ringtones (_id INTEGER NOT NULL," +
                        "raw_id INTEGER," +
                        "image_id INTEGER," +
                        "is_saved INTEGER," +
                        "name TEXT," +
                        "is_favorite INTEGER," +
                        "is_playing INTEGER," +
                        "is_new INTEGER, " +
                        "PRIMARY KEY ( _id ), " +
                        "UNIQUE ( _id ))";
        /**
         * Used only by onUpgrade; IF EXISTS keeps the statement from failing when the table is
         * absent.
         */
        private static final String DROP_RINGTONES_TABLE = " DROP TABLE IF EXISTS ringtones";


        public RingtonesOpenHelper(Context context) {
            // Version 91 is compared with the number stored in the database file. A lower stored
            // number triggers onUpgrade; a higher one goes to onDowngrade, whose default
            // implementation throws. Raising this number is the only way to rerun seeding on
            // existing installs.
            super(context, "aura.db", null, 91);
            RingtonesOpenHelper.context = context;
        }

        /**
         * SQLiteOpenHelper calls this only when the file has no stored version, and onUpgrade
         * calls it after the drop; the table must be created before seeding.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i(TAG, "Creating new tables: " + RINGTONES_TABLE_CREATE);
            db.execSQL(RINGTONES_TABLE_CREATE);
            initTable(db);
        }

        /**
         * Seeds the table with the built-in sounds. Each entry carries an id, a raw audio
         * resource, a drawable and a title, and the last five pass an extra true argument; each
         * entry's isNew() value is stored in is_new.
         */
        private void initTable(SQLiteDatabase db) {
            Ringtone soundelements[] = {
                    new Ringtone(1, R.raw.a1, R.drawable.a1, "Airhorn"),
                    new Ringtone(2, R.raw.a2, R.drawable.a2, "Call Ringback"),
                    new Ringtone(3, R.raw.a3, R.drawable.a3, "Applause"),
                    new Ringtone(4, R.raw.a4, R.drawable.a4, "Boing"),
                    new Ringtone(5, R.raw.a5, R.drawable.a5, "Dj"),
                    new Ringtone(6, R.raw.a6, R.drawable.a6, "Brake"),
                    new Ringtone(7, R.raw.a7, R.drawable.a7, "Broken"),
                    new Ringtone(8, R.raw.a8, R.drawable.a8, "Bubbles"),
                    new Ringtone(9, R.raw.a9, R.drawable.a9, "Burp"),
                    new Ringtone(10, R.raw.a10, R.drawable.a10, "Car Alarm"),
                    new Ringtone(11, R.raw.a11, R.drawable.a11, "Car Lock"),
                    new Ringtone(12, R.raw.a12, R.drawable.a12, "Church Bell"),
                    new Ringtone(13, R.raw.a13, R.drawable.a13, "Magic Sound"),
                    new Ringtone(14, R.raw.a14, R.drawable.a14, "Coin"),
                    new Ringtone(15, R.raw.a15, R.drawable.a15, "Cough"),
                    new Ringtone(16, R.raw.a16, R.drawable.a16, "Frog"),
                    new Ringtone(17, R.raw.a17, R.drawable.a17, "Fireworks"),
                    new Ringtone(18, R.raw.a18, R.drawable.a18, "Mix Sounds"),
                    new Ringtone(19, R.raw.a19, R.drawable.a19, "Cuckoo Clock"),
                    new Ringtone(20, R.raw.a20, R.drawable.a20, "Door Bell"),
                    new Ringtone(21, R.raw.a21, R.drawable.a21, "Robot"),
                    new Ringtone(22, R.raw.a22, R.drawable.a22, "Falling Man"),
                    new Ringtone(23, R.raw.a23, R.drawable.a23, "Fart"),
                    new Ringtone(24, R.raw.a24, R.drawable.a24, "Sci-fi Space"),
                    new Ringtone(25, R.raw.a25, R.drawable.a25, "Formula"),
                    new Ringtone(26, R.raw.a26, R.drawable.a26, "Phone Vibrate"),
                    new Ringtone(27, R.raw.a27, R.drawable.a27, "Helicopter"),
                    new Ringtone(28, R.raw.a28, R.drawable.a28, "Horn"),
                    new Ringtone(29, R.raw.a29, R.drawable.a29, "Ignition"),
                    new Ringtone(30, R.raw.a30, R.drawable.a30, "Kiss"),
                    new Ringtone(31, R.raw.a31, R.drawable.a31, "Knock Knock"),
                    new Ringtone(32, R.raw.a32, R.drawable.a32, "Laughing Baby"),
                    new Ringtone(33, R.raw.a33, R.drawable.a33, "Laughing Man"),
                    new Ringtone(34, R.raw.a34, R.drawable.a34, "Man Sneezing"),
                    new Ringtone(35, R.raw.a35, R.drawable.a35, "Mario"),
                    new Ringtone(36, R.raw.a36, R.drawable.a36, "Microwave"),
                    new Ringtone(37, R.raw.a37, R.drawable.a37, "Morning Alarm"),
                    new Ringtone(38, R.raw.a38, R.drawable.a38, "Motorcycle"),
                    new Ringtone(39, R.raw.a39, R.drawable.a39, "Msn"),
                    new Ringtone(40, R.raw.a40, R.drawable.a40, "Nature"),
                    new Ringtone(41, R.raw.a41, R.drawable.a41, "Office Phone"),
                    new Ringtone(42, R.raw.a42, R.drawable.a42, "Old Clock Alarm"),
                    new Ringtone(43, R.raw.a43, R.drawable.a43, "Old Horn"),
                    new Ringtone(44, R.raw.a44, R.drawable.a44, "Old Phone"),
                    new Ringtone(45, R.raw.a45, R.drawable.a45, "Windows Explode"),
                    new Ringtone(46, R.raw.a46, R.drawable.a46, "Plane"),
                    new Ringtone(47, R.raw.a47, R.drawable.a47, "Turbo Engine"),
                    new Ringtone(48, R.raw.a48, R.drawable.a48, "Rain"),
                    new Ringtone(49, R.raw.a49, R.drawable.a49, "Rewind"),
                    new Ringtone(50, R.raw.a50, R.drawable.a50, "Low Battery"),
                    new Ringtone(51, R.raw.a51, R.drawable.a51, "Windows Error"),
                    new Ringtone(52, R.raw.a52, R.drawable.a52, "Ship"),
                    new Ringtone(53, R.raw.a53, R.drawable.a53, "Door Bell"),
                    new Ringtone(54, R.raw.a54, R.drawable.a54, "Sneeze Baby"),
                    new Ringtone(55, R.raw.a55, R.drawable.a55, "Snooring"),
                    new Ringtone(56, R.raw.a56, R.drawable.a56, "Soundwave"),
                    new Ringtone(57, R.raw.a57, R.drawable.a57, "Spray"),
                    new Ringtone(58, R.raw.a58, R.drawable.a58, "Squeeze"),
                    new Ringtone(59, R.raw.a59, R.drawable.a59, "Grasshopper"),
                    new Ringtone(60, R.raw.a60, R.drawable.a60, "Thunderstorm"),
                    new Ringtone(61, R.raw.a61, R.drawable.a61, "Train"),
                    new Ringtone(62, R.raw.a62, R.drawable.a62, "Hey Psst"),
                    new Ringtone(63, R.raw.a63, R.drawable.a63, "Water Splash"),
                    new Ringtone(64, R.raw.a64, R.drawable.a64, "Waterdrops"),
                    new Ringtone(65, R.raw.a65, R.drawable.a65, "Waves"),
                    new Ringtone(66, R.raw.a66, R.drawable.a66, "Wha Wha"),
                    new Ringtone(67, R.raw.a67, R.drawable.a67, "Bee"),
                    new Ringtone(68, R.raw.a68, R.drawable.a68, "Rooster"),
                    new Ringtone(69, R.raw.a69, R.drawable.a69, "Dying Phone"),
                    new Ringtone(70, R.raw.a70, R.drawable.a70, "Toilet Flush"),
                    new Ringtone(71, R.raw.a71, R.drawable.a71, "Bottle Open Sound"),
                    new Ringtone(72, R.raw.a72, R.drawable.a72, "Cartoon Sound"),
                    new Ringtone(73, R.raw.a73, R.drawable.a73, "Alarm Digital"),
                    new Ringtone(74, R.raw.a74, R.drawable.a74, "Gargling"),
                    new Ringtone(75, R.raw.a75, R.drawable.a75, "Busy Phone"),
                    new Ringtone(76, R.raw.a76, R.drawable.a76, "Busy Tone"),
                    new Ringtone(77, R.raw.a77, R.drawable.a77, "Digital"),
                    new Ringtone(78, R.raw.a78, R.drawable.a78, "Electricity"),
                    new Ringtone(79, R.raw.a79, R.drawable.a79, "Graffiti"),
                    new Ringtone(80, R.raw.a80, R.drawable.a80, "Motorbike"),
                    new Ringtone(81, R.raw.a81, R.drawable.a81, "Robot"),
                    new Ringtone(82, R.raw.a82, R.drawable.a82, "Snooring"),
                    new Ringtone(83, R.raw.a83, R.drawable.a83, "Msg From Space"),
                    new Ringtone(84, R.raw.a84, R.drawable.a84, "Ufo Msg"),
                    new Ringtone(85, R.raw.a85, R.drawable.a85, "Whistle"),
                    new Ringtone(86, R.raw.a86, R.drawable.a86, "Exciting"),
                    new Ringtone(87, R.raw.a87, R.drawable.a87, "Fireplace"),
                    new Ringtone(88, R.raw.a88, R.drawable.a88, "Modem"),
                    new Ringtone(89, R.raw.a89, R.drawable.a89, "Ship"),
                    new Ringtone(90, R.raw.a90, R.drawable.a90, "Surprised"),
                    new Ringtone(91, R.raw.a91, R.drawable.a91, "3d Water"),
                    new Ringtone(92, R.raw.a92, R.drawable.a92, "3d gong"),
                    new Ringtone(93, R.raw.a93, R.drawable.a93, "Annoying Alarm"),
                    new Ringtone(94, R.raw.a94, R.drawable.a94, "Clock Ticking"),
                    new Ringtone(95, R.raw.a95, R.drawable.a95, "Mixed Farm"),
                    new Ringtone(96, R.raw.a96, R.drawable.a96, "Grasshopper"),
                    new Ringtone(97, R.raw.a97, R.drawable.a97, "Mouthwash"),
                    new Ringtone(98, R.raw.a98, R.drawable.a98, "Tractor"),
                    new Ringtone(99, R.raw.a99, R.drawable.a99, "Bell"),
                    new Ringtone(100, R.raw.a100, R.drawable.a100, "Bird Sound"),
                    new Ringtone(101, R.raw.a101, R.drawable.a101, "Chicken"),
                    new Ringtone(102, R.raw.a102, R.drawable.a102, "Email"),
                    new Ringtone(103, R.raw.a103, R.drawable.a103, "Storm"),
                    new Ringtone(104, R.raw.a104, R.drawable.a104, "Music Box"),
                    new Ringtone(105, R.raw.a105, R.drawable.a105, "Pulse 3D Sound"),
                    new Ringtone(106, R.raw.a106, R.drawable.a106, "Trumpet"),
                    new Ringtone(107, R.raw.a107, R.drawable.a107, "Annoying Alarm"),
                    new Ringtone(108, R.raw.a108, R.drawable.a108, "Ball"),
                    new Ringtone(109, R.raw.a109, R.drawable.a109, "Cyber"),
                    new Ringtone(110, R.raw.a110, R.drawable.a110, "Air Alarm"),
                    new Ringtone(111, R.raw.a111, R.drawable.a111, "Annoying Sound"),
                    new Ringtone(112, R.raw.a112, R.drawable.a112, "Beer"),
                    new Ringtone(113, R.raw.a113, R.drawable.a113, "Classic Phone"),
                    new Ringtone(114, R.raw.a114, R.drawable.a114, "Cow"),
                    new Ringtone(115, R.raw.a115, R.drawable.a115, "Grasshopper"),
                    new Ringtone(116, R.raw.a116, R.drawable.a116, "Waterdrop"),
                    new Ringtone(117, R.raw.a117, R.drawable.a117, "Baby Sound"),
                    new Ringtone(118, R.raw.a118, R.drawable.a118, "Bullet Sound"),
                    new Ringtone(119, R.raw.a119, R.drawable.a119, "Busy Line"),
                    new Ringtone(120, R.raw.a120, R.drawable.a120, "Busy Phone Tone"),
                    new Ringtone(121, R.raw.a121, R.drawable.a121, "Ring Ring Ring"),
                    new Ringtone(122, R.raw.a122, R.drawable.a122, "Ticking Clock"),
                    new Ringtone(123, R.raw.a123, R.drawable.a123, "3D Birds"),
                    new Ringtone(124, R.raw.a124, R.drawable.a124, "3D Motorbike"),
                    new Ringtone(125, R.raw.a125, R.drawable.a125, "Digital Alarm"),
                    new Ringtone(126, R.raw.a126, R.drawable.a126, "Duck Call"),
                    new Ringtone(127, R.raw.a127, R.drawable.a127, "Goat Fun"),
                    new Ringtone(128, R.raw.a128, R.drawable.a128, "Jump Effect"),
                    new Ringtone(129, R.raw.a129, R.drawable.a129, "Magic Bells"),
                    new Ringtone(130, R.raw.a130, R.drawable.a130, "Office Environment"),
                    new Ringtone(131, R.raw.a131, R.drawable.a131, "Pinball"),
                    new Ringtone(132, R.raw.a132, R.drawable.a132, "Wake Up Alarm"),
                    new Ringtone(133, R.raw.a133, R.drawable.a133, "Doorbell"),
                    new Ringtone(134, R.raw.a134, R.drawable.a134, "Ice and Drink"),
                    new Ringtone(135, R.raw.a135, R.drawable.a135, "Newborn Baby"),
                    new Ringtone(136, R.raw.a136, R.drawable.a136, "Cyber Attack"),
                    new Ringtone(137, R.raw.a137, R.drawable.a137, "Farm"),
                    new Ringtone(138, R.raw.a138, R.drawable.a138, "Gong"),
                    new Ringtone(139, R.raw.a139, R.drawable.a139, "Short Bell"),
                    new Ringtone(140, R.raw.a140, R.drawable.a140, "War"),
                    new Ringtone(141, R.raw.a141, R.drawable.a141, "Boxing Ball"),
                    new Ringtone(142, R.raw.a142, R.drawable.a142, "Cartoon Effect"),
                    new Ringtone(143, R.raw.a143, R.drawable.a143, "Ghost Laugh"),
                    new Ringtone(144, R.raw.a144, R.drawable.a144, "Laughing"),
                    new Ringtone(145, R.raw.a145, R.drawable.a145, "Pinball"),
                    new Ringtone(146, R.raw.a146, R.drawable.a146, "Business"),
                    new Ringtone(147, R.raw.a147, R.drawable.a147, "Fireworks"),
                    new Ringtone(148, R.raw.a148, R.drawable.a148, "Night Sound"),
                    new Ringtone(149, R.raw.a149, R.drawable.a149, "Poor Baby"),
                    new Ringtone(150, R.raw.a150, R.drawable.a150, "Scary Text Tone"),
                    new Ringtone(151, R.raw.a151, R.drawable.a151, "Storm"),
                    new Ringtone(152, R.raw.a152, R.drawable.a152, "Tractor"),
                    new Ringtone(153, R.raw.a153, R.drawable.a153, "3D Typewriter"),
                    new Ringtone(154, R.raw.a154, R.drawable.a154, "Signal"),
                    new Ringtone(155, R.raw.a155, R.drawable.a155, "Lion"),
                    new Ringtone(156, R.raw.a156, R.drawable.a156, "Heartbeat"),
                    new Ringtone(157, R.raw.a157, R.drawable.a157, "Robotic"),
                    new Ringtone(158, R.raw.a158, R.drawable.a158, "Jingle Bells"),
                    new Ringtone(159, R.raw.a159, R.drawable.a159, "Jumps"),
                    new Ringtone(160, R.raw.a160, R.drawable.a160, "Short Tone"),
                    new Ringtone(161, R.raw.a161, R.drawable.a161, "Call"),
                    new Ringtone(162, R.raw.a162, R.drawable.a162, "Car Show"),
                    new Ringtone(163, R.raw.a163, R.drawable.a163, "Instruments"),
                    new Ringtone(164, R.raw.a164, R.drawable.a164, "Music Box"),
                    new Ringtone(165, R.raw.a165, R.drawable.a165, "Old Phone"),
                    new Ringtone(166, R.raw.a166, R.drawable.a166, "Wiggle"),
                    new Ringtone(167, R.raw.a167, R.drawable.a167, "Beat Box"),
                    new Ringtone(168, R.raw.a168, R.drawable.a168, "Boing"),
                    new Ringtone(169, R.raw.a169, R.drawable.a169, "Bounce"),
                    new Ringtone(170, R.raw.a170, R.drawable.a170, "Falling Sound"),
                    new Ringtone(171, R.raw.a171, R.drawable.a171, "Firework"),
                    new Ringtone(172, R.raw.a172, R.drawable.a172, "Footstep"),
                    new Ringtone(173, R.raw.a173, R.drawable.a173, "Magic"),
                    new Ringtone(174, R.raw.a174, R.drawable.a174, "Nature"),
                    new Ringtone(175, R.raw.a175, R.drawable.a175, "Robot"),
                    new Ringtone(176, R.raw.a176, R.drawable.a176, "Squeeze"),
                    new Ringtone(177, R.raw.a177, R.drawable.a177, "Thunder"),
                    new Ringtone(178, R.raw.a178, R.drawable.a178, "Transforming"),
                    new Ringtone(179, R.raw.a179, R.drawable.a179, "Turkey"),
                    new Ringtone(180, R.raw.a180, R.drawable.a180, "Fart"),
                    new Ringtone(181, R.raw.a181, R.drawable.a181, "Golf Ball"),
                    new Ringtone(182, R.raw.a182, R.drawable.a182, "Gong"),
                    new Ringtone(183, R.raw.a183, R.drawable.a183, "Pinball"),
                    new Ringtone(184, R.raw.a184, R.drawable.a184, "Printer"),
                    new Ringtone(185, R.raw.a185, R.drawable.a185, "Scary"),
                    new Ringtone(186, R.raw.a186, R.drawable.a186, "Space"),
                    new Ringtone(188, R.raw.a188, R.drawable.a188, "Drum"),
                    new Ringtone(189, R.raw.a189, R.drawable.a189, "Frog"),
                    new Ringtone(190, R.raw.a190, R.drawable.a190, "Fun Bubbles"),
                    new Ringtone(191, R.raw.a191, R.drawable.a191, "Funny Chicken"),
                    new Ringtone(192, R.raw.a192, R.drawable.a192, "Funny Song"),
                    new Ringtone(193, R.raw.a193, R.drawable.a193, "Bird Alarm",true),
                    new Ringtone(194, R.raw.a194, R.drawable.a194, "Alarm", true),
                    new Ringtone(195, R.raw.a195, R.drawable.a195, "Cute Sms", true),
                    new Ringtone(196, R.raw.a196, R.drawable.a196, "Ducky", true),
                    new Ringtone(197, R.raw.a197, R.drawable.a197, "Squeaky", true),
            };
            // All inserts share one transaction, so they are written together when it ends instead
            // of committing once per row.
            try {
                // One ContentValues is reused for every row and cleared at the end of each pass,
                // so no key from an earlier row carries into the next.
                ContentValues val = new ContentValues(RingtoneProviderMetaData.RingtoneTableMetaData.PROJECTION.length);
                db.beginTransaction();
                for (Ringtone ringtone : soundelements) {
                    val.put("_id", ringtone.getId());
                    val.put("raw_id", ringtone.getRingtoneId());
                    val.put("image_id", ringtone.getImageId());
                    val.put("is_saved", INIT_SAVED);
                    val.put("name", ringtone.getTitle());
                    val.put("is_favorite", INIT_FAVORITE);
                    // The boolean is bound as integer 1 or 0 when written to the INTEGER column.
                    val.put("is_new", ringtone.isNew());
                    // SQLiteDatabase.insert catches its own SQLException and returns -1, so a
                    // single failing row, such as a repeated id, is skipped without stopping the
                    // loop or the transaction.
                    db.insert("ringtones", "_id", val);
                    // Only the entry with id 1 is written to the error log, as a side effect of
                    // seeding.
                    if (ringtone.getId() == 1) Log.e("1111", ringtone.toString());
                    val.clear();
                }
                // Marks the transaction for commit; it is the last step in the try, so an
                // exception thrown earlier leaves the work uncommitted.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                Log.e(TAG, "Cannot initialize the ringtones table.");
            } finally {
                // endTransaction commits if the transaction was marked successful and rolls back
                // otherwise; it must run in every case to close the transaction.
                db.endTransaction();
            }
        }

        /**
         * Runs when the stored version is lower than 91. Every row is dropped, including saved and
         * favorite flags written since install, and the table is recreated and reseeded from the
         * built-in list.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            db.execSQL(DROP_RINGTONES_TABLE);
            onCreate(db);
        }
    }


}
