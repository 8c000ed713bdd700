// Stand-in for a Firebase A/B testing exception, under the name the app code uses.
package app.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
