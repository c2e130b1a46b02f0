package app.api;

/**
 * Names the API that a client handler serves.
 */
public final class ApiKey
{
}
