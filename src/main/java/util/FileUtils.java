/*
 * Reads the _data column of the first row a content resolver query returns.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class FileUtils {
    /**
     * The "_data" column of the first row of the query, or null when there is none.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // try-with-resources closes the cursor on every path, including the early return and a
        // throw.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider's cursor lacks the _data column.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return null;
    }
}
