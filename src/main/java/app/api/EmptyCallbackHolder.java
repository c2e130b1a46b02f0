package app.api;

/**
 * Holder of the shared {@link EmptyCallback} instance.
 */
public interface EmptyCallbackHolder {
    /** The shared {@link EmptyCallback} instance. */
    EmptyCallback instance = new EmptyCallback();
}
