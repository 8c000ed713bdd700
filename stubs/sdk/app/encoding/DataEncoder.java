// Stand-in for a Google data transport internal (a payload encoder), under the name the app code uses.
package app.encoding;

public interface DataEncoder {
}
