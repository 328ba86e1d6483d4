package app.inject;

/**
 * The builder type that the component constructors take; they ignore it.
 */
public final class ApplicationBuilder {}
