package com.privelor.ringtones.soundeffectsaura.dao;

import android.net.Uri;

public class RingtoneProviderMetaData {

    public static final class RingtoneTableMetaData {
        /**
         * Shares its authority with the UriMatcher in RingtoneProvider and the manifest entry.
         */
        public static final Uri CONTENT_URI =
                Uri.parse("content://com.privelor.ringtones.soundeffectsaura.provider.ringtone/ringtones");

        /**
         * The columns of the ringtones table, in table order.
         */
        public static final String[] PROJECTION = {
                "_id", "raw_id", "image_id", "is_saved", "name", "is_favorite", "is_playing", "is_new"
        };
    }
}
