// Stand-in for a Google Play services task continuation, under the name the app code uses.
package app.tasks;

public interface TaskContinuation {
    TaskHandle fetch(Object input);
}
