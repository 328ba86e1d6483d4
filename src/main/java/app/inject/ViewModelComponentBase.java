package app.inject;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of ViewModelFactoryImpl. It only gathers interfaces and declares nothing.
 */
public abstract class ViewModelComponentBase
    implements l.a.a.c.b.d.b_2, GeneratedComponent {}
