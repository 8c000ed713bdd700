// Stand-in for a Google data transport internal (re-schedules the stored contexts), under the name the app code uses.
package scheduler;

import persistence.EventStore;
import transport.TransportContext;

public class PendingWorkScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public PendingWorkScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    public interface WorkScheduler {
        void schedule(TransportContext context, int attempt);
    }
}
