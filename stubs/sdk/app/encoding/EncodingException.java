// Stand-in for a Google data transport internal, under the name the app code uses.
package app.encoding;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
