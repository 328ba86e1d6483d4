package app.ui.storage;

import b.d.e.JsonIOException;
import b.d.e.JsonSyntaxException;
import b.d.e.v.TypeToken;
import b.d.e.w.JsonReader;
import b.d.e.w.JsonToken;
import b.d.e.w.MalformedJsonException;

import com.altavio.remocle.model.Timeline;
import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Objects;

import o.p.c.Intrinsics;

public final class TimelineConverter {
    public static final Gson gson = new Gson();

    /**
     * A null input skips parsing and leaves fromJson null. An empty string ends the same way
     * through the EOFException branch.
     */
    public final List<Timeline> parseTimelines(String timeline) {
        Gson gson = TimelineConverter.gson;
        Class type = Timeline[].class;
        Objects.requireNonNull(gson);
        Object fromJson = null;
        if (timeline != null) {
            StringReader stringReader = new StringReader(timeline);
            JsonReader reader = new JsonReader(stringReader);
            reader.f = false;
            boolean isEmpty = true;
            reader.f = true;
            try {
                // isEmpty is cleared only after this first peek succeeds. An EOF here means an
                // empty document, while an EOF later is a syntax error.
                reader.i0();
                isEmpty = false;
                fromJson = gson.b(new TypeToken<>(Timeline[].class)).a(reader);
            } catch (EOFException e) {
                // An empty document leaves the result null
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // The cause is kept on the rethrown error so the original stack trace survives.
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                // reader.f is reset whether parsing succeeded or threw.
                reader.f = false;
            }
            if (fromJson != null) {
                try {
                    // Anything after the first value is rejected. For example, "[] []" fails here.
                    if (reader.i0() != JsonToken.END_DOCUMENT) {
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
        // Here type is always Timeline[].class, so only the last branch applies.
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
        Object result = wrapped.cast(fromJson);
        Intrinsics.d(result, "gson.fromJson(string, Array<Timeline>::class.java)");
        return m.a.v.a.i0((Timeline[]) result);
    }
}
