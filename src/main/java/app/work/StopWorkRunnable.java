/*
 * Stops one piece of scheduled work by id. Inside a single WorkDatabase transaction it reads the
 * work's state, moves it from RUNNING back to ENQUEUED, asks the processor to stop it and logs
 * whether that succeeded.
 */
package app.work;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;

import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

public class StopWorkRunnable implements Runnable {

    public static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");

    public WorkManagerImpl workManager;
    public String workSpecId;

    public StopWorkRunnable(WorkManagerImpl workManager, String workSpecId) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // If anything throws before setTransactionSuccessful, endTransaction in the finally block
        // rolls the transaction back, so the state change is not kept.
        workDatabase.beginTransaction();
        try {
            // The DAO must be a WorkSpecDao_Impl, or this cast throws ClassCastException.
            WorkSpecDao_Impl workSpecDaoImpl = (WorkSpecDao_Impl) workSpecDao;
            WorkInfo.State state = workSpecDaoImpl.getState(workSpecId);
            // Work in any other state, such as finished or already enqueued, keeps its state.
            if (state == WorkInfo.State.RUNNING) {
                workSpecDaoImpl.setState(WorkInfo.State.ENQUEUED, workSpecId);
            }
            boolean isStopped = workManager.getProcessor().stopWork(workSpecId);
            Logger.get().debug(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s",
                    workSpecId, isStopped));
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
