// Stand-in for a Google data transport internal (a batch of log events), under the name the app code uses.
package app.logs;

public final class LogBatch {
    public final String json;

    public LogBatch(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
