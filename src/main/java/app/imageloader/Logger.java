package app.imageloader;

/**
 * An interface to broadcast log messages.
 */
public interface Logger {

    /** The minimum log level this logger accepts. */
    int getMinLevel();

    /**
     * Log a message using the provided [tag].
     *
     * @param tag A constant tag identifying the class broadcasting the log.
     * @param level The severity of the log.
     * @param message The log message.
     * @param throwable An optional exception to include in the log.
     */
    void log(String tag, int level, String message, Throwable throwable);
}
