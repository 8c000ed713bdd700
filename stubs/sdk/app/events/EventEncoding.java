// Stand-in for a Google data transport internal (an event encoding name), under the name the app code uses.
package app.events;

public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
