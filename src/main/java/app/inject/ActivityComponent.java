package app.inject;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of AppComponent that joins the application injector with library interfaces.
 */
public abstract class ActivityComponent
    implements AppInjector, l.a.a.c.c.b_2.b_3, GeneratedComponent {}
