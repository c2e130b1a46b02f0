package app.inject;

// Waits for a deferred provider to be given its provider.
public interface DeferredHandler
{
}
