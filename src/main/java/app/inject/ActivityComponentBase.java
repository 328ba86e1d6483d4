package app.inject;

import app.main.MainActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

import l.a.a.c.b.a;

/**
 * Base of ActivityCImpl that joins the main-activity injector with library interfaces; it adds no
 * members.
 */
public abstract class ActivityComponentBase
  implements MainActivityInjector,
  a,
  l.a.a.c.c.e.a,
  GeneratedComponent {}
