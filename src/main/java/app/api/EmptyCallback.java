package app.api;

/**
 * Stateless implementation of {@link EmptyCallbackHolder}.
 */
public final class EmptyCallback implements EmptyCallbackHolder {
}
