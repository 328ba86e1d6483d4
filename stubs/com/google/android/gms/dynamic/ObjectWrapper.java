// Plain stand-in for Play Services' ObjectWrapper (play-services-basement, not served): wraps one object.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public final Object a;

    public ObjectWrapper(Object wrapped) {
        a = wrapped;
    }
}
