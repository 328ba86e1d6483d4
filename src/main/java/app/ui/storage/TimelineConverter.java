/*
 * Turns stored timeline JSON text into a list of Timeline objects using one shared Gson instance,
 * with the same steps Gson.fromJson takes for an array type. The input is read leniently. Null
 * input, empty input and the literal null all become an empty list. When a non-null array was
 * read, any further content in the text is rejected. Parse failures come out as
 * JsonSyntaxException or JsonIOException.
 */
package app.ui.storage;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.altavio.remocle.model.Timeline;
import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineConverter {
    /**
     * Shared with TopicDaoImpl, which writes the timelines column with this same instance.
     */
    public static final Gson gson = new Gson();

    /**
     * A null input skips parsing and leaves fromJson null. An empty string ends the same way
     * through the EOFException branch. Both give an empty list.
     */
    public final List<Timeline> parseTimelines(String timeline) {
        Gson gson = TimelineConverter.gson;
        Class type = Timeline[].class;
        Objects.requireNonNull(gson);
        Object fromJson = null;
        if (timeline != null) {
            StringReader stringReader = new StringReader(timeline);
            JsonReader reader = new JsonReader(stringReader);
            reader.setLenient(false);
            boolean isEmpty = true;
            // Lenient reading accepts looser JSON, such as unquoted names or single-quoted
            // strings, while the value is read.
            reader.setLenient(true);
            try {
                // This peek sees end of input only when the text is empty. Setting isEmpty
                // afterwards lets the EOF handler tell an empty text from a truncated one.
                reader.peek();
                isEmpty = false;
                fromJson = gson.getAdapter(TypeToken.get(Timeline[].class)).read(reader);
            } catch (EOFException e) {
                // An empty document leaves the result null
                if (!isEmpty) {
                    // Input ran out after the first token, as in "[{", so the document is
                    // incomplete.
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                // Leniency is turned off again so the check for trailing content below runs in
                // strict mode.
                reader.setLenient(false);
            }
            // Skipped when the text was the literal null, so nothing after it is checked.
            if (fromJson != null) {
                try {
                    // For "[] []" this peek sees BEGIN_ARRAY and throws JsonIOException. Trailing
                    // text that is not valid JSON raises MalformedJsonException, which is rethrown
                    // as JsonSyntaxException.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // Primitive classes are mapped to their wrapper classes before the cast
        Class wrapped;
        // type is always Timeline[].class, so every test fails and type is used unchanged.
        if (type == int.class) {
            wrapped = Integer.class;
        } else if (type == float.class) {
            wrapped = Float.class;
        } else if (type == byte.class) {
            wrapped = Byte.class;
        } else if (type == double.class) {
            wrapped = Double.class;
        } else if (type == long.class) {
            wrapped = Long.class;
        } else if (type == char.class) {
            wrapped = Character.class;
        } else if (type == boolean.class) {
            wrapped = Boolean.class;
        } else if (type == short.class) {
            wrapped = Short.class;
        } else {
            wrapped = type == void.class ? Void.class : type;
        }
        // A missing result becomes an empty array, so input of null, "" or "null" yields an empty
        // list.
        Object result = wrapped.cast(fromJson != null ? fromJson : new Timeline[0]);
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(string, Array<Timeline>::class.java)");
        return ArraysKt.toList((Timeline[]) result);
    }
}
