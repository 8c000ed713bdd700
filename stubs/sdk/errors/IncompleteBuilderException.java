// Stand-in for the GreedyGame SDK's incomplete-builder error (built through its Kotlin defaults
// constructor: message, defaults mask).
package errors;

public class IncompleteBuilderException extends RuntimeException {
    public IncompleteBuilderException(String message, int mask) {
        super(message == null ? "Need all the objects to construct" : message);
    }
}
