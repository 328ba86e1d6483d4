/*
 * Base ContentProvider whose type lookup and data operations all throw kotlin.NotImplementedError
 * instead of touching any data; subclasses still supply onCreate, which ContentProvider leaves
 * abstract. Each data method delegates to a final reject method and casts its Void result to the
 * required return type. Since every reject method throws, no cast or unboxing ever runs.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.NotImplementedError;

/** Provider that supports no data operation; every call fails. */
public abstract class UnsupportedProvider extends ContentProvider {

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        throw new NotImplementedError();
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        // The cast goes through Object because Void and Uri are unrelated types; it compiles but
        // is never reached.
        return (Uri) (Object) rejectInsert(uri);
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // If rejectDelete could return, its Void would be null and intValue would throw, but the
        // throw comes first; update below follows the same pattern.
        return ((Number) (Object) rejectDelete(uri)).intValue();
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
        return ((Number) (Object) rejectUpdate(uri)).intValue();
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return (Cursor) (Object) rejectQuery(uri);
    }

    /**
     * Typed Void so the data methods can cast its result; ending in a throw means no value is
     * ever returned.
     */
    public final Void rejectInsert(Uri uri) {
        throw new NotImplementedError();
    }

    public final Void rejectDelete(@NonNull Uri uri) {
        throw new NotImplementedError();
    }

    public final Void rejectUpdate(Uri uri) {
        throw new NotImplementedError();
    }

    public final Void rejectQuery(Uri uri) {
        throw new NotImplementedError();
    }
}
