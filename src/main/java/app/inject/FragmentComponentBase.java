package app.inject;

import dagger.hilt.internal.GeneratedComponent;

import l.a.a.b.a;

/**
 * Base of ActivityRetainedImpl. It only gathers interfaces and declares nothing itself.
 */
public abstract class FragmentComponentBase
  implements a,
  l.a.a.c.c.a.a_2,
  l.a.a.c.c.b_2.d,
  GeneratedComponent {}
